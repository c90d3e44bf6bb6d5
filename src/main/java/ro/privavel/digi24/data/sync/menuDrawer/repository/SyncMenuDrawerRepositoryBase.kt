/*
 * Holds the raw API menu response and its UI mapping for subclasses, and flattens the categories
 * of the response's first layout entry into UIMenuDrawerItem objects. mMenuResponse must be set
 * before extractMenuDrawer runs, and its result replaces mMenuReturn.
 */
package ro.privavel.digi24.data.sync.menuDrawer.repository

import ro.privavel.digi24.data.model.api.menuDrawer.ApiCategories
import ro.privavel.digi24.data.model.api.menuDrawer.ApiMenuDrawer
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawer
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem
import ro.privavel.digi24.data.sync.SyncManager

open class SyncMenuDrawerRepositoryBase : SyncMenuDrawerRepositoryWs() {

    lateinit var mMenuResponse: ApiMenuDrawer
    lateinit var mMenuReturn: UIMenuDrawer

    protected lateinit var mSyncManager: SyncManager
    protected lateinit var mDrawerRepositoryWs: SyncMenuDrawerRepositoryWs

    /**
     * Extract data from response
     */
    fun extractMenuDrawer(){
        val position = 0

        val res = UIMenuDrawer()
        // Layout 0 must exist and be ApiCategories: an empty list throws IndexOutOfBoundsException
        // and any other type throws ClassCastException.
        for (i in (mMenuResponse.data.layoutList[position] as ApiCategories).categoryItems){
            val menuItem = UIMenuDrawerItem().apply {
                mId = i.id
                mTitle = i.title
                mType = i.type
            }
            res.mItems.add(menuItem)
        }
        mMenuReturn = res
    }

}
