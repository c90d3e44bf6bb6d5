package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookmarkConfig {

    @SerializedName("bookmarks.list")
    public List<Bookmark> bookmarkList;
    /**
     * Static, so Gson and callers can create it without an outer instance. Dotted keys are literal
     * names.
     */
    public static class Bookmark{
        @SerializedName("id")
        public Integer id;

        @SerializedName("news.title")
        public String news_title;

        @SerializedName("date.published")
        public String date_published;
    }
}
