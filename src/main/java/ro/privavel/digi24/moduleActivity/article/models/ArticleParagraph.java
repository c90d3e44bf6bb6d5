/*
 * Wraps the jsoup element of one article paragraph, with a chaining setter.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import org.jsoup.nodes.Element;

public class ArticleParagraph {
    public Element mElement;

    public ArticleParagraph setElement(Element element) {
        mElement = element;
        return this;
    }
}
