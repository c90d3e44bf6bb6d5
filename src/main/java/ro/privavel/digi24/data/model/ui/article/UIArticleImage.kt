/*
 * Groups several image size variants, a chosen image, caption, top-image type and gif entry as
 * strings, all empty by default.
 */
package ro.privavel.digi24.data.model.ui.article

data class UIArticleImage(
    var image_xl : String = "",
    var image_m : String = "",
    var image_l : String = "",
    var image_s : String = "",
    var chosen_image : String = "",
    var caption :String = "",
    var topImageType :String = "",
    var gifItem :String = ""
)
