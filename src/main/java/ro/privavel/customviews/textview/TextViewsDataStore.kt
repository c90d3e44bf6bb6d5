/*
 * Keeps three settings (under keys for font level, line spacing and line-spacing constant) in a
 * Preferences DataStore, migrating any SharedPreferences file of the same name on first access.
 * getInstance hands out one shared instance, while the loaded values live in companion fields that
 * any caller can read. loadUp must finish before those fields hold stored values; until then they
 * stay at zero. saveData writes in the background and leaves the companion fields untouched, so a
 * later load is needed to see a saved value there.
 */
package ro.privavel.customviews.textview

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TextViewsDataStore {
    companion object {
        private const val USER_PREFERENCE_NAME = "customViewLibrary"

        private var mInstance: TextViewsDataStore? = null

        /**
         * The outer null test skips the lock once an instance exists, and the inner test stops two
         * racing threads from each creating one.
         */
        fun getInstance(): TextViewsDataStore {
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = TextViewsDataStore()
                    }
                }
            }
            return mInstance!!
        }

        // Migrates values from the shared preferences file of the same name
        private val Context.myDataStore: DataStore<Preferences> by preferencesDataStore(
            name = USER_PREFERENCE_NAME,
            produceMigrations = { context ->
                listOf(SharedPreferencesMigration(context, USER_PREFERENCE_NAME))
            })

        /**
         * Set only by loadPreference, so these stay zero until a load completes.
         */
        var mFontLevel: Int = 0
        var mLineSpacing: Float = 0f
        var mLineSpacingConstant: Float = 0f
        val SP_FONT_LEVEL: Preferences.Key<String> = stringPreferencesKey("sp_font_level")
        val SP_LINE_SPACING: Preferences.Key<String> = stringPreferencesKey("sp_line_spacing")
        val SP_LINE_SPACING_CONSTANT: Preferences.Key<String> = stringPreferencesKey("sp_line_spacing_constant")
    }

    private val mKeys: MutableList<Preferences.Key<*>> = ArrayList()
    private val mScope = CoroutineScope(Dispatchers.IO)

    suspend fun loadUp(nContext: Context){
        // The key list is filled only on the first call, so repeated loadUp calls do not add
        // duplicate keys and still load each setting once.
        if (mKeys.isEmpty()) {
            mKeys.add(SP_FONT_LEVEL)
            mKeys.add(SP_LINE_SPACING)
            mKeys.add(SP_LINE_SPACING_CONSTANT)
        }
        loadPreferences(nContext)
    }

    private suspend fun loadPreferences(nContext: Context) {
        for (mKey in mKeys) {
            loadPreference(nContext, mKey)
        }
    }

    /**
     * A null or unrecognised key is ignored; a missing or unparsable value falls back to 2 or 2f.
     */
    suspend fun loadPreference(nContext: Context, mKey: Preferences.Key<*>?){
        if(mKey == null) return
        when(mKey){
            (SP_FONT_LEVEL) -> { mFontLevel = returnAsKeyInt(nContext, mKey, 2) }
            (SP_LINE_SPACING) -> { mLineSpacing = returnAsKeyFloat(nContext, mKey, 2f) }
            (SP_LINE_SPACING_CONSTANT) -> { mLineSpacingConstant = returnAsKeyFloat(nContext, mKey, 2f) }
        }
    }

    private suspend fun returnAsKeyInt(nContext: Context, mKey: Preferences.Key<*>?, mDefault: Int): Int {
        // Each call takes a fresh snapshot, so loadPreferences reads the store once per key.
        val sp = nContext.myDataStore.data.first()
        // The stored value may be a number or text, so the key is read untyped
        @Suppress("UNCHECKED_CAST")
        val aKey = mKey as Preferences.Key<Any>
        val mAux = sp[aKey]
        // A stored 3.7 gives 3, a stored "4" gives 4, and "abc" or an absent entry gives the
        // default.
        return (mAux as? Number)?.toInt() ?: mAux?.toString()?.toIntOrNull() ?: mDefault
    }

    private suspend fun returnAsKeyFloat(nContext: Context, mKey: Preferences.Key<*>?, mDefault: Float): Float {
        val sp = nContext.myDataStore.data.first()
        // The stored value may be a number or text, so the key is read untyped
        @Suppress("UNCHECKED_CAST")
        val aKey = mKey as Preferences.Key<Any>
        val mAux = sp[aKey]
        // A stored 5 gives 5.0, a stored "1.5" gives 1.5, and unparsable text or an absent entry
        // gives the default.
        return (mAux as? Number)?.toFloat() ?: mAux?.toString()?.toFloatOrNull() ?: mDefault
    }

    fun saveData(nContext: Context, nKey: Preferences.Key<*>, nValue: Any) {
        // The write is launched on the IO scope and not awaited, so saveData returns before the
        // value is stored.
        mScope.launch {
            nContext.myDataStore.edit { preferences ->
                @Suppress("UNCHECKED_CAST")
                preferences[nKey as Preferences.Key<Any>] = nValue
            }
        }
    }
}
