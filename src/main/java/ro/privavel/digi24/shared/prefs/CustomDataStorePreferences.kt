/*
 * Loads the app's settings from one Preferences DataStore into static companion fields that other
 * code reads directly, and writes changes back in the background. On first access, the store takes
 * in entries from three SharedPreferences files. loadUp must run first: it sets the context,
 * registers the keys and reads every key once into its matching field. saveData writes on an IO
 * coroutine and then re-reads that one key into its field. justSaveData writes without refreshing
 * any field. One shared instance is handed out by getInstance.
 */
package ro.privavel.digi24.shared.prefs

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ro.privavel.customviews.textview.TextViewsDataStore
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R

/**
 * Holds no settings itself: every value lives in the companion, so readers need no instance, only
 * a completed loadUp.
 */
@Suppress("PropertyName")
class CustomDataStorePreferences {
    /**
     * Set by loadUp and replaced with Digi24.app on every save; the read helpers fail on this
     * lateinit if neither has run.
     */
    private lateinit var mContext: Context
    /**
     * Never cleared, so calling loadUp again appends a second copy of every key, and each field is
     * then read once per copy.
     */
    private val mKeys = mutableListOf<Preferences.Key<*>>()
    /**
     * Every save runs in this scope, so saveData and justSaveData return before the write is done.
     */
    private val mScope = CoroutineScope(Dispatchers.IO)

    /**
     * Suspends until every registered key has been read, so fields hold their real values only
     * after this returns.
     */
    suspend fun loadUp(nContext: Context) {
        mContext = nContext
        // Only keys added here are loaded at start-up; a new key also needs a branch in
        // loadPreference and a companion field.
        mKeys.add(SP_ARTICLE_TITLE_SIZE)
        mKeys.add(SP_ARTICLE_SECTION_SIZE)
        mKeys.add(SP_ARTICLE_TEXT_LINE_SPACING)
        mKeys.add(SP_ARTICLE_CATEGORY_SIZE)
        mKeys.add(SP_ARTICLE_PUBLISH_SIZE)
        mKeys.add(SP_ARTICLE_SMALL_TITLE_SIZE)
        mKeys.add(SP_ARTICLE_SHORT_TEXT_SIZE)
        mKeys.add(SP_ARTICLE_MORE_SIZE)
        mKeys.add(SP_DIGIVOX_DATA)
        mKeys.add(SP_LAST_KNOWN_NOTIFICATION)
        mKeys.add(SP_LAST_KNOWN_CROSS)
        mKeys.add(SP_SETTINGS_NIGHT)
        mKeys.add(SP_SETTINGS_ARTICLE_ROW_BG)
        mKeys.add(SP_SETTINGS_ARTICLE_ROW_DUMP)
        mKeys.add(SP_SETTINGS_PREROLL)
        mKeys.add(SP_SETTINGS_FRAGMENTS_SWITCH)
        mKeys.add(SP_SETTINGS_ARTICLE_LAYOUT)
        mKeys.add(SP_SETTINGS_FONT_LEVEL)
        mKeys.add(SP_SETTINGS_LINE_SPACING)
        mKeys.add(SP_SETTINGS_LISTING_ARTICLE_LAYOUT)
        mKeys.add(SP_SETTINGS_AUDIO_IN_BACKGROUND)
        mKeys.add(SP_SETTINGS_LISTING_IMAGE_QUALITY)
        mKeys.add(SP_SETTINGS_NIGHT_MODE)
        mKeys.add(SP_TEST)
        mKeys.add(SP_CRASHLYTICS)
        mKeys.add(SP_ANALYTICS)
        mKeys.add(SP_PERFORMANCE)
        mKeys.add(SP_CONTINUT_EXTERN)
        mKeys.add(SP_FIRST_START_UP)
        mKeys.add(SP_DEBUGGING)
        mKeys.add(SP_LAST_VERSION)
        mKeys.add(SP_RESTART_FOR_SYNC_DATE)
        mKeys.add(SP_HAS_GMS)
        mKeys.add(SP_SERVICE_TOKEN)
        mKeys.add(SP_PLATFORM)
        mKeys.add(SP_WAS_UPDATE)
        mKeys.add(SP_WAS_MIGRATION)
        mKeys.add(OLD_SP_CONTINUT_EXTERN)
        mKeys.add(OLD_SP_NOTIF_BRKN)
        mKeys.add(OLD_SP_NOTIF_TOATE)
        mKeys.add(OLD_SP_NOTIF_NICI)
        loadPreferences(nContext)
    }

