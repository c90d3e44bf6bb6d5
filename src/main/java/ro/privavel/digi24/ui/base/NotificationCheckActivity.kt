/*
 * Base activity that gives subclasses helpers for notification access. checkForRunTimePermission
 * returns true only when it has launched the POST_NOTIFICATIONS request, which happens on API 33
 * and above when notifications are disabled. In every other case it returns false, and a caller
 * can then use showSettingDialog to send the user to the app's system settings page. Subclasses
 * must assign requestPermissionLauncher before calling the check.
 */
package ro.privavel.digi24.ui.base

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ro.privavel.digi24.R

open class NotificationCheckActivity : AppCompatActivity() {

    /**
     * lateinit: reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Lazy because getSystemService needs the activity's context, which is attached only after
     * construction.
     */
    private val notificationManager by lazy<NotificationManager> {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun checkForRunTimePermission(): Boolean {
        // areNotificationsEnabled exists from API 24 (N), so below that the method returns false
        // without checking.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N  && !notificationManager.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                true
            } else
                false
        } else
            false
    }

    fun showSettingDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.system_notification_title))
            .setMessage(getString(R.string.system_notification_message))
            .setPositiveButton(getString(R.string.system_notification_yes)) { _, _ ->
                val intent: Intent = Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse( "package:" + this.packageName)
                )
                // Opens the system details screen for this app's own package, where the user can
                // turn notifications on manually.
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.dialog_close), null)
            .show()
    }
}
