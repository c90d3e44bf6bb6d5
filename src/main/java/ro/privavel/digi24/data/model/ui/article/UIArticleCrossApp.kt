/*
 * Four app fields: three strings defaulting to empty, one integer defaulting to zero.
 */
package ro.privavel.digi24.data.model.ui.article

data class UIArticleCrossApp (
    var pgkName: String = "",
    var checkBoolName: Int = 0,
    var landing: String = "",
    var appName: String = ""
)
