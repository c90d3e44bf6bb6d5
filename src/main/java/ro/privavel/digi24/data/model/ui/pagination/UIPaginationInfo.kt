/*
 * Mutable paging values, each defaulting to zero until a caller sets it.
 */
package ro.privavel.digi24.data.model.ui.pagination

data class UIPaginationInfo(
    var limit: Int = 0,
    var page: Int = 0,
    var total: Int = 0,
    var lastPage: Int = 0
)
