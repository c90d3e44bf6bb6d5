/*
 * Collects image paths for an article gallery, together with a jsoup element and a last position
 * that defaults to 0.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

public class ArticleGallery {
    public Element mElement;
    public ArrayList<String> mImagesGallery = new ArrayList<>();
    public int mLastPosition = 0;

    public ArticleGallery setElement(Element element) {
        mElement = element;
        return this;
    }

    public ArticleGallery setImage(String path) {
        mImagesGallery.add(path);
        return this;
    }

    /**
     * Replaces the list with a new empty one, so paths added earlier through setImage are dropped
     * and later calls append to the fresh list.
     */
    public ArticleGallery start() {
        mImagesGallery = new ArrayList<>();
        return this;
    }

    public ArticleGallery setLastPosition(int position) {
        mLastPosition = position;
        return this;
    }
}
