/*
 * Wraps one search result's article item so that Gson can fill it, a Parcel can carry it and the
 * paged list can diff it. Parceling is handed to the item's own writeToParcel and constructor, and
 * both the diff callback and equals go by the item's id.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CautareArticle implements Parcelable {
    /**
     * Gson takes the dotted name literally, so the item is read from a key named article.item and
     * not from a nested path.
     */
    @SerializedName("article.item")
    public CautareArticleItem articleItem;

    protected CautareArticle(Parcel in) {
        // Reads back the single item that writeToParcel wrote, using the item's class loader so
        // its CREATOR can be found.
        articleItem = in.readParcelable(CautareArticleItem.class.getClassLoader());
    }

    public static final Creator<CautareArticle> CREATOR = new Creator<CautareArticle>() {
        @Override
        public CautareArticle createFromParcel(Parcel in) {
            return new CautareArticle(in);
        }

        @Override
        public CautareArticle[] newArray(int size) {
            return new CautareArticle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(articleItem, flags);
    }

    public static DiffUtil.ItemCallback<CautareArticle> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CautareArticle>() {

                @Override
                public boolean areItemsTheSame(@NonNull CautareArticle oldItem, @NonNull CautareArticle newItem) {
                    // Identity is the nested id only, and two wrappers whose ids are both null
                    // count as the same item because Objects.equals(null, null) is true.
                    return Objects.equals(oldItem.articleItem.id, newItem.articleItem.id);
                }

                @Override
                public boolean areContentsTheSame(@NonNull CautareArticle oldItem, @NonNull CautareArticle newItem) {
                    // DiffUtil calls this only for pairs that already matched by id, so a row
                    // counts as changed only when its title or url differs.
                    return Objects.equals(oldItem.articleItem.title, newItem.articleItem.title)
                            && Objects.equals(oldItem.articleItem.url, newItem.articleItem.url);
                }
            };

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Equality follows the same id rule as areItemsTheSame.
        return Objects.equals(((CautareArticle) obj).articleItem.id, this.articleItem.id);
    }
}
