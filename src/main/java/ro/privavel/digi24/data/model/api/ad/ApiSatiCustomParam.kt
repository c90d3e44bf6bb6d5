/*
 * One name-value pair in an ApiSati parameter list.
 */
package ro.privavel.digi24.data.model.api.ad

data class ApiSatiCustomParam(
    val param: String,
    val value: String
)
