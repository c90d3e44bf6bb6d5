/*
 * Carries a first-start-up flag from an older SharedPreferences file into
 * CustomDataStorePreferences. checkMigration looks for a key named like the file; if found it
 * copies the flag and marks migration and update true, otherwise it marks migration false and
 * leaves the update flag untouched.
 */
package ro.privavel.digi24.tools.helpers.migration

import android.content.Context

import ro.privavel.digi24.Digi24
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

class MigrationHelper {
    val mFirstStartUpPrefs      = "digi24.onBoarding"

    fun checkMigration() {
        val mMigrationPrefs = Digi24.app.getSharedPreferences(mFirstStartUpPrefs, Context.MODE_PRIVATE)
        if (mMigrationPrefs.contains(mFirstStartUpPrefs)) {
            CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_FIRST_START_UP, mMigrationPrefs.getBoolean(mFirstStartUpPrefs, false))
            wasMigrationKey(true)
            wasUpdateKey()
        } else {
            wasMigrationKey(false)
        }
    }

    private fun wasUpdateKey() {
        CustomDataStorePreferences.getInstance().justSaveData(CustomDataStorePreferences.SP_WAS_UPDATE, true)
        // Each flag is persisted and also mirrored in a static field, so code reading the field in
        // this process sees the new value.
        CustomDataStorePreferences.mWasUpdate = true
    }

    private fun wasMigrationKey(nValue: Boolean) {
        CustomDataStorePreferences.getInstance().justSaveData(CustomDataStorePreferences.SP_WAS_MIGRATION, nValue)
        CustomDataStorePreferences.mWasMigration = nValue
    }

    fun clearPrefs(nPrefsToClear: String) {
        val mMigrationPrefs = Digi24.app.getSharedPreferences(nPrefsToClear, Context.MODE_PRIVATE)
        // apply writes the cleared state to disk asynchronously.
        mMigrationPrefs.edit().clear().apply()
    }
}
