/*
 * Holds article metadata: publish text, numeric id, title, URL and a sponsored marker, each set
 * through setters that return this for chaining. The id is a boxed Integer, so it stays null until
 * setArticleId is called.
 */
package ro.privavel.digi24.moduleActivity.article.models;

public class ArticleInfo {
    public String mArticlePublish;
    public Integer mArticleId;
    public String mArticleTitle;
    public String mArticleUrl;
    public String mSponsored;

    public ArticleInfo setArticleUrl(String url) {
        mArticleUrl = url;
        return this;
    }

    public ArticleInfo setArticleTitle(String title) {
        mArticleTitle = title;
        return this;
    }

    public ArticleInfo setArticleId(Integer id) {
        mArticleId = id;
        return this;
    }

    public ArticleInfo setArticlePublish(String publish) {
        mArticlePublish = publish;
        return this;
    }

    public ArticleInfo setSponsoredContent(String sponsored) {
        mSponsored = sponsored;
        return this;
    }
}
