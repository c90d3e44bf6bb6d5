/*
 * Gives three named topics one date each; every field is nullable, so any may be missing.
 */
package ro.privavel.digi24.data.model.api.notificari

data class ApiFirebaseTopics (
    val breakingnews: ApiFirebaseNotificationDate?,
    val newsalert: ApiFirebaseNotificationDate?,
    val newsmain: ApiFirebaseNotificationDate?,
)
