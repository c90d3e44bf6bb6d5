/*
 * One video ad entry from the schedule response, with its type and URL.
 */
package ro.privavel.digi24.data.model.api.epg

data class ApiAdsVideo(
    val type: String,
    val url: String
)
