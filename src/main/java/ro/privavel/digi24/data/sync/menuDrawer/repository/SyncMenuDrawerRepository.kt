/*
 * Loads the menu drawer from the web service, maps it to a UIMenuDrawer and caches it through
 * SyncManager, posting WS_REQUEST, MAP_TRANSFORM and CACHE to mFlagMenuDrawer as each stage
 * begins.
 */
package ro.privavel.digi24.data.sync.menuDrawer.repository

import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawer
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager

class SyncMenuDrawerRepository(
    nSyncManager: SyncManager
    ) : SyncMenuDrawerRepositoryBase() {

    init {
        // Both lateinit fields read by getMenuFromWs are set here; if either were left unset, the
        // first access to it would throw.
        mDrawerRepositoryWs = SyncMenuDrawerRepositoryWs()
        mSyncManager = nSyncManager
    }

    /**
     * Get menu data
     */
    suspend fun getMenuFromWs() {
        mSyncManager.mFlagMenuDrawer.postValue(CallableStates.WS_REQUEST)
        mMenuResponse = mDrawerRepositoryWs.getMenuDrawer()

        mSyncManager.mFlagMenuDrawer.postValue(CallableStates.MAP_TRANSFORM)
        mMenuReturn = UIMenuDrawer()
        extractMenuDrawer()
        mSyncManager.mFlagMenuDrawer.postValue(CallableStates.CACHE)
        mSyncManager.clearMenuCache()
        mSyncManager.setMenuDrawerCache(mMenuReturn)
    }


}
