/*
 * Holds the title, id and url of one article as Gson reads them, and carries them through a Parcel
 * in a fixed order. The parcel layout is title, then url, then a presence byte, then the id only
 * when it is set. The constructor reads in exactly that order. Its diff callback and equals mirror
 * the wrapper's: identity by id, contents by title and url.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CautareArticleItem implements Parcelable {
    @SerializedName("title")
    public String title;

    @SerializedName("id")
    public Integer id;

    @SerializedName("url")
    public String url;

    /**
     * The read order must match writeToParcel exactly, because a Parcel has no field names;
     * swapping title and url here would silently exchange them.
     */
    protected CautareArticleItem(Parcel in) {
        title = in.readString();
        url = in.readString();
        // A zero flag byte means the id was null and no int follows, so nothing more is read for
        // it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
    }

    public static final Creator<CautareArticleItem> CREATOR = new Creator<CautareArticleItem>() {
        @Override
        public CautareArticleItem createFromParcel(Parcel in) {
            return new CautareArticleItem(in);
        }

        @Override
        public CautareArticleItem[] newArray(int size) {
            return new CautareArticleItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        // writeInt takes a primitive but id may be null, so a presence byte is written first; for
        // example, id 42 becomes byte 1 then int 42, and null becomes byte 0 alone.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
    }

    public static DiffUtil.ItemCallback<CautareArticleItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CautareArticleItem>() {

                @Override
                public boolean areItemsTheSame(@NonNull CautareArticleItem oldItem, @NonNull CautareArticleItem newItem) {
                    // Objects.equals compares the boxed Integer values, where == would compare
                    // references and could fail outside the small cached range.
                    return Objects.equals(oldItem.id, newItem.id);
                }

                @Override
                public boolean areContentsTheSame(@NonNull CautareArticleItem oldItem, @NonNull CautareArticleItem newItem) {
                    return Objects.equals(oldItem.title, newItem.title) && Objects.equals(oldItem.url, newItem.url);
                }
            };

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Equality is by id alone, so two items with the same id but different titles are equal.
        return Objects.equals(((CautareArticleItem) obj).id, this.id);
    }
}
