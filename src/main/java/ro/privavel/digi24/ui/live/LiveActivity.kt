/*
 * Live-stream screen built on LiveActivityBase. Each lifecycle callback is forwarded to the video
 * container only when isPlayerInputInit reports that the player is ready. Picture-in-picture state
 * is recorded on the Digi24 application object. Back presses and orientation changes switch
 * between a full-screen landscape video and the portrait layout with its scroll content and bars.
 */
package ro.privavel.digi24.ui.live

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.privavel.exoplayerv2.customView.listener.ImplementationInterface
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.extensions.checkCache
import ro.privavel.digi24.tools.extensions.hideSystemUI
import ro.privavel.digi24.tools.extensions.showSystemUI
import ro.privavel.digi24.tools.helpers.NavigationHelper

class LiveActivity : LiveActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dataBinding
        setUpDataBinding()

        // observables
        setObservables()
    }

    override fun onResume() {
        super.onResume()

        checkCache()

        // The player may not be set up yet when a lifecycle callback fires. The same guard
        // protects onPause, onStop and onDestroy.
        if (isPlayerInputInit()) {
            mBinding.mContainerVideo.onResume()
        }

        // This runs on every resume, so the data is sent each time the screen returns to the
        // foreground.
        GeneralTools().cxenseSendData(mViewModel.mEpgData.mSati)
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

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        //set flags for pip
        val app = Digi24.app
        // The activity reference and the flag are set even when the player is not initialized.
        // Only forwarding to mInterface depends on the guard.
        app.mLiveActivity = this
        app.mIsLivePipActive = isInPictureInPictureMode
        if (isPlayerInputInit()) {
            mInterface.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        }
    }

    override fun onBackPressed() {
        // On a phone in any non-portrait orientation, back only forces portrait and stays on this
        // screen. On a tablet, or in portrait, back runs customOverrideBack.
        if (resources.configuration.orientation  != Configuration.ORIENTATION_PORTRAIT) {
            if (resources.getString(R.string.device_type) == "phone") {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                customOverrideBack()
            }
        } else {
            customOverrideBack()
        }
    }

    override fun onLogoPress() {
        NavigationHelper.onLogoPress(this, null )
        // The logo press performs the helper's navigation and then also leaves this screen.
        customOverrideBack()
    }

    /**
     * These interface callbacks are deliberately empty, so asset taps, back presses and live
     * presses from the player do nothing here.
     */
    override fun onAssetTap(nAsset: Any) {}
    override val activity: Activity get() = this
    override fun onBackPress() {}
    override fun onLivePress() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only landscape hides the surrounding views. Portrait, or any other orientation value,
        // restores them.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (isBindingInitialized()) {
                mBinding.apply {
                    mScroll.visibility = View.GONE
                    topBar.mContainer.visibility = View.GONE
                    bnvMain.visibility = View.GONE
                    mContainerVideo.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    activity?.hideSystemUI(root)
                }
            }
        } else {
            if (isBindingInitialized()) {
                mBinding.apply {
                    mScroll.visibility = View.VISIBLE
                    topBar.mContainer.visibility = View.VISIBLE
                    bnvMain.visibility = View.VISIBLE
                    mContainerVideo.layoutParams.height = 0
                    activity?.showSystemUI(root)
                }
            }
        }

        // The parent handler is called after the layout has been adjusted.
        super.onConfigurationChanged(newConfig)
    }

    override fun getInterface(): ImplementationInterface = mInterface

    override fun onApiErrorRetry() {
        // The error flag is cleared before reloading, so the screen is no longer marked as showing
        // an error while new data loads.
        mIsErrorShowing = false
        mViewModel.reload()
    }

}
