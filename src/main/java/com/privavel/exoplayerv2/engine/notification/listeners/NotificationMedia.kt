/*
 * Fills in the notification content from the PlayerInput given at construction, not from the
 * player passed to each callback. Title and text come from the asset data. The large icon is the
 * background-audio bitmap, returned directly, so the asynchronous BitmapCallback is never used.
 * Tapping the notification opens an activity whose class name is read from the background-audio
 * data.
 */
package com.privavel.exoplayerv2.engine.notification.listeners

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager
import com.privavel.exoplayerv2.engine.model.PlayerInput

class NotificationMedia (
     val mContext: Context,
     val mPlayerInput: PlayerInput
) : PlayerNotificationManager.MediaDescriptionAdapter {
    override fun getCurrentContentTitle(player: Player): CharSequence {
       return  mPlayerInput.mAssetData.mTitle
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // The target activity is resolved from the class name configured for background audio
        val clazz = Class.forName(mPlayerInput.mAudioInBackgroundData.mReflection).newInstance()
        val intent = Intent(mContext, clazz::class.java).apply {
            putExtra("NOTIFICATION_TYPE", true)
            // The map travels as a Serializable extra and carries the asset id with the
            // PLAYER_NOTIFICATION type marker.
            putExtra("NOTIFICATION_VALUES", hashMapOf(
                "NOTIFICATION_TYPE" to "PLAYER_NOTIFICATION",
                "ASSET_ID" to mPlayerInput.mAssetData.mId)
            )
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, each call refreshes the extras of the one
        // matching PendingIntent; Android 12 and later require an explicit mutability flag.
        return PendingIntent.getActivity(
            mContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun getCurrentContentText(player: Player): CharSequence? {
        return mPlayerInput.mAssetData.mSubtitle
    }

    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        return mPlayerInput.mAudioInBackgroundData.mImageBitmap
    }
}
