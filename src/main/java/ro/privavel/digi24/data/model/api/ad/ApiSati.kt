/*
 * Pairs a URL with named parameters, each an ApiSatiCustomParam entry.
 */
package ro.privavel.digi24.data.model.api.ad

data class ApiSati(
    val customParams: List<ApiSatiCustomParam>,
    val url: String
)
