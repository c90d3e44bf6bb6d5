/*
 * Holds a post embed from an article: a type string, its jsoup element, a URL and a JavaScript
 * flag that starts false. All setters return this, so calls can be chained.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import org.jsoup.nodes.Element;

public class ArticleTwitterInstagram {
    public String mType;
    public Element mElement;
    public boolean mActivateJS = false;
    public String mUrl;

    public ArticleTwitterInstagram setType(String type) {
        mType = type;
        return this;
    }

    public ArticleTwitterInstagram setElement(Element element) {
        mElement = element;
        return this;
    }

    public ArticleTwitterInstagram setActivateJS(boolean js) {
        mActivateJS = js;
        return this;
    }

    public ArticleTwitterInstagram setUrl(String url) {
        mUrl = url;
        return this;
    }
}
