/*
 * The id and the visible name of the general notification channel, which are the same string.
 */
package ro.privavel.digi24.tools.notification

object NotificationChannelConstants {
    const val GENERAL_ID = "Digi24"
    const val GENERAL_NAME = "Digi24"
}
