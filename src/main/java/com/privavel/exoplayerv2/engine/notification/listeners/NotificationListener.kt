/*
 * Links notification events to the foreground service. Each posted notification is stored on the
 * CustomExoPlayer singleton so that NotificationGuardianService can reuse it. An ongoing
 * notification also starts that service, and cancellation is ignored.
 */
package com.privavel.exoplayerv2.engine.notification.listeners

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.media3.ui.PlayerNotificationManager
import com.privavel.exoplayerv2.engine.notification.NotificationGuardianService
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer

class NotificationListener(
    var mContext: Context
) : PlayerNotificationManager.NotificationListener{
    override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
    ) {
        // This is stored before the service is started below, because the service's onCreate reads
        // this field.
        CustomExoPlayer.getInstance(mContext, null).mPlayerNotification = notification
        if (ongoing) {
            ContextCompat.startForegroundService(mContext,
                    Intent(mContext,
                            NotificationGuardianService::class.java)
            )
        }
    }

    override fun onNotificationCancelled(
            notificationId: Int,
            dismissedByUser: Boolean
    ) {

    }
}
