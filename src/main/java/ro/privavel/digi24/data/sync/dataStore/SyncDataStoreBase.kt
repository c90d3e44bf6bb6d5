/*
 * Holds the sync manager and repository, which subclasses must assign in init before any use.
 */
package ro.privavel.digi24.data.sync.dataStore

import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.data.sync.dataStore.repository.SyncDataStoreRepository

open class SyncDataStoreBase {
    protected lateinit var mSyncManager: SyncManager
    protected lateinit var mRepository: SyncDataStoreRepository
}
