/*
 * Gson matches the key literally named "layout.list", not a nested path; by default it holds one
 * ApiCategories.
 */
package ro.privavel.digi24.data.model.api.menuDrawer

import com.google.gson.annotations.SerializedName

data class ApiData(
    @SerializedName("layout.list")
    var layoutList: List<ApiCategories> = arrayListOf(ApiCategories())
)
