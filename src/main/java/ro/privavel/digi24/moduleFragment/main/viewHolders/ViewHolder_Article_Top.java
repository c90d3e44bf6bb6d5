/*
 * Fills the top article card of the home list with an image, a title and a category label. The
 * constructor looks up the child views once. setData then runs on each bind and reads the
 * night-mode flag, title size and line spacing from CustomPreferences every time, so changed
 * preferences appear on the next bind.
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

public class ViewHolder_Article_Top extends RecyclerView.ViewHolder {

    private Context mContext;
    /**
     * Refreshed on every setData call and used to turn the sp line-spacing preference into pixels.
     */
    private DisplayMetrics mMetrics;

    private SimpleDraweeView mImage;
    private ViewGroup mContainer;
    private TextView mTitle;
    private TextView mLabel;

    public ViewHolder_Article_Top(View itemView) {
        super(itemView);

        mImage = (SimpleDraweeView) itemView.findViewById(R.id.mImage);
        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);
        mTitle = (TextView) itemView.findViewById(R.id.mTitle);
        mLabel = (TextView) itemView.findViewById(R.id.mLabel);

    }

    /**
     * mExampleList.mArticle and its mCategoryTitle must be non-null, since contains is called on
     * the category title below. The click lambda captures mPosition, so a tap reports the position
     * given at bind time.
     */
    public void setData(final ViewHolder_Article_Top mHolder, final HomeList mExampleList, final int mPosition,
                        final HomeAdapter.HomeAdapterInterface mInterface, final Tools globalTools) {

        mContext = mHolder.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        if(mInterface != null) {
            mHolder.mContainer.setOnClickListener(v -> mInterface.onItemClicked(mPosition));
        }

        if(CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        mHolder.mImage.setImageURI(Uri.parse(mExampleList.mArticle.mImage));
        // The title text is whatever Tools builds from the article title and its label.
        mHolder.mTitle.setText(globalTools.spannedLabelTagWithText(mExampleList.mArticle.mTitle, mExampleList.mArticle.mLabel));
        mHolder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        // The preference is converted from sp to pixels and added as extra spacing with multiplier
        // 1; at a scaled density of 2, a value of 4 adds 8 pixels between lines.
        mHolder.mTitle.setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics),
                1);

        /** Setting the Label **/
        mHolder.mLabel.setText(mExampleList.mArticle.mCategoryTitle);
        // The label reuses the title-size and line-spacing preferences rather than having its own.
        mHolder.mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        mHolder.mLabel.setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics),
                1);

        // The match is case-sensitive: "Breaking News" gets the breaking colour, while "breaking"
        // or any other title gets the alert colour.
        if(mExampleList.mArticle.mCategoryTitle.contains("Breaking")) {
            mHolder.mLabel.setBackgroundColor(mContext.getResources().getColor(R.color.breaking_news_color));
        } else  {
            mHolder.mLabel.setBackgroundColor(mContext.getResources().getColor(R.color.alert_news_color));
        }

    }
}
