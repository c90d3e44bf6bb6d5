/*
 * Reports app events to Firebase Crashlytics as non-fatal issues, not real crashes. Each protected
 * method gets the Crashlytics instance and writes custom keys whose numeric prefix names the event
 * kind. It then records a RuntimeException that it creates but never throws, so the keys travel
 * with a report, and asks Crashlytics to send pending reports. Flags and throwables are formatted
 * by the inherited CustomCrashReporterLog helpers, except in the first two methods, which use
 * CustomLogThrowable instead.
 */
package ro.privavel.digi24.tools.helpers.customCrashReporter

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.privavel.exoplayerv2.engine.model.PlayerLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.detection.DetectServices
import ro.privavel.digi24.tools.helpers.firebase.CustomLogThrowable

/**
 * Holds no state of its own; the only shared state is the Crashlytics singleton, where keys set by
 * one method stay attached to later reports, and the numeric prefixes keep one event kind's keys
 * from overwriting another's.
 */
open class CustomCrashReporterBase : CustomCrashReporterLog() {

    /**
     * Subscription failure report. deleteUnsentReports runs before the keys are set, so reports
     * still cached on the device are discarded instead of being sent with this one.
     */
    protected fun subscriptionsFailuresGMS(
        nType: String,
        nException: Throwable?
    ) {
        FirebaseCrashlytics.getInstance().apply {
            deleteUnsentReports()
            setCustomKeys {
                key("0_action", "SubscriptionsFailures")
                key("0_type", "" + nType)
                key(
                    "0_exception_message_1",
                    CustomLogThrowable().logThrowableStackTrace(nException)
                )
                key(
                    "0_exception_message_2",
                    CustomLogThrowable().logThrowableMessage(nException)
                )
                key("0_exception_type", CustomLogThrowable().logThrowable(nException))
            }
            // The exception is only recorded, never thrown, so the app keeps running; its message
            // repeats the 0_action value.
            recordException(RuntimeException("SubscriptionsFailures"))
            sendUnsentReports()
        }
    }

    /**
     * Same flow as subscriptionsFailuresGMS under the 1_ prefix, including the discarding of
     * cached unsent reports first.
     */
    protected fun countNotificationsGMS(
        nPushId: String?,
        nException: Throwable?
    ) {
        FirebaseCrashlytics.getInstance().apply {
            deleteUnsentReports()
            setCustomKeys {
                key("1_action", "NotificationError")
                // Concatenating with "" turns a null nPushId into the text "null", because key
                // needs a non-null String.
                key("1_pushId", "" + nPushId)
                key(
                    "1_exception_message_1",
                    CustomLogThrowable().logThrowableStackTrace(nException)
                )
                key(
                    "1_exception_message_2",
                    CustomLogThrowable().logThrowableMessage(nException)
                )
                key("1_exception_type", CustomLogThrowable().logThrowable(nException))
            }
            recordException(RuntimeException("NotificationError"))
            sendUnsentReports()
        }
    }

