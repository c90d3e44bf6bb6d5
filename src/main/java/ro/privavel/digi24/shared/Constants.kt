/*
 * Holds the production API base address as a compile-time constant.
 */
package ro.privavel.digi24.shared

object Constants {

    /** BASE URL **/
    const val BASE_DIGI24_PRODUCTION = "https://api.digi24.ro/frontend-app-mob/v4/"

}
