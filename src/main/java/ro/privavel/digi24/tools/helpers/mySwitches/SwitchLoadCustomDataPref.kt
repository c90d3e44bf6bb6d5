/*
 * Gives settings screens the starting state of their controls by mapping a control type name to a
 * value cached in CustomDataStorePreferences static fields: a Boolean for switches and an Int
 * position for seek bars. Unknown names give false or 0.
 */
package ro.privavel.digi24.tools.helpers.mySwitches

import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

object SwitchLoadCustomDataPref {

    /**
     * Set to true by any call to loadDefaultSwitches, whatever the type, and never reset here.
     */
    var         isSwitchesChecked       = false

    fun loadDefaultSwitches(nDataType: String): Boolean {
        isSwitchesChecked           = true
        when(nDataType) {
            "data_extern" -> return CustomDataStorePreferences.mSettingsContinutExtern
            "data_analytics" -> return CustomDataStorePreferences.mSettingsGoogleAnalytics
            "data_crashlytics" -> return CustomDataStorePreferences.mSettingsGoogleCrashlytics
            "data_performance" -> return CustomDataStorePreferences.mSettingsGooglePerformance
            "audio_in_bg" -> return CustomDataStorePreferences.mSettingIsAudioInBackground
            "notification_channel_main" -> return CustomDataStorePreferences.mNotificationMain
            "notification_channel_bn" -> return CustomDataStorePreferences.mNotificationBN
            "notification_channel_na" -> return CustomDataStorePreferences.mNotificationNA
        }
        return false
    }

    fun loadDefaultSwitchesSeek(nDataType: String): Int {

        when(nDataType) {
            "font_size" -> return CustomDataStorePreferences.mSettingsFontLevel
            "listing_image_quality" -> return CustomDataStorePreferences.mSettingsListingImageQuality
            "listing_article_layout" -> return CustomDataStorePreferences.mSettingsListingArticleLayout
            "line_spacing" -> return getFontSpacing()
            "night_mode" -> return CustomDataStorePreferences.mSettingsNightMode
        }
        return 0
    }

    // Maps the stored line spacing to a seek bar position; unknown values fall back to 2
    private fun getFontSpacing(): Int {
        val mSpacing = CustomDataStorePreferences.mSettingsLineSpacing
        // Matching uses exact float equality, so a stored 1.5f matches no branch and yields 2.
        return when(mSpacing) {
            0f -> 0
            1f -> 1
            2f -> 2
            3f -> 3
            4f -> 4
            else -> 2
        }
    }
}
