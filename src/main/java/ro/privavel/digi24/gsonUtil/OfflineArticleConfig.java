/*
 * Gson model for a saved article list under "articles.list", keeping only id, title and publish
 * date for each entry.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfflineArticleConfig {

    @SerializedName("articles.list")
    public List<Article> articlesList;

    /**
     * Static, so an Article can be created without an enclosing OfflineArticleConfig instance.
     */
    public static class Article{

        @SerializedName("date.published")
        public String date_published;
        @SerializedName("id")
        public Integer id;
        @SerializedName("news.title")
        public String news_title;

    }

}
