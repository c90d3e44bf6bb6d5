/*
 * Holds an embed parsed from an article: its jsoup element, its source URL, and a width and height
 * kept as strings. Setters return this for chaining.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import org.jsoup.nodes.Element;

public class ArticleFacebookYoutube {
    public Element mElement;
    public String mSrc;
    public String mWidht;
    public String mHeight;
    /**
     * Starts false, and within this class only setActivateJs turns it on.
     */
    public boolean mActivateJS = false;

    public ArticleFacebookYoutube setElement(Element element) {
        mElement = element;
        return this;
    }

    public ArticleFacebookYoutube setSrc(String src) {
        mSrc = src;
        return this;
    }

    public ArticleFacebookYoutube setWidht(String widht) {
        mWidht = widht;
        return this;
    }

    public ArticleFacebookYoutube setHeight(String height) {
        mHeight = height;
        return this;
    }

    public ArticleFacebookYoutube setActivateJs(boolean js) {
        mActivateJS = js;
        return this;
    }
}
