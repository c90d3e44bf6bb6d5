package ro.privavel.digi24.start

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.TestWorkManager

/**
 * What the host does at process start that Robolectric leaves out: it creates the manifest's content
 * providers, here Firebase's initializer and WorkManager's (androidx.startup) one.
 */
object Host {
    fun start() {
        logBackgroundErrors()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ro.privavel.digi24.firebaseinitprovider")
        TestWorkManager.start(ApplicationProvider.getApplicationContext<Digi24>())
    }

    /**
     * The host's default handler for an error on a background thread, set before Firebase starts (Crashlytics
     * passes such errors on to it, and ends the process when there is none): under this host Firebase
     * Analytics' measurement thread fails bytecode verification, which a device does not; it is logged.
     */
    fun logBackgroundErrors() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("host: ${thread.name}: $error") }
        }
    }
}
