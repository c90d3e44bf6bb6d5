/*
 * Checks LiveActivity's TV schedule tabs, stream and bottom menu. Before each test the schedule
 * JSON is read straight from the server as the expected data. The app's own sync is then reset and
 * rerun until its EPG and menu drawer flags report SUCCESS. The day and title helpers index into
 * that JSON, so the expected lists always come from the same data the app cached.
 */
package ro.privavel.digi24.live

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.privavel.exoplayerv2.customView.CustomPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.ui.live.LiveActivity
import ro.privavel.digi24.ui.main.MainActivity
import java.net.URL
import kotlinx.coroutines.MainScope
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import ro.privavel.digi24.Digi24

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class LiveActivityTest {

    private lateinit var schedule: JsonObject

    /**
     * Resetting first and waiting for FLOW_NOT_STARTED makes cacheAll start from a clean state, so
     * a SUCCESS left over from an earlier test cannot pass the wait below.
     */
    @Before
    fun syncSchedule() {
        val server = AppDriver.server
        schedule = JsonParser.parseString(URL(server.baseUrl() + "tv/schedule").readText()).asJsonObject
        // the app's start-up sync, as SplashActivity runs it
        val sync = SyncManager.getInstance()
        sync.resetFlags(MainScope())
        AppDriver.waitUntil { sync.mFlagEpg.value == CallableStates.FLOW_NOT_STARTED }
        sync.cacheAll(MainScope())
        assertTrue(AppDriver.waitUntil {
            sync.mFlagEpg.value == CallableStates.SUCCESS && sync.mFlagMenuDrawer.value == CallableStates.SUCCESS
        })
    }

    /**
     * "days.list" is one literal member name, containing a dot, not a path.
     */
    private fun day(i: Int) = schedule.getAsJsonObject("data").getAsJsonArray("days.list")[i].asJsonObject

    private fun titlesOf(i: Int) = day(i).getAsJsonArray("programs")
        .map { it.asJsonObject.getAsJsonObject("program.item")["title"].asString }

    private fun shownProgrammes(activity: LiveActivity): List<String> {
        val rows = activity.findViewById<LinearLayout>(R.id.mTabContent)
        // Each programme row's second visible text is taken as the title; a row with fewer than
        // two texts would throw here.
        return (0 until rows.childCount).map { AppDriver.visibleTexts(rows.getChildAt(it))[1] }
    }

    @Test
    fun listsTodaysProgrammesAndSwitchesDays() {
        val activity = AppDriver.launch(LiveActivity::class.java).get()
        // The tab content only exists once the screen has built it from the cached schedule.
        assertTrue(AppDriver.waitUntil { activity.findViewById<View>(R.id.mTabContent) != null })
        assertEquals(titlesOf(0), shownProgrammes(activity))

        // A day is chosen by tapping the text of its tab, which is its dayName.
        AppDriver.tap(activity, day(2)["dayName"].asString)
        assertEquals(titlesOf(2), shownProgrammes(activity))

        // the last day tab
        val days = schedule.getAsJsonObject("data").getAsJsonArray("days.list").size()
        // The last day is reached as days - 1 so the final tab is covered too.
        AppDriver.tap(activity, day(days - 1)["dayName"].asString)
        assertEquals(titlesOf(days - 1), shownProgrammes(activity))
    }

    @Test
    fun playsTheStreamFromTheBalancer() {
        // The schedule's urlstream points to a balancer document, and its stream.abr value is the
        // URI the player must load.
        val balancer = JsonParser.parseString(URL(schedule["urlstream"].asString).readText()).asJsonObject
        val activity = AppDriver.launch(LiveActivity::class.java).get()
        val player = activity.findViewById<CustomPlayerView>(R.id.mContainerVideo)
        // Waits until the custom player has built its inner view and the player holds a media
        // item.
        assertTrue(AppDriver.waitUntil { player.childCount > 0 && player.mPlayerView.player?.currentMediaItem != null })
        assertEquals(balancer.getAsJsonObject("stream")["abr"].asString,
            player.mPlayerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun bottomMenuGoesBackToMain() {
        val activity = AppDriver.launch(LiveActivity::class.java).get()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Digi24>())
        // Drains earlier activity starts so only starts caused by the tap are collected.
        while (app.nextStartedActivity != null) { }
        activity.findViewById<View>(R.id.homeFragment).performClick()
        val started = ArrayList<String>()
        // Every start within five seconds is collected, because other activities may start before
        // MainActivity does.
        AppDriver.waitUntil(5000) {
            app.nextStartedActivity?.let { started.add(it.component!!.className) }
            started.contains(MainActivity::class.java.name)
        }
        assertTrue(started.toString(), started.contains(MainActivity::class.java.name))
    }
}
