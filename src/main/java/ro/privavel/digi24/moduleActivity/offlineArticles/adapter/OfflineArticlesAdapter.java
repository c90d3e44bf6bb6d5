/*
 * Shows saved offline articles in a RecyclerView, one row per article with its title and publish
 * date, and reports a tapped row's article id to the listener given at construction. setData swaps
 * in the list and redraws. onCreateViewHolder inflates the row layout once per holder. Each
 * onBindViewHolder call reads night mode and text sizes from CustomPreferences, so rows pick up
 * preference changes whenever they are rebound.
 */
package ro.privavel.digi24.moduleActivity.offlineArticles.adapter;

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

import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.OfflineArticleConfig;
import ro.privavel.digi24.utils.CustomPreferences;

public class OfflineArticlesAdapter extends RecyclerView.Adapter<OfflineArticlesAdapter.ViewHolder> {


    /**
     * Starts as an empty list, so getItemCount returns 0 until setData supplies articles.
     */
    private List<OfflineArticleConfig.Article> mData;
    private Typeface mFontBold;
    /**
     * Called from every row's click handler without a null check, so a non-null listener must be
     * passed in.
     */
    private OfflineArticlesAdapterInterface mListener;
    /**
     * Set only from the bound view's context in onBindViewHolder; the constructor's context is
     * used just to load the font.
     */
    private Context mContext;


    public interface OfflineArticlesAdapterInterface {
        void onArticleTap(int id);
    }

    public OfflineArticlesAdapter(Context pContext, OfflineArticlesAdapterInterface mListener) {
        this.mListener = mListener;
        this.mData = new ArrayList<>();
        // The bold font is loaded from assets once here and shared by every row's title.
        mFontBold = Typeface.createFromAsset(pContext.getAssets(), "font/zillaslab_bold.otf");

    }

    public void setData(List<OfflineArticleConfig.Article> pData) {
        if (mData != pData) {
            mData.clear();
        }
        // The list is kept by reference, not copied, and the previously held list is emptied
        // first unless it is the same list, so a different list passed to an earlier call ends
        // up cleared. pData must not be null,
        // since getItemCount reads its size.
        mData = pData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_bookmark, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Refreshed on every bind, so the color and preference lookups below always use the
        // context of the view being bound.
        this.mContext = holder.mContainer.getContext();
        // In night mode the title and date take the day container color as their text color, which
        // sets them off against the night background.
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            holder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));

            holder.mTextTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            holder.mPublishedDate.setTextColor(mContext.getResources().getColor(R.color.mode_day_bg_container));

        } else {
            holder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));

            holder.mTextTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            holder.mPublishedDate.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));

        }

        // Captured as final so the click handler below reports the id of the article bound to this
        // row at this moment.
        final OfflineArticleConfig.Article mBookmark = mData.get(position);
        holder.mTextTitle.setText(mBookmark.news_title);
        // Sizes are in sp and come from preferences on each bind, so a size change shows on rows
        // as they are rebound.
        holder.mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        holder.mTextTitle.setTypeface(mFontBold);


        holder.mPublishedDate.setText(mBookmark.date_published);
        holder.mPublishedDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());

        // A recycled container gets a new listener on each bind, which replaces the one for the
        // article it showed before.
        holder.mContainer.setOnClickListener(v -> {
            mListener.onArticleTap(mBookmark.id);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the title, date and container views found once per inflated row, so binding does not
     * search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTextTitle;
        TextView mPublishedDate;
        LinearLayout mContainer;


        ViewHolder(View view) {
            super(view);
            mTextTitle = view.findViewById(R.id.bookmark_title);
            mPublishedDate = view.findViewById(R.id.ora_publicarii);
            mContainer = view.findViewById(R.id.mContent);

        }

    }
}
