/*
 * Binds a compact article card with an image, a category label, a title in the small-title size, a
 * publish date and an optional sponsored strip. The constructor finds the views once, and setData
 * rewrites them on every bind: click listener, theme colors, content and sizes, category
 * visibility, then the sponsored strip. Whether the category is shown is decided by two checks run
 * in order, and the second can only hide it. The strip width is set after layout through a task
 * posted on the image view.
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

public class ViewHolder_Article_16  extends RecyclerView.ViewHolder {
    /**
     * Taken from the container on each setData, so these are set only once the holder has been
     * bound.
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

    public ViewHolder_Article_16(View itemView) {
        super(itemView);

        mImage = (SimpleDraweeView) itemView.findViewById(R.id.mImage);
        mTitle = (TextView) itemView.findViewById(R.id.mTitle);
        mCategory = (TextView) itemView.findViewById(R.id.mCategory);
        mPublish = (TextView) itemView.findViewById(R.id.mPublish);

        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);
        mSponsoredText= (TextView) itemView.findViewById(R.id.mSponsoredText);
        mSponsoredLayout= (ViewGroup) itemView.findViewById(R.id.mSponsoredLayout);
    }

    /**
     * The click lambda captures position by value, so clicks report the index given at the last
     * bind.
     */
    public void setData(ViewHolder_Article_16 holder, HomeList data, final int position, final HomeAdapter.HomeAdapterInterface callback, Tools mTools){
        mContext=holder.mContainer.getContext();
        mMetrics=mContext.getResources().getDisplayMetrics();

        // A null callback leaves any listener from an earlier bind of this holder untouched.
        if (callback != null) {
            holder.mContainer.setOnClickListener(view -> callback.onItemClicked(position));
        }

        //theme
        if(CustomPreferences.getInstance(mContext).getmSpNightMode()){
            // Only the container, title and date are recolored; the category keeps its layout
            // color in both modes.
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        //main image
        holder.mImage.setImageURI(Uri.parse(data.mArticle.mImage));
        //asignare data
        holder.mCategory.setText(data.mArticle.mCategoryTitle);
        holder.mCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleCategorySize());
        // The sp preference becomes extra pixels per line via the scaled density, for example 5 sp
        // at 2.0 gives 10 px; the multiplier 1f keeps normal spacing.
        holder.mCategory.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);
        // When mInCategory is set the label is GONE, otherwise VISIBLE, which also undoes a hidden
        // state left by a previous item.
        if(data.mArticle.mInCategory){
            holder.mCategory.setVisibility(View.GONE);
        }else {
            holder.mCategory.setVisibility(View.VISIBLE);
        }

        // Runs after the branch above, so it can only hide. A top-video article with an empty
        // category title loses the label even when mInCategory is false. Because of the
        // short-circuit, equals is reached only for top-video articles, and their mCategoryTitle
        // must be non-null.
        if(data.mArticle.mInTopVideoCategory && data.mArticle.mCategoryTitle.equals("")){
            holder.mCategory.setVisibility(View.GONE);
        }

        holder.mTitle.setText(mTools.spannedLabelTagWithText(data.mArticle.mTitle,data.mArticle.mLabel));
        // The title uses the small-title size, the same preference as the sponsored text below.
        holder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleSmallTitleSize());
        holder.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);

        // The date stays visible in every case; a null date shows as an empty line.
        holder.mPublish.setText(data.mArticle.mPublishDate);
        holder.mPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        holder.mPublish.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);


        if(data.mArticle.mSponsored!=null){
            if(!data.mArticle.mSponsored.equals("")){
                //s-a completat titlu => apare
                holder.mSponsoredLayout.setVisibility(View.VISIBLE);
                // The strip is 9/10 of the image width, with integer division first: 1085 px gives
                // 972. It is set once the image has been laid out.
                holder.mImage.post(() -> {
                    ViewGroup.LayoutParams mParamsSponsored = holder.mSponsoredLayout.getLayoutParams();
                    // For an image 500 px wide this gives (500/10)*9 = 450 px.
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
            //titlul este gol => il setam invizibil
            holder.mSponsoredLayout.setVisibility(View.INVISIBLE);
        }

    }
}