    /**
     * The loop runs first and the line-spacing override comes after it; in the other order the
     * loop would reset the value to the fallback of 2f.
     */
    private suspend fun loadPreferences(nContext: Context) {
        for (mKey in mKeys) {
            loadPreference(mKey)
        }

        // Reads the line-spacing key a second time with a resource value as the fallback. If
        // nothing is stored, the 2f set in the loop is replaced by
        // R.dimen.article_listing_text_line_spacing; a stored value wins in both reads.
        mSettingsLineSpacing = returnAsKeyFloat(
            SP_SETTINGS_LINE_SPACING,
            ResourcesCompat.getFloat(
                nContext.resources, R.dimen.article_listing_text_line_spacing
            )
        )
        // Passes the resolved spacing on to TextViewsDataStore, so the custom text views use the
        // same value as this class.
        TextViewsDataStore.getInstance().saveData(nContext, TextViewsDataStore.SP_LINE_SPACING, mSettingsLineSpacing)
    }

    /**
     * Nullable so callers can pass any key; null and keys without a branch leave every field
     * unchanged.
     */
    private suspend fun loadPreference(mKey: Preferences.Key<*>?) {
        if (mKey == null) {
            return
        }
        // Preferences.Key equality compares only names, so matching works for whichever typed
        // factory built the key. Each branch supplies its own fallback: with nothing stored for
        // sp_article_title_size, the field becomes 19.
        when (mKey) {
            SP_ARTICLE_TITLE_SIZE -> mSpArticleTitleSize = returnAsKeyInt(mKey, 19)
            SP_ARTICLE_SECTION_SIZE -> mSpArticleSectionSize = returnAsKeyInt(mKey, 21)
            SP_ARTICLE_TEXT_LINE_SPACING -> mSpArticleTextLineSpacing = returnAsKeyFloat(mKey, 2.5f)
            SP_ARTICLE_CATEGORY_SIZE -> mSpArticleCategorySize = returnAsKeyInt(mKey, 11)
            SP_LAST_KNOWN_NOTIFICATION -> lastKnownNotification = returnAsKeyString(mKey, "")
            SP_LAST_KNOWN_CROSS -> lastKnownCross = returnAsKeyString(mKey, "")
            SP_ARTICLE_PUBLISH_SIZE -> mSpArticlePublishSize = returnAsKeyInt(mKey, 11)
            SP_ARTICLE_SMALL_TITLE_SIZE -> mSpArticleSmallTitleSize = returnAsKeyInt(mKey, 13)
            SP_ARTICLE_SHORT_TEXT_SIZE -> mSpArticleShortTextSize = returnAsKeyInt(mKey, 15)
            SP_ARTICLE_MORE_SIZE -> mSpArticleMoreSize = returnAsKeyInt(mKey, 11)
            SP_SETTINGS_LINE_SPACING -> mSettingsLineSpacing = returnAsKeyFloat(mKey, 2f)
            SP_SETTINGS_LISTING_ARTICLE_LAYOUT -> mSettingsListingArticleLayout = returnAsKeyInt(mKey, 2)
            SP_SETTINGS_LISTING_IMAGE_QUALITY -> mSettingsListingImageQuality = returnAsKeyInt(mKey, 3)
            SP_SETTINGS_NIGHT_MODE -> mSettingsNightMode = returnAsKeyInt(mKey, 2)
            SP_SETTINGS_AUDIO_IN_BACKGROUND -> mSettingIsAudioInBackground = returnAsKeyBoolean(mKey, false)
            SP_DEBUGGING -> mSpDebugging = returnAsKeyBoolean(mKey, false)
            SP_SETTINGS_FONT_LEVEL -> mSettingsFontLevel = returnAsKeyInt(mKey, 2)
            SP_CRASHLYTICS -> mSettingsGoogleCrashlytics = returnAsKeyBoolean(mKey, true)
            SP_ANALYTICS -> mSettingsGoogleAnalytics = returnAsKeyBoolean(mKey, true)
            SP_PERFORMANCE -> mSettingsGooglePerformance = returnAsKeyBoolean(mKey, true)
            SP_CONTINUT_EXTERN -> mSettingsContinutExtern = returnAsKeyBoolean(mKey, true)
            SP_DIGIVOX_DATA -> mDigivoxData = returnAsKeyString(mKey, "")
            SP_LAST_VERSION -> mLastVersion = returnAsKeyInt(mKey, 0)
            SP_SERVICE_TOKEN -> mServiceToken = returnAsKeyString(mKey, "none")
            SP_TEST -> mTest = returnAsKeyInt(mKey, 0)
            SP_SETTINGS_FRAGMENTS_SWITCH -> mSpFragmentSwitch = returnAsKeyBoolean(mKey, true)
            SP_FIRST_START_UP -> mSpFirstStartup = returnAsKeyBoolean(mKey, true)
            SP_SETTINGS_ARTICLE_ROW_BG -> mSpSettingsArticleRowBg = returnAsKeyBoolean(mKey, false)
            SP_SETTINGS_ARTICLE_ROW_DUMP -> mSpSettingsArticleRowDump = returnAsKeyBoolean(mKey, false)
            SP_SETTINGS_PREROLL -> mSpSettingsPreroll = returnAsKeyBoolean(mKey, false)
            SP_SETTINGS_NIGHT -> mSpNightMode = returnAsKeyBoolean(mKey, false)
            SP_SETTINGS_ARTICLE_LAYOUT -> mSpSettingsArticleLayout = returnAsKeyInt(mKey, 0)
            SP_RESTART_FOR_SYNC_DATE -> restartForSyncDate = returnAsKeyString(mKey, "")
            SP_PLATFORM -> mPlatform = returnAsKeyString(mKey, "none")
            SP_HAS_GMS -> mHasGMS = returnAsKeyBoolean(mKey, true)
            SP_WAS_UPDATE -> mWasUpdate = returnAsKeyBoolean(mKey, false)
            SP_WAS_MIGRATION -> mWasMigration = returnAsKeyBoolean(mKey, false)
            OLD_SP_CONTINUT_EXTERN -> mOldSpContinutExtern = returnAsKeyInt(mKey, 0)
            OLD_SP_NOTIF_BRKN -> mOldSpNotifBrkn = returnAsKeyInt(mKey, 0)
            OLD_SP_NOTIF_TOATE -> mOldSpNotifToate = returnAsKeyInt(mKey, 0)
            OLD_SP_NOTIF_NICI -> mOldSpNotifNici = returnAsKeyInt(mKey, 0)
        }
    }


