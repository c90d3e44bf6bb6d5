/*
 * Keeps the sync manager reference and builds the EPG repository from the constructor argument
 * during construction.
 */
package ro.privavel.digi24.data.sync.epg

import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.data.sync.epg.repository.SyncEpgRepository

open class SyncEpgBase(nSyncManager: SyncManager) {
    protected lateinit var mSyncManager: SyncManager

    open var mRepository = SyncEpgRepository(nSyncManager)
}
