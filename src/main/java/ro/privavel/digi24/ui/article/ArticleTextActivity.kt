package ro.privavel.digi24.ui.article

import android.content.Intent
import android.os.Bundle
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.tools.extensions.checkCache
import ro.privavel.digi24.tools.extensions.clearSwipeableArticleCallbacks
import ro.privavel.digi24.tools.extensions.unsetPodcast
import ro.privavel.digi24.tools.helpers.NavigationHelper

class ArticleTextActivity : ArticleTextActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Digi24.app.mWasReducedDrag = false
        setupBinding()
        getIdFromIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getIdFromIntent below reads the new extras.
        // Without this, the article from the first launch would be loaded again.
        setIntent(intent)
        getIdFromIntent()
    }

    override fun onArticleClick(article: UIArticle) {
        unsetPodcast(article)
        // Detaching the edge-loading callback first means page selections made while the new
        // article loads cannot request a second article.
        mBinding.mViewPager.unregisterOnPageChangeCallback(onBoardingPageChangeCallback)

        if (!article.isPartnerArticle) {
            mViewModel.getMainArticle(
                article.id.toString(),
                article.isArticleVideo,
                article.isArticleContext,
                DestinationMain.NONE
            )
        } else {
            mViewModel.onPartnerArticleAction(article, this)
        }
    }

    override fun onApiErrorRetry() {
        getIdFromIntent()
        // The flag is reset after the reload is requested, so a later failure can open the error
        // dialog again.
        mIsErrorShowing = false
    }

    override fun onLogoPress() {
        NavigationHelper.onLogoPress(this, null)
        closePossibleStickyVideos()
    }

    override fun onLivePress() {
        NavigationHelper.onLivePress(this, null)
        closePossibleStickyVideos()
    }

    override fun onBackPress() {
        NavigationHelper.onBackPressNavigation(this)
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        closePossibleStickyVideos()
    }

    override fun setVideoPlayingPosition(nPosition: Int) {
    }

    override fun onPause() {
        super.onPause()

        // Pairs with checkFlags in onResume. Observers are dropped on pause so that repeated
        // resumes do not stack duplicate observers.
        mBinding.mViewPager.clearSwipeableArticleCallbacks()
        disableSati()
        removeFlags()
    }

    override fun onResume() {
        super.onResume()

        checkCache()
        checkFlags()

        // The article is loaded from the intent only in onCreate and onNewIntent, so a resume keeps
        // the one the user swiped to. The edge callback dropped in onPause is registered again as
        // the binding does, once the last load has succeeded; a pending load registers it when its
        // data arrives.
        mViewModel.mTabArticles.value?.let {
            if (it.mSweepableArticlesId.size > 1 && !Digi24.app.isOfflineMode &&
                it.mCurrentArticle.mFlagActivity.value == CallableStates.SUCCESS
            ) {
                mBinding.mViewPager.clearSwipeableArticleCallbacks(onBoardingPageChangeCallback)
                mBinding.mViewPager.registerOnPageChangeCallback(onBoardingPageChangeCallback)
            }
        }
    }
}
