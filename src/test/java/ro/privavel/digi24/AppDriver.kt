package ro.privavel.digi24

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ro.privavel.digi24.stub.StubServer
import java.time.Duration

/** Drives the app as its host does: starts activities, lets the loopers run, follows what the app starts. */
object AppDriver {

    private var own: StubServer? = null

    /**
     * The stand-in server, on one port for the whole test run: the app's web API client reads its base URL
     * once, when it is first created. Each Robolectric sandbox has its own classes, so the sandbox whose
     * test runs takes over that port with its own server (what it stores is then readable by its tests).
     */
    val server: StubServer
        get() {
            val shared = System.getProperties()
            val current = shared["digi24.stubServer"]
            if (own == null || current !== own) {
                current?.let { it.javaClass.getMethod("stop").invoke(it) }
                own = StubServer.start(shared["digi24.stubPort"] as? Int ?: 0).also {
                    shared["digi24.stubServer"] = it
                    shared["digi24.stubPort"] = it.port()
                    System.setProperty("digi24.baseUrl", it.baseUrl())
                }
            }
            return own!!
        }

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(activityClass, intent).setup()

    /** Lets the main looper and the app's background threads run until [done] holds (or the time is up). */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Like [waitUntil], but moves the main looper's clock on too (players, animations, rebinds on the next frame). */
    fun runUntil(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(5)
        }
        return done()
    }

    /** Waits for the next activity the app starts, then creates and resumes it as the host would. */
    fun followNextActivity(timeoutMs: Long = 15000): ActivityController<out Activity>? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Digi24>())
        var next: Intent? = null
        waitUntil(timeoutMs) { next = app.nextStartedActivity; next != null }
        val intent = next ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The texts of the visible text views of a screen, in layout order. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The visible view that shows [text]. */
    fun viewShowing(activity: Activity, text: String): View {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString().trim() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView) ?: throw AssertionError("no \"$text\" on ${describe(activity)}")
    }

    /** Taps the visible view that shows [text], as a person would. */
    fun tap(activity: Activity, text: String) {
        viewShowing(activity, text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What a screen shows: the activity, its visible fragments and texts. */
    fun describe(activity: Activity): String {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.flatMap { listOf(it) + it.childFragmentManager.fragments }
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName } ?: ""
        return "${activity.javaClass.simpleName}" + (if (fragments.isNotEmpty()) " [$fragments]" else "") +
            ": " + visibleTexts(activity.window.decorView).joinToString(" | ")
    }
}
