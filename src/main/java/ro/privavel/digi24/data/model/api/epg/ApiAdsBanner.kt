/*
 * One banner ad entry from the schedule response, with its position and ad unit id.
 */
package ro.privavel.digi24.data.model.api.epg

data class ApiAdsBanner(
    val position: Int,
    val adunitid: String
)
