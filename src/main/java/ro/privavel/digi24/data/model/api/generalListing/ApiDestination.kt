/*
 * Describes where a listing entry leads, through a redirect type, id and url.
 */
package ro.privavel.digi24.data.model.api.generalListing

data class ApiDestination(
    var redirectType: String = "",
    var id: String = "",
    var url: String = ""
)
