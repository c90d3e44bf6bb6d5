/*
 * Binds the row that shows an article's publish text: it picks container and text colors from the
 * night-mode preference, sets mExtraContent as the text, and applies the publish text size and the
 * shared article line spacing from CustomPreferences.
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

public class ViewHolder_Article_Publish extends RecyclerView.ViewHolder
{
    private TextView mPublish;
    private ViewGroup   mContainer;
    private Context mContext;
    private DisplayMetrics mMetrics;


    public ViewHolder_Article_Publish(@NonNull View itemView)
    {
        super(itemView);
        mPublish = (TextView) itemView.findViewById(R.id.mPublish);
        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);
    }

    /**
     * The context comes from the bound holder's container, and the text is set on that holder's
     * TextView. The colors are applied to this instance's own views.
     */
    public void setData(ViewHolder_Article_Publish viewHolder_article_publish, ArticleList mElement)
    {
        mContext = viewHolder_article_publish.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        // Colors are set on every bind because recycled holders could otherwise keep the colors of
        // the other mode.
        if(CustomPreferences.getInstance(mContext).getmSpNightMode())
        {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }
        else
        {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mPublish.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        viewHolder_article_publish.mPublish.setText(mElement.mExtraContent);
        // The size is taken as sp, so the system font scale still applies on top of the stored
        // preference.
        viewHolder_article_publish.mPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        // The spacing preference is converted from sp to pixels and added to each line with a
        // multiplier of 1.
        viewHolder_article_publish.mPublish.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(),
                        mMetrics), 1);
    }
}
