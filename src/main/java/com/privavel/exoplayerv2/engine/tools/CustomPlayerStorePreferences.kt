/*
 * Keeps player cast settings (subtitle background, font size, shadow, subtitle and audio track
 * IDs) in a Preferences DataStore and mirrors them into companion fields that can be read without
 * suspending. loadUp fills a key list once and reads each key on a background coroutine.
 * loadPreference maps a key to its field and picks a typed reader. saveData and saveDataLong write
 * on a coroutine and then reload that one key, so the field follows the stored value after the
 * write completes. mContext is assigned in these entry points before any DataStore access.
 */
package com.privavel.exoplayerv2.engine.tools

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CustomPlayerStorePreferences {

    companion object {
        private const val USER_PREFERENCES_NAME = "digionlineconfigPlayer"

        /**
         * The delegate gives one DataStore per file name, and the migrations run when the store is
         * first read.
         */
        val Context.myDataStore by preferencesDataStore(
            name = USER_PREFERENCES_NAME,
            produceMigrations = { context ->
                // Since we're migrating from SharedPreferences, add a migration based on the
                // SharedPreferences name
                listOf(SharedPreferencesMigration(context, "X"), SharedPreferencesMigration(context, "configPlayer"))
            }
        )

        val CAST_SUBTITLE_BG = stringPreferencesKey("cast_subtitle_bg")
        val CAST_SUBTITLE_FONT_SIZE = stringPreferencesKey("cast_subtitle_font_size")
        val CAST_SUBTITLE_SHADOW = stringPreferencesKey("cast_subtitle_shadow")
        val CAST_TRACK_ID_SUBTITLE = stringPreferencesKey("cast_track_id_subtitle")
        val CAST_TRACK_ID_AUDIO = stringPreferencesKey("cast_track_id_audio")

        /**
         * These cached values keep their initial defaults until the background load assigns them.
         */
        var mCastSubtitleBg: String = ""
        var mCastSubtitleFontSize: String = ""
        var mCastTrackIdSubtitle: Int = 0
        var mCastTrackIdAudio: Int = 0
        var mCastSubtitleShadow: Boolean = false

        /**
         * Being in the companion, this flag makes loadUp do its work only once for all instances,
         * even with a different Context.
         */
        var mWasLoaded: Boolean = false

        private var mInstance : CustomPlayerStorePreferences? = null

        fun getInstance() : CustomPlayerStorePreferences {
            if (mInstance == null) {
                mInstance = CustomPlayerStorePreferences()
            }
            return this.mInstance!!
        }
    }

    private lateinit var mContext : Context
    private val mKeys : MutableList<Preferences.Key<*>> = mutableListOf()

    fun loadUp(nContext: Context) {
        if (!mWasLoaded) {
            mWasLoaded = true
            GlobalScope.launch {
                mContext = nContext
                mKeys.add(CAST_SUBTITLE_BG)
                mKeys.add(CAST_SUBTITLE_FONT_SIZE)
                mKeys.add(CAST_TRACK_ID_SUBTITLE)
                mKeys.add(CAST_TRACK_ID_AUDIO)
                mKeys.add(CAST_SUBTITLE_SHADOW)

                loadPreferences()
            }
        }
    }

    private suspend fun loadPreferences() {
        mKeys.forEach { key ->
            loadPreference(key)
        }
    }

    /**
     * Keys are matched by equality, so a key not listed here is ignored. The shadow flag falls
     * back to true when nothing is stored, unlike its false initial value.
     */
    private suspend fun loadPreference(mKey: Preferences.Key<*>?) {
        if (mKey == null) return
        when (mKey) {
            CAST_SUBTITLE_BG -> mCastSubtitleBg = returnAsKeyString(mKey, "")
            CAST_SUBTITLE_FONT_SIZE -> mCastSubtitleFontSize = returnAsKeyString(mKey, "")
            CAST_TRACK_ID_SUBTITLE -> mCastTrackIdSubtitle = returnAsKeyInt(mKey, 0)
            CAST_TRACK_ID_AUDIO -> mCastTrackIdAudio = returnAsKeyInt(mKey, 0)
            CAST_SUBTITLE_SHADOW -> mCastSubtitleShadow = returnAsKeyBoolean(mKey, true)
        }
    }

    /**
     * Each call takes a fresh snapshot with first(). A stored String is parsed case-insensitively,
     * so "TRUE" gives true and "yes" gives false.
     */
    private suspend fun returnAsKeyBoolean(mKey: Preferences.Key<*>?, mDefault: Boolean): Boolean {
        val preferences = mContext.myDataStore.data.first()
        return when (val value = preferences.asMap()[mKey]) {
            is Boolean -> value
            is String -> value.toBoolean()
            else -> mDefault
        }
    }

    /**
     * A stored "12" gives 12, while "abc" gives mDefault.
     */
    private suspend fun returnAsKeyInt(mKey: Preferences.Key<*>?, mDefault: Int): Int {
        val preferences = mContext.myDataStore.data.first()
        return when (val value = preferences.asMap()[mKey]) {
            is Int -> value
            is String -> value.toIntOrNull() ?: mDefault
            else -> mDefault
        }
    }

    private suspend fun returnAsKeyString(mKey: Preferences.Key<*>?, mDefault: String): String {
        val preferences = mContext.myDataStore.data.first()
        // The cast is unchecked, so this returns the stored value whatever its type, or mDefault
        // when the key is absent.
        return preferences[mKey as Preferences.Key<String>] ?: mDefault
    }

    /**
     * The write branch is chosen by the runtime type of nValue. A value of any other type leaves
     * the store unchanged, but the key is still reloaded.
     */
    fun saveData(nKey: Preferences.Key<*>, nValue: Any, nContext: Context) {
        GlobalScope.launch {
            mContext = nContext
            mContext.myDataStore.edit { preferences ->
                when (nValue) {
                    is Boolean -> preferences[(nKey as Preferences.Key<Boolean>)] = nValue
                    is String -> preferences[(nKey as Preferences.Key<String>)] = nValue
                    is Int -> preferences[(nKey as Preferences.Key<Int>)] = nValue
                    is Float -> preferences[(nKey as Preferences.Key<Float>)] = nValue
                    is Double -> preferences[(nKey as Preferences.Key<Double>)] = nValue
                    is Long -> preferences[(nKey as Preferences.Key<Long>)] = nValue
                }
            }
            // This runs after edit returns, so the cached field reads back the value just
            // committed.
            loadPreference(nKey)
        }
    }

    fun saveDataLong(nKey: Preferences.Key<*>, nValue: Long, nContext: Context) {
        GlobalScope.launch {
            mContext = nContext
            mContext.myDataStore.edit { preferences ->
                preferences[(nKey as Preferences.Key<Long>)] = nValue
            }
            loadPreference(nKey)
        }
    }

}
