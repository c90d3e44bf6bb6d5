/*
 * Pairs a banner id string with a jsoup Element, both null until set through chained setters that
 * return this.
 */
package ro.privavel.digi24.moduleFragment.main.models;

import org.jsoup.nodes.Element;

public class HomeBanners{
    public Element mElement;
    public String mBannerId;

    public HomeBanners setBannerId(String mBannerId) {
        this.mBannerId = mBannerId;
        return this;
    }

    public HomeBanners setElement(Element mElement) {
        this.mElement = mElement;
        return this;
    }
}
