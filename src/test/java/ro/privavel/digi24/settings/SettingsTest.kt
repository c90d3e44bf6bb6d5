/*
 * Exercises the settings reached from the main screen's More menu and the About screen. The topic
 * switches subscribe to push topics and show the server's state after a reload, the listing layout
 * seek bar sets a value the home listing reads, and About shows the version, the platform and a
 * privacy link. Before each test Host.start sets up Firebase and WorkManager and the platform is
 * set to "GMS". After each test the listing layout is saved back to 2. openSettings goes from the
 * main screen to More, then to the settings item, then to the section, and waits for each text to
 * be visible before tapping it.
 */
package ro.privavel.digi24.settings

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.R
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.more.moremenuoptions.about.AboutActivity
import ro.privavel.digi24.ui.webview.WebViewActivity
import android.webkit.WebView

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class SettingsTest {

    /**
     * The server is shared with other tests; each test sets the topic list it needs for its own
     * token.
     */
    private val server = AppDriver.server
    private val context: Context = ApplicationProvider.getApplicationContext()

    @org.junit.Before
    fun startWork() {
        ro.privavel.digi24.start.Host.start()
        // Set directly on the preferences object before any screen reads it; the name of the retry
        // work built below depends on it.
        CustomDataStorePreferences.mPlatform = "GMS"
    }

    @After
    fun tearDown() {
        // Puts back the layout value so that a test setting it to 0 does not change the listing
        // other tests see.
        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_SETTINGS_LISTING_ARTICLE_LAYOUT, 2)
    }

    /** Opens Settings from the More menu and expands its [section]. */
    private fun openSettings(section: String): ActivityController<MainActivity> {
        val controller = AppDriver.launch(MainActivity::class.java)
        val main = controller.get()
        main.findViewById<View>(R.id.moreFragment).performClick()
        val item = main.getString(R.string.more_settings)
        // The message is the screen description from AppDriver, so a timeout shows what was on
        // screen.
        assertTrue(AppDriver.describe(main), AppDriver.waitUntil { AppDriver.visibleTexts(main.window.decorView).contains(item) })
        AppDriver.tap(main, item)
        assertTrue(AppDriver.describe(main), AppDriver.waitUntil { AppDriver.visibleTexts(main.window.decorView).contains(section) })
        AppDriver.tap(main, section)
        return controller
    }

    /**
     * Lets the topic tests read a SwitchCompat by id in one call.
     */
    private fun Activity.switch(id: Int) = findViewById<SwitchCompat>(id)

    @Test
    fun topicSwitchChangesTheSubscriptionAndTheStateShownAfterReload() {
        // The token is set before the screen opens, so the server's topic list for this token is
        // what the switches show: breaking news and the sp topic on, newsalert off.
        CustomDataStorePreferences.mServiceToken = "token-setari-1"
        server.setTopics("token-setari-1", listOf("breakingnews", "newsmain"))

        val controller = openSettings("Notificări")
        val main = controller.get()
        assertTrue(AppDriver.waitUntil {
            main.switch(R.id.bnSwitch).isChecked && main.switch(R.id.spSwitch).isChecked && !main.switch(R.id.naSwitch).isChecked
        })

        // Turns newsalert on, which should start a subscription for that topic.
        main.switch(R.id.naSwitch).performClick()
        // the push SDK keeps it in its queue until it reaches its service; when it gives up, the app queues its retry worker
        val retry = "fallback_subscribe_${CustomDataStorePreferences.mPlatform}_newsalert"
        // Either outcome counts: the SDK's queue holds "S!newsalert", or the app's retry work
        // exists; the message prints the queue.
        assertTrue(topicQueue(), AppDriver.waitUntil(20000) {
            topicQueue().contains("S!newsalert") ||
                androidx.work.WorkManager.getInstance(main).getWorkInfosForUniqueWork(retry).get().isNotEmpty()
        })

        // the push service tells the web API of the new subscription; the screen shows it after a reload
        server.setTopics("token-setari-1", listOf("breakingnews", "newsalert", "newsmain"))
        // Pausing and resuming makes the screen reload the topics from the server, so both
        // switches must now be on.
        controller.pause().resume()
        assertTrue(AppDriver.waitUntil { main.switch(R.id.naSwitch).isChecked && main.switch(R.id.bnSwitch).isChecked })
    }

    /** The push SDK's queue of topic operations not yet sent ("S!topic" subscribe, "U!topic" unsubscribe). */
    private fun topicQueue(): String =
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
            .getString("topic_operation_queue", "") ?: ""

    @Test
    fun listingLayoutSettingIsSavedAndReadBackByTheListing() {
        val main = openSettings("Afișare").get()
        assertTrue(AppDriver.waitUntil { main.findViewById<View>(R.id.mSeekListing).isShown })
        // Progress 0 must reach the in-memory preference before the listing is opened.
        main.findViewById<SeekBar>(R.id.mSeekListing).progress = 0
        assertTrue(AppDriver.waitUntil { CustomDataStorePreferences.mSettingsListingArticleLayout == 0 })

        main.findViewById<View>(R.id.homeFragment).performClick()
        // rows of the listing in the "row.title" layout (view type 112) instead of large images
        assertTrue(AppDriver.describe(main), AppDriver.waitUntil {
            // Walks the view tree one level at a time, each element being the children of the
            // previous level, and stops when a level is empty. Flattening gives every view
            // breadth-first, and the first shown RecyclerView with more than one item is the
            // listing.
            val list = generateSequence(listOf(main.window.decorView)) { level ->
                level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                    .takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<RecyclerView>().firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 1 }
            val adapter = list?.adapter
            // Succeeds once any position in the adapter has view type 112.
            adapter != null && (0 until adapter.itemCount).any { adapter.getItemViewType(it) == 112 }
        })
    }

    @Test
    fun aboutShowsVersionAndPlatformAndPrivacyLinkOpensTheWebView() {
        CustomDataStorePreferences.mPlatform = "GMS"
        CustomDataStorePreferences.mServiceToken = "token-despre-0123456789"
        val about = AppDriver.launch(AboutActivity::class.java).get()
        val texts = AppDriver.visibleTexts(about.window.decorView)
        // The version text must start with the version label followed by the version number.
        assertTrue(texts.toString(), texts.any { it.startsWith(about.getString(R.string.versiunea) + " 2.0.19") })
        // The platform text must start with the label plus " GMS" and end with the last ten
        // characters of the token set above.
        assertTrue(texts.toString(), texts.any { it.startsWith(about.getString(R.string.platforma) + " GMS") && it.endsWith("0123456789") })

        AppDriver.tap(about, about.getString(R.string.link_confidentialitate))
        // followNextActivity gives the controller of the activity the About screen started; !!
        // fails the test if none was started.
        val web = AppDriver.followNextActivity()!!.get()
        assertTrue(web is WebViewActivity)
        val url = about.getString(R.string.onboarding_confidentialitate_link)
        // The WebView shadow records the last URL loaded, which must equal the privacy link
        // resource.
        assertTrue(AppDriver.waitUntil { shadowOf(web.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl == url })
    }
}
