/*
 * Shows one article page inside the article pager. newInstance stores the article id and tab order
 * as arguments, and onCreateView reads them and asks the view model for the article, from its
 * cache or by a fresh request. The tab order is also the index into the view model's
 * mSweepableArticlesCache, where onPause marks this page's sati status and onGalleryExit reads its
 * sati data. The adapter callbacks turn download and favorite clicks into view model calls, and
 * they move or clear the sticky top player when the playing video position changes.
 */
package ro.privavel.digi24.ui.article.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UiArticleAction
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.extensions.unsetTopSticky
import ro.privavel.digi24.ui.article.adapter.AdapterListingArticlesGalleryClose
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastPlayer
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHVideo

class ArticleFragment : ArticleFragmentBase(), AdapterListingArticlesGalleryClose {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setUpDataBinding(inflater, container, attach_to_root = false)
        arguments?.let {
            // The `!!` throws if the id is missing, but newInstance always puts it.
            mArticleId = it.getString("nArticleId")!!
            mTabOrder = it.getInt("nTabOrder")

            // These calls run only when arguments exist; without them, no article is requested and
            // just the bound root is returned.
            checkFlags()
            watchList()
            mViewModel.verifyCacheOrGetChildArticle(mArticleId, mTabOrder)
        }
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        checkForPlayer()
        sendSati()
    }

    override fun onApiErrorRetry() {
        mIsErrorShowing = false
        // The error flag is cleared first, and the retry fetches by id directly instead of going
        // through the cache check used at creation.
        mViewModel.getChildArticle(mArticleId)
    }

    override fun onActionClick(nAction : UiArticleAction, nArticleId : Int) {
        // Both handled actions pass this page's tab order so the view model can find the cached
        // entry; any other action is ignored.
        when(nAction) {
            UiArticleAction.DOWNLOAD -> {
                mViewModel.checkArticleOrDownload(nArticleId, mTabOrder)
            }
            UiArticleAction.ADDTOFAV -> {
                mViewModel.checkArticleOrAddToFav(nArticleId, mTabOrder)
            }
            else -> {}
        }
    }

    override fun onArticleClick(article: UIArticle) {}

    override fun onCategoryClick(article: UIArticle) {

    }

    override fun onGalleryExit() {
        // The null-safe chain can hand null to the sender when the view model has no tab articles
        // or the entry has no details.
        GeneralTools().cxenseSendData(mViewModel.mTabArticles.value?.mSweepableArticlesCache?.get(mTabOrder)?.mArticleDetails?.mSati)
    }

    override fun onPause() {
        super.onPause()
        // getOrNull skips the update when no cache entry exists at this tab order.
        mViewModel.mTabArticles.value?.mSweepableArticlesCache?.getOrNull(mTabOrder)?.mSendSati = ArticleSatiStatus.SEND
        checkAudioInBackgroundToStopVideo(false)
    }

    override fun setCurrentList(nList: RecyclerView) {

    }

    override fun setIframe(nIframeWebView: WebView) {
        ifFrame = nIframeWebView
    }

    override fun setVideoPlayingPosition(nPosition: Int) {
        mCurrentVideoPlayingPosition = nPosition

        // The container's tag holds an adapter position as text, so tag "3" looks up the holder at
        // position 3.
        with(mBinding.mTopStickContainer) {
            if (tag != null) {
                mBinding.mList.recycledViewPool.clear()
                val nHolder = mBinding.mList.findViewHolderForAdapterPosition(tag.toString().toInt())
                if (nHolder is VHPodcastPlayer) {
                    unsetTopSticky(nHolder, mFirstRowCompleteVisible)
                } else if (nHolder is VHVideo) {
                    unsetTopSticky(nHolder, mFirstRowCompleteVisible)
                } else {
                    this.tag = null
                    this.removeAllViews()
                    this.visibility = View.GONE
                }
            }
        }
    }

    override fun stopAllStickyVideos() {
        stopStickies(nIsForceClose = false)
    }

    companion object {
        fun newInstance(nArticleId: String, nTabOrder: Int): ArticleFragment {
            // These keys must match the ones read in onCreateView.
            val args = Bundle()
            args.putString("nArticleId", nArticleId)
            args.putInt("nTabOrder", nTabOrder)

            val fragment = ArticleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
