/*
 * Plays a show in the show screen under Robolectric, with the Cast shadows from the config, and
 * checks the title and the media uri held by the player. playing reads that uri only once the
 * player container has a child. rowShowing lays out the recommended list and finds the row
 * containing a given text, and clickable descends to the view that carries the click listener. One
 * test follows a recommended show, which loads in the same activity; the other enters
 * picture-in-picture before any show id is given.
 */
package ro.privavel.digi24.shows

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.privavel.exoplayerv2.customView.CustomPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.CastWithNoDevice
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.R
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.ui.shows.single.ShowSingle
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayServicesPresent::class, CastWithNoDevice::class, CastWithNoDevice.NoSessions::class, CastWithNoDevice.NoRoutes::class],
    instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.cast.framework"]
)
class ShowSingleTest {

    /**
     * Returns null while the container is empty, that is before a player view is added, and also
     * when any step from the player to the uri is null; otherwise it returns the current item's
     * uri as a string.
     */
    private fun playing(activity: ShowSingle): String? {
        val player = activity.findViewById<CustomPlayerView>(R.id.mContainerVideo)
        if (player.childCount == 0) return null
        return player.mPlayerView.player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    @Test
    fun showsItsVideoAndLoadsARecommendedShowInPlace() {
        val server = AppDriver.server
        // as the splash screen found it on this device
        CustomDataStorePreferences.mPlatform = "GMS"
        // The show is chosen by the "idCategory" extra; the expected stream path below follows
        // from the server's data for it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShowSingle::class.java)
            .putExtra("idCategory", "601")
        val activity = AppDriver.launch(ShowSingle::class.java, intent).get()
        val title = activity.findViewById<View>(R.id.mSuperTitle).findViewById<TextView>(R.id.mTitle)

        assertTrue(AppDriver.runUntil { title.text.toString() == "Jurnalul de seară" && playing(activity) != null })
        // The full URL is the server's base URL plus the stream path, so the stream must come from
        // this server.
        assertEquals(server.baseUrl() + "media/emisiuni/6011/index.m3u8", playing(activity))

        // a recommended row of another show ("Bani și afaceri", presented by Sorin Matei)
        val list = activity.findViewById<RecyclerView>(R.id.mRecommended)!!
        assertTrue(AppDriver.runUntil { rowShowing(list, "Cu Sorin Matei") != null })
        // rowShowing is called again because the view found inside runUntil's lambda is not kept.
        rowShowing(list, "Cu Sorin Matei")!!.performClick()

        // The same activity must switch both the title and the stream to the recommended show.
        assertTrue(AppDriver.runUntil {
            title.text.toString() == "Bani și afaceri" &&
                playing(activity) == server.baseUrl() + "media/emisiuni/6021/index.m3u8"
        })
    }

    @Test
    fun pictureInPictureBeforeThePlayerStartsIsOnlyRecorded() {
        // no show id yet: nothing is loaded and the player does not start
        val activity = AppDriver.launch(ShowSingle::class.java).get()

        // Calls the callback directly with true, as the system would when entering
        // picture-in-picture, while no player has been created.
        activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
        assertTrue(Digi24.app.mIsShowPipActive)
        // Zero children means no player view was added, so the mode change was only stored in the
        // application flag.
        assertEquals(0, activity.findViewById<CustomPlayerView>(R.id.mContainerVideo).childCount)
    }


    private fun rowShowing(list: RecyclerView, text: String): View? {
        // Measures at an exact width of 1080 px with unbounded height, then lays out, so the list
        // can create and bind its rows from the adapter before the search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // Returns the clickable view within the row, not necessarily the row itself.
            if (AppDriver.visibleTexts(row).contains(text)) return clickable(row)
        }
        return null
    }

    private fun clickable(v: View): View {
        // Depth-first: a view with a listener is returned at once. Otherwise the first child
        // subtree whose result has a listener is returned. If none has one, the view itself is
        // returned; for example, a row without a listener whose inner card has one returns the
        // card.
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) {
            val c = clickable(v.getChildAt(i))
            if (c.hasOnClickListeners()) return c
        }
        return v
    }
}
