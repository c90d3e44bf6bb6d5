/*
 * Holds the More screen's state: menu visibility, the drawer menu list, a status flag and the last
 * error. The menu fetch starts once, when the view model is constructed. It goes through
 * MoreRepository, which is given this view model and viewModelScope.
 */
package ro.privavel.digi24.ui.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.ui.more.repository.MoreRepository

class MoreFragmentViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {
    /**
     * The repository gets this view model so it can reach its state; work launched in
     * viewModelScope is cancelled when the view model is cleared.
     */
    private val mMoreRepository: MoreRepository = MoreRepository(this)

    //view model state
    val mMenuVisible: MutableLiveData<Boolean>  = MutableLiveData(true)
    //end view model

    //data
    val mMenuList : MutableLiveData<ArrayList<UIMenuDrawerItem>> = MutableLiveData(arrayListOf<UIMenuDrawerItem>())
    //end data

    //helper
    var mGeneralErrorMessage: Throwable = Throwable()
    //end helper

    //view model status
    public val mFlagDrawerMenu : MutableLiveData<CallableStates> = MutableLiveData(
        CallableStates.FLOW_NOT_STARTED)
    //end view model status

    init {
        // The fetch runs once per view model instance, not on each view recreation.
        getMenu()
    }

    //calls
    private fun getMenu(){
        mMoreRepository.getMenuDrawer(viewModelScope)
    }
    //end calls
}
