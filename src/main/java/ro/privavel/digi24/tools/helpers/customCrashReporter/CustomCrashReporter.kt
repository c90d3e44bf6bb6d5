/*
 * Routes app-level error and event reports to the reporting methods of CustomCrashReporterBase,
 * which this class extends. Every public method except platformDetection reads the stored platform
 * and forwards its arguments only when that value equals "GMS"; on any other platform the call
 * does nothing. platformDetection instead branches on its own detection argument. Each method
 * wraps its body in a catch of Exception with an empty block, so a failing report never reaches
 * the caller.
 */
package ro.privavel.digi24.tools.helpers.customCrashReporter

import com.privavel.exoplayerv2.engine.model.PlayerLog
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.detection.DetectServices

/**
 * The methods ending in GMS or Gms come from the base class. This class adds the platform gate,
 * exception swallowing and, in tokenUpdate, the reset of the update flag.
 */
class CustomCrashReporter : CustomCrashReporterBase() {
    fun subscriptionsFailures(nType: String, nException: Throwable?) {
        // Errors that are not Exceptions, such as OutOfMemoryError, are not caught by this block
        // or by the matching ones below.
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    subscriptionsFailuresGMS(nType, nException)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun notificationsError(nPushId: String?, nException: Throwable?) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    countNotificationsGMS(nPushId, nException)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun consentError(nReasonMessage: String?) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    // A null reason is sent as an empty string, so the GMS reporter always
                    // receives a non-null message.
                    sendConsentReasonGMS(nReasonMessage ?: "")
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun platformDetection(
        nDetectionStatus: DetectServices.RESULT,
        nGoogleCode: Int,
        nHuaweiCode: Int,
        nSuccess: Boolean
    ) {
        try {
            // GMS, GMS_ERROR_USER_RESOLVE, UNIDENTIFIED and ERROR all go to the same GMS report,
            // and every other result is dropped without a report.
            when (nDetectionStatus) {
                DetectServices.RESULT.GMS, DetectServices.RESULT.GMS_ERROR_USER_RESOLVE -> {
                    platformDetectionGMS(nDetectionStatus, nGoogleCode, nHuaweiCode, nSuccess)
                }
                DetectServices.RESULT.UNIDENTIFIED, DetectServices.RESULT.ERROR -> {
                    platformDetectionGMS(nDetectionStatus, nGoogleCode, nHuaweiCode, nSuccess)
                }
                else -> {
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun recordStartUp(mSyncHelper: SyncManager) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    startUpGms(mSyncHelper)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun streamError(nStreamError: PlayerLog, nLocation: String) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    streamErrorGms(nStreamError, nLocation)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun sendArticle(nExceptionMessage: Throwable, nArticleId: String) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    sendArticleGms(nExceptionMessage, nArticleId)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun notificationCrash(nExceptionMessage: Throwable) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    notificationCrashGms(nExceptionMessage)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    /**
     * All five values, including both token strings, are forwarded unchanged; nothing is checked
     * or trimmed here.
     */
    fun tokenRefresh(
        mOldToken: String,
        mNewToken: String,
        mWMR: String,
        mWMM: String,
        nExceptionMessage: Throwable?
    ) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    tokenRefreshGms(mOldToken, mNewToken, mWMR, mWMM, nExceptionMessage)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun tokenTopicStatus(
        mToken: String,
        nExceptionMessage: Throwable?
    ) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    tokenTopicStatusGms(mToken, nExceptionMessage)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun tokenUpdate(
        mOldToken: String,
        mNewToken: String,
        mWasSuccess: Boolean,
        nExceptionMessage: Throwable?
    ) {
        try {
            // The flag is copied before it is reset, so this report still carries true. The reset
            // is saved even when the platform is not GMS and the report itself is skipped.
            val mWasUpdate = CustomDataStorePreferences.mWasUpdate
            if(mWasUpdate){
                CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_WAS_UPDATE, false)
            }
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    tokenUpdateGms(
                        mOldToken,
                        mNewToken,
                        mWasSuccess,
                        nExceptionMessage,
                        mWasUpdate
                    )
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun tokenTopicStatusMessage(
        mMessage: String
    ) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    tokenTopicStatusMessageGms(mMessage)
                }
            }
        } catch (nCrash: Exception) {
        }
    }

    fun topicSubUnsubError(
        mType: String,
        nExceptionMessage: Throwable,
        mTopic: String,
        mWasRetry: Boolean
    ) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    topicSubUnsubErrorGms(mType, nExceptionMessage, mTopic, mWasRetry)
                }
            }
        } catch (nCrash: Exception) {

        }
    }

    /**
     * As with the other wrappers, a pagination failure on a non-GMS platform is neither reported
     * nor rethrown.
     */
    fun generalListingPagination(
        nExceptionMessage: Throwable,
        nPageCateg: String
    ) {
        try {
            when (CustomDataStorePreferences.mPlatform) {
                "GMS" -> {
                    generalListingPaginationErrorGms(nExceptionMessage, nPageCateg)
                }
            }
        } catch (nCrash: Exception) {

        }
    }
}
