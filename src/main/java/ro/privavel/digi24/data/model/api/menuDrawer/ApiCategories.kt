/*
 * Wraps the JSON "categories" array; by default it holds one blank ApiItemData.
 */
package ro.privavel.digi24.data.model.api.menuDrawer

import com.google.gson.annotations.SerializedName

data class ApiCategories(
    @SerializedName("categories")
    var categoryItems: List<ApiItemData> = arrayListOf(ApiItemData())
)
