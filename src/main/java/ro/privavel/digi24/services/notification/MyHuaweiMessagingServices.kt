/*
 * Receives Huawei push callbacks and routes them into the same NotificationService used for
 * Firebase. A new token goes to analytics and to mUpdateToken tagged "HMS". An incoming message's
 * JSON data string is parsed with Gson into ApiNotificationData, copied key by key into a Bundle
 * and wrapped as a Firebase RemoteMessage so setNotification can handle it. That runs on an IO
 * coroutine, with failures reported by push_id.
 */
package ro.privavel.digi24.services.notification

import android.os.Bundle
import com.google.gson.Gson
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.privavel.digi24.tools.analytics.AnalyticsReporter
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter
import ro.privavel.digi24.tools.notification.ApiNotificationData

class MyHuaweiMessagingServices: HmsMessageService() {

    override fun onNewToken(nToken: String) {
        AnalyticsReporter(this@MyHuaweiMessagingServices).serviceTokenRefresh()
        NotificationService.getInstance(this@MyHuaweiMessagingServices).mUpdateToken(nToken, "HMS")
    }

    override fun onMessageReceived(nRemoteMessage: RemoteMessage) {
        Gson().fromJson(nRemoteMessage.data, ApiNotificationData::class.java).apply {
            val mData = this
            // The Bundle carries only these nine keys, so setNotification sees no other payload
            // field.
            val mBundle = Bundle().apply {
                putString("topic", mData.topic)
                putString("push_id", mData.push_id)
                putString("title", mData.title)
                putString("body", mData.body)
                putString("open", mData.open)
                putString("article_id", mData.article_id)
                putString("article_url", mData.article_url)
                putString("ws_track_url", mData.ws_track_url)
                putString("type", mData.type)
            }
            com.google.firebase.messaging.RemoteMessage(mBundle).apply {
                CoroutineScope(Dispatchers.IO).launch {
                    try{
                        // this@apply is the converted Firebase message, not the Huawei one.
                        NotificationService.getInstance(this@MyHuaweiMessagingServices).setNotification(this@apply)
                    }catch (mE: Exception){
                        CustomCrashReporter().notificationsError("out-${mData.push_id}", mE)
                    }
                }
            }
        }
    }

}
