/*
 * Data class carrying one layout string, empty unless set.
 */
package ro.privavel.digi24.data.model.ui.article

data class UIArticleFlags(
    var layout : String = "")
