/*
 * Runs the menu drawer sync on the IO dispatcher. It posts a work-in-progress state to the sync
 * manager, then calls the repository's getMenuFromWs.
 */
package ro.privavel.digi24.data.sync.menuDrawer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager

class SyncMenuDrawer(nSyncManager: SyncManager) : SyncMenuDrawerBase(nSyncManager) {
    init {
        mSyncManager = nSyncManager
    }

    suspend fun syncMenu(){
        withContext(Dispatchers.IO){
            mSyncManager.mFlagMenuDrawer.postValue(CallableStates.WORK_IN_PROGRESS)
            mRepository.getMenuFromWs()
        }
    }

}
