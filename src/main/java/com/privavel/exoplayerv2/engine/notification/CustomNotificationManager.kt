/*
 * Builds the media-style player notification and ties it to a player. show creates a
 * PlayerNotificationManager with the resource notification id, then attaches NotificationListener,
 * which reacts when a notification is posted, and NotificationMedia, which supplies the title,
 * text, icon and tap intent. It then binds the manager to the given player. stop halts
 * NotificationGuardianService and detaches the player. Call show before stop: mOutPutNotification
 * stays null until show runs, so stop alone only stops the service.
 */
package com.privavel.exoplayerv2.engine.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerNotificationManager
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.notification.listeners.NotificationListener
import com.privavel.exoplayerv2.engine.notification.listeners.NotificationMedia

@UnstableApi
class CustomNotificationManager(
    var mContext: Context,
    var mPlayerInput: PlayerInput
) {

    /**
     * Null until show runs, and each call to show replaces it with a new manager.
     */
    var mOutPutNotification: PlayerNotificationManager? = null

    fun show(nPlayer: Player) {
        // This is the same integer id that NotificationGuardianService passes to startForeground
        // and later cancels, so all three refer to one notification.
        mOutPutNotification = PlayerNotificationManager.Builder(
            mContext,
            mContext.resources.getInteger(R.integer.audio_bg_notification_id),
            "DigiPrivaVelPlayer"
        ).also { builder ->
            builder.setNotificationListener(NotificationListener(mContext))
            builder.setMediaDescriptionAdapter(NotificationMedia(mContext, mPlayerInput))
            builder.setChannelNameResourceId(R.string.player_name)
            builder.setChannelDescriptionResourceId(R.string.player_name)
        }.build()

        mOutPutNotification?.let {
            it.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // Only play/pause and stop remain as controls, because skip, fast-forward and rewind
            // are turned off.
            it.setUseNextAction(false)
            it.setUsePreviousAction(false)
            it.setUseFastForwardAction(false)
            it.setUseRewindAction(false)
            it.setUseStopAction(true)
            it.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            it.setPlayer(nPlayer)
        }

    }

    /**
     * The parameter shadows the mContext property, so the service is stopped through the caller's
     * context.
     */
    fun stop(mContext: Context) {
        mContext.stopService(Intent(mContext, NotificationGuardianService::class.java))
        mOutPutNotification?.setPlayer(null)
    }

}
