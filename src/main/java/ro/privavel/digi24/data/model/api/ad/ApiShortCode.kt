/*
 * Groups a short code's gallery, caption, video and audio entries, of which only caption and audio
 * may be null.
 */
package ro.privavel.digi24.data.model.api.ad

data class ApiShortCode(
    var gallery: List<ShortCodeGalleryItem> = emptyList(),
    var caption: List<ShortCodeCaptionItem>?,
    var video: List<ApiShortCodeVideo> = emptyList(),
    var audio: List<ShortCodeAudio>?
)
