/*
 * Binds a numbered article card with an image, a title, a number label and a short text excerpt.
 * The constructor finds the views once. On every bind setData sets the click listener, the theme
 * colors and then the content. The title and the number share the title size preference, while the
 * excerpt uses its own size. All three share the line-spacing preference.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.main.HomeAdapter;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;

public class ViewHolder_Article_17  extends RecyclerView.ViewHolder {
    /**
     * These are refreshed from the container at the start of every setData.
     */
    private Context mContext;
    private ViewGroup mContainer;
    private DisplayMetrics mMetrics;
    private SimpleDraweeView mImage;
    private TextView mTitle;
    private TextView mShortText;
    private TextView mNr;

    /**
     * Every id must resolve in the inflated layout, since setData uses the views without null
     * checks.
     */
    public ViewHolder_Article_17(View itemView) {
        super(itemView);

        mImage = (SimpleDraweeView) itemView.findViewById(R.id.mImage);
        mTitle = (TextView) itemView.findViewById(R.id.mTitle);
        mShortText = (TextView) itemView.findViewById(R.id.mShortText);

        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);
        mNr= (TextView) itemView.findViewById(R.id.mNr);
    }

    /**
     * position is captured by value in the click lambda, and a null callback leaves any earlier
     * listener on the container.
     */
    public void setData(ViewHolder_Article_17 holder, HomeList data, final int position, final HomeAdapter.HomeAdapterInterface callback, Tools mTools){
        mContext=holder.mContainer.getContext();
        mMetrics=mContext.getResources().getDisplayMetrics();

        if (callback != null) {
            holder.mContainer.setOnClickListener(view -> callback.onItemClicked(position));
        }

        //theme
        if(CustomPreferences.getInstance(mContext).getmSpNightMode()){
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            // The excerpt uses its own short-text colors in both modes, apart from the title's.
            mShortText.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_short));
        }else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mShortText.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_short));
        }
        // This runs outside the theme branch, so the number gets the day text color in both modes.
        mNr.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));

        //main image
        holder.mImage.setImageURI(Uri.parse(data.mArticle.mImage));
        //asignare data
        holder.mTitle.setText(mTools.spannedLabelTagWithText(data.mArticle.mTitle,data.mArticle.mLabel));
        holder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        holder.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);

        // String.valueOf makes the number into text before it is shown.
        holder.mNr.setText(String.valueOf(data.mArticle.mNr));
        // Sharing the title size keeps the number and title matched when that preference changes.
        holder.mNr.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        holder.mNr.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);

        holder.mShortText.setText(data.mArticle.mShortContent);
        // The excerpt has its own size preference but shares the line spacing with the title;
        // applyDimension turns 4 sp at a scaled density of 2.0 into 8 px per line.
        holder.mShortText.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleShortTextSize());
        holder.mShortText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);
    }
}
