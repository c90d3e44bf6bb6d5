/*
 * Signals REPOSITORY_DB_REQUEST on the view model, then returns the menu held in SyncManager's
 * mMenuDrawerCache. No query or network call is made here.
 */
package ro.privavel.digi24.ui.more.repository

import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawer
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.ui.more.MoreFragmentViewModel

class MoreRepositoryLocal(
    nViewModel: MoreFragmentViewModel
) {
    var mViewModel = nViewModel

    /*
        DRAWER MENU
     */

    fun getDrawerMenu(): UIMenuDrawer {
        mViewModel.mFlagDrawerMenu.postValue(CallableStates.REPOSITORY_DB_REQUEST)
        return SyncManager.getInstance().mMenuDrawerCache
    }

}
