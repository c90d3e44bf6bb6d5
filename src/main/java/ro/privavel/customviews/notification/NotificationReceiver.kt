package ro.privavel.customviews.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ro.privavel.customviews.notification.model.NotificationKeys

/**
 * Receives the notification action broadcasts built by NotificationHelper. ACTION_OPEN starts the
 * activity named under ACTION_REDIRECT and hands it the values under NOTIFICATION_VALUES; other
 * action types open nothing.
 */
class NotificationReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onReceive(context: Context, intent: Intent) {
        val values = intent.getSerializableExtra(NotificationKeys.NOTIFICATION_VALUES.toString()) as HashMap<String, String>?
            ?: return
        val redirect = values[NotificationKeys.ACTION_REDIRECT.toString()] ?: return

        if (intent.getStringExtra(NotificationKeys.ACTION_VALUES.toString()) == NotificationKeys.ACTION_OPEN.toString()) {
            val activityIntent = Intent(context, Class.forName(redirect))
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activityIntent.putExtra(NotificationKeys.NOTIFICATION_VALUES.toString(), values)
            context.startActivity(activityIntent)
        }
    }
}
