/*
 * Binds one related-article row, the same way as the compact row except for the title size.
 * setData sets the image and title from the linked article, colours the container and title for
 * night or day mode, and applies the stored article-title size and line spacing. A tap sends the
 * article id to the adapter interface when one is given.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.utils.CustomPreferences;

public class VIewHolder_Article_Related extends RecyclerView.ViewHolder {
    private DisplayMetrics mMetrics;
    private Context mContext;

    private SimpleDraweeView mImage;
    private TextView mTitle;
    private ViewGroup mContainer;

    public VIewHolder_Article_Related(@NonNull View itemView) {
        super(itemView);
        mImage = itemView.findViewById(R.id.mImage);
        mTitle = itemView.findViewById(R.id.mTitle);
        mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * The context comes from the passed holder, but theming writes to this instance's own views;
     * these agree only when the holder passed is this one.
     */
    public void setData(final VIewHolder_Article_Related mVIewHolder_Article_Related, final ArticleList mArticleElement, ArticleAdapter.ArticleAdapterInterface mArticleAdapterInterface) {
        mContext = mVIewHolder_Article_Related.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();
        if (mArticleAdapterInterface != null) {
            // The click listener is set only when an interface is given.
            mVIewHolder_Article_Related.mContainer.setOnClickListener(v -> mArticleAdapterInterface.onRedirectToArticleId(mArticleElement.mHomeArticle.mId));
        }

        //night mode
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }


        mVIewHolder_Article_Related.mImage.setImageURI(Uri.parse(mArticleElement.mHomeArticle.mImage));
        mVIewHolder_Article_Related.mTitle.setText(mArticleElement.mHomeArticle.mTitle);
        // Uses the full article-title size rather than the small-title size used by the compact
        // row.
        mVIewHolder_Article_Related.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        // Extra spacing in sp becomes pixels through the display metrics; for example, 3 sp at a
        // scaledDensity of 3 adds 9 px.
        mVIewHolder_Article_Related.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);

    }
}
