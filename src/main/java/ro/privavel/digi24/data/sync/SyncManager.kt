/*
 * Lazily created singleton that starts background sync jobs on a coroutine scope supplied by the
 * caller. Each public method stores that scope in mScope before launching, so jobs run on
 * whichever scope was passed most recently. syncStage1 loads the data store, cacheAll launches EPG
 * and menu caching, and resetFlags returns the three status flags to FLOW_NOT_STARTED.
 */
package ro.privavel.digi24.data.sync

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.privavel.digi24.data.model.ui.others.CallableStates
import kotlinx.coroutines.CoroutineScope

class SyncManager: SyncManagerBase() {

    // ====================
    // region STATIC
    // ====================
    companion object {
        /**
         * The first call creates the instance; later calls return the stored mInstance.
         */
        fun getInstance(): SyncManager {
            if (mInstance == null) {
                mInstance = SyncManager()
            }

            return mInstance!!
        }
    }
    // endregion

    // ====================
    // region INIT, SETUP
    // ====================
    init {
        // Cache setup runs during construction, before any sync method can be called.
        initCache()
    }
    // endregion

    // ====================
    // region HELPER
    // ====================
    fun syncStage1(nScope: CoroutineScope) {
        mScope = nScope

        loadUpDataStore()
    }

    // starts the epg and menu caching jobs on the given scope
    fun cacheAll(nScope: CoroutineScope) {
        mScope = nScope
        Log.d("isCache", "p6")

        // cacheEpg and cacheMenu each launch their own coroutine, so the menu job does not wait
        // for the EPG one.
        cacheEpg()

        cacheMenu()
    }

    fun resetFlags(nScope: CoroutineScope) {
        mScope = nScope

        mScope.launch {
            // Flags are written on Dispatchers.Main; launch returns at once, so they may still
            // hold old values when resetFlags returns.
            withContext(Dispatchers.Main) {
                mFlagEpg.value = CallableStates.FLOW_NOT_STARTED
                mFlagMenuDrawer.value = CallableStates.FLOW_NOT_STARTED
                mFlagDataStore.value = CallableStates.FLOW_NOT_STARTED
            }
        }
    }
    // endregion

    // ====================
    // region WORKERS
    // ====================
    private fun cacheEpg() {
        mScope.launch(errorEpg) {
            Log.d("isCache", "p8")
            mSyncEpgHelper.syncEpg()
        }
    }

    private fun cacheMenu() {
        mScope.launch(errorMenuDrawer) {
            mSyncMenuDrawerHelper.syncMenu()
        }
    }

    private fun loadUpDataStore() {
        mScope.launch(errorDataStore) {
            mDataStoreSyncHelper.loadUpDataStore()
        }
    }
    // endregion
}
