/*
 * Holds one date string, addDate, used for each topic entry in ApiFirebaseTopics.
 */
package ro.privavel.digi24.data.model.api.notificari

data class ApiFirebaseNotificationDate (
    val addDate: String,
)
