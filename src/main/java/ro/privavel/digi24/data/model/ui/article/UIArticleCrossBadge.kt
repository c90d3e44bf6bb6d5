/*
 * Holds a badge's text and two color strings, each empty by default.
 */
package ro.privavel.digi24.data.model.ui.article

data class UIArticleCrossBadge(
    var text: String = "",
    var bgColor: String = "",
    var textColor: String = ""
) {
}
