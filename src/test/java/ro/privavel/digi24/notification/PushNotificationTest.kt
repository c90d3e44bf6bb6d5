/*
 * Feeds data messages straight to the FCM messaging service and checks what follows. The cases
 * cover a notification posted under the push id in the channel named by the topic, a tap that goes
 * through the landing activity to MainActivity and the article, a dismissal, and a new token
 * reaching the test server. Each test instance builds its own service, and setUp clears
 * lastKnownNotification, sets the GMS platform and starts the test work manager first. Received,
 * open and cancel reports are read back from server.pings().
 */
package ro.privavel.digi24.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.TestWorkManager
import ro.privavel.digi24.services.notification.MyFirebaseMessagingService
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.landing.NotificationLandingActivity
import ro.privavel.digi24.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class PushNotificationTest {

    private val server = AppDriver.server
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Built and created by Robolectric with no binding, so the tests call onMessageReceived and
     * onNewToken on it directly, in FCM's place.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    @Before
    fun setUp() {
        CustomDataStorePreferences.lastKnownNotification = ""
        CustomDataStorePreferences.mPlatform = "GMS"
        TestWorkManager.start(context)
    }

    /** A data message as FCM delivers it to the messaging service. */
    private fun push(pushId: String, title: String, body: String, articleId: String) {
        // The keys form the data payload handed to the service; ws_track_url comes from the test
        // server, whose recorded pings pinged() inspects.
        val bundle = Bundle().apply {
            putString("from", "/topics/newsalert")
            putString("topic", "newsalert")
            putString("title", title)
            putString("body", body)
            putString("type", "article")
            putString("article_id", articleId)
            putString("article_url", "https://example.ro/articol-$articleId")
            putString("push_id", pushId)
            putString("ws_track_url", server.trackUrl())
        }
        service.onMessageReceived(RemoteMessage(bundle))
    }

    /**
     * The notification id is the push id parsed as an int, so "7101" is looked up as 7101. The
     * result is null until the service has posted it, which is why callers poll.
     */
    private fun shown(pushId: String): Notification? =
        shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(pushId.toInt())

    /**
     * A ping counts only when both parameters match on the same request, e.g. pinged("7103",
     * "cancel") needs push_id=7103 and cancel=1.
     */
    private fun pinged(pushId: String, flag: String) =
        server.pings().any { it.params["push_id"] == pushId && it.params[flag] == "1" }

    @Test
    fun dataMessageShowsNotificationInItsTopicChannelAndPingsReceived() {
        push("7101", "Alerta", "Ceva s-a intamplat", "101")

        assertTrue(AppDriver.waitUntil { shown("7101") != null })
        val notification = shown("7101")!!
        assertEquals("Alerta", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ceva s-a intamplat", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("newsalert", notification.channelId)
        assertTrue("received ping: ${server.pings()}", AppDriver.waitUntil { pinged("7101", "received") })
    }

    @Test
    fun tappingNotificationOpensItsArticleAndPingsOpen() {
        push("7102", "Titlu", "Text", "102")
        assertTrue(AppDriver.waitUntil { shown("7102") != null })

        Digi24.app.mWasMainActivityTouched = true
        // Sending the content PendingIntent stands in for the user's tap on the notification.
        shown("7102")!!.contentIntent.send()
        val landing = AppDriver.followNextActivity()!!.get()
        assertTrue(landing is NotificationLandingActivity && landing.isFinishing)
        // MainActivity is taken from the activity queue only after lastKnownNotification, cleared
        // in setUp, has been stored.
        assertTrue(AppDriver.waitUntil { CustomDataStorePreferences.lastKnownNotification != "" })
        val main = AppDriver.followNextActivity()!!.get()
        assertTrue(main is MainActivity)

        val article = shadowOf(main).nextStartedActivity
        assertEquals(ArticleTextActivity::class.java.name, article.component!!.className)
        assertEquals("102", article.getStringExtra("idArticle"))
        assertTrue("open ping: ${server.pings()}", AppDriver.waitUntil { pinged("7102", "open") })
    }

    @Test
    fun dismissingNotificationPingsCancel() {
        push("7103", "Titlu", "Text", "103")
        assertTrue(AppDriver.waitUntil { shown("7103") != null })

        // The delete PendingIntent is what the system sends when the user dismisses the
        // notification.
        shown("7103")!!.deleteIntent.send()

        assertTrue("cancel ping: ${server.pings()}", AppDriver.waitUntil { pinged("7103", "cancel") })
    }

    @Test
    fun newTokenReachesServerTokenRefresh() {
        service.onNewToken("token-nou-1")

        assertTrue(AppDriver.waitUntil { server.tokenRefreshes().containsValue("token-nou-1") })
    }
}
