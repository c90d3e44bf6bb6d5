/*
 * Holds token and tokenOld together with platform and method strings, all non-null.
 */
package ro.privavel.digi24.data.model.api.notificari

data class ApiTokenRefresh(
    val token: String,
    val tokenOld: String,
    val platform: String,
    val method: String,
)
