package ro.privavel.digi24.ui.shows.single.repository

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.model.ui.shows.UiShow
import ro.privavel.digi24.ui.shows.single.ShowSingleViewModel

class ShowSingleRepository(mViewModel: ShowSingleViewModel) : ShowSingleRepositoryBase(mViewModel){

    /**
     * Make the get request to obtain a Show info
     * args Show id
     */
    fun getShow(nShowId: String){
        // Failures from the request or from transformShow reach mShowError here; the job is
        // cancelled with the view model.
        mViewModel.viewModelScope.launch(mShowError) {
            withContext(Dispatchers.IO){
                // The request, the parsing and the posting all run on the IO dispatcher, so
                // successShow must use postValue.
                successShow(transformShow(mRepositoryWs.getShow(nShowId)))
            }
        }
    }

    /**
     * Post the transformed show to the view model
     * args the UI show
     */
    private fun successShow(nResponse: UiShow){
        // The data is posted before SUCCESS so that observers reacting to the flag can read it.
        mViewModel.mData.postValue(nResponse)
        mViewModel.mFlag.postValue(CallableStates.SUCCESS)
        mViewModel.mShowLoading.postValue(false)
    }
}
