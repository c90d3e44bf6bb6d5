/*
 * Walks the app from SplashActivity through the first-run screens or the later-run path, and
 * checks the consent and notification switches against the stored settings and the server's
 * topics. firstStartUp saves the first-run flag and waits until the in-memory copy matches, before
 * the splash is launched. next follows each activity the previous screen starts, and AppDriver.tap
 * presses a view by its visible text. setUp reads AppDriver.server and then calls Host.start,
 * which sets up Firebase and WorkManager.
 */
package ro.privavel.digi24.start

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import android.content.Context
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.R
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.ui.landing.SetSettingsActivity
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity
import ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity
import ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity
import ro.privavel.digi24.ui.onboarding.start.OnBoardingActivity
import ro.privavel.digi24.ui.splash.SplashActivity

/** Start-up from the launcher and the first-run screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class StartUpTest {

    @Before
    fun setUp() {
        // The value is discarded; only reading it matters, and it happens before Host.start.
        AppDriver.server
        Host.start()
    }

    private fun firstStartUp(value: Boolean) {
        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_FIRST_START_UP, value)
        // saveData does not update the in-memory field at once, so the test waits for it.
        assertTrue(AppDriver.waitUntil { CustomDataStorePreferences.mSpFirstStartup == value })
    }

    /**
     * !! makes the test fail if the previous screen started no activity.
     */
    private fun next(): Activity = AppDriver.followNextActivity()!!.get()

    @Test
    fun firstRunGoesFromTheLauncherThroughOnboardingToTheMainScreen() {
        firstStartUp(true)
        AppDriver.launch(SplashActivity::class.java)

        val onBoarding = next()
        assertTrue(onBoarding is OnBoardingActivity)
        AppDriver.tap(onBoarding, onBoarding.getString(R.string.notif_continue))
        val intro = next()
        assertTrue(intro is GdprIntroActivity)
        AppDriver.tap(intro, intro.getString(R.string.gdpr_modify))
        val details = next()
        assertTrue(details is GdprDetailsActivity)
        AppDriver.tap(details, details.getString(R.string.gdpr_validate))
        val notifications = next() as SetNotificationsActivity
        // The continue tap waits up to 20000 ms for the binding's activity to be set.
        assertTrue(AppDriver.waitUntil(20000) { notifications.mBinding.activity != null })
        AppDriver.tap(notifications, notifications.getString(R.string.notif_continue))

        assertTrue(next() is MainActivity)
        assertTrue(AppDriver.waitUntil { !CustomDataStorePreferences.mSpFirstStartup })
        // Start-up must have recorded "GMS" as the platform.
        assertEquals("GMS", CustomDataStorePreferences.mPlatform)
    }

    @Test
    fun laterRunGoesThroughSetSettingsToTheMainScreen() {
        firstStartUp(false)
        AppDriver.launch(SplashActivity::class.java)

        // A later run skips the onboarding: SetSettingsActivity, then MainActivity.
        assertTrue(next() is SetSettingsActivity)
        assertTrue(next() is MainActivity)
    }

    /**
     * Collects switches depth-first in view-tree order and does not search inside a SwitchCompat's
     * own children.
     */
    private fun switches(root: View): List<SwitchCompat> =
        if (root is SwitchCompat) listOf(root)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { switches(root.getChildAt(it)) }
        else emptyList()

    /**
     * Reads the in-memory values in a fixed order: analytics, crashlytics, performance, external
     * content.
     */
    private fun consentSettings() = listOf(
        CustomDataStorePreferences.mSettingsGoogleAnalytics,
        CustomDataStorePreferences.mSettingsGoogleCrashlytics,
        CustomDataStorePreferences.mSettingsGooglePerformance,
        CustomDataStorePreferences.mSettingsContinutExtern
    )

    @Test
    fun consentSwitchesOnTheDetailsScreenChangeTheStoredSettings() {
        CustomDataStorePreferences.mPlatform = "GMS"
        listOf(
            CustomDataStorePreferences.SP_ANALYTICS, CustomDataStorePreferences.SP_CRASHLYTICS,
            CustomDataStorePreferences.SP_PERFORMANCE, CustomDataStorePreferences.SP_CONTINUT_EXTERN
        ).forEach { CustomDataStorePreferences.getInstance().saveData(it, true) }
        // The four values must be true in memory before the screen opens, so the switches start
        // checked.
        assertTrue(AppDriver.waitUntil { consentSettings() == listOf(true, true, true, true) })
        val details = AppDriver.launch(GdprDetailsActivity::class.java).get()
        val all = switches(details.window.decorView)
        // List equality also compares sizes, so the screen must contain exactly four switches, all
        // checked.
        assertEquals(listOf(true, true, true, true), all.map { it.isChecked })

        // Tapping each switch once flips every consent to off.
        all.forEach { it.performClick() }

        assertTrue(AppDriver.waitUntil { consentSettings() == listOf(false, false, false, false) })
    }

    @Test
    fun notificationSwitchesFollowTheServerTopicsAndChangeTheSubscriptions() {
        CustomDataStorePreferences.mPlatform = "GMS"
        // With token "none" and only newsalert on the server, the switches are expected as
        // breaking news off, newsalert on, sp off.
        CustomDataStorePreferences.mServiceToken = "none"
        AppDriver.server.setTopics("none", listOf("newsalert"))
        val screen = AppDriver.launch(SetNotificationsActivity::class.java).get()
        assertTrue(AppDriver.waitUntil(20000) { screen.mBinding.activity != null })
        assertEquals(listOf(false, true, false),
            listOf(screen.mBinding.bnSwitch.isChecked, screen.mBinding.naSwitch.isChecked, screen.mBinding.spSwitch.isChecked))

        // Firebase keeps the subscription changes it has to carry out in its own queue until it reaches its
        // service; when it gives up, the app queues its own retry worker
        val firebase = FirebaseApp.getInstance().applicationContext
            .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        // Counts exact entries in the comma-separated queue; for "S!breakingnews,U!newsalert" each
        // of the two gives 1.
        fun queued(op: String) = firebase.getString("topic_operation_queue", "")!!.split(",").count { it == op }
        val workManager = WorkManager.getInstance(screen)
        fun retried(work: String) = workManager.getWorkInfosForUniqueWork(work).get().isNotEmpty()
        // Counts are taken before the taps, so entries already queued by earlier tests do not
        // count as this test's.
        val subscribedBefore = queued("S!breakingnews")
        val unsubscribedBefore = queued("U!newsalert")

        // Turns breaking news on (a subscribe) and newsalert off (an unsubscribe).
        screen.mBinding.bnSwitch.performClick()
        screen.mBinding.naSwitch.performClick()

        // Each change must show either as a new entry in the queue or as the app's retry work for
        // that topic.
        assertTrue(AppDriver.waitUntil(20000) {
            (queued("S!breakingnews") > subscribedBefore || retried("fallback_subscribe_GMS_breakingnews")) &&
                (queued("U!newsalert") > unsubscribedBefore || retried("fallback_unsubscribe_GMS_newsalert"))
        })
    }
}
