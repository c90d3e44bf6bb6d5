/*
 * Formats nullable sync states and throwables as strings for the Crashlytics keys written by the
 * subclass CustomCrashReporterBase.
 */
package ro.privavel.digi24.tools.helpers.customCrashReporter

import android.accounts.AccountsException
import java.io.IOException
import retrofit2.HttpException
import ro.privavel.digi24.data.model.ui.others.CallableStates

open class CustomCrashReporterLog {

    protected fun logCallable(nValue: CallableStates?): String {
        return nValue?.let {
            it.name + "/" + it.ordinal
        } ?: "null"
    }

    protected fun logThrowableMessage(nExceptionMessage: Throwable?): String {
        return nExceptionMessage?.let {
            // The full stack trace, then the separator "-DS-", then the message, which becomes
            // "null" when the throwable has none.
            nExceptionMessage.stackTraceToString() + "-DS-" + nExceptionMessage.message
        } ?: "null"
    }

    protected fun logThrowable(nExceptionMessage: Throwable?): String {
        // The first matching branch wins; a null argument matches no is check and falls through to
        // "OtherException".
        return when (nExceptionMessage) {
            is IOException -> {
                "IOException"
            }

            is HttpException -> {
                "HttpException"
            }

            is AccountsException -> {
                "AccountsException"
            }

            else -> {
                "OtherException"
            }
        }
    }

}
