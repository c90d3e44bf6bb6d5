/*
 * Runs the screen for one show. It binds the layout and a ShowSingleViewModel, then watches the
 * view model's flag. On SUCCESS it places the ad, builds a PlayerInput from the current show,
 * hands it to the video container and starts playback. On ERROR it shows a single retry dialog.
 * setupBindingAndVM must run before checkFlags or any player code, because they use the lateinit
 * binding and view model.
 */
package ro.privavel.digi24.ui.shows.single

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.privavel.exoplayerv2.customView.listener.CustomPlayerInterface
import com.privavel.exoplayerv2.customView.listener.ImplementationInterface
import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.engine.cast.PlayerLayout
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerOrientation
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.ActivityShowSingleBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.tools.extensions.setPlayerLogAndStart
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.generalInterfaces.PlayerInputLogInterface
import ro.privavel.digi24.tools.helpers.LiveTeamsAds
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface
import ro.privavel.digi24.ui.splash.SplashActivity

/**
 * The activity serves as its own player, header, adapter and retry listener, and the binding
 * receives it in each of those roles.
 */
abstract class ShowSingleBase : AppCompatActivity(), ImplementationInterface, DefaultHeaderInterface, AdapterListingArticlesInterface, GeneralErrorDialog.RetryDialogInterface, CustomPlayerInterface, PlayerInputLogInterface {

    //region VARS
    lateinit var mBinding: ActivityShowSingleBinding
    lateinit var mViewModel: ShowSingleViewModel
    lateinit var mInterface: ImplementationInterface
    var mCurrentId: String = "0"
    /**
     * Guards showError so that at most one error dialog opens. Nothing in this class resets it.
     */
    var mIsErrorShowing = false

    /**
     * Stays null until startPlayer runs, which is what isPlayerInputInit reports.
     */
    private var mPlayerInput: PlayerInput? = null

    //endregion

    protected fun isBindingInitialized(): Boolean = ::mBinding.isInitialized

    fun isPlayerInputInit(): Boolean = mPlayerInput != null

