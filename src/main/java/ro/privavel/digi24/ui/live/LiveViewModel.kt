package ro.privavel.digi24.ui.live

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ro.privavel.digi24.data.model.ui.epg.UITvSchedule
import ro.privavel.digi24.data.model.ui.live.UILiveStream
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.ui.live.repository.LiveRepository

/**
 * This implements LifecycleObserver because LiveActivityBase passes it to lifecycle.addObserver.
 */
class LiveViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    //region VARIABLES
    //repository used by viewModel
    val mRepository = LiveRepository(this)
    // Observables
    var mFlagLive = MutableLiveData<CallableStates>(CallableStates.FLOW_NOT_STARTED)
    /**
     * Both flags start at FLOW_NOT_STARTED, so the first observer dispatch takes no action.
     */
    var mFlagEpg = MutableLiveData<CallableStates>(CallableStates.FLOW_NOT_STARTED)
    //VARIABLE containing the live stream respobse
    var mStreamData = UILiveStream()
    //VARIABLE containing the epg schedule response
    var mEpgData = UITvSchedule()
    //loading indicator state
    val mIsLoadingGif = MutableLiveData<Boolean>(false)
    //message to be shown in case of generic error
    var mGeneralErrorMessage: Throwable = Throwable()
    //endregion VARIABLES

    //region FUNCTIONS
    fun reload(){
        // Reloading starts from the EPG; the activity requests the stream only after EPG success.
        getEpg()
    }
    //function to get live stream
    fun getLiveStream() {
        mRepository.getLiveStream(viewModelScope)
    }

    //function to get EPG and ADs
    fun getEpg(){
        mRepository.getEpg(viewModelScope)
    }
    //endregion FUNCTIONS
}
