/*
 * Turns a settings switch type and its checked state into the label shown for it, writing to the
 * matching SettingsViewModel LiveData; unknown types change nothing.
 */
package ro.privavel.digi24.tools.helpers.mySwitches

import ro.privavel.digi24.ui.setari.SettingsViewModel

class SwitchChangeTool (val nViewModel: SettingsViewModel) {

    fun setSwitchText(nDataType: String, nChecked: Boolean) {
        when(nDataType) {
            "data_extern" -> {
                if (nChecked)
                    // postValue delivers on the main thread later, so this label may update after
                    // the others, which are set synchronously through value and need the main
                    // thread.
                    nViewModel.mDataExternText.postValue("DA")
                else
                    nViewModel.mDataExternText.postValue("NU")
            }
            "data_analytics" -> {
                if (nChecked)
                    nViewModel.mDataAnalyticsText.value = "TRIMITE"
                else
                    nViewModel.mDataAnalyticsText.value = "NU TRIMITE"
            }
            "data_crashlytics" -> {
                if (nChecked)
                    nViewModel.mDataCrashlyticsText.value = "TRIMITE"
                else
                    nViewModel.mDataCrashlyticsText.value = "NU TRIMITE"
            }
            "data_performance" -> {
                if (nChecked)
                    nViewModel.mDataPerformanceText.value = "TRIMITE"
                else
                    nViewModel.mDataPerformanceText.value = "NU TRIMITE"
            }
        }
    }
}
