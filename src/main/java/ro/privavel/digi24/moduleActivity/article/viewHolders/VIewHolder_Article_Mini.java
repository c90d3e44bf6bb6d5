/*
 * Binds one compact article-link row. setData fills the image and title from the linked article
 * and colours the container and title for night or day mode from CustomPreferences. It applies the
 * stored small-title size and line spacing. A tap sends the linked article's id to the adapter
 * interface.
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

public class VIewHolder_Article_Mini extends RecyclerView.ViewHolder {

    private DisplayMetrics mMetrics;
    private Context mContext;

    private SimpleDraweeView mImage;
    private TextView mTitle;
    private ViewGroup mContainer;

    public VIewHolder_Article_Mini(@NonNull View itemView) {
        super(itemView);
        mImage = itemView.findViewById(R.id.mImage);
        mTitle = itemView.findViewById(R.id.mTitle);
        mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * Theme colours go to this instance's views and content goes to the passed holder's views, so
     * the two match only when the passed holder is this one. The context and metrics are refreshed
     * on each bind.
     */
    public void setData(final VIewHolder_Article_Mini mVIewHolder_Article_Mini, final ArticleList mArticleElement, final ArticleAdapter.ArticleAdapterInterface mArticleAdapterInterface) {
        mContext = mVIewHolder_Article_Mini.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();
        if (mArticleAdapterInterface != null) {
            // The click listener is set only when an interface is given.
            mVIewHolder_Article_Mini.mContainer.setOnClickListener(v -> mArticleAdapterInterface.onRedirectToArticleId(mArticleElement.mHomeArticle.mId));
        }

        //night mode
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mTitle.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        // Fresco loads the image from the parsed URI of the article's image string.
        mVIewHolder_Article_Mini.mImage.setImageURI(Uri.parse(mArticleElement.mHomeArticle.mImage));
        mVIewHolder_Article_Mini.mTitle.setText(mArticleElement.mHomeArticle.mTitle);
        mVIewHolder_Article_Mini.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleSmallTitleSize());
        // The spacing preference is in sp and is converted to pixels with the display metrics; the
        // multiplier of 1 means only this extra amount is added. For example, 4 sp at a
        // scaledDensity of 2 adds 8 px per line.
        mVIewHolder_Article_Mini.mTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
    }
}
