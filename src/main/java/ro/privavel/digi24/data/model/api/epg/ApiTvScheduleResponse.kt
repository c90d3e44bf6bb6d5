/*
 * Top-level schedule reply: an error flag, a stream URL, live settings and the payload.
 */
package ro.privavel.digi24.data.model.api.epg

data class ApiTvScheduleResponse(
    val error: Boolean,
    val urlstream: String,
    val liveConfig: LiveData,
    val data: Data
)
