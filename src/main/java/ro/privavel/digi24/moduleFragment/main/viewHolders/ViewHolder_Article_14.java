/*
 * Binds one home-feed article into a card with an image, category, title, publish date and an
 * optional sponsored strip. The constructor looks up the child views once. setData runs on every
 * bind and rewrites each part in turn: the click listener, the night or day colors, the content
 * with text sizes taken from preferences, and last the sponsored strip. Sizes and line spacing are
 * read from CustomPreferences on each bind, so a changed preference shows on the next bind. The
 * strip's width depends on the image's laid-out width, so it is set in a posted task.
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

public class ViewHolder_Article_14  extends RecyclerView.ViewHolder {
    /**
     * Context and display metrics are refreshed from the container at the start of each setData,
     * so they hold values only after the first bind.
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
     * Looks each child up by id once; every id must exist in the inflated layout, because setData
     * uses the fields without null checks.
     */
    public ViewHolder_Article_14(View itemView) {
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
     * The click lambda captures position by value, so a click reports the index passed at this
     * holder's most recent bind.
     */
    public void setData(ViewHolder_Article_14 holder, HomeList data, final int position, final HomeAdapter.HomeAdapterInterface callback, Tools mTools){
        mContext=holder.mContainer.getContext();
        mMetrics=mContext.getResources().getDisplayMetrics();

        // A null callback sets no listener, so a listener from an earlier bind of this holder
        // stays in place.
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
            // Day mode uses categ_image_bg for the container, unlike the mode_day_bg_container
            // used by the other article holders here.
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.categ_image_bg));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        //main image
        holder.mImage.setImageURI(Uri.parse(data.mArticle.mImage));
        //asignare data
        holder.mTitle.setText(mTools.spannedLabelTagWithText(data.mArticle.mTitle,data.mArticle.mLabel));
        // The size is given in sp, so it also scales with the system font setting.
        holder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        // Line spacing is extra space added to each line. applyDimension turns the sp preference
        // into pixels with the scaled density, so 4 sp at a scaled density of 2.0 adds 8 px. The
        // multiplier 1f keeps the font's own spacing.
        holder.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);

        holder.mCategory.setText(data.mArticle.mCategoryTitle);
        holder.mCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleCategorySize());
        holder.mCategory.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);


        // A null date leaves the view empty but still visible in this layout.
        holder.mPublish.setText(data.mArticle.mPublishDate);
        holder.mPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        holder.mPublish.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1f);


        // Only a non-null, non-empty sponsored title shows the strip. When mSponsored is null, the
        // strip is hidden as well.
        if(data.mArticle.mSponsored!=null){
            if(!data.mArticle.mSponsored.equals("")){
                //s-a completat titlu => apare
                holder.mSponsoredLayout.setVisibility(View.VISIBLE);
                // The strip is 9/10 of the image width, and the division happens first: 1085 px
                // gives 108*9 = 972. It is set once the image has been laid out.
                holder.mImage.post(() -> {
                    ViewGroup.LayoutParams mParamsSponsored = holder.mSponsoredLayout.getLayoutParams();
                    int w=(holder.mImage.getWidth()/10)*9;
                    mParamsSponsored.width = w;
                    // Setting the params again requests a new layout with the changed width;
                    // changing the width field alone would not.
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
            // INVISIBLE keeps the strip's space, so the card keeps the same room for it whether or
            // not a sponsor is shown.
            holder.mSponsoredLayout.setVisibility(View.INVISIBLE);
        }

    }
}
