/*
 * Receives Firebase Cloud Messaging callbacks: a refreshed token is reported to analytics and
 * forwarded to NotificationService tagged "GMS", and each incoming message is handed to
 * NotificationService on an IO coroutine so the callback returns at once, with any exception sent
 * to the crash reporter.
 */
package ro.privavel.digi24.services.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.privavel.digi24.tools.analytics.AnalyticsReporter
import ro.privavel.digi24.tools.extensions.myCheckNotNullOrEmpty
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(nToken: String) {
        AnalyticsReporter(this@MyFirebaseMessagingService).serviceTokenRefresh()
        NotificationService.getInstance(this@MyFirebaseMessagingService).mUpdateToken(nToken, "GMS")
    }

    override fun onMessageReceived(nRemoteMessage: RemoteMessage) {
        CoroutineScope(Dispatchers.IO).launch {
            try{
                NotificationService.getInstance(this@MyFirebaseMessagingService).setNotification(nRemoteMessage)
            }catch (mE: Exception){
                // Errors are tagged with "out-" followed by the message's push_id.
                CustomCrashReporter().notificationsError("out-${nRemoteMessage.data["push_id"].myCheckNotNullOrEmpty()}", mE)
            }
        }
    }

}
