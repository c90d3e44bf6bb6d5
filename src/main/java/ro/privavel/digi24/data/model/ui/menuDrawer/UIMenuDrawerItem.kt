/*
 * Describes one drawer entry with an id, a title and a type; as a data class, equality compares
 * all three.
 */
package ro.privavel.digi24.data.model.ui.menuDrawer

data class UIMenuDrawerItem(var mId: Int = 0, var mTitle: String = "", var mType: String = "")
