/*
 * Builds a NotificationHelperModel with a channel, icons, texts, a content target and one action.
 * It shows the notification through NotificationHelper and reads it back from Robolectric's
 * NotificationManager shadow. It then fires the action's PendingIntent to check that the activity
 * it starts carries the action's key-value pairs.
 */
package ro.privavel.digi24.customviews

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ro.privavel.customviews.notification.NotificationHelper
import ro.privavel.customviews.notification.model.NotificationHelperModel
import ro.privavel.customviews.notification.model.NotificationKeys
import ro.privavel.customviews.notification.model.NotificationRedirectModel
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {

    @Test
    fun createsItsChannelAndShowsTheNotificationWithItsActions() {
        val context = ApplicationProvider.getApplicationContext<Digi24>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The action targets SplashActivity by class name with request code 41, and carries
        // articleId 123 as its value map.
        val open = NotificationRedirectModel()
            .setActivityAction(NotificationKeys.ACTION_OPEN)
            .openByReflection(SplashActivity::class.java.name)
            .openRequestCode(41)
            .putKeyValues("articleId", "123")
        // The button label is set on the field directly; the notification action's title must be
        // this label.
        open.mActionString = "Deschide"
        // The content intent uses request code 40, distinct from the action's 41.
        val model = NotificationHelperModel()
            .setChannel("stiri", "Știri")
            .setIcons(R.mipmap.icon_notificare, R.mipmap.ic_launcher_digi24)
            .setTexts("Titlu", "Pe scurt", "Pe larg")
            .setActivityToOpen(NotificationRedirectModel()
                .openByReflection(SplashActivity::class.java.name)
                .openFlags(intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK))
                .openRequestCode(40))
            .addAction(open)

        NotificationHelper(context, model).createAndShowNotification()

        assertEquals("Știri", manager.getNotificationChannel("stiri").name)
        // The test expects the notification to be posted under id 40, the content intent's request
        // code.
        val notification = shadowOf(manager).getNotification(40)
        assertNotNull(notification)
        assertEquals("Titlu", shadowOf(notification).contentTitle)
        assertEquals("Pe scurt", shadowOf(notification).contentText)
        assertEquals(1, notification.actions.size)
        assertEquals("Deschide", notification.actions[0].title)

        // the action opens its activity with its own values
        notification.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val values = started.getSerializableExtra(NotificationKeys.NOTIFICATION_VALUES.toString()) as HashMap<String, String>
        assertEquals("123", values["articleId"])
    }
}
