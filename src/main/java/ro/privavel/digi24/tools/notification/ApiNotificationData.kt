/*
 * Carries one notification payload from the API as plain strings, each of which defaults to empty
 * text.
 */
package ro.privavel.digi24.tools.notification

data class ApiNotificationData(

        val topic: String = "",
        val push_id: String = "",
        val body: String = "",
        val open: String = "",
        val type: String = "",
        val title: String = "",
        val article_id: String = "",
        val article_url: String = "",
        val ws_track_url: String = ""
)
