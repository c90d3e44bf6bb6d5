/*
 * Moves the data-store load onto the IO dispatcher and flags it in progress before handing the
 * work to the repository.
 */
package ro.privavel.digi24.data.sync.dataStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.data.sync.dataStore.repository.SyncDataStoreRepository

class SyncDataStore(nSyncManager: SyncManager) : SyncDataStoreBase() {
    init {
        mSyncManager = nSyncManager
        mRepository = SyncDataStoreRepository(nSyncManager)
    }

    suspend fun loadUpDataStore() {
        withContext(Dispatchers.IO) {
            mSyncManager.mFlagDataStore.postValue(CallableStates.WORK_IN_PROGRESS)
            // Because this scope is passed in, the repository's async becomes its child, so this
            // call suspends until that work completes.
            mRepository.loadUpDataStore(this)
        }
    }
}