    /**
     * Startup snapshot of SyncManager: for the EPG, menu drawer and data store areas it records
     * the flag through logCallable and the error through logThrowable and logThrowableMessage,
     * each read once from .value at call time. Unlike the first two methods, pending reports are
     * sent first instead of being deleted.
     */
    protected fun startUpGms(
        mSyncHelper: SyncManager
    ) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("2_mAction", "startUp")
                // A null flag becomes "null"; otherwise the constant's name, a slash and its
                // ordinal, so a constant at ordinal 1 ends in "/1".
                key("2_mEpgFlag", logCallable(mSyncHelper.mFlagEpg.value))
                key(
                    "2_mEpgExceptionMessage",
                    logThrowableMessage(mSyncHelper.mErrorEpgThrowable.value)
                )
                key("2_mEpgExceptionType", logThrowable(mSyncHelper.mErrorEpgThrowable.value))
                key("2_mMenuFlag", logCallable(mSyncHelper.mFlagMenuDrawer.value))
                key(
                    "2_mMenuExceptionMessage",
                    logThrowableMessage(mSyncHelper.mErrorMenuDrawerThrowable.value)
                )
                key(
                    "2_mMenuExceptionType",
                    logThrowable(mSyncHelper.mErrorMenuDrawerThrowable.value)
                )
                key("2_mDataStoreFlag", logCallable(mSyncHelper.mFlagDataStore.value))
                key(
                    "2_mDataStoreExceptionMessage",
                    logThrowableMessage(mSyncHelper.mErrorDataStoreThrowable.value)
                )
                key(
                    "2_mDataStoreExceptionType",
                    logThrowable(mSyncHelper.mErrorDataStoreThrowable.value)
                )
            }
            // From here on every report uses the same "customCrash" message, so only the action
            // key tells them apart.
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    /**
     * Stream error report from a PlayerLog: the summary keys describe only the newest entry of
     * mErrorMessage, and the trace keys repeat up to the five newest. Date and time use the
     * device's default locale.
     */
    protected fun streamErrorGms(nStreamError: PlayerLog, nLocation: String) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("3_mAction", "streamError")
                key("3_mLocation", "" + nLocation)
                key("3_mDate", "" + SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()))
                key("3_mHour", "" + SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()))
                // last() requires mErrorMessage to be non-empty; on an empty list it throws
                // NoSuchElementException before the report is recorded.
                val message = nStreamError.mErrorMessage.last()
                key("3_mSender", "" + message.mErrorSender)
                key("3_mCode", "" + message.mCode)
                key("3_mIsPreRollInLine", "" + message.mErrorStreamData.mIsPreRollInLine)
                key("3_mPreRollUrl", "" + message.mErrorStreamData.mPreRollUrl)
                key("3_mPreRollProxy", "" + message.mErrorStreamData.mPreRollProxy)
                key("3_mPreRoll", "" + message.mErrorStreamData.mPreRoll)
                key("3_mIsSimpleStream", "" + message.mErrorStreamData.mIsSimpleStream)
                key("3_mSimpleUrl", "" + message.mErrorStreamData.mSimpleUrl)
                key("3_mSimpleProxy", "" + message.mErrorStreamData.mSimpleProxy)
                // mPlayerError is nullable; when it is absent, these three keys hold the text
                // "null".
                key("3_mPlayerMessage", "" + message.mErrorStreamData.mPlayerError?.message)
                key("3_mPlayerCodeName", "" + message.mErrorStreamData.mPlayerError?.errorCodeName)
                key("3_mPlayerCode", "" + message.mErrorStreamData.mPlayerError?.errorCode)
                // takeLast keeps list order, so index 0 is the oldest kept entry. With 8 entries,
                // entries 4 to 8 become traces 0 to 4; with 2 entries, only traces 0 and 1 are
                // written. This lambda's message shadows the val above.
                nStreamError.mErrorMessage.takeLast(5).forEachIndexed { index, message ->
                    key("3_mPlayerTrace_" + index.toString() + "_message", "" + message.mMessage)
                    key("3_mPlayerTrace_" + index.toString() + "_sender", "" + message.mErrorSender)
                    key("3_mPlayerTrace_" + index.toString() + "_data", "" + message.mErrorStreamData)
                    key("3_mPlayerTrace_" + index.toString() + "_code", "" + message.mCode)
                }
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    protected fun sendArticleGms(nExceptionMessage: Throwable, nArticleId: String) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("4_mAction", "getArticle")
                key("4_mArticleId", "" + nArticleId)
                key("4_mExceptionType", logThrowable(nExceptionMessage))
                key("4_mExceptionMessage", logThrowableMessage(nExceptionMessage))
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    /**
     * Notification crash under the 5_ prefix. Here the Throwable is required, unlike the 1_
     * report, where it may be null.
     */
    protected fun notificationCrashGms(nExceptionMessage: Throwable) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("5_mAction", "notificationError")
                key("5_mExceptionType", logThrowable(nExceptionMessage))
                key("5_mExceptionMessage", logThrowableMessage(nExceptionMessage))
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    /**
     * When nExceptionMessage is null, the type key reads "OtherException" and the message key
     * reads "null". mWMR and mWMM are stored as given.
     */
    protected fun tokenRefreshGms(mOldToken: String, mNewToken: String, mWMR: String, mWMM: String, nExceptionMessage: Throwable?) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("6_mAction", "tokenRefresh")
                key("6_mOldToken", mOldToken)
                key("6_mNewToken", mNewToken)
                key("6_mWMR", mWMR)
                key("6_mWMM", mWMM)
                key("6_mExceptionType", logThrowable(nExceptionMessage))
                key("6_mExceptionMessage", logThrowableMessage(nExceptionMessage))
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    protected fun tokenTopicStatusGms(mToken: String, nExceptionMessage: Throwable?) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("7_mAction", "tokenTopicStatus")
                key("7_mToken", mToken)
                key("7_mExceptionType", logThrowable(nExceptionMessage))
                key("7_mExceptionMessage", logThrowableMessage(nExceptionMessage))
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    /**
     * The two Booleans become "true" or "false" text through string concatenation.
     */
    protected fun tokenUpdateGms(mOldToken: String, mNewToken: String, mWasSuccess: Boolean, nExceptionMessage: Throwable?, mWasUpdate: Boolean) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("8_mAction", "tokenUpdate")
                key("8_mOldToken", mOldToken)
                key("8_mNewToken", mNewToken)
                key("8_mWasSuccess", "" + mWasSuccess)
                key("8_mWasUpdate", "" + mWasUpdate)
                key("8_mExceptionType", logThrowable(nExceptionMessage))
                key("8_mExceptionMessage", logThrowableMessage(nExceptionMessage))
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    /**
     * The token comes from CustomDataStorePreferences at call time instead of a parameter, so the
     * report shows whatever token is saved at that moment.
     */
    protected fun tokenTopicStatusMessageGms(mMessage: String) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("9_mAction", "tokenTopicStatusMessage")
                key("9_mToken", CustomDataStorePreferences.mServiceToken)
                key("9_mMessage", mMessage)
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    /**
     * Like tokenTopicStatusMessageGms, this takes the token from CustomDataStorePreferences, and
     * adds the topic, the operation type and whether the attempt was a retry.
     */
    protected fun topicSubUnsubErrorGms(mType: String, nExceptionMessage: Throwable, mTopic: String, mWasRetry: Boolean) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("10_mAction", "topicSubUnsubError")
                key("10_mType", mType)
                key("10_mToken", CustomDataStorePreferences.mServiceToken)
                key("10_mTopic", mTopic)
                key("10_mWasRetry", "" + mWasRetry)
                key("10_mExceptionType", logThrowable(nExceptionMessage))
                key("10_mExceptionMessage", logThrowableMessage(nExceptionMessage))
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    /**
     * Records the detected result and both raw codes next to the device manufacturer and model,
     * the current date and time, and the platform already saved in CustomDataStorePreferences.
     */
    protected fun platformDetectionGMS(nDetectionStatus: DetectServices.RESULT, nGoogleCode: Int, nHuaweiCode: Int, nSuccess: Boolean) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("11_mAction", "platformDetection")
                key("11_mSuccess", "" + nSuccess)
                key("11_mDate", "" + SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()))
                key("11_mHour", "" + SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()))
                key("11_mPhone", "" + Build.MANUFACTURER)
                key("11_mModel", "" + Build.MODEL)
                // name gives the enum constant's declared name.
                key("11_mPlatformDetected", "" + nDetectionStatus.name)
                key("11_mGoogleCode", "" + nGoogleCode)
                key("11_mHuaweiCode", "" + nHuaweiCode)
                key("11_mPlatformSaved", "" + CustomDataStorePreferences.mPlatform)
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    /**
     * The reason text goes under an exception-message key, although no Throwable is involved.
     */
    protected fun sendConsentReasonGMS(nReasonMessage: String) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("12_mAction", "getConsentData")
                key("12_mExceptionMessage", nReasonMessage)
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

    protected fun generalListingPaginationErrorGms(nExceptionMessage: Throwable, nReasonMessage: String) {
        FirebaseCrashlytics.getInstance().apply {
            sendUnsentReports()
            setCustomKeys {
                key("13_mAction", "setGeneralListingPagination")
                key("13_mMessage", nReasonMessage)
                key("13_mExceptionType", logThrowable(nExceptionMessage))
                key("13_mExceptionMessage", logThrowableMessage(nExceptionMessage))
            }
            recordException(RuntimeException("customCrash"))
            sendUnsentReports()
        }
    }

}
