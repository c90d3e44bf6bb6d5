/*
 * Describes a gallery by its id and nested images, each with a source URL and a caption.
 */
package ro.privavel.digi24.data.model.api.ad

import com.google.gson.annotations.SerializedName

class ShortCodeGalleryItem {
    var id: String = ""

    /**
     * Stays null, not empty, when the JSON has no "items" key.
     */
    @SerializedName("items")
    var images: List<GalleryItemImage>? = null

    class GalleryItemImage {
        var id: String? = null
        var sati: ApiSati? = null

        @SerializedName("source")
        var url: String = ""

        @SerializedName("caption")
        var imgCaption: String = ""
    }
}
