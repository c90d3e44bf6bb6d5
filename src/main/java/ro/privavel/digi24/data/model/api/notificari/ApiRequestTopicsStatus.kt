/*
 * Groups a token with platform and method strings; all three are non-null.
 */
package ro.privavel.digi24.data.model.api.notificari

data class ApiRequestTopicsStatus(
    val token: String,
    val platform: String,
    val method: String,
)
