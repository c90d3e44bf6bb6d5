/*
 * Runs getEpgFromWs on the IO dispatcher after posting WORK_IN_PROGRESS to the sync manager's EPG
 * flag.
 */
package ro.privavel.digi24.data.sync.epg

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager

class SyncEpg(nSyncManager: SyncManager) : SyncEpgBase(nSyncManager) {
    init {
        // The base class leaves this lateinit field unset, so it is assigned here.
        mSyncManager = nSyncManager
    }

    suspend fun syncEpg() {
        withContext(Dispatchers.IO) {
            mSyncManager.mFlagEpg.postValue(CallableStates.WORK_IN_PROGRESS)
            mRepository.getEpgFromWs()
        }
    }
}
