/*
 * Declares the callbacks an article-listing adapter uses to report article, category and action
 * clicks to its host, and to hand over its list, an iframe WebView and video state.
 */
package ro.privavel.digi24.tools.generalInterfaces

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UiArticleAction

interface AdapterListingArticlesInterface {

    fun onArticleClick(article: UIArticle)

    fun onCategoryClick(article: UIArticle)

    fun onActionClick(nAction: UiArticleAction, nArticleId: Int)

    fun setCurrentList(nList: RecyclerView)

    fun setVideoPlayingPosition(nPosition: Int)

    fun setIframe(nIframeWebView: WebView)

    fun stopAllStickyVideos()
}
