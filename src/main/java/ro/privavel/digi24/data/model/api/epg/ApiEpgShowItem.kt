/*
 * Holds the details of one scheduled broadcast as parsed from the schedule JSON.
 */
package ro.privavel.digi24.data.model.api.epg

import com.google.gson.annotations.SerializedName

data class ApiEpgShowItem(
    val time: Long,
    @SerializedName("date-time")
    val dateTime: String,
    val timeslot: String,
    val title: String,
    val link: String,
    val synopsis: String,
    val subtitle: String
)
