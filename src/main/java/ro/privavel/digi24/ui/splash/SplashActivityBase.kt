/*
 * Runs the splash screen's start-up sequence and then opens either onboarding or the settings
 * screen. startSync registers observers on SyncManager's LiveData flags and starts stage 1 of the
 * sync. When the data-store flag reports SUCCESS, platform detection and caching start. Each EPG
 * or menu-drawer SUCCESS calls redirect, which goes on only once EPG, menu drawer and token flags
 * are all SUCCESS. Any error LiveData opens a single exit-capable dialog, guarded by
 * mIsErrorShowing, whose retry restarts the sync. All observers use the activity as lifecycle
 * owner, so subclasses must call setUpDataBinding, setUpPermissionLauncher and startSync before
 * state is read.
 */
package ro.privavel.digi24.ui.splash

import android.accounts.AccountsException
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.databinding.ActivitySplashBinding
import ro.privavel.digi24.services.notification.NotificationService
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter
import ro.privavel.digi24.tools.helpers.detection.DetectServices
import ro.privavel.digi24.tools.helpers.detection.DetectionException
import ro.privavel.digi24.ui.base.NotificationCheckActivity
import ro.privavel.digi24.ui.landing.SetSettingsActivity
import ro.privavel.digi24.ui.onboarding.start.OnBoardingActivity

