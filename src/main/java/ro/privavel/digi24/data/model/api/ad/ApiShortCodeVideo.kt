/*
 * Holds one video's id, its snapshot and its URLs in several qualities.
 */
package ro.privavel.digi24.data.model.api.ad

import com.google.gson.annotations.SerializedName

data class ApiShortCodeVideo(
    var id: String = "",
    @SerializedName("url")
    var urlMain: String = "",
    @SerializedName("lq.file")
    var urlLq: String = "",
    @SerializedName("mq.file")
    var urlMq: String = "",
    @SerializedName("hq.file")
    var urlHq: String = "",
    var snapshot: String = ""
)
