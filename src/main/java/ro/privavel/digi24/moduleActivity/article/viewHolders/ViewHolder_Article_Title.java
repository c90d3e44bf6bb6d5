/*
 * Binds an article's title row: it picks container and text colors from the night-mode preference,
 * displays mExtraContent, and applies the title text size and the shared article line spacing from
 * CustomPreferences.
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

public class ViewHolder_Article_Title extends RecyclerView.ViewHolder
{
    private TextView    mTitle;
    private ViewGroup   mContainer;
    private Context mContext;
    private DisplayMetrics mMetrics;


    public ViewHolder_Article_Title(@NonNull View itemView)
    {
        super(itemView);
        mTitle = (TextView) itemView.findViewById(R.id.mTitle);
        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);
    }

    /**
     * The context is taken from the bound holder's container before any colors or sizes are looked
     * up.
     */
    public void setData(ViewHolder_Article_Title viewHolder_article_title, ArticleList mElement)
    {
        mContext = viewHolder_article_title.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        // Colors are set on both branches on every bind so that a recycled holder does not keep
        // day or night colors from an earlier item.
        if(CustomPreferences.getInstance(mContext).getmSpNightMode())
        {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }
        else
        {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        viewHolder_article_title.mTitle.setText(mElement.mExtraContent);
        // The title size preference is read in sp, so the user's system font scale also affects
        // it.
        viewHolder_article_title.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        // Line spacing uses the same preference as body text, converted from sp to pixels and
        // added with a multiplier of 1.
        viewHolder_article_title.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                                        CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(),
                                                        mMetrics), 1);
    }
}
