/*
 * Reads the cached TV schedule from the SyncManager singleton, first posting REPOSITORY_DB_REQUEST
 * on the view-model's EPG flag.
 */
package ro.privavel.digi24.ui.live.repository

import ro.privavel.digi24.data.model.ui.epg.UITvSchedule
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.ui.live.LiveViewModel

class LiveRepositoryLocal constructor(nViewModel : LiveViewModel) {

    var mViewModel = nViewModel

    /*
    * Get EPG from cache
     */
    fun getEpg() : UITvSchedule{

        // postValue is used because this runs on the IO thread.
        mViewModel.mFlagEpg.postValue(CallableStates.REPOSITORY_DB_REQUEST)
        val nData: UITvSchedule = SyncManager.getInstance().mEpgCache
        return nData
    }
}
