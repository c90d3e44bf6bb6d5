/*
 * Shows an embedded social or video iframe in a WebView. setData colours the container and sets
 * JavaScript, automatic window opening and DOM storage from the element's mActivateJS flag. It
 * rewrites the stored iframe element to fill the row's width and loads its HTML as the page
 * content.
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

public class ViewHolder_Article_Fb_Yt extends RecyclerView.ViewHolder {
    private DisplayMetrics mMetrics;
    private Context mContext;

    private WebView mWebView;
    private ViewGroup mContainer;

    public ViewHolder_Article_Fb_Yt(@NonNull View itemView) {
        super(itemView);
        mWebView = itemView.findViewById(R.id.mWebView);
        mContainer = itemView.findViewById(R.id.mContainer);

    }

    public void setData(final ViewHolder_Article_Fb_Yt mViewHolder_Article_Fb_Yt, ArticleList mArticleElement) {
        mContext = mViewHolder_Article_Fb_Yt.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();
        //night mode
        if (CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
        }

        // All three settings follow the same flag, so a recycled WebView is reset for each
        // element.
        mViewHolder_Article_Fb_Yt.mWebView.getSettings().setJavaScriptEnabled(mArticleElement.mFacebookYoutube.mActivateJS);//activating Js for the embed
        mViewHolder_Article_Fb_Yt.mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(mArticleElement.mFacebookYoutube.mActivateJS);
        mViewHolder_Article_Fb_Yt.mWebView.getSettings().setDomStorageEnabled(mArticleElement.mFacebookYoutube.mActivateJS);

        //resize iframe to body width
        String mUrl = mArticleElement.mFacebookYoutube.mElement.attr("src");
        String mHeight = mArticleElement.mFacebookYoutube.mElement.attr("height");
        // This changes the model's element in place, and a later bind of the same element rewrites
        // it to the same result.
        mArticleElement.mFacebookYoutube.mElement.clearAttributes();
        mArticleElement.mFacebookYoutube.mElement.attr("src", mUrl);
        mArticleElement.mFacebookYoutube.mElement.attr("height", mHeight);
        mArticleElement.mFacebookYoutube.mElement.attr("width", "100%");
        mArticleElement.mFacebookYoutube.mElement.attr("frameborder", "0");
        mArticleElement.mFacebookYoutube.mElement.attr("scrolling", "yes");
        Log.d("asdasdas21dasdasd", "" + mArticleElement.mFacebookYoutube.mElement.toString());
        // With a null base URL, WebView treats the page as about:blank; the iframe's src supplies
        // the real address.
        mViewHolder_Article_Fb_Yt.mWebView.loadDataWithBaseURL(null, mArticleElement.mFacebookYoutube.mElement.toString(), "text/html", "UTF-8", null);

    }
}
