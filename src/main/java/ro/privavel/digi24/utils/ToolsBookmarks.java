/*
 * Keeps a list of saved articles as one JSON string in private SharedPreferences, stored under a
 * key that is also the preferences file name. Each operation re-reads that string, parses it (with
 * Gson, and also with org.json when deleting), changes the list and writes the whole text back
 * with a synchronous commit, so nothing is cached between calls. Saving refuses an entry when 50
 * items are stored or when its id is already present, and tells the user with a short toast. The
 * stored publish date is first reformatted by formatDate.
 */
package ro.privavel.digi24.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.common.references.SharedReference;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.gsonUtil.BookmarkConfig;

public class ToolsBookmarks {
    private Activity mActivity;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Holds the last JSON text read from or written to the preferences; each method overwrites it
     * before use.
     */
    private String stringJsonBookmarks;

    public ToolsBookmarks(Activity activity) {
        mActivity = activity;
        preferences = mActivity.getSharedPreferences(Digi24.BOOKMARKS_PREFS, Context.MODE_PRIVATE);
        // One editor is made here and reused by every write; commit() writes synchronously and
        // returns only after the preferences are stored.
        editor = preferences.edit();
    }

    public void saveBookmark(int articleId, String originalTitle, String date_published) {
        BookmarkConfig bookmarkList;
        try {
            stringJsonBookmarks = preferences.getString(Digi24.BOOKMARKS_PREFS, "");
        } catch (SharedReference.NullReferenceException e) {
            e.printStackTrace();
        }

        // An empty string means nothing has been saved yet, so a fresh empty list is started
        // instead of parsing.
        if (stringJsonBookmarks.equals("")) {
            bookmarkList = new BookmarkConfig();
            bookmarkList.bookmarkList = new ArrayList<BookmarkConfig.Bookmark>();
        } else {
            Gson gson = new Gson();
            bookmarkList = gson.fromJson(stringJsonBookmarks, BookmarkConfig.class);
        }

        // Daca s-a atins numarul maxim de articole
        if (bookmarkList.bookmarkList.size() >= 50) {
            // This is tested before the duplicate scan, so with 50 entries even an already saved
            // id gets this message and nothing is written.
            Toast toast = Toast.makeText(mActivity, "S-a atins numarul maxim de stiri salvate", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        // Daca articolul exista deja
        for (int i = 0; i < bookmarkList.bookmarkList.size(); i++) {
            // Ids are compared directly, and a match ends the method without writing, so this
            // method adds each id at most once.
            if (bookmarkList.bookmarkList.get(i).id == articleId) {
                Toast toast = Toast.makeText(mActivity, "Stirea este deja salvata", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
        }

        BookmarkConfig.Bookmark article = new BookmarkConfig.Bookmark();
        article.id = articleId;
        article.news_title = originalTitle;

        // format the date
        article.date_published = formatDate(date_published);

        // Adaugam articolul curent
        bookmarkList.bookmarkList.add(article);

        Gson gsonC = new Gson();
        // The whole list is serialized again and replaces the previous string under the same key.
        stringJsonBookmarks = gsonC.toJson(bookmarkList);
        editor.putString(Digi24.BOOKMARKS_PREFS, stringJsonBookmarks).commit();
    }

    public BookmarkConfig loadBookmarks() {
        BookmarkConfig bookmarkConfig = new BookmarkConfig();
        try {
            // When nothing is stored, the empty default reaches Gson, which returns null for empty
            // input, so callers get null rather than an empty BookmarkConfig.
            stringJsonBookmarks = preferences.getString(Digi24.BOOKMARKS_PREFS, "");
        } catch (SharedReference.NullReferenceException e) {
            e.printStackTrace();
            return bookmarkConfig;
        }

        Gson gson = new Gson();
        bookmarkConfig = gson.fromJson(stringJsonBookmarks, BookmarkConfig.class);

        return bookmarkConfig;
    }

    public void deleteBookmark(int articleId) {

        try {
            stringJsonBookmarks = preferences.getString(Digi24.BOOKMARKS_PREFS, "");
        } catch (SharedReference.NullReferenceException e) {
            e.printStackTrace();
        }

        JSONObject object = new JSONObject();
        JSONArray bookmarksList = new JSONArray();

        try {
            // Blank or malformed text, or a missing "bookmarks.list" array, throws JSONException,
            // and the stored value stays as it is.
            object = new JSONObject(stringJsonBookmarks);
            bookmarksList = object.getJSONArray("bookmarks.list");
            Gson gson = new Gson();
            BookmarkConfig bookmarkConfig = gson.fromJson(stringJsonBookmarks, BookmarkConfig.class);

            // Positions found in the Gson-parsed list are used as indexes into the org.json array,
            // so both are read as holding the same entries in the same order.
            for(int i = 0, size = bookmarkConfig.bookmarkList.size(); i < size; i++){
                if(bookmarkConfig.bookmarkList.get(i).id == articleId) {
                    bookmarksList.remove(i);
                }
            }

            // Putting the array back under its key keeps every other field of the stored object as
            // it was.
            object.put("bookmarks.list", bookmarksList);

        } catch (JSONException e) {
            e.printStackTrace();
            // The stored text is left as it is when it can't be parsed.
            return;
        }

        stringJsonBookmarks = object.toString();
        editor.putString(Digi24.BOOKMARKS_PREFS, stringJsonBookmarks).commit();
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into year-month-day without zero padding, so a month of 03
     * and a day of 07 come out as 3 and 7. Text that fails to parse is returned unchanged.
     */
    public String formatDate(String date_published) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date datePublished;
        try {
            datePublished = sdf.parse(date_published);
        } catch (ParseException e) {
            e.printStackTrace();
            return date_published;
        }

        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(datePublished);
        // Calendar.MONTH counts from 0, hence the +1; the default time zone is used both for
        // parsing and for reading the fields.
        return String.valueOf(calendarInstance.get(Calendar.YEAR)) +
                "-" +
                String.valueOf(calendarInstance.get(Calendar.MONTH) + 1) +
                "-" +
                String.valueOf((calendarInstance.get(Calendar.DATE)));

    }

}
