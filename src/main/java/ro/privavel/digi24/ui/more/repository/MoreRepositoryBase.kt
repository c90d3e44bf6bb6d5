/*
 * Shared state and result handlers for the more-screen repository. A subclass must set
 * mMoreRepositoryLocal and mViewModel before the handlers run. Outcomes reach the view model only
 * through LiveData postValue.
 */
package ro.privavel.digi24.ui.more.repository

import kotlinx.coroutines.CoroutineExceptionHandler
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawer
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.ui.more.MoreFragmentViewModel

open class MoreRepositoryBase {

    protected lateinit var mMoreRepositoryLocal : MoreRepositoryLocal
    protected lateinit var mViewModel : MoreFragmentViewModel

    fun successDrawer(nMenuDrawer: UIMenuDrawer) {
        // The items are posted before the SUCCESS flag, so observers reacting to the flag find the
        // list already queued.
        mViewModel.mMenuList.postValue(nMenuDrawer.mItems)
        mViewModel.mFlagDrawerMenu.postValue(CallableStates.SUCCESS)
    }

    /**
     * Stores the exception on the view model and posts ERROR on mFlagDrawerMenu.
     */
    protected val errorGetDrawer            = CoroutineExceptionHandler{ _, exception ->
        mViewModel.mGeneralErrorMessage = exception
        mViewModel.mFlagDrawerMenu.postValue(CallableStates.ERROR)
    }

}
