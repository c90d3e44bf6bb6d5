/*
 * Binds an image with a caption. setData colours the container and caption for night or day mode
 * and loads mCaption.mImage into the image view. It makes the image open a larger version through
 * the adapter interface's onImageTap. The caption uses the publish-size and line-spacing
 * preferences.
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

public class ViewHolder_Article_Caption extends RecyclerView.ViewHolder {
    private DisplayMetrics mMetrics;
    private Context mContext;

    private SimpleDraweeView mImage;
    private TextView mCaption;
    private ViewGroup mContainer;

    public ViewHolder_Article_Caption(@NonNull View itemView) {
        super(itemView);
        mImage = itemView.findViewById(R.id.mImage);
        mCaption = itemView.findViewById(R.id.mCaption);
        mContainer = itemView.findViewById(R.id.mContainer);

    }

    /**
     * The context comes from the passed holder, and theming uses this instance's fields. Unlike
     * the link rows, the interface is not null-checked before it is captured in the click
     * listeners.
     */
    public void setData(ViewHolder_Article_Caption mViewHolder_Article_Caption, ArticleList mArticleHomeElement, ArticleAdapter.ArticleAdapterInterface mArticleAdapterInterface) {
        mContext = mViewHolder_Article_Caption.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();
        //night mode
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mCaption.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mCaption.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }


        // The displayed image is always the regular one; the XL image is used only as the tap
        // target.
        mViewHolder_Article_Caption.mImage.setImageURI(Uri.parse(mArticleHomeElement.mCaption.mImage));
        // The XL image is preferred, with the regular image as fallback. Both strings must be
        // non-null for isEmpty. If both are empty any earlier listener is cleared.
        if (!mArticleHomeElement.mCaption.mXLImage.isEmpty()) {
            mViewHolder_Article_Caption.mImage.setOnClickListener(v -> mArticleAdapterInterface.onImageTap(mArticleHomeElement.mCaption.mXLImage));
        } else if (!mArticleHomeElement.mCaption.mImage.isEmpty()) {
            mViewHolder_Article_Caption.mImage.setOnClickListener(v -> mArticleAdapterInterface.onImageTap(mArticleHomeElement.mCaption.mImage));
        } else {
            mViewHolder_Article_Caption.mImage.setOnClickListener(null);
        }

        mViewHolder_Article_Caption.mCaption.setText(mArticleHomeElement.mCaption.mText);
        // Uses the same publish-size preference as the author row.
        mViewHolder_Article_Caption.mCaption.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticlePublishSize());
        // For example, 4 sp at a scaledDensity of 2 adds 8 px of extra line spacing.
        mViewHolder_Article_Caption.mCaption.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(), mMetrics), 1);
    }
}
