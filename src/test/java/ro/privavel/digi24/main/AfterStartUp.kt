package ro.privavel.digi24.main

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.ui.landing.SetSettingsActivity
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.main.fragments.GeneralListingFragment

/** The app as a returning user has it: the start-up sync done, then SetSettingsActivity -> MainActivity. */
object AfterStartUp {

    /** Runs the app's own start-up sync (what SplashActivity starts) until its caches are filled. */
    fun sync() {
        AppDriver.server
        val sync = SyncManager.getInstance()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        sync.resetFlags(scope)
        check(AppDriver.waitUntil { sync.mFlagDataStore.value == CallableStates.FLOW_NOT_STARTED })
        sync.syncStage1(scope)
        check(AppDriver.waitUntil { sync.mFlagDataStore.value == CallableStates.SUCCESS }) { "data store not loaded" }
        sync.cacheAll(scope)
        check(AppDriver.waitUntil { sync.isCache() }) { "start-up caches not filled" }
    }

    fun launchMain(): MainActivity {
        sync()
        AppDriver.launch(SetSettingsActivity::class.java)
        return AppDriver.followNextActivity()!!.get() as MainActivity
    }

    /** The listing the navigation host shows now. */
    fun listing(main: MainActivity): GeneralListingFragment? {
        val host = main.supportFragmentManager.findFragmentById(R.id.mNavHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as? GeneralListingFragment
    }

    fun texts(activity: Activity): List<String> = AppDriver.visibleTexts(activity.window.decorView)

    /** Taps the row (the nearest clickable view) that shows [text]. */
    fun tapRow(activity: Activity, text: String) {
        var view: View? = AppDriver.viewShowing(activity, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" is not in a clickable row")).performClick()
        AppDriver.waitUntil(200) { false }
    }
}
