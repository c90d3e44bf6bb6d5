/*
 * Binds saved bookmarks to RecyclerView rows that show a title and a publish date, styled with the
 * night-mode and text-size values from CustomPreferences. A tap on a row is passed to
 * BookmarkAdapterInterface with the bookmark's id and title. setData adopts the caller's list,
 * sorts it with the inner comparator and redraws everything. The comparator relies on StringToDate
 * to turn each stored date string into a Date.
 */
package ro.privavel.digi24.moduleFragment.bookmark;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.BookmarkConfig;
import ro.privavel.digi24.utils.CustomPreferences;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> {

    private BookmarkAdapterInterface mListener;

    private List<BookmarkConfig.Bookmark> mData;
    private Typeface mFontBold;

    private Context mContext;

    BookmarkAdapter(Context context, @NonNull BookmarkAdapterInterface listener) {
        mListener = listener;
        mData = new ArrayList<>();

        // The bold font is loaded once here and shared by every title that gets bound.
        mFontBold = Typeface.createFromAsset(context.getAssets(), "font/zillaslab_bold.otf");
    }

    /**
     * Empties the previously held list unless it is the same one, then keeps the caller's list by reference and sorts it in
     * place. The fragment removes swiped items from that same list by adapter position, so the two
     * must stay one object.
     */
    void setData(List<BookmarkConfig.Bookmark> mData) {
        if (this.mData != mData) {
            this.mData.clear();
        }
        this.mData = mData;

        // The sort runs in place, so the caller's list is reordered too, and later positions refer
        // to the sorted order.
        Collections.sort(this.mData, new BookmarkDetailSortByDate());

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The context is taken from the bound row each time, not from the constructor argument.
        mContext = holder.mContainer.getContext();

        // Colors and text sizes are read from preferences on every bind, so a change shows once
        // the rows are rebound. In night mode the text takes the day background color.
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            holder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            holder.mTextTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            holder.mPublishedDate.setTextColor(mContext.getResources().getColor(R.color.mode_day_bg_container));

        } else {
            holder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            holder.mTextTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            holder.mPublishedDate.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }
        final BookmarkConfig.Bookmark bookmarkDetail = mData.get(position);

        String title = bookmarkDetail.news_title;
        holder.mTextTitle.setText(title);
        holder.mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        holder.mTextTitle.setTypeface(mFontBold);
        holder.mPublishedDate.setText(bookmarkDetail.date_published);
        holder.mPublishedDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());

        // The listener captures the bookmark bound at this position, so a tap reports that item,
        // not whatever later sits at the index.
        holder.mContainer.setOnClickListener(v -> {
            mListener.onArticleTap(bookmarkDetail.id, bookmarkDetail.news_title);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextTitle;
        TextView mPublishedDate;

        LinearLayout mContainer;

        ViewHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.bookmark_title);
            mPublishedDate = itemView.findViewById(R.id.ora_publicarii);
            mContainer = itemView.findViewById(R.id.mContent);
        }
    }

    public interface BookmarkAdapterInterface {
        void onArticleTap(int articleId, String articleTitle);
    }

    /**
     * Parses strings in yyyy-MM-dd form. If both parse attempts fail, the error is only printed
     * and the current time created at the start is returned.
     */
    public static Date StringToDate(String stringOfDate) {

        Date date = new Date();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = formatter.parse(stringOfDate);
        } catch (ParseException e) {
            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");

            try {
                date = formatter2.parse(stringOfDate);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        return date;
    }

    /**
     * Only month and day are compared, and the year is never read. When the second bookmark's
     * month is later, the first sorts before it. Within the same month the result is day two minus
     * day one, so the later day sorts first. Example: the 5th and the 20th of one month give 20 -
     * 5 = 15, which puts the 20th ahead; any January item comes before any February item.
     */
    private class BookmarkDetailSortByDate implements Comparator<BookmarkConfig.Bookmark> {

        @Override
        public int compare(BookmarkConfig.Bookmark bookmarkDetailOne, BookmarkConfig.Bookmark bookmarkDetailTwo) {

            Date dateOne = StringToDate(bookmarkDetailOne.date_published);
            Date dateTwo = StringToDate(bookmarkDetailTwo.date_published);

            Calendar calendarOne = Calendar.getInstance();
            calendarOne.setTime(dateOne);

            Calendar calendarTwo = Calendar.getInstance();
            calendarTwo.setTime(dateTwo);

            int calendarMonthOne = calendarOne.get(Calendar.MONTH);

            int calendarMonthTwo = calendarTwo.get(Calendar.MONTH);

            if (calendarMonthTwo > calendarMonthOne) {
                return -1;
            }
            else if (calendarMonthTwo == calendarMonthOne) {
                return  calendarTwo.get(Calendar.DAY_OF_MONTH) - calendarOne.get(Calendar.DAY_OF_MONTH);
            }
            return 1;
        }
    }
}
