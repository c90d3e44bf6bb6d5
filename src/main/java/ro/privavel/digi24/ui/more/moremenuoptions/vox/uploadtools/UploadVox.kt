/*
 * Posts or replaces the single upload notification in one of two modes chosen by nCanDismiss.
 * While work runs, it is ongoing, with an indeterminate progress bar and a cancel button. When
 * work ends, it is dismissible, with a close button. Tapping the body opens MainActivity in a
 * fresh task with a notification_model extra, and either button broadcasts to ReceiverDigiVox.
 * Every call uses the same notification ID, so each call updates the shown notification instead of
 * adding another.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox.uploadtools

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ro.privavel.digi24.R
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.more.moremenuoptions.vox.VoxConstants

fun setNotification(context: Context, nTitle: String, nCanDismiss: Boolean) {
    // Get the notification manager
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager
    // Create a notification channel (for Android Oreo and above)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Creating a channel whose ID already exists does not add a second one, so calling this on
        // every update is harmless.
        val channel = NotificationChannel(VoxConstants.DIGIVOX_CHANNEL_ID, VoxConstants.DIGIVOX_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)
    }
    
    val intent = Intent(context, MainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        putExtra("notification_model", "digivox")
    }
    
    // Định nghĩa một PendingIntent mới
    val uniqueRequestCode = (System.currentTimeMillis() and 0xfffffff).toInt()
    // FLAG_ONE_SHOT lets the content intent fire only once; a mutability flag such as
    // FLAG_IMMUTABLE is required when targeting Android 12 and above.
    val pendingIntent = PendingIntent.getActivity(context, uniqueRequestCode, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // Build the notification
    val notificationBuilder = NotificationCompat.Builder(context, VoxConstants.DIGIVOX_CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_notificare)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_app))
            .setContentTitle(nTitle)
            .setSound(soundUri)
            .setColor(ContextCompat.getColor(context, R.color.default_background_night_blue))
            .setContentIntent(pendingIntent)
    
    // Thêm các thuộc tính khác dựa vào điều kiện nCanDismiss
    if (nCanDismiss) {
        // Passing a max of 0 with indeterminate false removes the progress bar, and auto-cancel
        // lets a tap clear the finished notification.
        notificationBuilder.setAutoCancel(true)
                .setOngoing(false)
                .setProgress(0,100,false)

        val dismissIntent = Intent(context, ReceiverDigiVox::class.java).apply {
            putExtra("action", "dismiss")
        }
        // Both branches use request code 123, and their intents differ only in extras, which do
        // not tell PendingIntents apart; FLAG_UPDATE_CURRENT therefore swaps in the latest action
        // extra.
        val dismissPendingIntent = PendingIntent.getBroadcast(context,123, dismissIntent,  PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
       
        notificationBuilder.addAction(R.drawable.icon_notificare, context.resources.getString(R.string.dialog_close), dismissPendingIntent)
    } else {
        // Ongoing with indeterminate progress means the user cannot swipe the notification away
        // while the upload runs.
        notificationBuilder.setAutoCancel(false)
                .setOngoing(true)
                .setProgress(0,100,true)

        val cancelIntent = Intent(context, ReceiverDigiVox::class.java).apply {
            putExtra("action", "cancel")
        }
        val cancelPendingIntent = PendingIntent.getBroadcast(context,123, cancelIntent,  PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.addAction(R.drawable.icon_notificare, context.resources.getString(R.string.dialog_cancel), cancelPendingIntent)
    }
    
    // Show the notification
    notificationManager.notify(VoxConstants.NOTIFICATION_ID, notificationBuilder.build())
}
