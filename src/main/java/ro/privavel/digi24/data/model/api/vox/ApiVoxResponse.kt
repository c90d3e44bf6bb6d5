/*
 * Holds an API reply parsed by Gson, with the JSON key "file" read into fileId.
 */
package ro.privavel.digi24.data.model.api.vox

import com.google.gson.annotations.SerializedName

data class ApiVoxResponse(
    var error: Boolean = false,
    var message: String = "",
    var type: String? = "",
    @SerializedName("file")
    var fileId: String = ""
)
