/*
 * Holds a heading block: a type string and its jsoup element, set in the constructor and
 * replaceable through chaining setters.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import org.jsoup.nodes.Element;

public class ArticleH {
    public String mType;
    public Element mElement;

    public ArticleH(String type, Element element) {
        mType = type;
        mElement = element;
    }

    public ArticleH setType(String type) {
        mType = type;
        return this;
    }

    public ArticleH setElement(Element element) {
        mElement = element;
        return this;
    }
}