    protected fun setupBindingAndVM() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_single)
        mViewModel = ViewModelProvider(this)[ShowSingleViewModel::class.java]
        // Starts as this activity and is replaced by the video container's interface once
        // startPlayer has run.
        mInterface = this
        lifecycle.addObserver(mViewModel)

        mBinding.lifecycleOwner = this
        // The cast requires the concrete subclass to be ShowSingle; any other subclass throws
        // ClassCastException here.
        mBinding.nActivity = this as ShowSingle
        mBinding.nViewModel = mViewModel
        mBinding.nInterface = this
        mBinding.mDefaultHeaderInterface = this

        // Applies the binding variables at once instead of waiting for the next frame.
        mBinding.executePendingBindings()
    }

    //region CHECK FLAGS
    protected open fun checkFlags() {
        // LiveData delivers the current value on subscribe, so the initial FLOW_NOT_STARTED
        // arrives first and falls into the else branch.
        mViewModel.mFlag.observe(this) {
            when (it) {
                CallableStates.SUCCESS -> {
                    // The ad and the player both read mData.value, so they run only after the view
                    // model reports SUCCESS.
                    checkAndSetAd()
                    startPlayer()
                    sendSati()
               }
                CallableStates.ERROR -> {
                    showError()
                }
                else -> {}
            }
        }
    }
    //endregion

    //region ERROR DIALOG
    private fun showError() {
        if (!mIsErrorShowing) {
            mIsErrorShowing = true
            // Shows the throwable stored in the view model, with offline redirect and app exit
            // enabled.
            GeneralErrorDialog(this, mViewModel.mErrorDialog, this, true)
                .setShouldRedirectToOfflineMode(this)
                .setShouldExitApp()
                .show()
        }
    }
    //endregion

    private fun checkAndSetAd() {
        mViewModel.mData.value?.let { data ->
            if (data.mAds.size == 1) {
                LiveTeamsAds().transformAdd(mBinding.mAd1, data.mAds[0] as UIAd)
            }
        }
    }

    //region RECREATE
    override fun handleErrorCode2004() {
        // recreate rebuilds the activity, so binding, observers and player are set up again from
        // scratch.
        recreate()
    }

    override fun handleCastEnded() {
        recreate()
    }

    //endregion

    private fun startPlayer(){
        // Each call creates a fresh input, and any earlier one is dropped.
        mPlayerInput = PlayerInput()

        preparePlayer()

        // Old player views are cleared before the container receives the new input.
        mBinding.mContainerVideo.removeAllViews()
        mBinding.mContainerVideo.setData(mPlayerInput!!, this)
        mBinding.mContainerVideo.observePlayerStatus()
        mInterface = mBinding.mContainerVideo.getInterface()

        // Logging and playback start last, once the container holds the input and its interface
        // has been taken.
        mPlayerInput!!.setPlayerLogAndStart(this, this)
    }

    /**
     * Must run after mPlayerInput is assigned, because every line dereferences it with !!.
     */
    private fun preparePlayer(){
        mPlayerInput!!.mLayout = PlayerLayout.FULL_MENU
        mPlayerInput!!.mAssetData.mId = "113"
        mPlayerInput!!.mAssetData.mTitle =
            mViewModel.mData.value?.mCurrentShow?.mDate.toString()

        mPlayerInput!!.mPlayerLog.mFullTraceFlag = true
        mPlayerInput!!.mPlayerLog.mFullTraceTag = "Digi24_traceLog_show"

        // DAI is switched off, while an inline pre-roll is switched on and fed from the show's URL
        // and preroll fields.
        mPlayerInput!!.mHasDai = false
        mPlayerInput!!.mIsDaiInLine = false

        mPlayerInput!!.mHasPreRoll = true
        mPlayerInput!!.mIsPreRollInLine = true
        mPlayerInput!!.mPreRollData.mUrl = mViewModel.mData.value?.mCurrentShow?.mUrl.toString()
        mPlayerInput!!.mPreRollData.mPreroll = mViewModel.mData.value?.mCurrentShow?.mPreroll.toString()


        // Cast uses the same show URL as playback, plus the show's proxy, type, title and logo.
        mPlayerInput!!.mIsCast = true
        mPlayerInput!!.mCastData.mUrl = mViewModel.mData.value?.mCurrentShow?.mUrl.toString()
        mPlayerInput!!.mCastData.mProxy =
            mViewModel.mData.value?.mCurrentShow?.mProxy.toString()

        mPlayerInput!!.mCastData.mFormat = mViewModel.mData.value?.mCurrentShow?.mType!!

        mPlayerInput!!.mCastData.mTitle = mViewModel.mData.value?.mCurrentShow?.mShowTitle.toString()
        mPlayerInput!!.mCastData.mImage =
            mViewModel.mData.value?.mCurrentShow?.mLogo.toString()

        mPlayerInput!!.mPlayerData.mControlsForPortrait = PlayerOrientation().apply {
            mActivatePauseButton = true
            mActivatePlayButton = true
            mActivateForwardButton = true
            mActivateBackwardButton = true
            // The cast button appears only when the stored platform equals "GMS"; this check is
            // repeated for landscape.
            mActivateCastButton = (CustomDataStorePreferences.mPlatform == "GMS")
            mActivatePipButton = true
            mActivateFullScreenButton = true
            mActivateRationButton = true
        }

        mPlayerInput!!.mPlayerData.mControlsForLandscape = PlayerOrientation().apply {
            mActivatePauseButton = true
            mActivatePlayButton = true
            mActivateForwardButton = true
            mActivateBackwardButton = true
            mActivateCastButton = (CustomDataStorePreferences.mPlatform == "GMS")
            mActivatePipButton = true
            mActivateFullScreenButton = true
            mActivateRationButton = true
        }

        // Playback is a plain VOD stream of the show URL.
        mPlayerInput!!.mIsSimpleStream = true
        mPlayerInput!!.mSimpleStream.mUrl = mViewModel.mData.value?.mCurrentShow?.mUrl.toString()
        mPlayerInput!!.mType = StreamType.VOD

        // This string holds the fully qualified name of ShowSingle, so it must be changed if that
        // class is moved or renamed.
        mPlayerInput!!.mAudioInBackgroundData.mReflection = "ro.privavel.digi24.ui.shows.single.ShowSingle"
        mPlayerInput!!.mIsAudioInBackground = CustomDataStorePreferences.mSettingIsAudioInBackground
        mPlayerInput!!.mAudioInBackgroundData.mImageUrl = mViewModel.mData.value?.mCurrentShow?.mLogo.toString()

    }

    //region CUSTOM METHODS
    //region ONBACKPRESSED CUSTOM IMPL
    fun customOverrideBack() {
        // If a player input exists, background-audio consent is withdrawn before leaving.
        mPlayerInput?.let { playerInput ->
            playerInput.mAudioInBackgroundData.mIsAudioInBackgroundAgreed = false
        }

        // When this activity is the root of its task, it finishes and opens SplashActivity instead
        // of going back.
        if (isTaskRoot) {
            finish()
            val nIntent = Intent(this, SplashActivity::class.java)
            startActivity(nIntent)
        } else {
            // Otherwise the back press is dispatched 500 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                onBackPressedDispatcher.onBackPressed()
            }, 500)
        }
    }
    //endregion

    fun sendSati() {
        // Sends mSati only while mData holds a value.
        mViewModel.mData.value?.let {
            GeneralTools().cxenseSendData(it.mSati)
        }
    }
    //endregion
}
