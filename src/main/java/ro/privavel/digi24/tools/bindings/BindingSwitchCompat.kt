/*
 * Binds a settings SwitchCompat to one preference type: a change listener routes each toggle by
 * type to GDPTools, the view model or notification settings and updates the label, then the stored
 * state is loaded. Notification and audio types depend on system notifications being on; when they
 * are off, checkNotificationSystemStatus unchecks the switch and asks the host activity for its
 * settings dialog. The shared SwitchLoadCustomDataPref.isSwitchesChecked flag silences the
 * listener while true and is cleared at the end of each binding.
 */
package ro.privavel.digi24.tools.bindings

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import ro.privavel.digi24.tools.GDPTools
import ro.privavel.digi24.tools.extensions.checkActivityIfSysNotificationsAreOn
import ro.privavel.digi24.tools.helpers.mySwitches.SwitchChangeTool
import ro.privavel.digi24.tools.helpers.mySwitches.SwitchLoadCustomDataPref
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity
import ro.privavel.digi24.ui.setari.SettingsViewModel

@BindingAdapter("setSettingsViewModel", "setType", "setActivity")
fun setSwitchCompat(
    nSwitchCompat: SwitchCompat?,
    nViewModel: SettingsViewModel?,
    nType: String,
    nActivity: Activity?
) {
    if(nSwitchCompat != null && nViewModel != null && nActivity != null) {
        // The listener is attached before the stored state is assigned below, so that assignment
        // runs it whenever the value changes and the shared flag is false; while the flag is true,
        // toggles do nothing, not even the label update.
        nSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
            if(SwitchLoadCustomDataPref.isSwitchesChecked) return@setOnCheckedChangeListener

            when(nType) {
                //On/Off pentru cookie-urile de publicitate
                "data_extern" -> {
                    GDPTools().setExternalContent(isChecked)
                }
                //On/Off momentan doar pentru Analytics
                "data_analytics" -> {
                    GDPTools().setAnalytics(nSwitchCompat.context, isChecked)
                }
                //On/Off pentru Breaking News Notifications
                "notification_channel_bn" -> {
                    if(checkNotificationSystemStatus(nActivity, nSwitchCompat)) {
                        GDPTools().setNotification(
                            nActivity,
                            isChecked,
                            "breakingnews"
                        )
                    }
                }
                //On/Off pentru News Alert Notifications
                "notification_channel_na" -> {
                    if(checkNotificationSystemStatus(nActivity, nSwitchCompat)) {
                        GDPTools().setNotification(
                            nActivity,
                            isChecked,
                            "newsalert"
                        )
                    }
                }
                //On/Off momentan doar pentru Crashlytics
                "data_crashlytics" -> {
                    GDPTools().setCrashlytics(isChecked)
                }
                //On/Off pentru Audio in background
                "audio_in_bg" -> {
                    if(checkNotificationSystemStatus(nActivity, nSwitchCompat)) {
                        nViewModel.saveAudioInBackground(nSwitchCompat.isChecked)
                    }
                }
                //On/Off momentan doar pentru Performance
                "data_performance" -> {
                    GDPTools().setPerformance(isChecked)
                }
                //On/Off pentru Main News Alert Notifications
                "notification_channel_main" -> {
                    if(checkNotificationSystemStatus(nActivity, nSwitchCompat)) {
                        GDPTools().setNotification(
                            nActivity,
                            isChecked,
                            "newsmain"
                        )
                    }
                }
            }
            SwitchChangeTool(nViewModel).setSwitchText(nType, isChecked)
        }

        when(nType) {
            "notification_channel_bn",
            "notification_channel_na",
            "notification_channel_main",
            "audio_in_bg",
            -> {
                // With system notifications off the switch shows off whatever is stored; if it was
                // checked, this assignment fires the listener, which goes through
                // checkNotificationSystemStatus and opens the settings redirect.
                if(nActivity.checkActivityIfSysNotificationsAreOn()) {
                    nSwitchCompat.isChecked = SwitchLoadCustomDataPref.loadDefaultSwitches(nType)
                } else {
                    nSwitchCompat.isChecked = false
                }
            }
            else -> {
                nSwitchCompat.isChecked = SwitchLoadCustomDataPref.loadDefaultSwitches(nType)
                // Only these types set the label here; notification and audio labels change only
                // through the listener.
                SwitchChangeTool(nViewModel).setSwitchText(nType, nSwitchCompat.isChecked)
            }
        }


        SwitchLoadCustomDataPref.isSwitchesChecked = false
    }
}

private var isUncheckingForRedirect = false

/**
 * Returns whether system notifications are on after any redirect. When they are off, the uncheck
 * re-enters the listener, whose nested call sees the guard, skips a second redirect and returns
 * false, so nothing is saved; finally resets the guard even if that listener throws.
 */
fun checkNotificationSystemStatus(nActivity: Activity, nSwitch: SwitchCompat): Boolean {
    if(!nActivity.checkActivityIfSysNotificationsAreOn() && !isUncheckingForRedirect) {
        isUncheckingForRedirect = true
        try {
            nSwitch.isChecked = false
        } finally {
            isUncheckingForRedirect = false
        }
        openNotificationRedirect(nActivity)
    }


    return nActivity.checkActivityIfSysNotificationsAreOn()
}

/**
 * Only MainActivity and SetNotificationsActivity show a dialog; other activities get no redirect.
 */
fun openNotificationRedirect(nActivity: Activity) {
    when(nActivity) {
        is MainActivity -> {
            nActivity.showSettingDialog()
        }
        is SetNotificationsActivity -> {
            nActivity.showSettingDialog()
        }
    }

}
