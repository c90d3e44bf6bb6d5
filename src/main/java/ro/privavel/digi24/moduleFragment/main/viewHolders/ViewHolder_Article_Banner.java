/*
 * Fills a recycled banner slot in the home feed. It either moves in an ad view that was already
 * built for this adapter position, or hands the empty container to a new InternalAds. The
 * container gets the theme background and is left visible in both cases.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleAds.InternalAds;
import ro.privavel.digi24.moduleFragment.cautare.ModelAddsList;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Article_Banner  extends RecyclerView.ViewHolder {
    private RelativeLayout mContainerAdds;
    private Context mContext;

    public ViewHolder_Article_Banner(View itemView){
        super(itemView);

        mContainerAdds= (RelativeLayout) itemView.findViewById(R.id.mContainerAdds);
    }

    /**
     * position is matched against each entry's mPosition, and the same value is passed twice to
     * InternalAds when no entry matches.
     */
    public void setData(ViewHolder_Article_Banner holder, HomeList data, List<ModelAddsList> mPublisherAdViewList,final int position, InternalAds.InternalAdsListener callback){
        mContext=holder.mContainerAdds.getContext();

        //theme
        if(CustomPreferences.getInstance(mContext).getmSpNightMode()){
            holder.mContainerAdds.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
        }else{
            holder.mContainerAdds.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
        }

        //banner
        PublisherAdView mBanner=null;
        boolean mGasit=false;
        // The whole list is scanned without stopping, so if several entries share this position
        // the last one wins.
        for(int i=0; i<mPublisherAdViewList.size(); i++){
            if(mPublisherAdViewList.get(i).mPosition==position){
                mBanner=mPublisherAdViewList.get(i).mAdd;
                mGasit=true;
            }
        }
        //load banner
        if(mGasit){
            // An Android view can have only one parent, so the ad is detached from wherever an
            // earlier bind placed it before it is added here.
            if(mBanner.getParent()!=null){
                ((ViewGroup) (mBanner.getParent())).removeView(mBanner);
            }
            // This clears whatever an earlier item left in this recycled container.
            holder.mContainerAdds.removeAllViews();
            holder.mContainerAdds.addView(mBanner);
            holder.mContainerAdds.setVisibility(View.VISIBLE);
        }else{
            holder.mContainerAdds.removeAllViews();
            holder.mContainerAdds.setVisibility(View.VISIBLE);
            // When no prebuilt ad exists, the emptied container is passed to a new InternalAds
            // together with the item's banner id, the callback and the position; no reference to
            // it is kept.
            new InternalAds(holder.mContainerAdds.getContext(),data.mBanner.mBannerId,null,callback,position,position);
        }
    }
}
