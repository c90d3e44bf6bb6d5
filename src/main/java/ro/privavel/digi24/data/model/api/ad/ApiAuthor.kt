/*
 * Gson model for an article author with empty-string defaults.
 */
package ro.privavel.digi24.data.model.api.ad

data class ApiAuthor(
    var id: String = "",
    var name: String = "",
    var title: String = "",
    var description: String = "",
    var logo: String = ""
)
