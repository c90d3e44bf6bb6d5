/*
 * One day of the schedule: its timestamp, date and name labels, and that day's programs.
 */
package ro.privavel.digi24.data.model.api.epg

data class ApiEpgDays(
    val dayTime: Long,
    val dayDate: String,
    val dayName: String,
    val programs: List<ApiEpgShow>
)
