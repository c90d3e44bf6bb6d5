/*
 * Holds the state of the single-show screen: show data, a state flag, a loading flag and the last
 * error. getShow raises the loading and in-progress flags, then passes the id to a repository
 * constructed with this view model.
 */
package ro.privavel.digi24.ui.shows.single

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.model.ui.shows.UiShow
import ro.privavel.digi24.ui.shows.single.repository.ShowSingleRepository

class ShowSingleViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    //region VARS
    private var mRepository: ShowSingleRepository = ShowSingleRepository(this)
    var mData: MutableLiveData<UiShow> = MutableLiveData(UiShow())
    var mFlag: MutableLiveData<CallableStates> = MutableLiveData(CallableStates.FLOW_NOT_STARTED)
    /**
     * Passed to the error dialog when the flag turns ERROR.
     */
    var mErrorDialog: Throwable = Throwable()
    var mShowLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    //endregion

    //region GET SHOW
    fun getShow(nShowId: String) {
        // LiveData value setters must run on the main thread, so getShow must be called from
        // there.
        mShowLoading.value = true
        mFlag.value = CallableStates.WORK_IN_PROGRESS
        mRepository.getShow(nShowId)
    }
    //endregion
}
