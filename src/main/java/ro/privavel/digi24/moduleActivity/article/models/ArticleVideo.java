/*
 * Wraps the VideoData of one article video part, set through a chaining setter.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import ro.privavel.digi24.moduleActivity.article.utils.VideoData;

public class ArticleVideo {
    public VideoData mData;

    public ArticleVideo setData(VideoData data) {
        mData = data;
        return this;
    }
}
