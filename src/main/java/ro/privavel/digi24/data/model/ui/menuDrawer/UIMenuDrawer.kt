/*
 * Holds the drawer menu's items, which start as an empty ArrayList by default.
 */
package ro.privavel.digi24.data.model.ui.menuDrawer

import java.util.ArrayList

class UIMenuDrawer(var mItems: ArrayList<UIMenuDrawerItem> = ArrayList())
