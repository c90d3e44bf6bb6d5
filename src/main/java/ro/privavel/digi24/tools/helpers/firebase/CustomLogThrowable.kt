/*
 * Turns nullable values into short strings for logging. Each method returns a fixed placeholder
 * instead of failing when its input is null.
 */
package ro.privavel.digi24.tools.helpers.firebase

import android.accounts.AccountsException
import retrofit2.HttpException
import ro.privavel.digi24.data.model.ui.others.CallableStates
import java.io.IOException

class CustomLogThrowable {

    fun logCallable(nValue: CallableStates?): String = nValue?.let {

        "${nValue.name}/${nValue.ordinal}"

    } ?: "null"

    internal fun logThrowableStackTrace(nExceptionMessage: Throwable?): String = nExceptionMessage?.let {

        nExceptionMessage.stackTraceToString()

    } ?: "null"

    internal fun logThrowableMessage(nExceptionMessage: Throwable?): String = nExceptionMessage?.let {

        // A throwable with no message also gives "null", which matches the text for a null
        // throwable.
        nExceptionMessage.message.toString()

    } ?: "null"

    /**
     * Known network and account exception types are reduced to their type name. Only other types
     * include the full stack trace, and a null input gives "none".
     */
    internal fun logThrowable(nExceptionMessage: Throwable?): String = nExceptionMessage?.let {

        if ( nExceptionMessage is IOException ) {

            "IOException"

        } else if ( nExceptionMessage is HttpException ) {

            "HttpException"

        } else if(nExceptionMessage is AccountsException) {

            "AccountsException"

        } else {
            "OtherException : ${nExceptionMessage.stackTraceToString()}"
        }

    } ?: "none"

}
