/*
 * Download and favorite states, plus an unchecked starting state.
 */
package ro.privavel.digi24.data.model.ui.article

enum class UiArticleOfflineState {
    NOT_VERIFIED,
    NOT_DOWNLOADED,
    DOWNLOADED,
    NOT_FAVORITE,
    FAVORITE
}
