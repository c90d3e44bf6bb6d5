/*
 * Handles the broadcast sent when a notification is dismissed. It reads a serialized values map
 * from the intent and acts only on entries of Firebase type whose JSON model is flagged as coming
 * from Firebase. For those, it clears the stored last known notification and enqueues a
 * NotificationTracking job that reports received=1, open=0 and cancel=1. The job waits for a
 * connected network and is unique per push id. The class is open and the check is protected, so
 * subclasses can reuse it.
 */
package ro.privavel.digi24.tools.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import ro.privavel.customviews.notification.model.NotificationKeys
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

open class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        checkFirebaseNotification(context, intent)
    }

    // cand notificarea vine prin firebase messaging service
    protected fun checkFirebaseNotification(nContext: Context, intent: Intent) {
        if (intent.extras != null && intent.hasExtra(NotificationKeys.NOTIFICATION_VALUES.toString())) {
            // The map's keys are the enum names produced by toString, so whoever builds the
            // notification must use the same forms.
            val notificationValuesRC: HashMap<String, Any> = (intent.getSerializableExtra(NotificationKeys.NOTIFICATION_VALUES.toString()) as HashMap<String, Any>?)!!
            // Cross notifications and any other type value fall through; only the exact Firebase
            // type string goes on.
            if (notificationValuesRC[NotificationKeys.NOTIFICATION_TYPE.toString()] == LocalNotificationKeys.NOTIFICATION_TYPE_FIREBASE.toString()) {
                val jsonModel: String? = notificationValuesRC[LocalNotificationKeys.NOTIFICATION_MODEL.toString()] as String?
                if (jsonModel != null && !jsonModel.equals("")) {
                    val notificationModel: FirebaseNotificationModel =
                        Gson().fromJson<Any>(jsonModel, FirebaseNotificationModel::class.java) as FirebaseNotificationModel
                    // Gson fills the model through its no-arg constructor, so JSON without this
                    // field keeps the default false and is not tracked.
                    if (notificationModel.notificationFromFirebase) {
                        // make sure last notification is set to null so we don't trigger it again or resend
                        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_LAST_KNOWN_NOTIFICATION, "")
                        val params = Data.Builder()
                        params.putString("received", "1")
                        params.putString("open", "0")
                        params.putString("cancel", "1")
                        // The device id is read when the notification is dismissed and sent along,
                        // because the model does not carry it.
                        params.putString("device_id", Settings.Secure.getString(nContext.contentResolver, Settings.Secure.ANDROID_ID))
                        params.putString("push_id", notificationModel.pushId)
                        params.putString("url", notificationModel.trackingUrl)
                        // NotificationTracking runs only when a network is connected, so a
                        // dismissal made while offline is reported later.
                        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                        val inputWorker = OneTimeWorkRequest.Builder(NotificationTracking::class.java).setConstraints(constraints).setInputData(params.build()).build()
                        // The job name is unique per push id and uses APPEND, so a second
                        // dismissal of the same push runs after the first instead of replacing it.
                        WorkManager
                            .getInstance(nContext)
                            .enqueueUniqueWork("notification_tracking_dismiss_" + notificationModel.pushId, ExistingWorkPolicy.APPEND, inputWorker)
                    }
                }
            }
        }
    }
}
