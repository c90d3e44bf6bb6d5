/*
 * Shows a single show's page, loading it by id and passing lifecycle events on to an embedded
 * video container. The id comes from the "idCategory" extra of the launching intent, both at
 * creation and on each new intent. It is stored in mCurrentId and handed to the view model's
 * getShow. Tapping a recommended article and retrying after an API error reuse that same load
 * path. Rotation switches between a full-screen video layout and the normal page, and
 * picture-in-picture state is recorded on the application object.
 */
package ro.privavel.digi24.ui.shows.single

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.privavel.exoplayerv2.customView.listener.ImplementationInterface
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UiArticleAction
import ro.privavel.digi24.tools.extensions.checkCache
import ro.privavel.digi24.tools.extensions.hideSystemUI
import ro.privavel.digi24.tools.extensions.showSystemUI
import ro.privavel.digi24.tools.helpers.NavigationHelper

class ShowSingle : ShowSingleBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupBindingAndVM runs before getIdFromIntent because getIdFromIntent reads mViewModel
        // to start loading.
        setupBindingAndVM()
        checkFlags()
        getIdFromIntent()
    }

    override fun onResume() {
        super.onResume()

        checkCache()
        // This guard keeps the video container from being called before the player input is
        // initialized; onPause, onStop, onDestroy and the picture-in-picture handler apply the
        // same check.
        if (isPlayerInputInit()) {
            mBinding.mContainerVideo.onResume()
        }

        sendSati()
    }

    override fun onPause() {
        super.onPause()

        if (isPlayerInputInit()) {
            mBinding.mContainerVideo.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isPlayerInputInit()) {
            mBinding.mContainerVideo.onStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (isPlayerInputInit()) {
            mBinding.mContainerVideo.onDestroy()
        }
    }

    /**
     * On a phone that is not in portrait, back only forces portrait and stays on the screen, so a
     * phone in landscape needs two presses to leave. Tablets, and any device already in portrait,
     * go straight to customOverrideBack.
     */
    override fun onBackPressed() {
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (getString(R.string.device_type) == "phone") {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                customOverrideBack()
            }
        } else {
            customOverrideBack()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIdFromIntent read the new extras instead of those
        // from the original launch.
        setIntent(intent)
        getIdFromIntent()
    }

    private fun getIdFromIntent() {
        intent.extras?.let {
            // From API 33 the typed getSerializable is used; older versions use a safe cast, so a
            // non-String extra gives null and no load happens.
            val nShowId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("idCategory", String::class.java)
            } else {
                it.getSerializable("idCategory") as? String
            }

            // When the extra is missing or null, mCurrentId keeps its previous value and no new
            // request is made.
            nShowId?.let { nId ->
                mCurrentId = nId
                mViewModel.getShow(nId)
            }
        }
    }

    private fun onRecommendedClicked(nShowId: String) {
        mViewModel.getShow(nShowId)
    }

    /** IMPLEMENT BASE **/
    override fun onLogoPress() {
        NavigationHelper.onLogoPress(this, null)
    }

    override fun onLivePress() {
        NavigationHelper.onLivePress(this, null)
    }

    override fun onBackPress() {
        NavigationHelper.onBackPressNavigation(this)
    }

    override fun onArticleClick(article: UIArticle) {
        // Updating mCurrentId before loading makes a later onApiErrorRetry reload this article's
        // show and not the one opened first.
        mCurrentId = article.id.toString()
        onRecommendedClicked(article.id.toString())
    }

    override val activity: Activity get() = this

    override fun getInterface(): ImplementationInterface = mInterface

    override fun onApiErrorRetry() {
        // The retry reloads whatever id was requested last and then clears the error flag.
        mViewModel.getShow(mCurrentId)
        mIsErrorShowing = false
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The application object keeps a reference to this activity together with the current
        // picture-in-picture flag; leaving that mode only sets the flag to false.
        Digi24.app.apply {
            mShowActivity = this@ShowSingle
            mIsShowPipActive = isInPictureInPictureMode
        }
        if (isPlayerInputInit()) {
            mInterface.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape hides every view except the video, stretches the video to full height and
        // hides the system UI. Any other orientation restores the views, sets the video height
        // back to 0 and shows the system UI. If the binding does not exist yet, the layout is left
        // untouched.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (isBindingInitialized()) {
                mBinding.apply {
                    topBar.mContainer.visibility = View.GONE
                    mSuperTitle.visibility = View.GONE
                    mSeparator.visibility = View.GONE
                    mTitle.visibility = View.GONE
                    mPresenters.visibility = View.GONE
                    mScroll.visibility = View.GONE
                    mContainerVideo.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                    this@ShowSingle.hideSystemUI(mBinding.root)
                }
            }
        } else {
            if (isBindingInitialized()) {
                mBinding.apply {
                    topBar.mContainer.visibility = View.VISIBLE
                    mSuperTitle.visibility = View.VISIBLE
                    mSeparator.visibility = View.VISIBLE
                    mTitle.visibility = View.VISIBLE
                    mPresenters.visibility = View.VISIBLE
                    mScroll.visibility = View.VISIBLE
                    mContainerVideo.layoutParams.height = 0
                    this@ShowSingle.showSystemUI(mBinding.root)
                }
            }
        }

        // The framework handler runs only after the views have been adjusted.
        super.onConfigurationChanged(newConfig)
    }

    /**
     * This screen gives no behavior to this callback or to the remaining base callbacks below it.
     */
    override fun setCurrentList(nList: RecyclerView) {

    }

    override fun onCategoryClick(article: UIArticle) {

    }

    override fun setIframe(nIframeWebView: WebView) {

    }

    override fun onActionClick(nAction: UiArticleAction, nArticleId: Int) {

    }

    override fun setVideoPlayingPosition(nPosition: Int) {

    }

    override fun stopAllStickyVideos() {

    }

    override fun onAssetTap(nAsset: Any) {

    }
}
