/*
 * Hosts an article pager: setupBinding creates the view model and binds the layout, then
 * getIdFromIntent reads the article id, flags and redirect type from the extras and asks the view
 * model to load that article. A ViewPager2 page callback loads a new main article when the user
 * pages onto either edge of the swipeable list, and it unregisters itself until the next load
 * succeeds. checkFlags and removeFlags attach and detach the error observer around the visible
 * lifecycle, and showError opens at most one error dialog at a time. setupBinding must run before
 * any other member, because mBinding and mViewModel are lateinit.
 */
package ro.privavel.digi24.ui.article

import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UiArticleAction
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.ActivityArticleTextBinding
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.ui.article.adapter.AdapterListingArticlesGalleryClose
import ro.privavel.digi24.ui.article.fragment.ArticleSatiStatus
import ro.privavel.digi24.ui.article.fragment.viewPager.ArticlesPagerAdapter
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface

/**
 * The binding receives this instance cast to ArticleTextActivity, so ArticleTextActivity is the
 * only subclass that can call setupBinding without a ClassCastException; the empty overrides below
 * give the interface callbacks no effect on this screen.
 */
abstract class ArticleTextActivityBase : AppCompatActivity(), DefaultHeaderInterface,
    AdapterListingArticlesInterface, AdapterListingArticlesGalleryClose,
    GeneralErrorDialog.RetryDialogInterface {

    lateinit var mBinding: ActivityArticleTextBinding
    /**
     * Stays true after the first dialog, so later errors are dropped until a subclass resets it
     * (the retry handler does).
     */
    var mIsErrorShowing: Boolean = false

    lateinit var mViewModel: ArticleTextViewModel
    /**
     * Replaced by the intent's destinationType; FAVORITE and OFFLINE stop the edge callback from
     * loading articles.
     */
    var mRedirectType: DestinationMain = DestinationMain.HOME

    protected open fun setupBinding() {
        // ViewModelProvider returns the same view model across configuration changes, so the
        // loaded state survives a rotation.
        mViewModel = ViewModelProvider(this).get(ArticleTextViewModel::class.java)
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_text)
        mBinding.apply {
            viewModel = mViewModel
            activity = this@ArticleTextActivityBase as ArticleTextActivity
            mDefaultHeaderInterface = this@ArticleTextActivityBase
            lifecycleOwner = this@ArticleTextActivityBase
            // Applies the bindings now rather than on the next frame, so the views are filled
            // before the first load starts.
            executePendingBindings()
        }
    }

    // Loads the selected article when paging reaches either edge of the swipeable list
    var onBoardingPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Reads the current snapshot of the tab data; a null value means nothing has loaded
            // yet, so paging does nothing.
            override fun onPageSelected(position: Int) {
                val returnData = mViewModel.mTabArticles.value
                if (returnData != null) {

                    // True only for the first and last pages. With 5 ids, positions 0 and 4
                    // trigger a load, while positions 1 to 3 just show cached neighbours. With a
                    // single id, size - 2 is -1, so any position matches.
                    if (position < 1 || position > (returnData.mSweepableArticlesId.size - 2)) {

                        // Posting defers the load until the pager has finished dispatching the
                        // page change.
                        mBinding.mViewPager.post {
                            val isArticleContext: Boolean
                            val isArticleVideo: Boolean

                            // Skips the load when the page already holds the current article, or
                            // when the list came from favourites or offline storage.
                            if (returnData.mSweepableArticlesId[position] != returnData.mCurrentArticle.mCurrentArticleId &&
                                mRedirectType != DestinationMain.FAVORITE &&
                                mRedirectType != DestinationMain.OFFLINE
                            ) {

                                // Detached so that the pager reshuffle caused by the new load
                                // cannot fire another load; onResume registers it again once the
                                // load state is SUCCESS.
                                mBinding.mViewPager.unregisterOnPageChangeCallback(this)

                                // The cached details supply the context flag; a page with no
                                // details yet is loaded as a normal article.
                                if (returnData.mSweepableArticlesCache[position].mArticleDetails != null) {
                                    isArticleContext =
                                        returnData.mSweepableArticlesCache[position].mArticleDetails!!.mIsArticleContext
                                } else {
                                    isArticleContext = false
                                }

                                // The same fallback applies to the video flag: no cached details
                                // means a non-video load.
                                if (returnData.mSweepableArticlesCache[position].mArticleDetails != null) {
                                    isArticleVideo =
                                        returnData.mSweepableArticlesCache[position].mArticleDetails!!.mIsArticleVideo
                                } else {
                                    isArticleVideo = false
                                }

                                mViewModel.getMainArticle(
                                    returnData.mSweepableArticlesId[position],
                                    isArticleVideo,
                                    isArticleContext,
                                    mRedirectType
                                )
                            }
                        }
                    }
                }
            }
        }

    /**
     * Counterpart of checkFlags, called from onPause so that no paging or error callback reaches a
     * paused activity.
     */
    protected fun removeFlags() {
        mBinding.mViewPager.unregisterOnPageChangeCallback(onBoardingPageChangeCallback)
        val returnData = mViewModel.mTabArticles.value

        if (returnData != null) {
            returnData.mCurrentArticle?.mFlagActivity?.removeObservers(this)
        }
    }

    /**
     * Only ERROR reacts; any other state is ignored here, since the binding shows loading and
     * success.
     */
    protected open fun checkFlags() {
        val returnData = mViewModel.mTabArticles.value

        if (returnData != null) {
            returnData.mCurrentArticle?.let { article ->

                article.mFlagActivity.observe(this@ArticleTextActivityBase) { flow_states ->
                    when (flow_states) {
                        CallableStates.ERROR -> {
                            showError(article.mErrorDialog)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Sets every cached article's sati status to SENDED, so that none of them is treated as still
     * pending after the activity pauses.
     */
    fun disableSati() {
        val returnData = mViewModel.mTabArticles.value

        if (returnData != null) {
            returnData.mSweepableArticlesCache?.let { rTab ->

                for (tabArticle in rTab) {
                    tabArticle.mSendSati = ArticleSatiStatus.SENDED
                }
            }
        }
    }

    /**
     * The flag is set before show(), so a second error in the same burst opens no second dialog.
     */
    fun showError(nError: Throwable) {
        if (!mIsErrorShowing) {
            mIsErrorShowing = true
            GeneralErrorDialog(this, nError, this, true)
                .setShouldRedirectToOfflineMode(this)
                .setShouldExitApp()
                .show()
        }
    }

    //Preia id din intent
    fun getIdFromIntent() {
        // Expects the extras idArticle (String), isVideo, isContext and destinationType
        // (DestinationMain).
        val bundle = intent.extras

        if (bundle != null) {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast.
            val s = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(
                    "idArticle",
                    String::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                (bundle.getSerializable("idArticle") as? String?)
            }
            // A missing boolean extra reads as false.
            val bVideo = bundle.getBoolean("isVideo")
            val bContext = bundle.getBoolean("isContext")

            // destinationType is required whenever extras exist, because the result is cast to a
            // non-null DestinationMain.
            mRedirectType = (if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(
                    "destinationType", DestinationMain::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                (bundle.getSerializable("destinationType") as? DestinationMain?)
            }) as DestinationMain

            // Without an id nothing loads, but mRedirectType has still been updated.
            s?.let {
                mViewModel.getMainArticle(
                    it,
                    bVideo,
                    bContext,
                    mRedirectType
                )
            }
        }
    }

    override fun onActionClick(nAction: UiArticleAction, nArticleId: Int) {
    }

    override fun onCategoryClick(article: UIArticle) {
    }

    /**
     * Tells the fragment on the current page to stop its video, passing true to
     * checkAudioInBackgroundToStopVideo; returns at once if the adapter is not an
     * ArticlesPagerAdapter.
     */
    fun closePossibleStickyVideos() {
        mBinding.mViewPager.apply {
            (adapter as? ArticlesPagerAdapter ?: return).apply {
                // Guards against a current item beyond the adapter's range, for example while the
                // list is being replaced.
                if (itemCount > currentItem) {
                    getFragment(currentItem)?.checkAudioInBackgroundToStopVideo(true)
                }
            }
        }
    }

    override fun stopAllStickyVideos() {
    }

    override fun setIframe(nIframeWebView: WebView) {
    }

    override fun onGalleryExit() {
    }

    override fun setCurrentList(nList: RecyclerView) {
    }

    /**
     * The position of each option label matches an index in setOption, so adding a label also
     * needs a matching branch there.
     */
    fun debugCross(nArticle: UIArticle) {
        val options = arrayOf<String>(
            "implicit setat",
            "articolText (article/text/2061725)",
            "articolVideo (article/video/2060569)",
            "articolLive (article/live/2031359)",
            "epgDS1 (epg/digisport1)",
            "epgDS2 (epg/digisport2)",
            "epgDS3 (epg/digisport3)",
            "epgDS4 (epg/digisport4)",
            "liveDS1 (live/digisport1)",
            "liveDS2 (live/digisport2)",
            "liveDS3 (live/digisport3)",
            "liveDS4 (live/digisport4)",
            "categoryText (category/text/25)",
            "categoryVideo (category/video/9)"
        )

        val dialog = MaterialAlertDialogBuilder(this, R.style.MyDialogTheme)
            .apply {
                setBackground(
                    ContextCompat.getDrawable(
                        this@ArticleTextActivityBase,
                        R.drawable.player_default_bg_dialog
                    )
                )
                setTitle("Debug Custom Redirect")
                // Choosing an item rewrites the given article in place and redirects through
                // setOption; the dialog itself keeps no state.
                setItems(options) { _, index ->
                    setOption(nArticle, index)
                }
            }
            .create()

        dialog.show()
    }

    /**
     * Sets the article's cross URL and web URL for the chosen index, then always runs the partner
     * redirect. Index 0 or any unknown index leaves both URLs as they were; index 2, for example,
     * sets the cross URL to article/video/2060569 before redirecting.
     */
    private fun setOption(nArticle: UIArticle, nIndex: Int) {
        when (nIndex) {
            1 -> {
                nArticle.cross.url = "article/text/2061725"
                nArticle.url =
                    "https://www.digisport.ro/fotbal/cm-2022-qatar/este-incredibil-poate-ca-cei-de-la-var-dormeau-foto-cum-a-obtinut-cristiano-ronaldo-penalty-cu-ghana-2061725"
            }
            2 -> {
                nArticle.cross.url = "article/video/2060569"
                nArticle.url =
                    "https://www.digisport.ro/fotbal/liga-1/scuzati-ma-ce-fotbal-de-ce-credeti-ca-e-asa-analiza-fara-perdea-a-lui-gica-hagi-2060717"
            }
            3 -> {
                nArticle.cross.url = "article/live/2031359"
                nArticle.url =
                    "https://digisport.ro/fotbal/liga-1/sepsi-petrolul-2-0-ploiestenii-facuti-ko-aproape-fara-ocazii-covasnenii-au-mai-avut-un-gol-anulat-si-o-bara-2031359"
            }
            4 -> {
                nArticle.cross.url = "epg/digisport1"
                nArticle.url = "https://www.digisport.ro/program-tv/digisport-1"
            }
            5 -> {
                nArticle.cross.url = "epg/digisport2"
                nArticle.url = "https://www.digisport.ro/program-tv/digisport-2"
            }
            6 -> {
                nArticle.cross.url = "epg/digisport3"
                nArticle.url = "https://www.digisport.ro/program-tv/digisport-3"
            }
            7 -> {
                nArticle.cross.url = "epg/digisport4"
                nArticle.url = "https://www.digisport.ro/program-tv/digisport-4"
            }

            8 -> {
                nArticle.cross.url = "live/digisport1"
                nArticle.url = "https://www.digisport.ro/live/digisport-1"
            }
            9 -> {
                nArticle.cross.url = "live/digisport2"
                nArticle.url = "https://www.digisport.ro/live/digisport-2"
            }
            10 -> {
                nArticle.cross.url = "live/digisport3"
                nArticle.url = "https://www.digisport.ro/live/digisport-3"
            }
            11 -> {
                nArticle.cross.url = "live/digisport4"
                nArticle.url = "https://www.digisport.ro/live/digisport-4"
            }

            12 -> {
                nArticle.cross.url = "category/text/25"
                nArticle.url =
                    "https://www.digisport.ro/fotbal/liga-1"
            }

            13 -> {
                nArticle.cross.url = "category/video/9"
                nArticle.url =
                    "https://www.digisport.ro/video/fotbal"
            }

            else -> {
                // nothing on default, nArticle.url redirect is original one
            }
        }

        // Redirect after cross or url creation
        mViewModel.onPartnerArticleAction(nArticle, this)
    }
}
