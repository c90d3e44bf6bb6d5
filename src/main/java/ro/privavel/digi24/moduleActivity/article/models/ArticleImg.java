/*
 * Holds one article image: its URL and a jsoup element, each set through a chaining setter.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import org.jsoup.nodes.Element;

public class ArticleImg {
    public String mImageUrl;
    public Element mElement;

    public ArticleImg setImage(String url) {
        mImageUrl = url;
        return this;
    }

    public ArticleImg setElement(Element element) {
        mElement = element;
        return this;
    }
}
