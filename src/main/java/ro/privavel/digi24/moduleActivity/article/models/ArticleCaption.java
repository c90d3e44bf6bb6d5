/*
 * Holds one caption block of an article: an image URL, a larger image URL, the caption text and a
 * jsoup element. Each setter returns this, so calls can be chained.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import org.jsoup.nodes.Element;

public class ArticleCaption {
    public String mImage;
    public String mText;
    public String mXLImage;
    public Element mElement;

    public ArticleCaption setImage(String image) {
        mImage = image;
        return this;
    }

    public ArticleCaption setText(String text) {
        mText = text;
        return this;
    }

    public ArticleCaption setElement(Element element) {
        mElement = element;
        return this;
    }

    public ArticleCaption setXLImage(String image) {
        mXLImage = image;
        return this;
    }
}
