/*
 * One topic entry, a name and a date string, as listed in the status reply's data.
 */
package ro.privavel.digi24.data.model.api.notificari

data class ApiTopics(
    val topicName: String,
    val crDate: String
)
