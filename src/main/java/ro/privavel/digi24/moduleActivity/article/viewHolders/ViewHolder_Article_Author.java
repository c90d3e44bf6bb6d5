/*
 * Binds an author line from the element's mExtraContent. It colours only the container background
 * for night or day mode; the text colour is left as it is. It sizes the text with the publish-size
 * preference.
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

public class ViewHolder_Article_Author extends RecyclerView.ViewHolder {

    private DisplayMetrics mMetrics;
    private Context mContext;

    private TextView mAuthor;
    private ViewGroup mContainer;

    public ViewHolder_Article_Author(@NonNull View itemView) {
        super(itemView);
        mAuthor = itemView.findViewById(R.id.mAuthor);
        mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * The background is set on this instance's container, and the text on the passed holder's
     * view.
     */
    public void setData(ViewHolder_Article_Author mViewHolder_Article_Author, ArticleList mArticleElement) {
        mContext = mViewHolder_Article_Author.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();
        //night mode
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
        }

        mViewHolder_Article_Author.mAuthor.setText(mArticleElement.mExtraContent);
        // Shares the publish-size preference with the image caption row.
        mViewHolder_Article_Author.mAuthor.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        // For example, 2 sp of extra spacing at a scaledDensity of 2.5 adds 5 px between lines.
        mViewHolder_Article_Author.mAuthor.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
    }
}
