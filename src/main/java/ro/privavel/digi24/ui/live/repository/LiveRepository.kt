/*
 * Connects the local cache and the web-service sources to a LiveViewModel, and runs each fetch in
 * a scope the caller supplies, on the IO dispatcher. Results go through the base class's success
 * methods, which set the view-model data and then post SUCCESS. Exceptions reach the matching
 * handler, which posts ERROR.
 */
package ro.privavel.digi24.ui.live.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.privavel.digi24.data.model.ui.epg.UITvSchedule
import ro.privavel.digi24.ui.live.LiveViewModel

class LiveRepository constructor(nViewModel : LiveViewModel) : LiveRepositoryBase() {

    /**
     * All three lateinit base fields are set here, before any fetch, because the base handlers and
     * success methods read mViewModel.
     */
    init {
        mLiveRepositoryLocal = LiveRepositoryLocal(nViewModel)
        mLiveRepositoryWs = LiveRepositoryWs()
        mViewModel = nViewModel
    }

    // ---------------------------------------------------------------------------------------------
    /*
    * Network request to get Live Stream
     */
    fun getLiveStream(nScope : CoroutineScope){

        // errorGetStream is passed to launch so that a failing request or transform ends as ERROR
        // on mFlagLive.
        nScope.launch(errorGetStream) {

            // The balancer URL comes from the current mEpgData, so the stream request relies on
            // EPG data that getEpg has already stored.
            withContext(Dispatchers.IO) {

                // ---- Get balancer URL
                val nUrlToRelease = mViewModel.mEpgData.mBalancerUrlStream

                // ---- Make network request
                val nLiveStream = mLiveRepositoryWs.getAbrStream( nUrlToRelease)

                // ---- Handle success
                succesStream(transformStream(nLiveStream))

            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    /*
    * Get TV schedule data from the local cache
     */
    fun getEpg(nScope: CoroutineScope){

        nScope.launch(errorGetEpg) {

            // mFlagEpg first gets REPOSITORY_DB_REQUEST from the local source, then SUCCESS or
            // ERROR.
            withContext(Dispatchers.IO) {

                // ---- Get EPG data
                val nEpg : UITvSchedule = mLiveRepositoryLocal.getEpg()

                // ---- Handle success
                succesEpg(nEpg)
            }
        }
    }

}
