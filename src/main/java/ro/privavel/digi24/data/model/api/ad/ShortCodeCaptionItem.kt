/*
 * Holds a caption's id, text, URL, optional ApiSati data and four file sizes.
 */
package ro.privavel.digi24.data.model.api.ad

import com.google.gson.annotations.SerializedName

class ShortCodeCaptionItem {
    var id: String = ""
    var text: String = ""
    var url: String = ""
    var sati: ApiSati? = null
    /**
     * The literal dotted JSON keys map onto the small to extra-large file fields.
     */
    @SerializedName("s.file")
    var fileSmall: String = ""
    @SerializedName("m.file")
    var fileMedium: String = ""
    @SerializedName("l.file")
    var fileLarge: String = ""
    @SerializedName("xl.file")
    var fileExtraLarge: String = ""
}
