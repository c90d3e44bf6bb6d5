/*
 * One menu entry; since every field has a default, an absent key leaves id 0 and blank strings.
 */
package ro.privavel.digi24.data.model.api.menuDrawer

data class ApiItemData(
    var id: Int = 0,
    var title: String = "",
    var type: String = ""
)
