/*
 * Gives the Cast framework its options. The receiver app id comes from the cast_app_id string
 * resource. The media options send both the cast notification and the expanded controller to
 * CastControlActivity, so every remote-control entry point opens that one activity.
 */
package com.privavel.exoplayerv2.engine.cast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.cast.control.CastControlActivity

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        // Tapping the cast media notification launches CastControlActivity.
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(CastControlActivity::class.java.name).build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(CastControlActivity::class.java.name)
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.cast_app_id))
            .setCastMediaOptions(mediaOptions)
            .build()

    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
