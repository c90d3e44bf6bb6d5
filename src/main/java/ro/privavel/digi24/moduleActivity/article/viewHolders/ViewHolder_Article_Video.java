/*
 * Rebuilds a video row on every bind. The container is emptied first. It then either gets a new
 * CustomVideoExo, set up with the URL, image, key and pre-roll plus the offline flag, callback and
 * position, or it is sized to the stored mVideoContainerHeight when the video should not be shown
 * or its URL or image is missing. In the shown case, the row's measured height and width are
 * reported to the adapter callback after layout. Any exception during setup is printed and the row
 * is left as it stands.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.article.customViews.CustomVideoExo;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.moduleActivity.article.utils.VideoData;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Article_Video extends RecyclerView.ViewHolder
{
    private ViewGroup   mContainer;
    private Context mContext;
    private DisplayMetrics mMetrics;

    public ViewHolder_Article_Video(@NonNull View itemView) {
        super(itemView);
        mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * position is passed through to the player view along with the callback.
     */
    public void setData(ViewHolder_Article_Video viewHolder_article_video, ArticleList mElement, ArticleAdapter.ArticleAdapterInterface cbInterface, int position)
    {
        mContext = viewHolder_article_video.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        if(CustomPreferences.getInstance(mContext).getmSpNightMode())
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
        else
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));

        // The container is cleared first because holders are recycled; otherwise a player from an
        // earlier item would stay next to the new one.
        viewHolder_article_video.mContainer.removeAllViews();
        Log.d("asdadasdas", "ici 0: " + mContext);
        Log.d("asdadasdas", "ici 1: " + mElement.mVideo.mData.mUrl);
        Log.d("asdadasdas", "ici 2: " + mElement.mVideo.mData.mImage);
        Log.d("asdadasdas", "ici 3: " + mElement.mVideo.mData.mVideoKey);
        Log.d("asdadasdas", "ici 4: " + mElement.mVideo.mData.mPreRoll);

        try
        {
            // All three must hold: the show flag, a URL and an image. If any fails, the row takes
            // the stored fixed height and has no player.
            if(mElement.mVideo.mData.mIsToShow && mElement.mVideo.mData.mUrl != null && mElement.mVideo.mData.mImage != null)
            {
                ViewGroup.LayoutParams showParams = viewHolder_article_video.mContainer.getLayoutParams();
                // WRAP_CONTENT lets the added player decide the row's height instead of keeping a
                // height set by an earlier bind.
                showParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHolder_article_video.mContainer.setLayoutParams(showParams);
                viewHolder_article_video.mContainer.addView(new CustomVideoExo(mContext).setData(new VideoData(mElement.mVideo.mData.mUrl, mElement.mVideo.mData.mImage, mElement.mVideo.mData.mVideoKey, mElement.mVideo.mData.mPreRoll), mElement.isOffline, cbInterface, position));
                viewHolder_article_video.mContainer.invalidate();
                viewHolder_article_video.mContainer.requestLayout();
                // The measurement is posted to run later on the UI thread, after the layout
                // requested just above. The callback receives the height first, then the width.
                viewHolder_article_video.mContainer.post(() ->
                {
                    int height = viewHolder_article_video.mContainer.getMeasuredHeight();
                    cbInterface.onVideoLayoutheight(height, viewHolder_article_video.mContainer.getMeasuredWidth());
                });
            }
            else
            {
                ViewGroup.LayoutParams layoutParams = viewHolder_article_video.mContainer.getLayoutParams();
                // The stored height is used as pixels, since LayoutParams.height is in pixels. A
                // value of 0 collapses the row.
                layoutParams.height = mElement.mVideo.mData.mVideoContainerHeight;
                viewHolder_article_video.mContainer.setLayoutParams(layoutParams);
                viewHolder_article_video.mContainer.invalidate();
                viewHolder_article_video.mContainer.requestLayout();
            }
        }
        catch (Exception e){e.printStackTrace();}
    }
}
