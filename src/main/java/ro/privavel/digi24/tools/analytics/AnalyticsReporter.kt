/*
 * Logs analytics events about push notifications and push-token refresh outcomes. Each public
 * method builds a Bundle holding one string parameter and passes it, with an event name, to
 * sendToPlatform. sendToPlatform forwards to Firebase Analytics only when the stored platform is
 * "GMS"; otherwise the event is dropped. Every public method swallows exceptions, so a failure
 * while logging never reaches the caller.
 */
package ro.privavel.digi24.tools.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

/**
 * The context is used for FirebaseAnalytics.getInstance on every send.
 */
class AnalyticsReporter(
    val mContext : Context
) {

    fun notificationError(
        nPushId : String
    ){
        try {
            val mBundle = Bundle()
            mBundle.putString("notification_error",nPushId)
            // The push ID is part of the event name, so each ID gives its own event, e.g. "abc"
            // becomes "v1_notification_abc_error".
            sendToPlatform("v1_notification_${nPushId}_error",mBundle)
        } catch (e : Exception){

        }
    }

    fun notificationShown(
        nPushId : String
    ){
        try {
            val mBundle = Bundle()
            mBundle.putString("notification_shown",nPushId)
            sendToPlatform("v1_notification_${nPushId}_shown",mBundle)
        } catch (e : Exception){

        }
    }

    /**
     * The token-refresh methods all send the fixed value "ok"; only the event name tells the
     * outcomes apart.
     */
    fun serviceTokenRefresh(){
        try {
            val mBundle = Bundle()
            mBundle.putString("service_token_refresh","ok")
            sendToPlatform("v1_service_token_refresh",mBundle)
        } catch (e : Exception){

        }
    }

    fun serviceTokenRefreshSuccess(){
        try {
            val mBundle = Bundle()
            mBundle.putString("service_token_refresh_success","ok")
            sendToPlatform("v1_service_token_refresh_success",mBundle)
        } catch (e : Exception){

        }
    }

    fun serviceTokenRefreshWsError(){
        try {
            val mBundle = Bundle()
            mBundle.putString("service_token_refresh_ws_error","ok")
            sendToPlatform("v1_service_token_refresh_ws_error",mBundle)
        } catch (e : Exception){

        }
    }

    fun serviceTokenRefreshRetry(){
        try {
            val mBundle = Bundle()
            mBundle.putString("service_token_refresh_retry","ok")
            sendToPlatform("v1_service_token_refresh_retry",mBundle)
        } catch (e : Exception){

        }
    }

    fun serviceTokenRefreshEmpty(){
        try {
            val mBundle = Bundle()
            mBundle.putString("service_token_refresh_empty","ok")
            sendToPlatform("v1_service_token_refresh_empty",mBundle)
        } catch (e : Exception){

        }
    }

    fun serviceTokenRefreshCrash(){
        try {
            val mBundle = Bundle()
            mBundle.putString("service_token_refresh_crash","ok")
            sendToPlatform("v1_service_token_refresh_crash",mBundle)
        } catch (e : Exception){

        }
    }

    fun serviceTokenRefreshMaxAttempts(){
        try {
            val mBundle = Bundle()
            mBundle.putString("service_token_refresh_max_attempts","ok")
            sendToPlatform("v1_service_token_refresh_max_attempts",mBundle)
        } catch (e : Exception){

        }
    }

    private fun sendToPlatform(
        mEvent : String,
        mParams : Bundle
    ){
        // An exact, case-sensitive match; a platform value of "gms" or null sends nothing.
        if (CustomDataStorePreferences.mPlatform == "GMS")
            sendGMS(
                mEvent,
                mParams
            )

    }

    private fun sendGMS(
        mEvent : String,
        mParams : Bundle
    ){
        FirebaseAnalytics.getInstance(mContext).logEvent(
            mEvent,
            mParams
        )
    }
}
