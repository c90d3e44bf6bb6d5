/*
 * Binds an article paragraph row whose text is the item's mExtraContent string, taken as it is. It
 * picks day or night colors from the stored night-mode preference and applies the short-text size
 * and line-spacing preferences without any offset. It also makes links tappable.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.content.Context;
import android.text.method.LinkMovementMethod;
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

public class ViewHolder_Article_NoExt extends RecyclerView.ViewHolder {

    private ViewGroup mContainer;
    private TextView mParagraph;
    private Context mContext;
    private DisplayMetrics mMetrics;

    public ViewHolder_Article_NoExt(@NonNull View itemView) {
        super(itemView);

        this.mParagraph = itemView.findViewById(R.id.mParagraph);
        this.mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * Runs on each bind, so the context and display metrics are read again from the container
     * every time.
     */
    public void setData(final ViewHolder_Article_NoExt holder, ArticleList mData) {
        mContext = holder.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        // Both branches set the background and the text color; a recycled row would otherwise keep
        // the colors of the previous mode.
        if(CustomPreferences.getInstance(mContext).getmSpNightMode()){
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }else{
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        holder.mParagraph.setText(mData.mExtraContent);
        // The size is the short-text preference unchanged; a stored 16 gives 16 sp.
        holder.mParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleShortTextSize());
        // The spacing preference is turned from sp into pixels using the screen's display metrics
        // and added as extra spacing, with the multiplier kept at 1.
        holder.mParagraph.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(),mMetrics),1);

        holder.mParagraph.setLinkTextColor(mContext.getResources().getColor(R.color.digi24colorblue3));
        // Link spans in the text respond to taps only with LinkMovementMethod set; without it they
        // are drawn but can't be clicked.
        holder.mParagraph.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
