/*
 * Routes a tap on a notification into the app. On every resume it reads the notification extras,
 * saves the notification model string under a preference key chosen by the notification type, and
 * removes the extra. It then opens MainActivity or SplashActivity, depending on an app-wide flag,
 * and finishes itself. While it runs it shows the splash layout.
 */
package ro.privavel.digi24.ui.landing

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ro.privavel.customviews.notification.model.NotificationKeys
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.ActivitySplashBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.notification.LocalNotificationKeys
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.splash.SplashActivity

class NotificationLandingActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
    }


    override fun onResume() {
        super.onResume()

        // This runs before either activity is started, so the preference is already written when
        // this activity hands off and finishes.
        checkIntent()

        // If the application flag is true, the user goes straight to MainActivity; otherwise the
        // user goes through SplashActivity. Both branches call finish so this landing screen does
        // not stay in the back stack.
        if (Digi24.app.mWasMainActivityTouched) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun checkIntent() {
        // Both checks are needed: extras can be null, or present without the notification key, and
        // either case skips all saving.
        if (intent.extras != null && intent.hasExtra(NotificationKeys.NOTIFICATION_VALUES.toString())) {
            val data = intent.getSerializableExtra(NotificationKeys.NOTIFICATION_VALUES.toString()) as HashMap<*, *>?
            data?.let {
                val notificationType = it[NotificationKeys.NOTIFICATION_TYPE.toString()]
                // The map value is untyped, so this matches only when the stored value equals the
                // enum's string form. Any other type, or a missing type, falls to the else branch.
                if (notificationType == LocalNotificationKeys.NOTIFICATION_TYPE_FIREBASE.toString()) {
                    val notificationModel = it[LocalNotificationKeys.NOTIFICATION_MODEL.toString()] as String?
                    //Save the last known notification model
                    notificationModel?.let { value ->
                        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_LAST_KNOWN_NOTIFICATION, value)
                    }
                } else if (notificationType == LocalNotificationKeys.NOTIFICATION_TYPE_CROSS.toString()) {
                    // Cross notifications save the same model field, but under a separate
                    // preference key, so they never overwrite the last Firebase notification.
                    val notificationModel = it[LocalNotificationKeys.NOTIFICATION_MODEL.toString()] as String?
                    notificationModel?.let { value ->
                        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_LAST_KNOWN_CROSS, value)
                    }
                } else {
                    intent.removeExtra(NotificationKeys.NOTIFICATION_VALUES.toString())
                }

            }
            // Removing the extra means a later resume with the same intent finds nothing and saves
            // nothing again.
            intent.removeExtra(NotificationKeys.NOTIFICATION_VALUES.toString())
        }
    }
}
