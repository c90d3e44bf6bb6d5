/*
 * Runs the main screen's startup and redirect work on top of the bottom-menu base: data binding,
 * consent, the Play in-app update check, and pending redirects read from preferences
 * (notification, cross) or from intent extras. A stored redirect is a JSON string that Gson parses
 * into FirebaseNotificationModel. The preference is reset to empty before navigating, so each
 * redirect runs once. Every redirect goes through DestinationJustFromMainActivityRedirect with the
 * nav host from mBinding, so setupBindingAndVM must run before the redirect methods. Notification
 * opens are also reported by enqueuing a NotificationTracking work request.
 */
package ro.privavel.digi24.ui.main

import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentContainerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.ad.UIDestination
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.destination.DestinationJustFromMainActivityRedirect
import ro.privavel.digi24.tools.destination.DestinationTranslate
import ro.privavel.digi24.tools.helpers.googleConsent.GoogleConsentUmp
import ro.privavel.digi24.tools.notification.FirebaseNotificationModel
import ro.privavel.digi24.tools.notification.NotificationTracking
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface

abstract class MainActivityBase : MainActivityBottomMenu(), DefaultHeaderInterface {

    companion object {
        /**
         * Passed to startUpdateFlowForResult and matched in onActivityResult to pick out results
         * of the update flow.
         */
        private const val UPDATE_REQUEST_CODE = 1001
    }

    protected fun setupBindingAndVM() {
        // Inflates the layout and assigns the lateinit mBinding declared in
        // MainActivityBottomMenu; any earlier read of mBinding throws.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mBinding.lifecycleOwner = this
        // The cast throws ClassCastException if any subclass other than MainActivity calls this.
        mBinding.activity = this as MainActivity
        mBinding.mDefaultHeaderInterface = this
        mBinding.executePendingBindings()

        // Must come before setupNavigation, which reads the mBottomNav assigned here.
        setupBottomNavigation(mBinding.bnvMain)
        setupNavigation()
    }

    protected fun checkAndShowConsent() {
        GoogleConsentUmp(this).loadConsentInfo(false)
    }

