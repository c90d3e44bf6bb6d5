/*
 * Gson model for an article's feature image, one file per size plus type, gif and caption.
 */
package ro.privavel.digi24.data.model.api.ad

import com.google.gson.annotations.SerializedName

data class ApiFeatureImage(
    var type: String = "",
    @SerializedName("s.file")
    var imageS: String = "",
    @SerializedName("m.file")
    var imageM: String = "",
    @SerializedName("l.file")
    var imageL: String = "",
    @SerializedName("xl.file")
    var imageXL: String = "",
    var gif: String? = "",
    var caption: String = ""
)