    /**
     * Each helper takes a fresh snapshot with data.first(), so start-up does one store read per
     * key. The cast changes only the static type, because lookup goes by key name. A missing entry
     * yields mDefault.
     */
    private suspend fun returnAsKeyString(mKey: Preferences.Key<*>, mDefault: String): String {
        return mContext.myDataStore.data.first()[(mKey as Preferences.Key<String>)] ?: mDefault
    }

    private suspend fun returnAsKeyInt(mKey: Preferences.Key<*>, mDefault: Int): Int {
        return mContext.myDataStore.data.first()[(mKey as Preferences.Key<Int>)] ?: mDefault
    }

    private suspend fun returnAsKeyBoolean(mKey: Preferences.Key<*>, mDefault: Boolean): Boolean {
        return mContext.myDataStore.data.first()[(mKey as Preferences.Key<Boolean>)] ?: mDefault
    }

    private suspend fun returnAsKeyFloat(mKey: Preferences.Key<*>, mDefault: Float): Float {
        return mContext.myDataStore.data.first()[(mKey as Preferences.Key<Float>)] ?: mDefault
    }

    /**
     * Writes nValue under the key's name on an IO coroutine, then re-reads that key through
     * loadPreference. The companion field changes only after the edit has completed, not when this
     * call returns.
     */
    fun saveData(nKey: Preferences.Key<*>, nValue: Any) {
        mScope.launch {
            // Assigning here sets the lateinit context even when loadUp has never run, so saving
            // does not depend on start-up order.
            mContext = Digi24.app
            mContext.myDataStore.edit { preferences ->
                // The value is stored under the key's name whatever type the key was declared with
                preferences[nKey as Preferences.Key<Any>] = nValue
            }
            // Keeps the companion field in step with the stored value. The field then holds the
            // stored value, or the branch fallback when the key has no branch match.
            loadPreference(nKey)
        }
    }

