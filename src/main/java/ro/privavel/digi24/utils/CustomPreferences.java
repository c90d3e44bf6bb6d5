package ro.privavel.digi24.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CustomPreferences {

    private static CustomPreferences mInstance;

    private final SharedPreferences mPrefs;

    public final String sp_article_title_size = "sp_article_title_size";
    public final String sp_article_section_size = "sp_article_section_size";
    public final String sp_article_category_size = "sp_article_category_size";
    public final String sp_article_publish_size = "sp_article_publish_size";
    public final String sp_article_small_title_size = "sp_article_small_title_size";
    public final String sp_article_short_text_size = "sp_article_short_text_size";
    public final String sp_article_more_size = "sp_article_more_size";
    public final String sp_article_text_line_spacing = "sp_article_text_line_spacing";

    private CustomPreferences(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("sp_digi24", Context.MODE_PRIVATE);
    }

    public static synchronized CustomPreferences getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CustomPreferences(context);
        }
        return mInstance;
    }

    public void saveInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public boolean getmSpNightMode() {
        return mPrefs.getBoolean("settings.night", false);
    }

    public boolean getmSpTest() {
        return mPrefs.getBoolean("settings.fragments.switch", false);
    }

    public boolean getmSpSettingsArticleRowBg() {
        return mPrefs.getBoolean("settings.article.row.bg", false);
    }

    public boolean getmSpSettingsArticleRowDump() {
        return mPrefs.getBoolean("settings.article.row.dump", false);
    }

    public boolean getmSpSettingsPreroll() {
        return mPrefs.getBoolean("settings.preroll", true);
    }

    public int getmSpSettingsArticleLayout() {
        return mPrefs.getInt("settings.article.layout", 0);
    }

    public int getmSpArticleTitleSize() {
        return mPrefs.getInt(sp_article_title_size, 22);
    }

    public int getmSpArticleSectionSize() {
        return mPrefs.getInt(sp_article_section_size, 24);
    }

    public int getmSpArticleCategorySize() {
        return mPrefs.getInt(sp_article_category_size, 14);
    }

    public int getmSpArticlePublishSize() {
        return mPrefs.getInt(sp_article_publish_size, 14);
    }

    public int getmSpArticleSmallTitleSize() {
        return mPrefs.getInt(sp_article_small_title_size, 16);
    }

    public int getmSpArticleShortTextSize() {
        return mPrefs.getInt(sp_article_short_text_size, 18);
    }

    public int getmSpArticleMoreSize() {
        return mPrefs.getInt(sp_article_more_size, 14);
    }

    public int getmSpArticleTextLineSpacing() {
        return mPrefs.getInt(sp_article_text_line_spacing, 2);
    }
}
