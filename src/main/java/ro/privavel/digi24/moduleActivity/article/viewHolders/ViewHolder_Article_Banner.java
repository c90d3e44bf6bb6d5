/*
 * Fills an ad slot in the article list. setData colours the container for night or day mode, then
 * looks for an ad view already stored for this row position. If one is found, it is moved into the
 * container. Otherwise the container is emptied and an InternalAds is constructed with the banner
 * id, the listener and the position, and the holder keeps no reference to that object.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.moduleAds.InternalAds;
import ro.privavel.digi24.moduleFragment.cautare.ModelAddsList;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Article_Banner extends RecyclerView.ViewHolder {

    private Context mContext;

    private RelativeLayout mContainerAdds;

    public ViewHolder_Article_Banner(@NonNull View itemView) {
        super(itemView);
        Log.d("LOGA", "ViewHolder_Article_Banner.ViewHolder_Article_Banner() - START");
        mContainerAdds = itemView.findViewById(R.id.mContainerAdds);
    }

    /**
     * mAddsList links row positions to ad views.
     */
    public void setData(ViewHolder_Article_Banner mViewHolder_Article_Banner, ArticleList mArticleElement, List<ModelAddsList> mAddsList, int position, InternalAds.InternalAdsListener mInternalAdsListener) {
        mContext = mViewHolder_Article_Banner.mContainerAdds.getContext();

        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mViewHolder_Article_Banner.mContainerAdds.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mViewHolder_Article_Banner.mContainerAdds.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
        }

        PublisherAdView mPublisherAdView = null;
        boolean isAdsAvaible = false;
        //find if we download it
        for (int i = 0; i < mAddsList.size(); i++) {
            if (mAddsList.get(i).mPosition == position) {
                mPublisherAdView = mAddsList.get(i).mAdd;
                isAdsAvaible = true;
            }
        }

        if (isAdsAvaible) {
            // A view can have only one parent, and addView throws if the ad is still attached to
            // another row's container.
            if (mPublisherAdView.getParent() != null) {
                ((ViewGroup) mPublisherAdView.getParent()).removeView(mPublisherAdView);
            }
            // Clears whatever a recycled holder showed before the stored ad is added.
            mViewHolder_Article_Banner.mContainerAdds.removeAllViews();
            mViewHolder_Article_Banner.mContainerAdds.addView(mPublisherAdView);
            mViewHolder_Article_Banner.mContainerAdds.setVisibility(View.VISIBLE);
        } else {
            mViewHolder_Article_Banner.mContainerAdds.removeAllViews();
            mViewHolder_Article_Banner.mContainerAdds.setVisibility(View.VISIBLE);
            // The row position is passed for both of the last two parameters; results go to
            // mInternalAdsListener, not to this holder.
            new InternalAds(mViewHolder_Article_Banner.mContainerAdds.getContext(), mArticleElement.mBanner.mBannerId, null, mInternalAdsListener, position, position);
        }
    }
}
