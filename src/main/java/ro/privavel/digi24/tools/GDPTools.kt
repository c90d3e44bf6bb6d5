/*
 * Applies privacy choices for notification topics, Firebase analytics, crash and performance
 * collection, external content, and the Firebase installation id. The three Firebase setters first
 * save the flag through CustomDataStorePreferences and then switch the SDK, but only when the
 * stored platform equals SERVICE_GMS. On any other platform they do nothing at all, and the flag
 * is not saved either.
 */
package ro.privavel.digi24.tools

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.FirebasePerformance
import java.io.IOException
import ro.privavel.digi24.services.notification.NotificationService
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

class GDPTools {

    /**
     * nValue is passed unchanged to NotificationService with SUBSCRIBE or UNSUBSCRIBE; nothing is
     * saved and no platform check is made.
     */
    fun setNotification(nContext: Context, nIsEnabled: Boolean, nValue: String) {
        val mns = NotificationService.getInstance(nContext)
        if (nIsEnabled) {
            mns.mSubscribeOrUnsubscribe(NotificationService.TYPE.SUBSCRIBE, nValue)
        } else {
            mns.mSubscribeOrUnsubscribe(NotificationService.TYPE.UNSUBSCRIBE, nValue)
        }
    }

    fun setAnalytics(nContext: Context, nIsEnabled: Boolean) {
        if (CustomDataStorePreferences.mPlatform == Constants.SERVICE_GMS) {
            CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_ANALYTICS, nIsEnabled)
            FirebaseAnalytics.getInstance(nContext).setAnalyticsCollectionEnabled(nIsEnabled)
        }
    }

    fun setCrashlytics(nIsEnabled: Boolean) {
        if (CustomDataStorePreferences.mPlatform == Constants.SERVICE_GMS) {
            CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_CRASHLYTICS, nIsEnabled)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(nIsEnabled)
        }
    }

    fun setPerformance(nIsEnabled: Boolean) {
        if (CustomDataStorePreferences.mPlatform == Constants.SERVICE_GMS) {
            CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_PERFORMANCE, nIsEnabled)
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(nIsEnabled)
        }
    }

    fun setExternalContent(nIsEnabled: Boolean) {
        // This flag is only stored, with no SDK call, and it is saved on every platform.
        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_CONTINUT_EXTERN, nIsEnabled)
    }

    fun resetIdentifiers() {
        // Deletion is started from a new thread and is not awaited, so the method returns at once;
        // an IOException is only printed.
        Thread {
            try {
                FirebaseInstallations.getInstance().delete()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }.start()
    }

}
