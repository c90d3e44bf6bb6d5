/*
 * Replays the hand-off a partner app makes. It starts the landing activity by class name with a
 * values map: the type is the cross type, and the model JSON redirects internally to
 * "article/text/104". The test expects the landing activity to finish, then waits for
 * lastKnownCross to be written. Finally it takes MainActivity and checks that the next intent it
 * started opens ArticleTextActivity with idArticle "104", the last segment of that redirect.
 */
package ro.privavel.digi24.notification

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ro.privavel.customviews.notification.model.NotificationKeys
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.TestWorkManager
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.notification.LocalNotificationKeys
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class CrossHandOffTest {

    private val server = AppDriver.server
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun partnerAppHandOffOpensTheNamedArticle() {
        TestWorkManager.start(context)
        // Reset to empty so the wait below passes only once the hand-off stores a new value, not
        // on one left by an earlier run.
        CustomDataStorePreferences.lastKnownCross = ""
        Digi24.app.mWasMainActivityTouched = true

        // what a partner app starts: the landing activity by class name, with the values map
        val values = hashMapOf<String, Any>(
            NotificationKeys.NOTIFICATION_TYPE.toString() to LocalNotificationKeys.NOTIFICATION_TYPE_CROSS.toString(),
            LocalNotificationKeys.NOTIFICATION_MODEL.toString() to
                """{"isCross":true,"redirect":"article/text/104","redirectType":"internal"}"""
        )
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        val handOff = Intent().setClassName(context.packageName, "ro.privavel.digi24.ui.landing.NotificationLandingActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(NotificationKeys.NOTIFICATION_VALUES.toString(), values)
        context.startActivity(handOff)
        val landing = AppDriver.followNextActivity()!!.get()
        assertTrue(landing.isFinishing)
        assertTrue(AppDriver.waitUntil { CustomDataStorePreferences.lastKnownCross != "" })

        val main = AppDriver.followNextActivity()!!.get()
        assertTrue(main is MainActivity)
        // Robolectric records started intents instead of launching them; nextStartedActivity takes
        // the next one MainActivity started.
        val article = shadowOf(main).nextStartedActivity
        assertEquals(ArticleTextActivity::class.java.name, article.component!!.className)
        assertEquals("104", article.getStringExtra("idArticle"))
    }
}
