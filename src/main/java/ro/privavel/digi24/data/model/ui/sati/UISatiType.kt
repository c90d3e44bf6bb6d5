/*
 * Marks which of two kinds an UISatiParams entry is: URL or PARAMS.
 */
package ro.privavel.digi24.data.model.ui.sati

enum class UISatiType {
    URL,
    PARAMS
}
