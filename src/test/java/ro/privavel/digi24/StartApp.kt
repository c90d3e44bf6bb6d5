package ro.privavel.digi24

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ro.privavel.digi24.start.Host
import ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity
import ro.privavel.digi24.ui.splash.SplashActivity

/**
 * Starts the app the way its host does (README: "Start the app"): the stand-in server, then the launcher
 * activity, following each screen the app opens and printing what it shows. Not one of the tests: run it
 * by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class StartApp {

    @Test
    fun run() {
        val server = AppDriver.server
        try {
            // what a first-time user taps on each screen to go on
            val goOn = mapOf(
                "OnBoardingActivity" to R.string.notif_continue,
                "GdprIntroActivity" to R.string.gdpr_accept,
                "SetNotificationsActivity" to R.string.notif_continue
            )
            Host.start()
            var screen: Activity = AppDriver.launch(SplashActivity::class.java).get()
            println("SCREEN " + AppDriver.describe(screen))
            repeat(8) {
                // the notifications screen takes its answers once the topic status has loaded
                (screen as? SetNotificationsActivity)?.let { s -> AppDriver.waitUntil { s.mBinding.activity != null } }
                goOn[screen.javaClass.simpleName]?.let { AppDriver.tap(screen, screen.getString(it)) }
                val next = AppDriver.followNextActivity() ?: return
                screen = next.get()
                AppDriver.waitUntil(3000) { false }
                println("SCREEN " + AppDriver.describe(screen))
            }
        } finally {
            server.stop()
        }
    }
}
