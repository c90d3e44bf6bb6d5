/*
 * Carries a status reply: success flag, message, version and registration strings, optional rel,
 * and a topic list.
 */
package ro.privavel.digi24.data.model.api.notificari

data class ApiFirebaseNotificationStatus (
    val applicationVersion: String,
    val gmiRegistrationId: String,
    val application: String,
    val rel: ApiFirebaseRel?,
    val success: Boolean,
    val message: String,
    val data: List<ApiTopics>,
)
