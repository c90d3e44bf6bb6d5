/*
 * Two constants, each carrying a fixed lowercase string through its text property.
 */
package ro.privavel.digi24.data.model.ui.sati

enum class UiSatiCustomParams(val text: String) {
    ARTICOL_GALERIE_FOTO("articol_galerie_foto"),
    VIDEO_ARTICOL("video_articol")
}
