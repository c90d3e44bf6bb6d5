/*
 * Binds an article card like the plain image holder, with a category label, title, publish date
 * and optional sponsored strip. The constructor finds the views once, and setData rewrites
 * everything on each bind: the click listener, the theme colors, the content, the
 * preference-driven sizes, the visibility of the category and date, and last the sponsored strip.
 * The category and the date can be GONE, which removes their space. Each of them is set back to
 * VISIBLE in the other case, so a recycled holder never keeps a hidden state from a previous item.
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

public class ViewHolder_Article_15  extends RecyclerView.ViewHolder {
    /**
     * Refreshed from the container on each setData; not usable before the first bind.
     */
    private Context mContext;
    private ViewGroup mContainer;
    private DisplayMetrics mMetrics;
    private SimpleDraweeView mImage;
    private TextView mCategory;
    private TextView mTitle;
    private TextView mPublish;
    private ViewGroup mSponsoredLayout;
    private TextView mSponsoredText;

    /**
     * Each id must be present in the inflated layout, since setData dereferences every field
     * without checks.
     */
    public ViewHolder_Article_15(View itemView) {
        super(itemView);

        mImage = (SimpleDraweeView) itemView.findViewById(R.id.mImage);
        mTitle = (TextView) itemView.findViewById(R.id.mTitle);
        mPublish = (TextView) itemView.findViewById(R.id.mPublish);
        mCategory = (TextView) itemView.findViewById(R.id.mCategory);

        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);
        mSponsoredText= (TextView) itemView.findViewById(R.id.mSponsoredText);
        mSponsoredLayout= (ViewGroup) itemView.findViewById(R.id.mSponsoredLayout);
    }

    /**
     * The click lambda captures position by value, so a click reports the index passed at the
     * latest bind.
     */
    public void setData(ViewHolder_Article_15 holder, HomeList data, final int position, final HomeAdapter.HomeAdapterInterface callback, Tools mTools){
        mContext=holder.mContainer.getContext();
        mMetrics=mContext.getResources().getDisplayMetrics();

        // With a null callback no listener is set, and a listener left by an earlier bind of this
        // holder remains.
        if (callback != null) {
            holder.mContainer.setOnClickListener(view -> callback.onItemClicked(position));
        }

        //theme
        if(CustomPreferences.getInstance(mContext).getmSpNightMode()){
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        //main image
        holder.mImage.setImageURI(Uri.parse(data.mArticle.mImage));
        //asignare data
        holder.mTitle.setText(mTools.spannedLabelTagWithText(data.mArticle.mTitle,data.mArticle.mLabel));
        // Sizes are in sp, so the title also follows the system font scale.
        holder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        // applyDimension converts the sp preference with the scaled density: 3 sp at 3.0 adds 9 px
        // per line, and the 1f multiplier leaves the font's spacing unchanged.
        holder.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);

        holder.mCategory.setText(data.mArticle.mCategoryTitle);
        holder.mCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleCategorySize());
        holder.mCategory.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);

        // GONE removes the category's space. It applies only to top-video articles whose category
        // title is empty. Other articles set the category VISIBLE, and mCategoryTitle
        // must be non-null for equals.
        if(data.mArticle.mInTopVideoCategory && data.mArticle.mCategoryTitle.equals("")){
            holder.mCategory.setVisibility(View.GONE);
        }else {
            // This must be set explicitly, because the holder may be reused after an item whose
            // category was GONE.
            holder.mCategory.setVisibility(View.VISIBLE);
        }


        holder.mPublish.setText(data.mArticle.mPublishDate);
        holder.mPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        holder.mPublish.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);
        // Only null hides the date. An empty string keeps the view VISIBLE but blank.
        if(data.mArticle.mPublishDate==null){
            holder.mPublish.setVisibility(View.GONE);
        }else {
            // This resets a GONE state left by an earlier item bound to this holder.
            holder.mPublish.setVisibility(View.VISIBLE);
        }


        // A null or empty sponsored title makes the strip INVISIBLE, which keeps its space.
        if(data.mArticle.mSponsored!=null){
            if(!data.mArticle.mSponsored.equals("")){
                //s-a completat titlu => apare
                holder.mSponsoredLayout.setVisibility(View.VISIBLE);
                // Integer division comes before the multiplication: an image 1085 px wide gives
                // 108*9 = 972 px. It is set once the image has been laid out.
                holder.mImage.post(() -> {
                    ViewGroup.LayoutParams mParamsSponsored = holder.mSponsoredLayout.getLayoutParams();
                    // Small images can round the strip down to nothing: a width of 9 px gives
                    // (9/10)*9 = 0, and so does a width of 0 if the image has not been measured
                    // yet.
                    int w=(holder.mImage.getWidth()/10)*9;
                    mParamsSponsored.width = w;
                    holder.mSponsoredLayout.setLayoutParams(mParamsSponsored);
                });
                //setam titlul
                holder.mSponsoredText.setText(data.mArticle.mSponsored);
                holder.mSponsoredText.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleSmallTitleSize());
                holder.mSponsoredText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);
            }else{
                //titlul este gol => il setam invizibil
                holder.mSponsoredLayout.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.mSponsoredLayout.setVisibility(View.INVISIBLE);
        }

    }
}
