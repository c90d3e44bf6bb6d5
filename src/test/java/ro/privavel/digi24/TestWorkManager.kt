package ro.privavel.digi24

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * WorkManager for one test, set up the way androidx.work:work-testing's WorkManagerTestInitHelper does
 * (a fresh instance on this test's application, made the one WorkManager.getInstance returns): under
 * Robolectric the manifest's androidx.startup initializer does not run. Workers run on WorkManager's own
 * threads as on a device, once the device is online.
 */
object TestWorkManager {
    /** The time the test has let pass for WorkManager beyond the wall clock (see [pass]). */
    @Volatile private var passed = 0L

    fun start(context: Context) {
        // the device is online: its network validated, as WorkManager's network constraint asks
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the app runs in its default process, named after the package (WorkManager runs work only there)
        context.applicationInfo.processName = context.packageName
        passed = 0
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setClock { System.currentTimeMillis() + passed }.build()))
    }

    /** Lets [time] pass for WorkManager at once (a retry's backoff): its clock, and the main looper it times its waits on. */
    fun pass(time: Duration) {
        passed += time.toMillis()
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }
}
