/*
 * Foreground service that keeps playback alive while the player notification is ongoing and cleans
 * up when it ends. On creation it moves itself to the foreground, reusing the Notification that
 * NotificationListener stored on the CustomExoPlayer singleton. When the service is destroyed or
 * its task is removed, closeNotificationAndAll checks the engine's playing location and state. It
 * then either cancels the notification or silently force-closes the engine.
 */
package com.privavel.exoplayerv2.engine.notification

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.PlayerState
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer

class NotificationGuardianService : Service() {

    /**
     * Stops startForeground from being called twice on one instance.
     */
    var wasStarted : Boolean = false

    override fun onCreate() {
        super.onCreate()
        Log.d("adadasda","conCreate")
        if(!wasStarted) {
            // mPlayerNotification must already be set here, and NotificationListener assigns it
            // before it starts this service.
            startForeground(
                resources.getInteger(R.integer.audio_bg_notification_id),
                CustomExoPlayer.getInstance(this, null).mPlayerNotification
            )
            wasStarted = true
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        closeNotificationAndAll()
    }

    /**
     * Runs the same cleanup as onDestroy when the app's task is swiped away.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        closeNotificationAndAll()
    }

    private fun closeNotificationAndAll() {
        CustomExoPlayer.getInstance(this@NotificationGuardianService, null).also { engine ->
            when {
                // For example, PlayingIn.APPLICATION together with PlayerState.FOREGROUND only
                // cancels the notification and leaves the engine running.
                engine.getCurrentPlayingIn() == PlayingIn.APPLICATION &&
                        engine.getPlayerState() == PlayerState.FOREGROUND -> {
                    val systemService = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    systemService.cancel(resources.getInteger(R.integer.audio_bg_notification_id))
                }
                // The engine is closed only when both the playing location and the state are
                // BACKGROUND; any other combination falls to else, which cancels the notification
                // just like the first branch.
                engine.getCurrentPlayingIn() == PlayingIn.BACKGROUND &&
                        engine.getPlayerState() == PlayerState.BACKGROUND -> {
                    Log.d("testbg","onForceClose 10 ")
                    engine.onSilentForceClose()
                }
                else -> {
                    val systemService = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    systemService.cancel(resources.getInteger(R.integer.audio_bg_notification_id))
                }
            }
        }
    }
}