    protected fun checkFirebaseNotification() {
        val lastKnownNotification =
            CustomDataStorePreferences.lastKnownNotification

        // An empty string means nothing is pending. Any other value is parsed as JSON, so a
        // malformed value makes Gson throw here.
        if (lastKnownNotification != "") {
            val notificationDataModel =
                Gson().fromJson(lastKnownNotification, FirebaseNotificationModel::class.java)

            // Only entries flagged as coming from Firebase are consumed. Other entries stay stored
            // and are parsed again on every resume.
            if (notificationDataModel.notificationFromFirebase) {
                // Cleared before navigating so the next onResume neither repeats the redirect nor
                // sends the tracking again.
                CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_LAST_KNOWN_NOTIFICATION, "")

                // With a null redirect, nothing navigates and no tracking is sent, even though the
                // stored entry is already cleared.
                notificationDataModel.redirect?.let { redirect ->
                    val pushId = notificationDataModel.pushId
                    val redirectType = notificationDataModel.redirectType
                    val trackingUrl = notificationDataModel.trackingUrl

                    // Only the "article" type navigates, with redirect used as the article part of
                    // the path; for example, "123" becomes "article/text/123". Other types still
                    // get the tracking below.
                    if (redirectType == "article") {
                        DestinationJustFromMainActivityRedirect()
                            .setContext(this)
                            .setNavHostFragment(mBinding.mNavHostFragment)
                            .setDirection(UIDestination("internal", "article/text/$redirect", ""))
                    }

                    /*
                    * Tracking Opened Notification
                    * */
                    val trackingDataOpened: Data.Builder = Data.Builder()
                    trackingDataOpened.putString("received", "1")
                    trackingDataOpened.putString("open", "1")
                    trackingDataOpened.putString("cancel", "0")
                    // ANDROID_ID from Settings.Secure identifies the device in the tracking input.
                    trackingDataOpened.putString(
                        "device_id", Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    )
                    trackingDataOpened.putString("url", trackingUrl)
                    trackingDataOpened.putString("push_id", pushId)

                    // The worker waits for a connected network, so an open that happens offline is
                    // reported later instead of being lost.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    val trackingNotificationOpenWorkRequest: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(NotificationTracking::class.java)
                            .setConstraints(constraints)
                            .setInputData(trackingDataOpened.build())
                            .build()

                    // The work name is unique per pushId. With APPEND, a repeat open of the same
                    // push is queued behind the existing request instead of replacing it.
                    WorkManager
                        .getInstance(this)
                        .enqueueUniqueWork(
                            "notification_tracking_open_${pushId}",
                            ExistingWorkPolicy.APPEND,
                            trackingNotificationOpenWorkRequest
                        )
                }
            }
        }
    }

    protected fun checkCrossData() {
        val lastKnownCross = CustomDataStorePreferences.lastKnownCross

        // Uses the same empty-string convention as notifications. The stored JSON reuses
        // FirebaseNotificationModel and is checked through isCross.
        if (lastKnownCross != "") {
            val crossDataModel =
                Gson().fromJson(lastKnownCross, FirebaseNotificationModel::class.java)

            if (crossDataModel.isCross) {
                CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_LAST_KNOWN_CROSS, "")

                crossDataModel.redirect?.let { redirect ->
                    crossDataModel.redirectType?.let { redirectType ->
                        if(redirectType=="internal"){
                            DestinationJustFromMainActivityRedirect()
                                .setContext(this)
                                .setNavHostFragment(mBinding.mNavHostFragment)
                                .setDirection(UIDestination("internal", redirect, ""))
                        }

                    }


                }
            }
        }
    }

    /**
     * Two extra forms are accepted: a serialized bottom-menu destination, or three level strings.
     * When both are present, only the first is handled.
     */
    protected fun setFragmentDestination() {
        intent.extras?.let {
            if (it.containsKey("menuBottomDestination")) {
                // containsKey is the only guard. A value that is not a DestinationMain makes the
                // trailing cast throw. Removed so the redirect happens once and not on each resume.
                val destination: DestinationMain = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("menuBottomDestination", DestinationMain::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getSerializable("menuBottomDestination") as? DestinationMain
                } as DestinationMain
                intent.removeExtra("menuBottomDestination")

                DestinationJustFromMainActivityRedirect()
                    .setContext(this)
                    .setNavHostFragment(mBinding.mNavHostFragment)
                    .setDirection(DestinationTranslate().createFromIntentBottomMenu(destination))
            }else if(it.containsKey("level_1") && it.containsKey("level_2") && it.containsKey("level_3")){
                val level1 = it.getString("level_1")
                val level2 = it.getString("level_2")
                val level3 = it.getString("level_3")

                // Removed from the activity's own intent, like menuBottomDestination, so a later
                // resume does not redirect again.
                intent.removeExtra("level_1")
                intent.removeExtra("level_2")
                intent.removeExtra("level_3")

                DestinationJustFromMainActivityRedirect()
                    .setContext(this)
                    .setNavHostFragment(mBinding.mNavHostFragment)
                    .setDirection(DestinationTranslate().createFromLevels(level1, level2, level3))
            }
        }
    }

    /**
     * Gives callers outside the activity the nav host container.
     */
    fun getFragmentContainerView(): FragmentContainerView = mBinding.mNavHostFragment


    protected fun checkUpdate() {
        // The Play in-app update is tried only when the stored platform is "GMS"; any other value
        // skips the check.
        if (CustomDataStorePreferences.mPlatform == "GMS") {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            // appUpdateInfo is a Play Core Task, so either the failure listener or the success
            // listener runs for a given request.
            appUpdateManager.appUpdateInfo.addOnFailureListener { exception ->
                // Handle the failure, e.g., log the error or show a message.
                onUpdateError()
            }?.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        try {
                            // IMMEDIATE runs the full-screen update flow, and its outcome returns
                            // through onActivityResult with UPDATE_REQUEST_CODE.
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                UPDATE_REQUEST_CODE
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            onUpdateError()
                        }
                    } else {
                        onNoUpdate()
                    }
                }
        }
    }

    // Track the result of the update flow
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onUpdateFinished runs for any result code of the update flow, whether the update was
        // accepted, cancelled or failed.
        if (requestCode == UPDATE_REQUEST_CODE) {
            onUpdateFinished()
        }
    }

    private fun onUpdateFinished() {
        // Handle the completion of the update flow
        Log.d("test_update", "p7-finished")
    }

    private fun onUpdateError() {
        // Handle the error in the update flow
        Log.d("test_update", "p7-error")
    }

    private fun onNoUpdate() {
        // Handle the case where there's no update available
        Log.d("test_update", "p7-noupdate")
    }
}
