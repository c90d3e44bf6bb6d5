/*
 * Shows an embedded Twitter or Instagram post inside a WebView. On each bind it sets the container
 * background by night mode, switches JavaScript, automatic window opening and DOM storage on or
 * off together using the single mActivateJS flag, and loads the stored markup as HTML data. If
 * loading throws, the exception is printed and the markup is loaded again without a base URL, but
 * only when it is non-null and not empty.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Article_Tw_Inst extends RecyclerView.ViewHolder
{
    private ViewGroup   mContainer;
    private WebView     mWebView;
    private Context mContext;
    private DisplayMetrics mMetrics;

    public ViewHolder_Article_Tw_Inst(@NonNull View itemView) {
        super(itemView);
        mWebView = (WebView) itemView.findViewById(R.id.mWebView);
        mContainer  = (ViewGroup) itemView.findViewById(R.id.mContainer);
    }

    /**
     * The WebView settings are applied on every bind because the same WebView is reused across
     * items, and a previous item's enabled JavaScript would otherwise carry over.
     */
    public void setData(ViewHolder_Article_Tw_Inst viewHolder_article_tw_inst, ArticleList mElement)
    {
        mContext = viewHolder_article_tw_inst.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        if(CustomPreferences.getInstance(mContext).getmSpNightMode())
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
        else
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));

        // All three settings follow one flag, so embeds that need scripts also get the storage and
        // window opening those scripts may use.
        viewHolder_article_tw_inst.mWebView.getSettings().setJavaScriptEnabled(mElement.mTwitterInstagram.mActivateJS);
        viewHolder_article_tw_inst.mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(mElement.mTwitterInstagram.mActivateJS);
        viewHolder_article_tw_inst.mWebView.getSettings().setDomStorageEnabled(mElement.mTwitterInstagram.mActivateJS);

        try
        {
            Log.d("asdasdasdasdasd", "" + mElement.mTwitterInstagram.mUrl);
            // mUrl holds HTML markup that is loaded as data. The base URL is picked from mType so
            // relative references resolve against that site. A non-null type matching neither name
            // loads the markup without a base URL.
            if(mElement.mTwitterInstagram.mType != null)
            {
                // contains is a substring match, so any type string holding "twitter" matches.
                // Twitter is tested first, so a type containing both names uses the Twitter base.
                if (mElement.mTwitterInstagram.mType.contains("twitter"))
                    viewHolder_article_tw_inst.mWebView.loadDataWithBaseURL("https://twitter.com", mElement.mTwitterInstagram.mUrl, "text/html", "UTF-8", null);
                else if (mElement.mTwitterInstagram.mType.contains("instagram"))
                    viewHolder_article_tw_inst.mWebView.loadDataWithBaseURL("https://instagram.com", mElement.mTwitterInstagram.mUrl, "text/html", "UTF-8", null);
                else
                    viewHolder_article_tw_inst.mWebView.loadDataWithBaseURL(null, mElement.mTwitterInstagram.mUrl, "text/html", "UTF-8", null);
            }
            else
                viewHolder_article_tw_inst.mWebView.loadDataWithBaseURL(null, mElement.mTwitterInstagram.mUrl, "text/html", "UTF-8", null);
        }
        catch (Exception e)
        {
            // This fallback runs when an exception is thrown while choosing or loading the
            // content.
            e.printStackTrace();
            Log.d("asdasdasdasdasd", "" + mElement.mTwitterInstagram.mUrl);
            // The retry is skipped for null or empty markup, leaving the WebView with whatever it
            // showed before.
            if(mElement.mTwitterInstagram.mUrl != null && !mElement.mTwitterInstagram.mUrl.equals(""))
                viewHolder_article_tw_inst.mWebView.loadDataWithBaseURL(null, mElement.mTwitterInstagram.mUrl, "text/html", "UTF-8", null);
        }
    }
}
