/*
 * Binds one article from a HomeList entry to a row with an image, category, title, publish date,
 * short text and a sponsor badge. The constructor looks up each view once. setData takes the
 * context from the container, sets a click listener, picks day or night colors from
 * CustomPreferences, and then gives each text view its text, a size in sp and line spacing, all
 * from the same preferences. The publish date is hidden when it is null, and the sponsor badge
 * shows only for a non-empty sponsor string.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.main.HomeAdapter;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;

public class ViewHolder_Article_11 extends RecyclerView.ViewHolder {
    private SimpleDraweeView mImage;
    private TextView mTitle, mPublish, mShortText, mSponsoredText;
    private TextView mCategory;
    private ViewGroup mSponsoredLayout;
    private ViewGroup mContainer;
    /**
     * mContext and mMetrics are filled at the start of each setData call, not in the constructor,
     * so they hold the values from the latest bind.
     */
    private Context mContext;
    private DisplayMetrics mMetrics;

    public ViewHolder_Article_11(@NonNull View itemView) {
        super(itemView);

        mImage = itemView.findViewById(R.id.mImage);
        mCategory = (TextView) itemView.findViewById(R.id.mCategory);
        mTitle = (TextView) itemView.findViewById(R.id.mTitle);
        mPublish = (TextView) itemView.findViewById(R.id.mPublish);
        mShortText = (TextView) itemView.findViewById(R.id.mShortText);
        mContainer = itemView.findViewById(R.id.mContainer);
        mSponsoredText = (TextView) itemView.findViewById(R.id.mSponsoredText);
        mSponsoredLayout = itemView.findViewById(R.id.mSponsoredLayout);
    }

    /**
     * Colors are set on this holder's own fields, but text goes to the viewHolder argument, so
     * both must be the same holder. add.mArticle is read with no null check and must be set. The
     * lambda captures position as it is at bind time.
     */
    public void setData(ViewHolder_Article_11 viewHolder, HomeList add, int position, HomeAdapter.HomeAdapterInterface mAdapterInterface, Tools tools) {

        mContext = viewHolder.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        // With a null interface no listener is set, so a listener from an earlier bind of this
        // recycled holder stays on the container.
        if (mAdapterInterface != null) {
            viewHolder.mContainer.setOnClickListener(v -> mAdapterInterface.onItemClicked(position));
        }

        // The night mode flag is read again on every bind, so rows pick up a changed preference as
        // they are rebound.
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));

            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mShortText.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_short));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));

            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mShortText.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_short));
        }

        // The image is loaded from mImage parsed as a URI.
        viewHolder.mImage.setImageURI(Uri.parse(add.mArticle.mImage));


        viewHolder.mCategory.setText(add.mArticle.mCategoryTitle);
        viewHolder.mCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleCategorySize());
        // applyDimension turns the sp preference into pixels with the screen metrics, for example
        // 4 sp at a scaled density of 2 gives 8 px. That amount is added to each line, and the
        // multiplier of 1 leaves normal spacing unscaled.
        viewHolder.mCategory.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);

        viewHolder.mTitle.setText(tools.spannedLabelTagWithText(add.mArticle.mTitle, add.mArticle.mLabel));
        viewHolder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        viewHolder.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);


        viewHolder.mPublish.setText(add.mArticle.mPublishDate);
        viewHolder.mPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        viewHolder.mPublish.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
        // A null date hides the view with GONE, which frees its space. The else branch sets
        // VISIBLE again, because a recycled holder can keep GONE from an earlier row.
        if (add.mArticle.mPublishDate == null) {
            viewHolder.mPublish.setVisibility(View.GONE);
        } else {
            viewHolder.mPublish.setVisibility(View.VISIBLE);
        }

        viewHolder.mShortText.setText(add.mArticle.mShortContent);
        viewHolder.mShortText.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleShortTextSize());
        viewHolder.mShortText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);

        // A null sponsor or an empty string hides the layout with INVISIBLE, which still keeps its
        // space.
        if (add.mArticle.mSponsored != null) {
            if (!add.mArticle.mSponsored.equals("")) {
                viewHolder.mSponsoredLayout.setVisibility(View.VISIBLE);
                // The width is nine tenths of the image width, and the division happens first. For
                // example, 355 px gives 35 * 9 = 315 px. It is set in a posted action, so the image
                // has been laid out and getWidth() returns its real width.
                viewHolder.mImage.post(() -> {
                    ViewGroup.LayoutParams layoutParams = viewHolder.mSponsoredLayout.getLayoutParams();
                    layoutParams.width = (viewHolder.mImage.getWidth() / 10 * 9);
                    viewHolder.mSponsoredLayout.setLayoutParams(layoutParams);
                });

                // The sponsor text uses the small title size preference, because no separate
                // sponsor size is read.
                viewHolder.mSponsoredText.setText(add.mArticle.mSponsored);
                viewHolder.mSponsoredText.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleSmallTitleSize());
                viewHolder.mSponsoredText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
            } else {
                // Both else branches set INVISIBLE explicitly, which clears the VISIBLE state a
                // recycled holder may carry over from a sponsored row.
                viewHolder.mSponsoredLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.mSponsoredLayout.setVisibility(View.INVISIBLE);
        }
    }
}
