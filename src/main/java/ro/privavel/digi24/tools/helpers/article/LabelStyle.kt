/*
 * Holds a label's text and its background and text color strings, defaulting to black text on
 * white.
 */
package ro.privavel.digi24.tools.helpers.article

data class LabelStyle(
    var mText: String = "",
    var mBackground: String = "#ffffff",
    var mTextColor: String = "#000000"
)
