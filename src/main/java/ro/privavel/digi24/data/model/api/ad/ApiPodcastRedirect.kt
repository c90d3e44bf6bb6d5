/*
 * Holds a podcast platform's name, logo and link, all defaulting to empty.
 */
package ro.privavel.digi24.data.model.api.ad

data class ApiPodcastRedirect(
    var platform: String = "",
    var logo: String = "",
    var url: String = ""
)
