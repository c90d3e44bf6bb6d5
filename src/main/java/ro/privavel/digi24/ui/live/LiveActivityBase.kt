package ro.privavel.digi24.ui.live

import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.privavel.exoplayerv2.customView.listener.CustomPlayerInterface
import com.privavel.exoplayerv2.customView.listener.ImplementationInterface
import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerOrientation

import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.ActivityLiveBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.tools.extensions.setPlayerLogAndStart
import ro.privavel.digi24.tools.generalInterfaces.PlayerInputLogInterface
import ro.privavel.digi24.tools.helpers.LiveTeamsAds
import ro.privavel.digi24.ui.live.epgtool.DrawEpg
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface
import ro.privavel.digi24.ui.splash.SplashActivity

/**
 * Base for the live screen. The flow is: setUpDataBinding requests the EPG; EPG success draws the
 * schedule and ads, then requests the stream; stream success starts the player. Either error shows
 * one dialog. setUpDataBinding casts this to LiveActivity, so any other subclass fails there with
 * ClassCastException.
 */
abstract class LiveActivityBase : AppCompatActivity(),
    ImplementationInterface,
    DrawEpg.DrawEpgInterface,
    GeneralErrorDialog.RetryDialogInterface,
    DefaultHeaderInterface,
    CustomPlayerInterface,
    PlayerInputLogInterface {

    // the general ViewModel for the whole screen
    protected lateinit var mViewModel: LiveViewModel
    // the general Binding for the whole screen
    protected lateinit var mBinding: ActivityLiveBinding
    // custom Interface for CustomPlayer
    lateinit var mInterface: ImplementationInterface
    // flag that indicates if the error dialog is displayed or not
    protected var mIsErrorShowing = false
    // data input for the player
    private lateinit var mPlayerInput: PlayerInput


    //region ON CREATE YOU CAN FIND THE FUNCTIONS THAT ARE USED AFTER inflating the layout of the page
    protected open fun setUpDataBinding() {
        //get the ViewModel specific to this Activity
        mViewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        //associate the binding class with the Layout file(the binding is inherit by IDE)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live)
        //The LifecycleOwner is responsible for forwarding the current Lifecycle state to binding objects so lifecycle.addObserver is used for that
        //we forward the lifecycle of the binding to the LiveViewModel
        // FOR THIS TO WORK THE VIEWMODEL MUST BE OF TYPE LifecycleObserver
        lifecycle.addObserver(mViewModel)
        //LiveActivity implements ImplementationInterface so we pass it to the Interface
        mInterface = this
        //we pass the context to the binding
        mBinding.activity = this as LiveActivity

        mBinding.lifecycle = mBinding.lifecycle
        //we have to tell the binding the lifeccycleOwner for the binding to detect the lifecycle forwarded above by the viewModel
        mBinding.lifecycleOwner = this
        //the binding gets the ViewModel
        mBinding.liveViewModel = mViewModel

        // The header's callbacks come back to this activity.
        mBinding.mDefaultHeaderInterface = this

        //we force a "sync" between data and binding
        mBinding.executePendingBindings()
        //get Epg and Live Stream
        getEpgAndLiveStream()
    }

    //function that is called to start the player
    private fun startPlayer() {
        // initialize and set PlayerInput
        mPlayerInput = PlayerInput()
        //this function tells the player what to display
        loadDataStream()
        //player must be removed before every play
        mBinding.mContainerVideo.removeAllViews()
        //So now that we have setted data we return an instance of player that will start the live stream
        mBinding.mContainerVideo.setData(mPlayerInput,this)
        //this function initialize the player observers
        mBinding.mContainerVideo.observePlayerStatus()
        //set the interface from the Player
        mInterface = mBinding.mContainerVideo.getInterface()
        // method from extensions used to set PlayerLog and start the player
        mPlayerInput.setPlayerLogAndStart(this, this)
        //apply the current orientation to the player
        mBinding.activity?.let { activity -> onConfigurationChanged(activity.resources.configuration) }
    }


    /**
     * Recreating the activity reruns setUpDataBinding, so the whole EPG-then-stream sequence
     * starts again.
     */
    override fun handleErrorCode2004(){
        //restart activity
        recreate()
    }

    override fun handleCastEnded(){
        //restart activity
        recreate()
    }

    private fun loadDataStream(){
        //region GENERAL INPUTS FOR PLAYER
        mPlayerInput.mAssetData.mId = "112"
        // This is an empty string when the schedule has no days or its first day has no programs.
        mPlayerInput.mAssetData.mTitle = getFirstEpgProgram()
        //log starts
        mPlayerInput.mPlayerLog.mFullTraceFlag = true
        mPlayerInput.mPlayerLog.mFullTraceTag = "Digi24_traceLog_live"
        //endregion

        //region DAI DATA
        mPlayerInput.mHasDai = false
        mPlayerInput.mIsDaiInLine = false
        //endregion

        //region PRE ROLL DATA
        if(mViewModel.mEpgData.mData.mAdsVideo.size == 1) {
            //region STARTING URL IS DIFFERENT FROM PRE ROLL & PREROLL IN LINE
            mPlayerInput.mHasPreRoll = true
            // A pre-roll is set only when exactly one ad video exists. Zero or several ads skip
            // it, and only index 0 is ever read.
            mPlayerInput.mIsPreRollInLine = true
            // required mPlayerInput.mPreRollData
            mPlayerInput.mPreRollData.mUrl = mViewModel.mStreamData.mUrl
            mPlayerInput.mPreRollData.mProxy = mViewModel.mStreamData.mProxy
            mPlayerInput.mPreRollData.mPreroll = mViewModel.mEpgData.mData.mAdsVideo[0].mUrl
            //endregion
        }
        //endregion

        //region CAST DATA
        mPlayerInput.mIsCast = true
        // required mPlayerInput.mCastData.mUrl
        mPlayerInput.mCastData.mUrl = mViewModel.mStreamData.mUrl
        // Cast data repeats the stream's URL, proxy, format and image, so the cast device plays
        // the same live source.
        mPlayerInput.mCastData.mProxy = mViewModel.mStreamData.mProxy
        mPlayerInput.mCastData.mFormat = mViewModel.mStreamData.mType
        mPlayerInput.mCastData.mTitle = resources.getString(R.string.app_name)
        mPlayerInput.mCastData.mImage = mViewModel.mStreamData.mImage
        //endregion

        //region PLAYER INTERFACE
        mPlayerInput.mPlayerData.mControlsForPortrait = PlayerOrientation().apply {
            // These portrait controls must stay identical to the landscape set below, or rotating
            // changes which buttons appear.
            mActivatePlayButton = true
            mActivatePauseButton = true
            //PIP button must be visible for live section
            mActivatePipButton = true
            mActivateFullScreenButton = true
            //cast only on GMS platform and when enabled by the schedule
            mActivateCastButton = CustomDataStorePreferences.mPlatform == "GMS" && mViewModel.mEpgData.mCastEnabled
            mActivateSubtitleTracksButton = true
            mActivateAudioTracksButton = true

            mActivateRationButton = true
        }
        // This mirrors the portrait block. The cast button is shown only when the platform string
        // equals "GMS" and the schedule enables cast.
        mPlayerInput.mPlayerData.mControlsForLandscape = PlayerOrientation().apply {
            mActivatePlayButton = true
            mActivatePauseButton = true
            //PIP button must be visible for live section
            mActivatePipButton = true
            mActivateFullScreenButton = true
            //cast only on GMS platform and when enabled by the schedule
            mActivateCastButton = CustomDataStorePreferences.mPlatform == "GMS" && mViewModel.mEpgData.mCastEnabled
            mActivateSubtitleTracksButton = true
            mActivateAudioTracksButton = true

            mActivateRationButton = true
        }
        //endregion

        //region IF STREAM HASN'T DAI AND HASN'T PRE ROLL
        mPlayerInput.mIsSimpleStream = true
        // required mPlayerInput.mSimpleStream
        mPlayerInput.mSimpleStream.mUrl = mViewModel.mStreamData.mUrl
        // The simple stream is filled in even when a pre-roll is set above.
        mPlayerInput.mSimpleStream.mProxy = mViewModel.mStreamData.mProxy
        mPlayerInput.mSimpleStream.mFormat = mViewModel.mStreamData.mType
        //endregion

        //region AUDIO IN BACKGROUND
        mPlayerInput.mType = StreamType.LIVE
        // The class name is a string literal, so renaming or moving LiveActivity does not update
        // it.
        mPlayerInput.mAudioInBackgroundData.mReflection = "ro.privavel.digi24.ui.live.LiveActivity"
        mPlayerInput.mIsAudioInBackground = CustomDataStorePreferences.mSettingIsAudioInBackground// required only if AudioInBackground
        mPlayerInput.mAudioInBackgroundData.mImageUrl = mViewModel.mStreamData.mImage// required only if AudioInBackground
        //endregion
    }

    //function that specifies the first epg show streamed
    private fun getFirstEpgProgram(): String {
        // This checks both levels before indexing, so an empty schedule yields "" instead of an
        // IndexOutOfBoundsException.
        if(mViewModel.mEpgData.mData.mDays.size > 0){
            if(mViewModel.mEpgData.mData.mDays.get(0).mPrograms.size > 0) {
                return mViewModel.mEpgData.mData.mDays.get(0).mPrograms.get(0).mProgram.mTitle
            }
        }
        return ""
    }

    //function to get epg and live stream
    private fun getEpgAndLiveStream() {
        mViewModel.getEpg()
    }

    /**
     * Without these observers, EPG success never requests the stream and stream success never
     * starts the player. They are bound to this activity's lifecycle.
     */
    fun setObservables(){
        mViewModel.mFlagLive.observe(this, Observer<CallableStates>{ nFlag ->
            checkLiveFlagForStart(nFlag)
        })
        mViewModel.mFlagEpg.observe(this, Observer<CallableStates>{ nFlag ->
            checkEpgAndADFlagForStart(nFlag)
        })
    }


    //function that checks if the flag from the viewModel was modified for getting the live stream
    //in case it the stream and player and everything else that will be drawn on the screen
    internal fun checkLiveFlagForStart(nFlag : CallableStates) {
        // This reads the LiveData's current value, not nFlag. FLOW_NOT_STARTED and any other state
        // do nothing.
        if (mViewModel.mFlagLive.value == CallableStates.SUCCESS) {
            startPlayer()
        }else if (mViewModel.mFlagLive.value == CallableStates.ERROR){
            showErrorDialog()
        }
    }


    //once the epg is loaded, draw epg and ads and then request the live stream
    internal fun checkEpgAndADFlagForStart(nFlag : CallableStates) {
        // The stream is requested only after EPG success because loadDataStream reads mEpgData for
        // the title, the pre-roll ad and the cast flag.
        if(mViewModel.mFlagEpg.value == CallableStates.SUCCESS){
            loadEpg()
            loadAds()
            mViewModel.getLiveStream()
        }else if (mViewModel.mFlagEpg.value == CallableStates.ERROR){
            showErrorDialog()
        }
    }

    //funtion to load epg
    private fun loadEpg(){
        // The DrawEpg instance is not kept; it is constructed only to draw into mEPG.
        DrawEpg(this, this, mBinding.mEPG, mViewModel.mEpgData.mData.mDays)
    }

    //function to load ads
    private fun loadAds(){
        // At most two ads are shown. Ads beyond index 1 are ignored.
        if(mViewModel.mEpgData.mData.mAds.size > 0){
            LiveTeamsAds().transformAdd(mBinding.mAd1, mViewModel.mEpgData.mData.mAds[0])
        }
        if(mViewModel.mEpgData.mData.mAds.size > 1){
            LiveTeamsAds().transformAdd(mBinding.mAd2, mViewModel.mEpgData.mData.mAds[1])
        }
    }

    //function to display the error Dailog
    private fun showErrorDialog() {
        // When both requests fail, this flag keeps a second dialog from opening. Nothing here sets
        // it back to false.
        if (!mIsErrorShowing) {
            mViewModel.mIsLoadingGif.value = false
            mIsErrorShowing = true
            GeneralErrorDialog(this, mViewModel.mGeneralErrorMessage, this).setShouldRedirectToOfflineMode(this).setShouldExitApp().show()
        }
    }
    //endregion ON CREATE END

    //REGION EXTRA FUNCTIONS
    //function to manage the epg scroll when a tab(day) is clicked
    override fun mTabEpgChange(nTab: Int) {
        // Every tab scrolls to the top of the first ad container; nTab is not used.
        mBinding.mScroll.scrollTo(0, mBinding.mAd1.mContainer.top)
    }

    fun customOverrideBack() {
        // Back can be pressed before the stream loads, when mPlayerInput is still unset.
        if(::mPlayerInput.isInitialized){
            mPlayerInput.mAudioInBackgroundData.mIsAudioInBackgroundAgreed = false
        }
        // As task root, finishing would close the app, so it opens SplashActivity instead.
        if (isTaskRoot) {
            finish()
            startActivity(Intent(this, SplashActivity::class.java))
        } else {
            try {
                // The back press runs 500 ms later on the main looper. Exceptions are only
                // printed.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        onBackPressedDispatcher.onBackPressed()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 500L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This lets callers check before touching mPlayerInput, which throws if read uninitialized.
     */
    fun isPlayerInputInit() = ::mPlayerInput.isInitialized

    //checks whether the binding was set before it is used
    protected fun isBindingInitialized() = ::mBinding.isInitialized

    //endregion EXTRA FUNCTIONS
}
