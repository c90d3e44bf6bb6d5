/*
 * One row of the article list: an int type plus slots for each kind of content part (banner,
 * video, paragraph, caption, gallery, image, two embed kinds and heading), along with article
 * info, the home article and extra content. Every setter stores one value and returns this, so a
 * row is built with chained calls. Slots that are not set stay null.
 */
package ro.privavel.digi24.moduleActivity.article.models;

import ro.privavel.digi24.moduleFragment.main.models.HomeArticle;
import ro.privavel.digi24.moduleFragment.main.models.HomeBanners;

public class ArticleList {
    public HomeBanners mBanner;
    public ArticleVideo mVideo;
    public ArticleParagraph mParagraph;
    public ArticleCaption mCaption;
    public ArticleGallery mGallery;
    public ArticleImg mImg;
    public ArticleFacebookYoutube mFacebookYoutube;
    public ArticleTwitterInstagram mTwitterInstagram;
    public ArticleH mH;
    /**
     * Set separately from the content slots: assigning a part does not change it, so a builder
     * must set both.
     */
    public int mType;
    public ArticleInfo mArticleInfo;
    /**
     * Defaults to true, and no setter in this class changes it, so it can only be written
     * directly.
     */
    public boolean mAvailable = true;
    public HomeArticle mHomeArticle;
    /**
     * Defaults to false; setOffline is the setter that changes it.
     */
    public boolean isOffline = false;
    public String mExtraContent;

    public ArticleList setHomeArticle(HomeArticle homeArticle) {
        mHomeArticle = homeArticle;
        return this;
    }

    public ArticleList setOffline(boolean offline) {
        isOffline = offline;
        return this;
    }

    public ArticleList setArticleInfo(ArticleInfo info) {
        mArticleInfo = info;
        return this;
    }

    public ArticleList setH(ArticleH h) {
        mH = h;
        return this;
    }

    public ArticleList setExtraContent(String content) {
        mExtraContent = content;
        return this;
    }

    public ArticleList setType(int type) {
        mType = type;
        return this;
    }

    public ArticleList setParagraph(ArticleParagraph paragraph) {
        mParagraph = paragraph;
        return this;
    }

    public ArticleList setVideo(ArticleVideo video) {
        mVideo = video;
        return this;
    }

    public ArticleList setBanner(HomeBanners banner) {
        mBanner = banner;
        return this;
    }

    public ArticleList setCaption(ArticleCaption caption) {
        mCaption = caption;
        return this;
    }

    public ArticleList setGallery(ArticleGallery gallery) {
        mGallery = gallery;
        return this;
    }

    public ArticleList setImg(ArticleImg img) {
        mImg = img;
        return this;
    }

    public ArticleList setFacebookYoutube(ArticleFacebookYoutube facebookYoutube) {
        mFacebookYoutube = facebookYoutube;
        return this;
    }

    public ArticleList setTwitterInstagram(ArticleTwitterInstagram twitterInstagram) {
        mTwitterInstagram = twitterInstagram;
        return this;
    }
}
