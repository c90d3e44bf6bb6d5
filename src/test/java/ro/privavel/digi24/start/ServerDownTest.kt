/*
 * Checks the sync and the start-up when the web API cannot be reached. downPort starts a server on
 * a free port, creates the client while a system property names that server, restores the
 * property, and stops the server, so the client in this sandbox is left pointing at a closed port.
 * The sync test expects both flags at ERROR with IOExceptions. The dialog tests launch the splash
 * with first run off, wait for the error dialog, and then either bring a server up on the same
 * port and tap retry, or tap offline mode.
 */
package ro.privavel.digi24.start

import android.app.Dialog
import android.view.View
import android.widget.TextView
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.R
import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.stub.StubServer
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.ui.landing.SetSettingsActivity
import ro.privavel.digi24.ui.offline.ActivityOffline
import ro.privavel.digi24.ui.splash.SplashActivity

/**
 * The start-up with the web API server down. This class has its own Robolectric sandbox (its own
 * instrumentedPackages), so the app's web API client here is created once, pointing at a second
 * stand-in server that is stopped; the shared server is left alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayServicesPresent::class],
    instrumentedPackages = ["com.google.android.gms.common", "ro.privavel.digi24.data.client"]
)
class ServerDownTest {

    companion object {
        /** The port of the stopped server the app's client in this sandbox points at. */
        val downPort: Int by lazy {
            // Port 0 lets the system choose a free port; port() below reports the one chosen.
            val down = StubServer.start(0)
            val shared = System.getProperty("digi24.baseUrl")
            System.setProperty("digi24.baseUrl", down.baseUrl())
            // The client singleton is created here while the property names the down server, so
            // its base URL stays fixed to that port for the rest of this sandbox.
            RetrofitClient.getInstance()
            // The previous value is put back, or the property is cleared if there was none, so
            // code reading it later sees the shared server.
            if (shared == null) System.clearProperty("digi24.baseUrl") else System.setProperty("digi24.baseUrl", shared)
            // Stopped only after the client exists, leaving it pointed at a port nobody listens
            // on.
            down.stop()
            down.port()
        }
    }

    @Before
    fun setUp() {
        // Reading the lazy value makes the client be created against the down server before
        // Host.start runs.
        downPort
        Host.start()
    }

    @Test
    fun syncWithTheServerDownSetsTheErrorFlagsAndThrowables() {
        val sync = SyncManager.getInstance()
        val scope = CoroutineScope(Dispatchers.Main)
        // Cleared first so a throwable left from an earlier sync cannot satisfy the checks below.
        sync.mErrorEpgThrowable.value = null
        sync.mErrorMenuDrawerThrowable.value = null

        sync.cacheAll(scope)

        val failed = AppDriver.waitUntil(30000) {
            sync.mFlagEpg.value == CallableStates.ERROR && sync.mFlagMenuDrawer.value == CallableStates.ERROR
        }
        assertTrue("schedule ${sync.mFlagEpg.value}, menu ${sync.mFlagMenuDrawer.value} (port $downPort)", failed)
        // A refused connection surfaces as an IOException in both stored throwables.
        assertTrue(sync.mErrorEpgThrowable.value is IOException)
        assertTrue(sync.mErrorMenuDrawerThrowable.value is IOException)
    }

    private fun errorDialog(): Dialog {
        var dialog: Dialog? = null
        assertTrue(AppDriver.waitUntil {
            // Only a GeneralErrorDialog that is showing counts, so another latest dialog keeps the
            // poll going.
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it is GeneralErrorDialog && it.isShowing }
            dialog != null
        })
        return dialog!!
    }

    private fun startWithServerDown(): Dialog {
        // First run is turned off so the splash takes the later-run path, which contacts the
        // server.
        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_FIRST_START_UP, false)
        // Waits until the saved value reaches the in-memory flag before the splash reads it.
        assertTrue(AppDriver.waitUntil { !CustomDataStorePreferences.mSpFirstStartup })
        // Clears earlier dialogs so errorDialog cannot pick one from a previous test.
        ShadowDialog.reset()
        AppDriver.launch(SplashActivity::class.java)
        val dialog = errorDialog()
        assertEquals(
            dialog.context.getString(R.string.no_internet_title),
            dialog.findViewById<TextView>(R.id.tv_title).text.toString()
        )
        return dialog
    }

    @Test
    fun serverDownShowsTheErrorDialogAndRetryRecoversOnceItIsBack() {
        val dialog = startWithServerDown()

        // A server started on the same port is reachable through the client's fixed URL, so the
        // retry can succeed.
        val back = StubServer.start(downPort)
        try {
            dialog.findViewById<View>(R.id.tvRetry).performClick()
            assertTrue(AppDriver.followNextActivity()!!.get() is SetSettingsActivity)
        } finally {
            // Stopped in finally so the port is closed again even when the assertion fails.
            back.stop()
        }
    }

    @Test
    fun offlineModeFromTheErrorDialogOpensTheOfflineScreen() {
        val dialog = startWithServerDown()

        dialog.findViewById<View>(R.id.tvOfflineMode).performClick()

        assertTrue(AppDriver.followNextActivity()!!.get() is ActivityOffline)
    }
}
