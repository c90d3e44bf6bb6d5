/*
 * Fetches the TV schedule from the web service, maps it to a UI schedule and replaces the EPG
 * cache, posting a state to the sync manager before each stage.
 */
package ro.privavel.digi24.data.sync.epg.repository

import ro.privavel.digi24.data.model.ui.epg.UITvSchedule
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager

class SyncEpgRepository(nSyncManager: SyncManager) : SyncEpgRepositoryBase() {

    init {
        mRepositoryWs = SyncEpgRepositoryWs()
        mSyncManager = nSyncManager
    }

    suspend fun getEpgFromWs(){
        mSyncManager.mFlagEpg.postValue(CallableStates.WS_REQUEST)

        // If this request throws, no later state is posted and the cache is left unchanged.
        mEpgResponse = mRepositoryWs.getTvSchedule()

        mSyncManager.mFlagEpg.postValue(CallableStates.MAP_TRANSFORM)

        mEpgReturn = UITvSchedule()
        extractTvSchedule()

        mSyncManager.mFlagEpg.postValue(CallableStates.CACHE)

        mSyncManager.clearEpgCache()
        mSyncManager.setEpgCache(mEpgReturn)
    }
}
