/*
 * Wraps the optional topics object that a status reply's rel field may hold.
 */
package ro.privavel.digi24.data.model.api.notificari

data class ApiFirebaseRel  (
    val topics: ApiFirebaseTopics?
)
