/*
 * Loads the drawer menu inside the caller's coroutine scope on Dispatchers.IO. The menu is read
 * from MoreRepositoryLocal and handed to successDrawer. Any exception is routed to errorGetDrawer,
 * which posts the ERROR state.
 */
package ro.privavel.digi24.ui.more.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawer
import ro.privavel.digi24.ui.more.MoreFragmentViewModel

class MoreRepository(
    nViewModel: MoreFragmentViewModel
): MoreRepositoryBase() {

    /**
     * Fills the base class's lateinit fields, which every base method reads.
     */
    init {
        mMoreRepositoryLocal    = MoreRepositoryLocal(nViewModel)
        mViewModel              = nViewModel
    }


    /*
        DRAWER MENU
     */

    fun getMenuDrawer(nScope: CoroutineScope) {
        nScope.launch(errorGetDrawer) {
            // The whole read and the result posting run on IO, so the base class must use
            // postValue.
            withContext(Dispatchers.IO) {
                val dMenu : UIMenuDrawer = mMoreRepositoryLocal.getDrawerMenu()
                successDrawer(dMenu)
            }
        }
    }

}
