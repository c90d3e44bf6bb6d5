/*
 * Top-level show response: an error flag plus a data payload that may be null.
 */
package ro.privavel.digi24.data.model.api.shows

data class ApiShowResponse(val error:Boolean, val data: ApiShowData?)
