/*
 * Validates a NotificationHelperModel and posts an Android notification built from it, with a
 * content intent that opens an activity, an optional broadcast sent on dismiss, and one broadcast
 * button per action. Callers use createAndShowNotification, which runs checkData, then
 * checkIfNotificationAndChannelAreActive (which may register the channel), and calls
 * showNotification only when that check returns true. The mActivityToOpen request code serves both
 * as the PendingIntent request code and as the notification id. Activity and receiver classes are
 * given as names, and reflection creates an instance of each just to get its Class for the
 * intents.
 */
package ro.privavel.customviews.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder

import java.io.Serializable

import ro.privavel.customviews.notification.model.NotificationHelperModel
import ro.privavel.customviews.notification.model.NotificationKeys
import ro.privavel.customviews.notification.model.NotificationRedirectModel

class NotificationHelper(
    private val mContext: Context,
    nNotification: NotificationHelperModel
) {
    private val mNotificationBaseModel: NotificationHelperModel = nNotification

    /**
     * Throws on the first required field that is null, or when an icon or the request code is
     * still -1; mActions, mSound, mAutoCancel, mImportance and the dismiss receiver name are not
     * checked.
     */
    @Throws(Exception::class)
    fun checkData() {
        if (mNotificationBaseModel.mChannelId == null) throw Exception("Notification Helper :  ChannelId NULL")

        if (mNotificationBaseModel.mChannelName == null) throw Exception("Notification Helper :  ChannelName NULL")

        if (mNotificationBaseModel.mIconSmall == -1) throw Exception("Notification Helper :  mIconSmall NULL")

        if (mNotificationBaseModel.mIconLarge == -1) throw Exception("Notification Helper :  mIconLarge NULL")

        if (mNotificationBaseModel.mTitle == null) throw Exception("Notification Helper :  mTitle NULL")

        if (mNotificationBaseModel.mSubtitleShort == null) throw Exception("Notification Helper :  mSubtitleShort NULL")

        if (mNotificationBaseModel.mSubtitleLong == null) throw Exception("Notification Helper :  mSubtitleLong NULL")

        if (mNotificationBaseModel.mActivityToOpen == null) throw Exception("Notification Helper :  mActivityToOpen NULL")

        // These !! calls cannot fail, because the null check on mActivityToOpen above has already
        // thrown if it was null.
        if (mNotificationBaseModel.mActivityToOpen!!.mActivityToOpenByReflection == null) throw Exception("Notification Helper :  mActivityToOpenByReflection NULL")

        if (mNotificationBaseModel.mActivityToOpen!!.mActivityToOpenFlags == null) throw Exception(
            "Notification Helper :  mActivityToOpenFlags NULL"
        )

        if (mNotificationBaseModel.mActivityToOpen!!.mActivityToOpenRequestCode == -1) throw Exception("Notification Helper :  mActivityToOpenRequestCode NULL")

        if (mNotificationBaseModel.mActivityToOpen!!.mValues == null) throw Exception("Notification Helper :  mValues NULL")


    }

    @Throws(Exception::class)
    fun createAndShowNotification() {
        // checkData sits outside the try, so validation failures reach the caller, while any
        // exception from the channel check or from building and posting is only logged.
        checkData()
        try {
            if (checkIfNotificationAndChannelAreActive()) {
                Log.d("NotificationHelper", "createAndShowNotification")
                showNotification()
            } else {
                Log.d("NotificationHelper", "NO createAndShowNotification")
            }
        } catch (e: Exception) {
            Log.d("NotificationHelper", "Error : " + e.message)
            e.printStackTrace()
            Log.d("NotificationHelper", "Error : " + Unit)
        }
    }

    /**
     * Returns false only on API 24+ when notifications are disabled for the app, or on API 26+
     * when the channel with the model's name has importance NONE; below API 24 it returns true
     * without checking anything.
     */
    fun checkIfNotificationAndChannelAreActive(): Boolean {
        var isOk = true
        var channelExist = false
        val manager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (manager.areNotificationsEnabled()) {
                isOk = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (mNotificationBaseModel.mChannelName == null || mNotificationBaseModel.mChannelName.equals(
                            ""
                        )
                    ) {
                        // no channel name to look up
                    } else {
                        // Channels are matched by display name, not by id; if several share the
                        // name, the last one in the list sets isOk.
                        for (channel in manager.notificationChannels) {
                            if (channel.name == mNotificationBaseModel.mChannelName) {
                                isOk = channel.importance != NotificationManager.IMPORTANCE_NONE
                                channelExist = true
                            }
                        }
                    }
                    // A new channel is registered from mChannelId, mChannelName and mImportance
                    // whenever no name matched, including when the name is null or empty and the
                    // loop was skipped.
                    if (!channelExist) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val androidChannel = NotificationChannel(
                                mNotificationBaseModel.mChannelId,
                                mNotificationBaseModel.mChannelName,
                                mNotificationBaseModel.mImportance
                            )
                            val mNotificationManager =
                                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            mNotificationManager.createNotificationChannel(androidChannel)
                        }
                    }
                }
            } else {
                isOk = false
            }
        }
        return isOk
    }

    /**
     * Wraps one action in a broadcast to NotificationReceiver and adds it to the builder as a
     * button with no icon.
     */
    private fun addAction(
        nNotificationBuilder: Builder,
        nAction: NotificationRedirectModel
    ) {
        val intent = Intent(mContext, NotificationReceiver::class.java)
        val values = nAction.mValues
        // Extras are only attached when the action's values map has entries; otherwise the
        // receiver gets a bare intent.
        if (values != null && values.size > 0) {
            if (nAction.mValues != null && nAction.mValues!!.size > 0) {
                // This writes into the action's own map, so the redirect key stays set for any
                // later use of that map.
                values[NotificationKeys.ACTION_REDIRECT.toString()] =
                    nAction.mActivityToOpenByReflection!!
            }
            // The redirect target travels inside the values map under ACTION_REDIRECT, while the
            // action type goes in its own string extra.
            intent.putExtra(
                NotificationKeys.NOTIFICATION_VALUES.toString(),
                values as Serializable
            )
            intent.putExtra(
                NotificationKeys.ACTION_VALUES.toString(),
                nAction.mActionType.toString()
            )
        }

        // Android matches PendingIntents by request code and intent, ignoring extras, and with no
        // update flag an existing match keeps its old extras, so each action needs its own request
        // code; FLAG_ONE_SHOT lets it fire once.
        val pendingIntent = PendingIntent.getBroadcast(
            mContext,
            nAction.mActivityToOpenRequestCode,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        nNotificationBuilder.addAction(
            0,
            nAction.mActionString,
            pendingIntent
        )
    }


    /**
     * Builds the broadcast sent when the user dismisses the notification, aimed at the class named
     * by mBroadCastForDismissToOpenByReflection and carrying the same values map as the content
     * intent; the notification id is its request code, and a class name that cannot be loaded
     * throws out of this method.
     */
    @Suppress("DEPRECATION")
    @Throws(Exception::class)
    private fun createOnDismissedIntent(context: Context, notificationId: Int): PendingIntent {

        var secondActivity: Any? = null

        if (mNotificationBaseModel.mActivityToOpen?.mBroadCastForDismissToOpenByReflection != null) {
            secondActivity = Class.forName(
                mNotificationBaseModel.mActivityToOpen!!.mBroadCastForDismissToOpenByReflection!!
            ).newInstance()
        }

        val intent = Intent(context, secondActivity?.javaClass)

        if (mNotificationBaseModel.mActivityToOpen != null) {
            val values = mNotificationBaseModel.mActivityToOpen!!.mValues
            if (values != null && values.isNotEmpty()) {
                intent.putExtra(
                    NotificationKeys.NOTIFICATION_VALUES.toString(),
                    values as Serializable
                )
            }

        }

        Log.d("NotificationHelper", "ceva $intent")

        // Unlike the content and action intents, this one uses the application context and no
        // FLAG_ONE_SHOT.
        return PendingIntent.getBroadcast(
            context.applicationContext,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }


    /**
     * Expects checkData to have passed, since mActivityToOpen, its request code and mChannelId are
     * dereferenced with !!.
     */
    @Suppress("DEPRECATION")
    @Throws(Exception::class)
    fun showNotification() {
        // The activity is instantiated only so its runtime class can be handed to the Intent; a
        // name that cannot be loaded makes this method throw.
        val secondActivity = mNotificationBaseModel.mActivityToOpen?.mActivityToOpenByReflection?.let {
            Class.forName(it).newInstance()
        }


        val intent = Intent(this.mContext, secondActivity?.javaClass)
        Log.d("NotificationHelper", "p1")
        if (mNotificationBaseModel.mActivityToOpen != null) {
            val flags = mNotificationBaseModel.mActivityToOpen!!.mActivityToOpenFlags
            if (flags != null) {
                // Each flag is OR-ed into the intent's flags, so their order does not matter.
                for (flag in flags) {
                    intent.addFlags(flag)
                }
            }
        }
        Log.d("NotificationHelper", "p2")
        if (mNotificationBaseModel.mActivityToOpen != null) {
            val values = mNotificationBaseModel.mActivityToOpen!!.mValues
            if (values != null && values.isNotEmpty()) {
                for ((key, value) in values) {
                    Log.d("tagtag", "se trimite : $key/$value")
                }

                // The whole map goes in as one Serializable extra under NOTIFICATION_VALUES, which
                // the opened activity reads by that key.
                intent.putExtra(
                    NotificationKeys.NOTIFICATION_VALUES.toString(),
                    values as Serializable
                )
            }

        }

        // Example: with request code 7, this PendingIntent and the notify call below both use 7,
        // so a later notification posted with code 7 replaces this one in the shade.
        val activity = PendingIntent.getActivity(
            this.mContext, mNotificationBaseModel.mActivityToOpen!!.mActivityToOpenRequestCode, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // The short subtitle is what the collapsed notification shows; BigTextStyle shows the long
        // one when it is expanded.
        val builder = Builder(
            this.mContext,
            mNotificationBaseModel.mChannelId!!
        )
            .setSmallIcon(mNotificationBaseModel.mIconSmall)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    this.mContext.resources,
                    mNotificationBaseModel.mIconLarge
                )
            )
            .setContentTitle(mNotificationBaseModel.mTitle)
            .setContentText(mNotificationBaseModel.mSubtitleShort)
            .setStyle(
                BigTextStyle()
                    .bigText(mNotificationBaseModel.mSubtitleLong)
            )
            .setAutoCancel(mNotificationBaseModel.mAutoCancel)
            .setSound(mNotificationBaseModel.mSound)
            .setContentIntent(activity)

        // The dismiss broadcast is attached only when a receiver class name is given.
        if (mNotificationBaseModel.mActivityToOpen != null && mNotificationBaseModel.mActivityToOpen!!.mBroadCastForDismissToOpenByReflection != null) {
            builder.setDeleteIntent(
                createOnDismissedIntent(
                    this.mContext,
                    mNotificationBaseModel.mActivityToOpen!!.mActivityToOpenRequestCode
                )
            )
        }

        if (mNotificationBaseModel.mActions != null) {
            // Buttons are added in the order of mActions.
            for (action in mNotificationBaseModel.mActions!!) {
                addAction(
                    builder,
                    action
                )
            }
        }

        val notificationManager =
            this.mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifying again with the same id updates the existing notification instead of adding a
        // new one.
        notificationManager.notify(
            mNotificationBaseModel.mActivityToOpen!!.mActivityToOpenRequestCode,
            builder.build()
        )
    }
}
