/*
 * Holds the menu repository, built from the constructor's sync manager; mSyncManager stays
 * uninitialized until a subclass assigns it.
 */
package ro.privavel.digi24.data.sync.menuDrawer

import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.data.sync.menuDrawer.repository.SyncMenuDrawerRepository

open class SyncMenuDrawerBase(nSyncManager: SyncManager) {

    protected lateinit var mSyncManager : SyncManager
    open var mRepository: SyncMenuDrawerRepository = SyncMenuDrawerRepository(nSyncManager)
}
