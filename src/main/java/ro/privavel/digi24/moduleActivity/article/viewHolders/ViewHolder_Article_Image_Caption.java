/*
 * Binds an image-caption row. It sets colors from the night-mode preference and fills the caption
 * from the item's mExtraContent. The text size comes from the publish-size preference, and the
 * stored line spacing is converted from sp to pixels.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Article_Image_Caption extends RecyclerView.ViewHolder {

    private ViewGroup mContainer;
    private TextView mCaption;
    private Context mContext;
    private DisplayMetrics mMetrics;

    public ViewHolder_Article_Image_Caption(@NonNull View itemView) {
        super(itemView);

        this.mCaption = itemView.findViewById(R.id.mCaption);
        this.mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * Called on each bind, so the context and display metrics are read again from the container
     * view every time.
     */
    public void setData(final ViewHolder_Article_Image_Caption holder, ArticleList mData) {
        mContext = holder.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        // Both branches set the background and the text color so a recycled row never keeps the
        // other mode's colors.
        if(CustomPreferences.getInstance(mContext).getmSpNightMode()){
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mCaption.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }else{
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mCaption.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        holder.mCaption.setText(mData.mExtraContent);
        // The caption uses the publish-size preference as it is, with no offset added.
        holder.mCaption.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        // The spacing preference is converted from sp to pixels with the display metrics and added
        // as extra spacing, with a multiplier of 1.
        holder.mCaption.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(),mMetrics),1);
    }
}
