/*
 * Binds an article row with an image, category, title, publish date and sponsor badge, but no
 * short text. The constructor looks up each view once. setData takes the context from the
 * container, sets the click listener and chooses day or night colors, with the category getting
 * its own category color. It then loads the image and gives each text view its text, an sp size
 * and line spacing from CustomPreferences. The date is hidden when it is null, and the badge shows
 * only for a non-empty sponsor string.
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

public class ViewHolder_Article_13 extends RecyclerView.ViewHolder {
    private SimpleDraweeView mImage;
    private TextView mCategory,mTitle,mPublish;
    private ViewGroup mContainer;
    /**
     * mContext and mMetrics are refreshed at the start of each setData call.
     */
    private Context mContext;
    private TextView mSponsoredText;
    private ViewGroup mSponsoredLayout;
    private DisplayMetrics mMetrics;
    public ViewHolder_Article_13(@NonNull View itemView) {
        super(itemView);

        mImage=itemView.findViewById(R.id.mImage);
        mCategory=(TextView)itemView.findViewById(R.id.mCategory);
        mTitle=(TextView)itemView.findViewById(R.id.mTitle);
        mPublish=(TextView)itemView.findViewById(R.id.mPublish);
        mContainer=itemView.findViewById(R.id.mContainer);
        mSponsoredText=(TextView)itemView.findViewById(R.id.mSponsoredText);
        mSponsoredLayout=itemView.findViewById(R.id.mSponsoredLayout);
    }

    /**
     * Colors are written to this holder's own fields while text goes to viewHolder, so the two
     * must be the same object. add.mArticle must not be null, because its fields are read
     * unchecked.
     */
    public void setData(ViewHolder_Article_13 viewHolder, HomeList add, int position, HomeAdapter.HomeAdapterInterface mAdapterInterface, Tools tools) {

        mContext = viewHolder.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        // No listener is set for a null interface, so a recycled holder keeps the listener from
        // its previous bind. The lambda reports the position captured at bind time.
        if (mAdapterInterface != null) {
            viewHolder.mContainer.setOnClickListener(v -> mAdapterInterface.onItemClicked(position));
        }

        // The preference is read on every bind, so a change to night mode appears as rows are
        // rebound.
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));

            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            // Only the category color differs from the other article holders, which use the normal
            // text color here.
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_category));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));

            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_category));
        }

        // The image is loaded from mImage parsed as a URI, and its laid-out width later sizes the
        // sponsor badge.
        viewHolder.mImage.setImageURI(Uri.parse(add.mArticle.mImage));

        viewHolder.mCategory.setText(add.mArticle.mCategoryTitle);
        viewHolder.mCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleCategorySize());
        viewHolder.mCategory.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);

        viewHolder.mTitle.setText(tools.spannedLabelTagWithText(add.mArticle.mTitle, add.mArticle.mLabel));
        // The title uses the small title size preference, unlike ViewHolder_Article_11 and
        // ViewHolder_Article_12.
        viewHolder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleSmallTitleSize());
        viewHolder.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);


        viewHolder.mPublish.setText(add.mArticle.mPublishDate);
        viewHolder.mPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        // The spacing preference is converted from sp to pixels with the display metrics, for
        // example 3 sp at a scaled density of 3 gives 9 px added per line.
        viewHolder.mPublish.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
        // GONE frees the date's space when the date is null. VISIBLE is set in the other case,
        // because a recycled holder may still be GONE.
        if (add.mArticle.mPublishDate == null) {
            viewHolder.mPublish.setVisibility(View.GONE);
        } else {
            viewHolder.mPublish.setVisibility(View.VISIBLE);
        }

        // A null sponsor or an empty string makes the badge INVISIBLE, which keeps its space.
        if (add.mArticle.mSponsored != null) {
            if (!add.mArticle.mSponsored.equals("")) {
                viewHolder.mSponsoredLayout.setVisibility(View.VISIBLE);
                // The badge width is nine tenths of the image width, with integer division done
                // first. For example, 600 px gives 60 * 9 = 540 px. It is set in a posted action,
                // so the image has been laid out and getWidth() returns its real width.
                viewHolder.mImage.post(() -> {
                    ViewGroup.LayoutParams layoutParams = viewHolder.mSponsoredLayout.getLayoutParams();
                    layoutParams.width = (viewHolder.mImage.getWidth() / 10 * 9);
                    viewHolder.mSponsoredLayout.setLayoutParams(layoutParams);
                });

                viewHolder.mSponsoredText.setText(add.mArticle.mSponsored);
                // The sponsor text uses the same small title size as the title.
                viewHolder.mSponsoredText.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleSmallTitleSize());
                viewHolder.mSponsoredText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
            } else {
                // Setting INVISIBLE in both else branches clears a VISIBLE state left from an
                // earlier sponsored row on a recycled holder.
                viewHolder.mSponsoredLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.mSponsoredLayout.setVisibility(View.INVISIBLE);
        }
    }
}
