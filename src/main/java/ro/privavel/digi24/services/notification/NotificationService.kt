/*
 * Turns topic choices, incoming push messages and token changes into Firebase subscriptions, shown
 * notifications and background WorkManager jobs. Helpers such as subscribesToTopic,
 * setTopicIdAndName and saveNewToken come from NotificationServiceBase, along with the shared
 * state mTopicId, mTopicName, mServiceToken, mWMConstraints and mContext. A received RemoteMessage
 * is read into a FirebaseNotificationModel and stored as JSON in the tap intent's extras.
 * "Received" tracking is then queued before the notification is shown on the main thread. A token
 * change queues an upload carrying both the old and the new token, and only then saves the new
 * one.
 */
package ro.privavel.digi24.services.notification

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ro.privavel.customviews.notification.NotificationHelper
import ro.privavel.customviews.notification.model.NotificationHelperModel
import ro.privavel.customviews.notification.model.NotificationKeys
import ro.privavel.customviews.notification.model.NotificationRedirectModel
import ro.privavel.digi24.R
import ro.privavel.digi24.services.SingletonHolder
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.GDPTools
import ro.privavel.digi24.tools.analytics.AnalyticsReporter
import ro.privavel.digi24.tools.extensions.getBooleanFromInt
import ro.privavel.digi24.tools.extensions.myCheckNotNullOrEmpty
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter
import ro.privavel.digi24.tools.notification.FirebaseNotificationModel
import ro.privavel.digi24.tools.notification.LocalNotificationKeys
import ro.privavel.digi24.tools.notification.NotificationDismissedReceiver
import ro.privavel.digi24.tools.notification.NotificationTracking
import ro.privavel.digi24.tools.notification.TokenUpdate
import ro.privavel.digi24.ui.landing.NotificationLandingActivity

/**
 * The constructor is private, so code outside this class reaches an instance only through the
 * companion below.
 */
class NotificationService private constructor(nContext: Context): NotificationServiceBase(nContext) {

    /**
     * Callers go through this companion, passing a Context, rather than constructing the service
     * directly.
     */
    companion object : SingletonHolder<NotificationService, Context>(::NotificationService)

    /**
     * Both TYPE values are handled, and the topic string is passed on unchanged.
     */
    fun mSubscribeOrUnsubscribe(nType: TYPE, nTopic: String){
        if (nType == TYPE.SUBSCRIBE){
            subscribesToTopic(nTopic)
        }
        else if (nType == TYPE.UNSUBSCRIBE){
            unsubscribesTopic(nTopic)
        }
    }

