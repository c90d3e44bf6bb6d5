/*
 * Holds a redirect target as a type string, an id and a URL, each defaulting to empty.
 */
package ro.privavel.digi24.data.model.ui.ad

data class UIDestination(
    var redirectType: String = "",
    var id: String = "",
    var url: String = "",
)
