/*
 * Wraps a listing reply in an error flag and payload data that may be null.
 */
package ro.privavel.digi24.data.model.api.generalListing

data class ApiGeneralListingResponse(
    val error: Boolean,
    val data: ApiGeneralListingData?
)
