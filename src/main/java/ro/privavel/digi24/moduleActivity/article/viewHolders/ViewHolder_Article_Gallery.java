/*
 * Binds an image gallery row. setData colours the container for night or day mode, builds a
 * GalleryPagerAdapter over the gallery images and links the tab strip to the pager. It then forces
 * the pager to redraw and re-measure.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.moduleAdapter.GalleryPagerAdapter;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Article_Gallery extends RecyclerView.ViewHolder {
    private DisplayMetrics mMetrics;
    private Context mContext;

    private ViewGroup mContainer;
    private ViewPager mViewPager;
    private TabLayout mTab;

    public ViewHolder_Article_Gallery(@NonNull View itemView) {
        super(itemView);
        mContainer = itemView.findViewById(R.id.mContainer);
        mViewPager = itemView.findViewById(R.id.mPager);
        mTab = itemView.findViewById(R.id.mTab);
    }

    /**
     * The position and interface are not used here beyond passing them to the adapter.
     */
    public void setData(ViewHolder_Article_Gallery mViewHolder_Article_Gallery, ArticleList mArticleElement, ArticleAdapter.ArticleAdapterInterface mArticleAdapterInterface, int position) {
        mContext = mViewHolder_Article_Gallery.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();
        //night mode
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
        }

        // With no images the pager's adapter is cleared so a recycled holder shows nothing stale. The row
        // position is handed to the adapter together with the interface.
        if (mArticleElement.mGallery.mImagesGallery != null) {
            // A new adapter is created on every bind, so no page state carries over between
            // elements.
            GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(mContext, mArticleElement.mGallery.mImagesGallery, mArticleAdapterInterface, position);
            mViewPager.setAdapter(galleryPagerAdapter);
            // The second argument keeps the tabs refreshed when the adapter's data changes.
            mTab.setupWithViewPager(mViewPager, true);
        } else {
            mViewPager.setAdapter(null);
        }

        // Requests a redraw and a new layout pass so the row is measured again after the adapter
        // changes.
        mViewPager.invalidate();
        mViewPager.requestLayout();
    }
}
