/*
 * Lists two article actions: add to favorites and download.
 */
package ro.privavel.digi24.data.model.ui.article

public enum class UiArticleAction {
    ADDTOFAV,
    DOWNLOAD
}
