/*
 * Binds one article text row that shows the plain text of the item's mH element. It picks day or
 * night colors from the stored night-mode preference and sizes the text 2 sp above the short-text
 * preference. It then makes any links in the text tappable.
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

public class ViewHolder_Article_H extends RecyclerView.ViewHolder {

    private ViewGroup mContainer;
    private TextView mParagraph;
    private Context mContext;
    private DisplayMetrics mMetrics;

    public ViewHolder_Article_H(@NonNull View itemView) {
        super(itemView);

        this.mParagraph = itemView.findViewById(R.id.mParagraph);
        this.mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * Runs on every bind, so both branches set the background and the text color; without either
     * one, a recycled row could keep the colors of the other mode.
     */
    public void setData(final ViewHolder_Article_H holder, ArticleList mData) {
        mContext = holder.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        if(CustomPreferences.getInstance(mContext).getmSpNightMode()){
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }else{
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        holder.mParagraph.setText(mData.mH.mElement.text());
        // The size is the stored short-text size plus 2 sp; for example, a preference of 16 gives
        // 18 sp.
        holder.mParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleShortTextSize()+2);
        // The line-spacing preference is converted from sp to pixels with the screen's display
        // metrics and added as extra spacing, with the multiplier left at 1.
        holder.mParagraph.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(),mMetrics),1);

        holder.mParagraph.setLinkTextColor(mContext.getResources().getColor(R.color.digi24colorblue3));
        holder.mParagraph.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