    /**
     * The three old flags are checked in order and do not exclude each other, so a later block
     * overrides an earlier one. For example, if both the "toate" and "brkn" flags are set,
     * newsmain is first subscribed and then unsubscribed. If "nici" is also set, all three topics
     * end up unsubscribed.
     */
    fun checkForUpdateTopicsFromV2ToV3(){
        if (CustomDataStorePreferences.mWasMigration){
            if (CustomDataStorePreferences.mOldSpNotifToate.getBooleanFromInt()) {
                subscribesToTopic("breakingnews")
                subscribesToTopic("newsalert")
                subscribesToTopic("newsmain")
            }
            if (CustomDataStorePreferences.mOldSpNotifBrkn.getBooleanFromInt()) {
                subscribesToTopic("breakingnews")
                subscribesToTopic("newsalert")
                unsubscribesTopic("newsmain")
            }
            if (CustomDataStorePreferences.mOldSpNotifNici.getBooleanFromInt()) {
                unsubscribesTopic("breakingnews")
                unsubscribesTopic("newsalert")
                unsubscribesTopic("newsmain")
            }
            // Each of these GDPTools calls runs only when its setting is true, so a false setting
            // is never pushed here.
            if (CustomDataStorePreferences.mSettingsGoogleAnalytics){
                GDPTools().setAnalytics(mContext, CustomDataStorePreferences.mSettingsGoogleAnalytics)
            }
            if (CustomDataStorePreferences.mSettingsGoogleCrashlytics){
                GDPTools().setCrashlytics(CustomDataStorePreferences.mSettingsGoogleCrashlytics)
            }
            if (CustomDataStorePreferences.mSettingsGooglePerformance){
                GDPTools().setPerformance(CustomDataStorePreferences.mSettingsGooglePerformance)
            }
            // Unlike the settings above, external content is always saved and applied from the old
            // flag, whether it is true or false.
            CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_CONTINUT_EXTERN, CustomDataStorePreferences.mOldSpContinutExtern.getBooleanFromInt())
            GDPTools().setExternalContent(CustomDataStorePreferences.mOldSpContinutExtern.getBooleanFromInt())
        }
        // The migration flag is cleared whether or not the block ran, so the migration is applied
        // at most once.
        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_WAS_MIGRATION, false)
    }

    /**
     * Channels are created and topics subscribed on the IO dispatcher only when notifications are
     * enabled. Failures go to mErrorSubscribeFirstInstall. trackingSubscribe runs either way and
     * does not wait for the coroutine.
     */
    fun checkNotificationCreateChannelsAndSubscribe(nPlatform: String){
        if (checkIfNotificationAreOn()){
            CoroutineScope(Dispatchers.IO).launch(mErrorSubscribeFirstInstall) {
                createChannelsAndSubscribe(nPlatform)
            }
        }
        trackingSubscribe()
    }

    ///////////////
    /// RECEIVE ///
    ///////////////

    suspend fun setNotification(nRemoteMessage: RemoteMessage) {
        val mNotificationRedirectModel = NotificationRedirectModel()
        val mNotificationHelperModel = NotificationHelperModel()

        // The sender address is applied first, and the payload's "topic" field is applied after
        // it. The channel set further down uses whatever mTopicId and mTopicName hold after both
        // calls.
        nRemoteMessage.from?.let { setTopicIdAndName(it) }

        // data payload from BE
        val messageData = nRemoteMessage.data

        setTopicIdAndName(messageData["topic"].myCheckNotNullOrEmpty())
        val title = messageData["title"].myCheckNotNullOrEmpty()
        val message = messageData["body"].myCheckNotNullOrEmpty()
        val type = messageData["type"].myCheckNotNullOrEmpty()
        val redirect = messageData["article_id"].myCheckNotNullOrEmpty()
        val url = messageData["article_url"].myCheckNotNullOrEmpty()
        val pushId = messageData["push_id"].myCheckNotNullOrEmpty()
        val trackingUrl = messageData["ws_track_url"].myCheckNotNullOrEmpty()

        // model to convert to string
        val mFirebaseNotificationModel = FirebaseNotificationModel()
        // The whole model travels as Gson JSON under NOTIFICATION_MODEL, so the landing activity
        // can rebuild it.
        mFirebaseNotificationModel.notificationFromFirebase = true
        mFirebaseNotificationModel.pushId = pushId
        mFirebaseNotificationModel.redirect = redirect
        mFirebaseNotificationModel.redirectType = type
        mFirebaseNotificationModel.url = url
        mFirebaseNotificationModel.trackingUrl = trackingUrl

        // helper model for Notification Generator
        mNotificationHelperModel.mActions?.clear()

        // redirect model
        mNotificationRedirectModel.broadcastForDismissByReflection(NotificationDismissedReceiver::class.java.name)
        mNotificationRedirectModel.openByReflection(NotificationLandingActivity::class.java.name)
        mNotificationRedirectModel.openFlags(intArrayOf(
            Intent.FLAG_ACTIVITY_NEW_TASK,
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        ))
        // The request code comes from push_id, giving each push its own PendingIntent. A
        // non-numeric push_id throws here, outside the try block, before tracking is queued or
        // anything is shown.
        mNotificationRedirectModel.openRequestCode(pushId.toInt())

        mNotificationRedirectModel.putKeyValues(NotificationKeys.NOTIFICATION_TYPE.toString(), LocalNotificationKeys.NOTIFICATION_TYPE_FIREBASE.toString())
        mNotificationRedirectModel.putKeyValues(LocalNotificationKeys.NOTIFICATION_ID.toString(), pushId)
        mNotificationRedirectModel.putKeyValues(LocalNotificationKeys.NOTIFICATION_MODEL.toString(), Gson().toJson(mFirebaseNotificationModel))

        // The channel id and name are the topic values set above.
        mNotificationHelperModel.setChannel(mTopicId, mTopicName)
        mNotificationHelperModel.setIcons(R.mipmap.icon_notificare, R.mipmap.ic_launcher_digi24)
        mNotificationHelperModel.setTexts(title, message, message)
        mNotificationHelperModel.setActivityToOpen(mNotificationRedirectModel)

        // "received" tracking is sent through WorkManager
        val mWMData = Data.Builder()
            .putString("url", mFirebaseNotificationModel.trackingUrl)
            .putString("push_id", mFirebaseNotificationModel.pushId)
            .putString("device_id", Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID))
            .putString("blocked", (!checkIfNotificationAreOn()).toString())
            .putString("received", "1")
            .putString("open", "0")
            .putString("cancel", "0")
            .build()

        // The tracking job runs under the shared constraints and carries blocked, received=1,
        // open=0 and cancel=0 for this push.
        val mWorkManagerFirebase = OneTimeWorkRequest.Builder(NotificationTracking::class.java).setConstraints(mWMConstraints).setInputData(mWMData).build()
        // The unique name is keyed by push id with APPEND, so a repeated push id chains a second
        // job behind the first instead of replacing it.
        WorkManager.getInstance(mContext).enqueueUniqueWork("notification_tracking_received_" + mFirebaseNotificationModel.pushId, ExistingWorkPolicy.APPEND, mWorkManagerFirebase)

        // send notification
        withContext(Dispatchers.Main){
            // Only the display and "shown" analytics are guarded. A failure is reported to
            // analytics and to the crash reporter, with the push id prefixed "in-".
            try {
                NotificationHelper(mContext, mNotificationHelperModel).createAndShowNotification()
                AnalyticsReporter(mContext).notificationShown(pushId.toString())
            }
            catch (e: Exception){
                AnalyticsReporter(mContext).notificationError(pushId.toString())
                CustomCrashReporter().notificationsError("in-" + pushId.toString(), e)
            }
        }
    }

    /**
     * mServiceToken is read into the job data before saveNewToken runs, which is why the upload
     * receives the previous token as mOldToken.
     */
    fun mUpdateToken (nToken: String, nPlatform: String){
        val mWMUploadData = Data.Builder()
            .putString("mNewToken", nToken)
            .putString("mOldToken", mServiceToken)
            .build()

        // With linear backoff, each retry waits one minute longer than the last: 1, 2, then 3
        // minutes.
        val mWMUploadRequest = OneTimeWorkRequest.Builder(TokenUpdate::class.java)
            .setConstraints(mWMConstraints)
            .setInputData(mWMUploadData)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES)
            .build()

        // Each new token gets its own work chain. A repeated token is appended to its existing
        // chain instead of replacing it.
        WorkManager.getInstance(mContext).enqueueUniqueWork("refresh_token_$nToken", ExistingWorkPolicy.APPEND, mWMUploadRequest)

        saveNewToken(nToken, nPlatform)
    }

    /**
     * The subscription direction used by mSubscribeOrUnsubscribe.
     */
    enum class TYPE{
        SUBSCRIBE,
        UNSUBSCRIBE
    }
}
