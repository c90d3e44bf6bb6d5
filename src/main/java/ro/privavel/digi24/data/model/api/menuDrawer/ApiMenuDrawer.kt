/*
 * Root of the menu reply, which nests as ApiData, then ApiCategories, then ApiItemData.
 */
package ro.privavel.digi24.data.model.api.menuDrawer

data class ApiMenuDrawer (
    var data: ApiData
)
