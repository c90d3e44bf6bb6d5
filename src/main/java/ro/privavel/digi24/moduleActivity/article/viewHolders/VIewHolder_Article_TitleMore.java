/*
 * Binds a plain text row that shows the element's mExtraContent. setData colours the container and
 * text for night or day mode and sizes the text 2 sp larger than the stored short-text size. It
 * applies the shared line-spacing preference.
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

public class VIewHolder_Article_TitleMore extends RecyclerView.ViewHolder {
    private DisplayMetrics mMetrics;
    private Context mContext;

    private TextView mParagraph;
    private ViewGroup mContainer;

    public VIewHolder_Article_TitleMore(@NonNull View itemView) {
        super(itemView);
        mParagraph = itemView.findViewById(R.id.mParagraph);
        mContainer = itemView.findViewById(R.id.mContainer);

    }

    /**
     * Theming targets this instance's views, while the text goes to the passed holder.
     */
    public void setData(VIewHolder_Article_TitleMore mVIewHolder_Article_TitleMore, ArticleList mArticleElement) {
        mContext = mVIewHolder_Article_TitleMore.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();
        //night mode
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        mVIewHolder_Article_TitleMore.mParagraph.setText(mArticleElement.mExtraContent);
        // The size is the short-text preference plus 2; for example, a stored 14 gives 16 sp.
        mVIewHolder_Article_TitleMore.mParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, (CustomPreferences.getInstance(mContext).getmSpArticleShortTextSize()) + 2);
        // The line-spacing preference is in sp and is converted to pixels; the multiplier 1 keeps
        // the normal line height and adds only this amount.
        mVIewHolder_Article_TitleMore.mParagraph.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);

    }
}
