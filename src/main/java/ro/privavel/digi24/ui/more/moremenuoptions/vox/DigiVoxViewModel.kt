/*
 * Keeps four LiveData error flags, one each for the name, email, phone and message fields, all
 * starting false, and clears them together.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

class DigiVoxViewModel (application: Application) : AndroidViewModel(application), LifecycleObserver {

    // output error for Fields
    val nameError = MutableLiveData<Boolean>(false)
    val emailError = MutableLiveData<Boolean>(false)
    val phoneError = MutableLiveData<Boolean>(false)
    val messageError = MutableLiveData<Boolean>(false)
    /**
     * postValue can be called from any thread; observers see false only after the main thread
     * delivers the posted value.
     */
    fun resetErrorFields() {
        nameError.postValue(false)
        emailError.postValue(false)
        phoneError.postValue(false)
        messageError.postValue(false)
    }
}
