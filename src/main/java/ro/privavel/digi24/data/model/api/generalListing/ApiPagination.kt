/*
 * Carries paging counters for a listing, with each field defaulting to zero.
 */
package ro.privavel.digi24.data.model.api.generalListing

import com.google.gson.annotations.SerializedName

/**
 * Gson fills last_page from the JSON key last-page.
 */
data class ApiPagination(
    var limit: Int = 0,
    var total: Int = 0,
    var page: Int = 0,
    @SerializedName("last-page") var last_page: Int = 0
)
