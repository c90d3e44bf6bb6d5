/*
 * Wraps a single program, which Gson reads from a JSON key that contains a dot.
 */
package ro.privavel.digi24.data.model.api.epg

import com.google.gson.annotations.SerializedName

data class ApiEpgShow(
    @SerializedName("program.item")
    val programItem: ApiEpgShowItem
)
