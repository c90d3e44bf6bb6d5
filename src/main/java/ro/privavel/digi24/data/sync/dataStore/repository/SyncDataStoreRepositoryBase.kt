/*
 * Holds the sync manager, which subclasses must assign before first use.
 */
package ro.privavel.digi24.data.sync.dataStore.repository

import ro.privavel.digi24.data.sync.SyncManager

open class SyncDataStoreRepositoryBase {
    protected lateinit var mSyncManager: SyncManager
}
