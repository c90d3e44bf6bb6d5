/*
 * Binds a text-only article row with category, title and publish date, and no image or sponsor
 * badge. setData takes the context from the container, sets an optional click listener and picks
 * day or night colors. It then gives each view its text, an sp size and line spacing taken from
 * CustomPreferences.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.main.HomeAdapter;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;

public class ViewHolder_Article_12 extends RecyclerView.ViewHolder {
    private TextView mCategory,mTitle,mPublish;
    private ViewGroup mContainer;
    private Context mContext;
    private DisplayMetrics mMetrics;
    public ViewHolder_Article_12(@NonNull View itemView) {
        super(itemView);

        mCategory=(TextView)itemView.findViewById(R.id.mCategory);
        mTitle=(TextView)itemView.findViewById(R.id.mTitle);
        mPublish=(TextView)itemView.findViewById(R.id.mPublish);
        mContainer=itemView.findViewById(R.id.mContainer);
    }

    /**
     * Colors go to this holder's own fields and text goes to viewHolder, so the caller must pass
     * this holder. add.mArticle must not be null.
     */
    public void setData(ViewHolder_Article_12 viewHolder, HomeList add, int position, HomeAdapter.HomeAdapterInterface mAdapterInterface, Tools tools) {

        mContext = viewHolder.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        // A null interface leaves any listener from an earlier bind of this recycled holder in
        // place.
        if (mAdapterInterface != null) {
            viewHolder.mContainer.setOnClickListener(v -> mAdapterInterface.onItemClicked(position));
        }

        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));

            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));

            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        viewHolder.mCategory.setText(add.mArticle.mCategoryTitle);
        viewHolder.mCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleCategorySize());
        viewHolder.mCategory.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
        // The category is hidden only when the article is in the top video category and its title
        // is empty. The flag is unboxed and the title is compared with equals, so neither may be
        // null here. Any other case sets VISIBLE, which undoes a GONE left on a recycled holder.
        if (add.mArticle.mInTopVideoCategory && add.mArticle.mCategoryTitle.equals("")) {
            viewHolder.mCategory.setVisibility(View.GONE);
        } else {
            viewHolder.mCategory.setVisibility(View.VISIBLE);
        }

        viewHolder.mTitle.setText(tools.spannedLabelTagWithText(add.mArticle.mTitle, add.mArticle.mLabel));
        // This title uses the full title size, while ViewHolder_Article_13 uses the small title
        // size.
        viewHolder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        viewHolder.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);

        // Unlike the holders with images, this date view is never hidden, and a null date shows as
        // empty text.
        viewHolder.mPublish.setText(add.mArticle.mPublishDate);
        viewHolder.mPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        viewHolder.mPublish.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
    }
}
