/*
 * Binds a list of articles into RecyclerView rows, each with a label-tagged title, a feature image
 * and, for articles flagged with hasAdd, an ad slot. setData replaces the articles and the two ad
 * unit ids. onBindViewHolder shows an ad already held in mAddLists, or else requests one through
 * InternalAds, which later calls onAdLoaded with the row position so that row is redrawn with the
 * ad. Row taps go to CautareAdapterInterface.onArticleTap with the article id.
 */
package ro.privavel.digi24.moduleFragment.cautare;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.TopCititeConfig;
import ro.privavel.digi24.moduleAds.InternalAds;

public class CautareAdapter extends RecyclerView.Adapter<CautareAdapter.ViewHolder> implements InternalAds.InternalAdsListener {

    private CautareAdapterInterface mListener;
    private Context mContext;
    private Typeface mFontBold;

    private List<TopCititeConfig.Data.LayoutList.Article> mData;
    /**
     * Loaded ads, each tagged with the adapter position it was requested for; setData and reset
     * empty it so ads do not carry over to a new list.
     */
    private List<ModelAddsList> mAddLists;
    private String mAddUnit1;
    private String mAddUnit2;
    /**
     * Whether an ad request has gone out since the last setData; it picks between mAddUnit1 and
     * mAddUnit2.
     */
    private boolean wasFirstShown = false;

    CautareAdapter(Context context, CautareAdapterInterface listener) {
        mListener = listener;
        mData = new ArrayList<>();
        mContext = context;
        mAddLists = new ArrayList<>();
        mFontBold = Typeface.createFromAsset(context.getAssets(), "font/zillaslab_bold.otf");
    }

    /**
     * Storing the ad and then notifying its position makes that row rebind, and this time
     * onBindViewHolder finds the ad in mAddLists and shows it.
     */
    @Override
    public void onAdLoaded(PublisherAdView add, int position) {
        mAddLists.add(new ModelAddsList(position, add));
        notifyItemChanged(position);
    }

    void reset() {
        mData = new ArrayList<>();
        mData.clear();
        mAddLists = new ArrayList<>();
    }

    /**
     * topcititeAdunit needs at least two entries because indexes 0 and 1 are read; with fewer, get
     * throws before the article list changes.
     */
    void setData(List<TopCititeConfig.Data.LayoutList.Article> data, List<TopCititeConfig.Data.ADS> topcititeAdunit) {
        wasFirstShown = false;
        mAddLists = new ArrayList<>();
        mAddUnit1 = topcititeAdunit.get(0).adunitid;
        mAddUnit2 = topcititeAdunit.get(1).adunitid;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public CautareAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.older_row_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final TopCititeConfig.Data.LayoutList.Article item = mData.get(position);
        holder.mTitle.setText(spannedLabelTagWithText(item.articleItem.title, item.articleItem.label));
        holder.mTitle.setTypeface(mFontBold);
        holder.mImage.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        holder.mImage.setImageURI(Uri.parse(item.articleItem.featureImage != null && item.articleItem.featureImage.imageMFile != null ? item.articleItem.featureImage.imageMFile : ""));


        if(item.articleItem.hasAdd) {
            PublisherAdView add = null;
            boolean foundInList = false;
            // The loop does not stop at a match, so if several entries share a position, the last
            // one wins.
            for (int i = 0; i < mAddLists.size(); i++) {
                if (mAddLists.get(i).mPosition == position) {
                    add = mAddLists.get(i).mAdd;
                    foundInList = true;
                }
            }

            if (foundInList) {
                // A view may have only one parent, and addView throws while the ad is still
                // attached to a row it was shown in before, so it is detached first.
                if (add.getParent() != null) {
                    ((ViewGroup) add.getParent()).removeView(add);
                }

                holder.mContainerAdds.removeAllViews();
                holder.mContainerAdds.addView(add);
                holder.mContainerAdds.setVisibility(View.VISIBLE);
            } else {
                // Clears any ad view left from this recycled holder's previous row.
                holder.mContainerAdds.removeAllViews();
                // the ad is delivered later through onAdLoaded
                if (!wasFirstShown) {
                    new InternalAds(mContext, mAddUnit1, null, this, 1, position);
                    wasFirstShown = true;
                } else {
                    new InternalAds(mContext, mAddUnit2, null, this, 2, position);
                }
            }
        }else{
            holder.mContainerAdds.setVisibility(View.GONE);
        }

        holder.mContainer.setOnClickListener(v -> mListener.onArticleTap(item.articleItem.id));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;
        SimpleDraweeView mImage;
        LinearLayout mContainer;
        RelativeLayout mContainerAdds;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title_opinii);
            mImage = itemView.findViewById(R.id.image_opinii);
            mContainer = itemView.findViewById(R.id.mContainer);
            mContainerAdds = itemView.findViewById(R.id.mAddContainer);
        }
    }

    /**
     * Builds " LABEL   title", where the leading space and the upper-cased label get a bold text
     * appearance and the background span covers one more character. Example: label "live" and
     * title "Vot" give " LIVE   Vot"; labeltitleSize is 5, so the text style covers indexes 0-4
     * and the background covers 0-5. An empty label returns the bare title, and any exception,
     * such as one from a null label, is logged and also falls back to the bare title.
     */
    private Spannable spannedLabelTagWithText(String title, String label) {
        try {
            if (label.equals("")) {
                return new SpannableString(title);
            }


            String labelConverted = label.toUpperCase();
            String newTitle = " " + labelConverted + "   " + title;

            int labeltitleSize = labelConverted.length() + 1;
            ColorStateList foregroundColour = new ColorStateList(new int[][]{{}}, new int[]{-0x1});
            TextAppearanceSpan textAppearanceTitleSpan = new TextAppearanceSpan(null, Typeface.BOLD, -0x1, foregroundColour, null);
            BackgroundColorSpan backgroundYellowSpan = new BackgroundColorSpan(-902279);

            Spannable spannable = new SpannableString(newTitle);

            spannable.setSpan(textAppearanceTitleSpan, 0, labeltitleSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(backgroundYellowSpan, 0, labeltitleSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } catch (Exception e) {
            Log.d("Spannable text title ", e.toString());
        }
        return new SpannableString(title);
    }

    public interface CautareAdapterInterface {
        void onArticleTap(int articleId);
    }
}
