/*
 * A ViewModel factory that passes the Application and a DestinationMain into
 * GeneralListingViewModel, which a no-argument factory cannot do.
 */
package ro.privavel.digi24.ui.main.fragments.tools

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel

class GeneralListingCustomViewModelInit(

    private val application: Application,

    private val myExtraParam: DestinationMain

) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // modelClass is ignored, so every request gets a GeneralListingViewModel through an
        // unchecked cast.
        return GeneralListingViewModel(application, myExtraParam) as T

    }

}
