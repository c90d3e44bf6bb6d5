/*
 * Loads the stored preferences, runs the migration check and clears the first start-up prefs after
 * a migration, posting REPOSITORY_LOCAL_REQUEST and then SUCCESS on the data-store flag.
 */
package ro.privavel.digi24.data.sync.dataStore.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.migration.MigrationHelper

class SyncDataStoreRepository(nSyncManager: SyncManager) : SyncDataStoreRepositoryBase() {
    init {
        mSyncManager = nSyncManager
    }

    fun loadUpDataStore(nScope: CoroutineScope) {
        mSyncManager.mFlagDataStore.postValue(CallableStates.REPOSITORY_LOCAL_REQUEST)

        // The returned Deferred is discarded; SUCCESS below is posted only if loading and
        // migration finish without throwing.
        nScope.async {
            CustomDataStorePreferences().loadUp(Digi24.app)

            val migrationHelper = MigrationHelper()

            migrationHelper.checkMigration()

            // The migration flag is read only after loadUp and checkMigration have run.
            if(CustomDataStorePreferences.mWasMigration) {
                // Clear the first start-up prefs after a migration
                migrationHelper.clearPrefs(migrationHelper.mFirstStartUpPrefs)
            }

            mSyncManager.mFlagDataStore.postValue(CallableStates.SUCCESS)
        }
    }
}
