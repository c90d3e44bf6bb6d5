/*
 * Persists the user's display and audio settings into CustomDataStorePreferences, one key per
 * setting, and starts a refresh of the push token for the current platform. Line spacing and font
 * size level are also written into TextViewsDataStore under its own keys, using the view model's
 * application as context. Only line spacing is checked: its value is turned into a float limited
 * to a fixed set. getUpdateNotificationToken picks the Firebase or Huawei refresh path from the
 * base class, and that path reports its outcome through the view model's LiveData.
 */
package ro.privavel.digi24.ui.setari.repository

import com.huawei.hms.common.ApiException

import ro.privavel.customviews.textview.TextViewsDataStore
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.ui.setari.SettingsViewModel

class SettingsRepositoryLocal(mSettingsViewModel: SettingsViewModel) :
    SettingsRepositoryLocalBase(mSettingsViewModel) {

    fun saveNightMode(nNightMode: Int) {
        CustomDataStorePreferences.getInstance()
            .saveData(
                CustomDataStorePreferences.SP_SETTINGS_NIGHT_MODE,
                nNightMode
            )
    }

    fun saveListingArticleLayout(nListingArticleLayout: Int) {
        CustomDataStorePreferences.getInstance()
            .saveData(
                CustomDataStorePreferences.SP_SETTINGS_LISTING_ARTICLE_LAYOUT,
                nListingArticleLayout
            )
    }

    fun saveListingImageQuality(nListingImageQuality: Int) {
        CustomDataStorePreferences.getInstance()
            .saveData(
                CustomDataStorePreferences.SP_SETTINGS_LISTING_IMAGE_QUALITY,
                nListingImageQuality
            )
    }

    fun saveLineSpacing(nLineSpacing: Int) {
        // Indexes 0 to 4 keep their value as a float; any other index, such as 7 or -1, falls back
        // to 2f.
        val nLineSpacingReal: Float = when (nLineSpacing) {
            0 -> 0f
            1 -> 1f
            2 -> 2f
            3 -> 3f
            4 -> 4f
            else -> 2f
        }
        CustomDataStorePreferences.getInstance()
            .saveData(
                CustomDataStorePreferences.SP_SETTINGS_LINE_SPACING,
                nLineSpacingReal
            )
        // The same float is written to the second store, so both stores hold equal values.
        TextViewsDataStore.getInstance().saveData(
            mSettingsViewModel.getApplication(),
            TextViewsDataStore.SP_LINE_SPACING,
            nLineSpacingReal
        )
    }

    fun saveAudioInBackground(nIsAudioInBackground: Boolean) {
        CustomDataStorePreferences.getInstance()
            .saveData(
                CustomDataStorePreferences.SP_SETTINGS_AUDIO_IN_BACKGROUND,
                nIsAudioInBackground
            )
    }

    /**
     * The level is stored as given in both stores, with no range check, unlike line spacing.
     */
    fun saveFontSizeLevel(nFontSizeLevel: Int) {
        TextViewsDataStore.getInstance().saveData(
            mSettingsViewModel.getApplication(),
            TextViewsDataStore.SP_FONT_LEVEL, nFontSizeLevel
        )
        CustomDataStorePreferences.getInstance()
            .saveData(
                CustomDataStorePreferences.SP_SETTINGS_FONT_LEVEL,
                nFontSizeLevel
            )
    }

    /**
     * ApiException can come only from the Huawei path, which does not catch it, so callers must
     * handle it.
     */
    @Throws(ApiException::class)
    fun getUpdateNotificationToken(){
        // Only the exact string "GMS" selects Firebase; any other platform value, including an
        // empty one, takes the Huawei path.
        if(CustomDataStorePreferences.mPlatform == "GMS")
            getUpdateFirebaseToken()
        else
            getUpdateHuaweiToken()
    }
}