    /**
     * The same write as saveData without the reload, so the companion field keeps its old value
     * until the next loadUp or saveData for that key.
     */
    fun justSaveData(nKey: Preferences.Key<*>, nValue: Any) {
        mScope.launch {
            mContext = Digi24.app
            mContext.myDataStore.edit { preferences ->
                preferences[nKey as Preferences.Key<Any>] = nValue
            }
        }
    }

    companion object {
        private const val USER_PREFERENCES_NAME = "digi24"
        /**
         * Volatile makes an instance published by one thread visible to the unsynchronized first
         * check in other threads.
         */
        @Volatile
        private var INSTANCE: CustomDataStorePreferences? = null

        @JvmStatic
        fun getInstance(): CustomDataStorePreferences {
            // Double-checked locking: the lock is taken only while INSTANCE is still null, and the
            // second check stops two racing threads from each creating an instance.
            return INSTANCE ?: kotlin.run {
                synchronized(this) {
                    INSTANCE ?: kotlin.run {
                        val instance = CustomDataStorePreferences()
                        INSTANCE = instance
                        instance
                    }
                }
            }
        }

        /**
         * The preferencesDataStore delegate keeps one DataStore per process for the file named
         * "digi24". The listed migrations run before the first read of data completes and bring
         * entries from the three SharedPreferences files into it.
         */
        private val Context.myDataStore: DataStore<Preferences> by preferencesDataStore(
            name = USER_PREFERENCES_NAME,
            produceMigrations = { context ->
                listOf(
                    SharedPreferencesMigration(context, USER_PREFERENCES_NAME),
                    SharedPreferencesMigration(context, "digi24.google"),
                    SharedPreferencesMigration(context, "SWITCH_PREFS")
                )
            }
        )

        /**
         * Most keys are built with stringPreferencesKey, even those read as Int, Boolean or Float.
         * Only the name counts for lookup and branch matching.
         */
        val SP_DEBUGGING = stringPreferencesKey("sp_debugging")
        val SP_ARTICLE_TITLE_SIZE = stringPreferencesKey("sp_article_title_size")
        val SP_ARTICLE_SECTION_SIZE = stringPreferencesKey("sp_article_section_size")
        val SP_ARTICLE_TEXT_LINE_SPACING = stringPreferencesKey("sp_article_text_line_spacing")
        val SP_ARTICLE_CATEGORY_SIZE = stringPreferencesKey("sp_article_category_size")
        val SP_ARTICLE_PUBLISH_SIZE = stringPreferencesKey("sp_article_publish_size")
        val SP_ARTICLE_SMALL_TITLE_SIZE = stringPreferencesKey("sp_article_small_title_size")
        val SP_ARTICLE_SHORT_TEXT_SIZE = stringPreferencesKey("sp_article_short_text_size")
        val SP_ARTICLE_MORE_SIZE = stringPreferencesKey("sp_article_more_size")
        val SP_SETTINGS_AUDIO_IN_BACKGROUND =
            stringPreferencesKey("sp_settings_audio_in_background")
        val SP_LAST_KNOWN_NOTIFICATION = stringPreferencesKey("sp_last_known_notif")
        val SP_LAST_KNOWN_CROSS = stringPreferencesKey("sp_last_known_cross")
        val SP_CRASHLYTICS = stringPreferencesKey("digi24.google_crashlytics")
        val SP_ANALYTICS = stringPreferencesKey("digi24.google_analytics")
        val SP_PERFORMANCE = stringPreferencesKey("digi24.google_bperformance")
        val SP_CONTINUT_EXTERN = stringPreferencesKey("digi24.continut_extern")
        val SP_SERVICE_TOKEN = stringPreferencesKey("sp_service_token")
        val SP_SETTINGS_LINE_SPACING = stringPreferencesKey("sp_settings_line_spacing")
        val SP_TEST = stringPreferencesKey("sp_test")
        val SP_SETTINGS_LISTING_IMAGE_QUALITY =
            stringPreferencesKey("sp_settings_listing_image_quality")
        val SP_SETTINGS_LISTING_ARTICLE_LAYOUT =
            stringPreferencesKey("sp_settings_article_layout")
        val SP_SETTINGS_NIGHT_MODE = stringPreferencesKey("sp_settings_night_mode")
        val SP_SETTINGS_FRAGMENTS_SWITCH = stringPreferencesKey("settings.fragments.switch")
        /**
         * One of the few keys built with intPreferencesKey; the same name-based lookup and
         * matching apply as for the string-built keys.
         */
        val SP_SETTINGS_FONT_LEVEL = intPreferencesKey("sp_settings_font_level")
        val SP_SETTINGS_ARTICLE_ROW_BG = stringPreferencesKey("settings.article.row.bg")
        val SP_SETTINGS_ARTICLE_ROW_DUMP = stringPreferencesKey("settings.article.row.dump")
        val SP_SETTINGS_PREROLL = stringPreferencesKey("settings.preroll")
        val SP_SETTINGS_NIGHT = stringPreferencesKey("settings.night")
        val SP_SETTINGS_ARTICLE_LAYOUT = stringPreferencesKey("settings.article.layout")
        val SP_FIRST_START_UP = stringPreferencesKey("sp_first_startup")
        val SP_LAST_VERSION = stringPreferencesKey("sp_last_app_version")
        val SP_DIGIVOX_DATA = stringPreferencesKey("sp_digivox_data")
        /**
         * An Int-typed key read through returnAsKeyString into a String field; reads and writes go
         * by the name sp_restart_for_sync_date.
         */
        val SP_RESTART_FOR_SYNC_DATE = intPreferencesKey("sp_restart_for_sync_date")
        val SP_HAS_GMS = intPreferencesKey("sp_has_gms")
        val SP_PLATFORM = stringPreferencesKey("sp_platform")
        val SP_WAS_UPDATE = stringPreferencesKey("sp_was_update")
        val SP_WAS_MIGRATION = stringPreferencesKey("sp_was_migration")
        val OLD_SP_CONTINUT_EXTERN = stringPreferencesKey("CONTINUT_EXTERN")
        val OLD_SP_NOTIF_BRKN = stringPreferencesKey("brkn")
        val OLD_SP_NOTIF_TOATE = stringPreferencesKey("toate")
        val OLD_SP_NOTIF_NICI = stringPreferencesKey("nici")

        /**
         * Initial values here hold only until loadUp; the fallbacks in loadPreference can differ,
         * such as the analytics flags, which start false here and load as true when nothing is
         * stored.
         */
        var mSpDebugging = false

        var mSpArticleTitleSize = 0
        var mSpArticleSectionSize = 0
        var mSpArticleTextLineSpacing = 0f
        var mSpArticleCategorySize = 0
        var mSpArticlePublishSize = 0
        var mSpArticleSmallTitleSize = 0
        var mSpArticleShortTextSize = 0
        var mSpArticleMoreSize = 0
        var mSettingIsAudioInBackground = false

        var lastKnownNotification = ""
        var lastKnownCross = ""

        /**
         * With no stored value, loadPreference sets these four flags to true.
         */
        var mSettingsGoogleCrashlytics = false
        var mSettingsGoogleAnalytics = false
        var mSettingsGooglePerformance = false
        var mSettingsContinutExtern = false

        var mSettingsLineSpacing = 0f
        var mTest = 0

        var mSettingsListingImageQuality = 0
        var mSettingsListingArticleLayout = 0
        var mSettingsNightMode = 0
        var mSettingsFontLevel = 0

        /**
         * Nullable here, but loadPreference sets it to the stored string or to "".
         */
        var mDigivoxData: String? = null

        var restartForSyncDate = ""

        var mLastVersion = 0

        var mHasGMS = true

        var mServiceToken = "none"
        var mPlatform = "none"

        var mSpFragmentSwitch = false
        var mSpFirstStartup = false
        var mSpSettingsArticleRowBg = false
        var mSpSettingsArticleRowDump = false
        var mSpSettingsPreroll = false
        var mSpNightMode = false
        var mSpSettingsArticleLayout = 0

        var mWasUpdate = false
        var mWasMigration = false

        var mOldSpContinutExtern = 0
        var mOldSpNotifBrkn = 0
        var mOldSpNotifToate = 0
        var mOldSpNotifNici = 0
        /**
         * These three fields have no key, so this class neither loads nor saves them.
         */
        var mNotificationMain = false
        var mNotificationBN = false
        var mNotificationNA = false
    }

}