open class SplashActivityBase : NotificationCheckActivity(),
    GeneralErrorDialog.RetryDialogInterface {

    //region vars
    private lateinit var mDetectService: DetectServices
    /**
     * Allows only one error dialog at a time; startSync also reads it to choose the retry path.
     */
    private var mIsErrorShowing: Boolean = false

    protected lateinit var mBinding: ActivitySplashBinding
    private lateinit var mSyncHelper: SyncManager

    private var mFirstStartUp: Boolean = true
    private var mPlatform: String = "none"

    /**
     * Set to SUCCESS only when detection reports GMS or HMS, and redirect requires that before
     * leaving the splash screen.
     */
    private val mFlagGenerateToken = MutableLiveData<CallableStates>(CallableStates.FLOW_NOT_STARTED)
    private var mTokenGenerationError: MutableLiveData<AccountsException?> = MutableLiveData(null)
    //endregion

    protected fun setUpDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        mBinding.lifecycleOwner = this
        // The first-startup value is cached here, but whereToGo reads the preference again at the
        // moment it navigates.
        mFirstStartUp = CustomDataStorePreferences.mSpFirstStartup
    }

    protected fun setUpPermissionLauncher() {
        // The callback runs for any permission answer, granted or not, so the user always moves on
        // from the splash screen.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            whereToGo()
        }
    }

    protected fun startSync() {
        Digi24.getApp().setOfflineMode(false)
        mSyncHelper = SyncManager.getInstance()
        mDetectService = DetectServices.getInstance()

        observeMandatoryFlags()

        // redirect is passed as the detection callback, so redirect can also be called from this
        // path and not only from the stage-2 flag observers.
        mDetectService.prepare(this) { redirect() }

        // Both branches end in onStartApp; the retry branch also clears the error flag so a new
        // failure can show a dialog again.
        if (mIsErrorShowing) {
            onApiErrorRetry()
        } else {
            onStartApp()
        }
    }

    private fun onStartApp() {
        resetFlags()
        mSyncHelper.syncStage1(lifecycleScope)
    }

    private fun resetFlags() {
        mSyncHelper.resetFlags(lifecycleScope)
        mIsErrorShowing = false
    }

    //region tracing
    private fun observeMandatoryFlags() {
        // Old observers are removed first so that calling startSync again does not stack duplicate
        // callbacks on the same LiveData.
        removeObs()
        mTokenGenerationError.removeObservers(this)

        mSyncHelper.mFlagDataStore.observe(this) { isStage1Ready(it) }
        mSyncHelper.mFlagEpg.observe(this) { isStage2Ready(it) }
        mSyncHelper.mFlagMenuDrawer.observe(this) { isStage2Ready(it) }

        mSyncHelper.mErrorEpgThrowable.observe(this) { showErrorDialog(it) }
        mSyncHelper.mErrorMenuDrawerThrowable.observe(this) { showErrorDialog(it) }
        mSyncHelper.mErrorDataStoreThrowable.observe(this) { showErrorDialog(it) }

        mTokenGenerationError.observe(this) { showErrorDialog(it) }
    }

    private fun removeObs() {
        mSyncHelper.mFlagEpg.removeObservers(this)
        mSyncHelper.mFlagMenuDrawer.removeObservers(this)
        mSyncHelper.mFlagDataStore.removeObservers(this)

        mSyncHelper.mErrorEpgThrowable.removeObservers(this)
        mSyncHelper.mErrorMenuDrawerThrowable.removeObservers(this)
        mSyncHelper.mErrorDataStoreThrowable.removeObservers(this)
    }

    internal fun isStage1Ready(nFlag: CallableStates) {
        if (nFlag == CallableStates.SUCCESS) {
            // Setting the flag back to STAND_BY means an observer attached later, for example by
            // another observeMandatoryFlags call, receives STAND_BY instead of SUCCESS and does
            // not start detection and caching a second time.
            mSyncHelper.mFlagDataStore.postValue(CallableStates.STAND_BY)
            detectPlatform()
            mSyncHelper.cacheAll(lifecycleScope)
        }
    }

    internal fun isStage2Ready(nFlag: CallableStates) {
        // EPG and menu-drawer flags share this handler; redirect itself checks that both of them
        // and the token flag have succeeded.
        if (nFlag == CallableStates.SUCCESS)
            redirect()
    }
    //endregion

    protected fun redirect() {
        // If EPG and menu are SUCCESS but the token flag is not yet SUCCESS, nothing happens here;
        // a later call is needed. A single ERROR on EPG or menu is only traced, because the dialog
        // comes from the error LiveData observers.
        if (mSyncHelper.mFlagEpg.value == CallableStates.SUCCESS &&
            mSyncHelper.mFlagMenuDrawer.value == CallableStates.SUCCESS &&
            mFlagGenerateToken.value == CallableStates.SUCCESS
        ) {
            askForNecessaryPermissions()
        } else if (mSyncHelper.mFlagEpg.value == CallableStates.ERROR ||
            mSyncHelper.mFlagMenuDrawer.value == CallableStates.ERROR
        ) {
            traceStartUpError()
        }
    }

    private fun askForNecessaryPermissions() {
        // When the check returns true this method stops, and the permission launcher callback
        // becomes the path into whereToGo.
        if (!checkForRunTimePermission()) {
            whereToGo()
        }
    }

    private fun whereToGo() {
        // Observers are removed before navigating so late flag changes cannot call redirect again
        // on a finishing activity.
        removeObs()

        if (CustomDataStorePreferences.mSpFirstStartup) {
            // Any exception from channel setup is swallowed so that onboarding still opens.
            try {
                NotificationService.getInstance(this).checkNotificationCreateChannelsAndSubscribe(mPlatform)
            } catch (e: Exception) {
                // do nothing
            }
            startActivity(Intent(this, OnBoardingActivity::class.java))
        } else {
            startActivity(Intent(this, SetSettingsActivity::class.java))
        }

        // Finishing removes the splash screen from the back stack.
        finish()
    }

    override fun onApiErrorRetry() {
        mIsErrorShowing = false
        onStartApp()
    }

    //region error detection
    internal fun showErrorDialog(nError: Throwable?) {
        // A null error is ignored, which lets LiveData holding null stay silent; while a dialog is
        // showing, further errors are dropped.
        if (nError != null && !mIsErrorShowing) {
            mIsErrorShowing = true
            traceStartUpError()
            // The cast requires the runtime instance to be SplashActivity and throws
            // ClassCastException for any other subclass.
            GeneralErrorDialog(this as SplashActivity, nError, this)
                .setShouldRedirectToOfflineMode(this)
                .setShouldExitApp()
                .show()
        }
    }
    //endregion

    //region detecet platform
    private fun detectPlatform() {
        val detectServiceInstance = DetectServices.getInstance()
        // Each result is handled at most once per branch: GMS and HMS save the platform, report
        // success and release the token flag; user-resolvable errors only report and detach;
        // UNIDENTIFIED and ERROR report and show an exit dialog.
        detectServiceInstance.mResult.observe(this) { nResult: DetectServices.RESULT? ->
            if (nResult == DetectServices.RESULT.GMS) {
                mPlatform = "GMS"
                CustomDataStorePreferences.getInstance()
                    .justSaveData(CustomDataStorePreferences.SP_PLATFORM, "GMS")

                CustomDataStorePreferences.mPlatform = "GMS"

                NotificationService.getInstance(this).checkForUpdateTopicsFromV2ToV3()

                val customReporter = CustomCrashReporter()
                customReporter.platformDetection(
                    nResult!!,
                    detectServiceInstance.mGoogleCode,
                    detectServiceInstance.mHuaweiCode,
                    true
                )
                detectServiceInstance.removeObservers(this)
                // postValue applies the value later on the main thread, so the token flag is not
                // yet SUCCESS while this observer is still running.
                mFlagGenerateToken.postValue(CallableStates.SUCCESS)
            } else if (nResult == DetectServices.RESULT.HMS) {
                mPlatform = "HMS"
                // Avem platforma!
                CustomDataStorePreferences.getInstance()
                    .justSaveData(CustomDataStorePreferences.SP_PLATFORM, "HMS")

                CustomDataStorePreferences.mPlatform = "HMS"

                NotificationService.getInstance(this).checkForUpdateTopicsFromV2ToV3()

                val customReporter = CustomCrashReporter()
                customReporter.platformDetection(
                    nResult!!,
                    detectServiceInstance.mGoogleCode,
                    detectServiceInstance.mHuaweiCode,
                    true
                )
                detectServiceInstance.removeObservers(this)
                mFlagGenerateToken.postValue(CallableStates.SUCCESS)
            } else if (nResult == DetectServices.RESULT.GMS_ERROR_USER_RESOLVE ||
                nResult == DetectServices.RESULT.HMS_ERROR_USER_RESOLVE
            ) {
                // Error with gms, please fix it.
                val customReporter = CustomCrashReporter()
                customReporter.platformDetection(
                    nResult!!,
                    detectServiceInstance.mGoogleCode,
                    detectServiceInstance.mHuaweiCode,
                    false
                )
                // Only this branch detaches from mResult itself rather than calling
                // removeObservers on the service, and it leaves the token flag unchanged, so
                // redirect cannot finish unless a later result arrives.
                detectServiceInstance.mResult.removeObservers(this)
            } else if (nResult == DetectServices.RESULT.UNIDENTIFIED) {
                // neither google or huawei processes were concluded successfully
                val customReporter = CustomCrashReporter()
                customReporter.platformDetection(
                    nResult!!,
                    detectServiceInstance.mGoogleCode,
                    detectServiceInstance.mHuaweiCode,
                    false
                )
                detectServiceInstance.removeObservers(this)
                GeneralErrorDialog(
                    this,
                    DetectionException(
                        nResult,
                        detectServiceInstance.mGoogleCode,
                        detectServiceInstance.mHuaweiCode
                    ),
                    this
                )
                    .setShouldExitApp()
                    .show()
                // Marking the error as showing blocks sync error dialogs from opening on top of
                // the detection dialog.
                mIsErrorShowing = true
            } else if (nResult == DetectServices.RESULT.ERROR) {
                // ERROR
                val customReporter = CustomCrashReporter()
                customReporter.platformDetection(
                    nResult!!,
                    detectServiceInstance.mGoogleCode,
                    detectServiceInstance.mHuaweiCode,
                    false
                )
                detectServiceInstance.removeObservers(this)
                GeneralErrorDialog(
                    this,
                    DetectionException(
                        nResult,
                        detectServiceInstance.mGoogleCode,
                        detectServiceInstance.mHuaweiCode
                    ),
                    this
                )
                    .setShouldExitApp()
                    .show()
                mIsErrorShowing = true
            }
        }
        // Detection starts only after the observer is attached, so its result reaches the handler
        // above.
        detectServiceInstance.start(this)
    }
    //endregion

    //region custom crash reporter
    private fun traceStartUpError() {
        val customReporter = CustomCrashReporter()
        // Passes the whole SyncManager so the report includes the current sync state at the time
        // of the failure.
        customReporter.recordStartUp(mSyncHelper)
    }
    //endregion

}
