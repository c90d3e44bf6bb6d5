/*
 * Holds an audio entry's id and URL, both defaulting to empty.
 */
package ro.privavel.digi24.data.model.api.ad

data class ShortCodeAudio(
    var id: String = "",
    var url: String = ""
)
