/*
 * Maps a bottom menu slot index to its label string, read through the given Context, and to its
 * icon drawable id; both tables use the same slot order.
 */
package ro.privavel.digi24.tools.helpers.menuBottom

import android.content.Context

import ro.privavel.digi24.R

class BottomMenuHelper(
     private val mContext: Context
 ) {

    fun getMenuTitle(nPosition: Int): String {
        // Every index other than 0 to 3, negatives included, yields bottom_menu_4.
        val mTitle = when(nPosition) {
            0 -> mContext.getString(R.string.bottom_menu_0)
            1 -> mContext.getString(R.string.bottom_menu_1)
            2 -> mContext.getString(R.string.bottom_menu_2)
            3 -> mContext.getString(R.string.bottom_menu_3)
            else -> mContext.getString(R.string.bottom_menu_4)
        }
        return mTitle
    }

    fun getMenuIcon(nPosition: Int): Int {
        // Indexes outside 0 to 4 keep ic_home.
        var mIcon = R.drawable.ic_home
        when(nPosition) {
            0 -> mIcon = R.drawable.ic_home
            1 -> mIcon = R.drawable.ic_top_citite
            2 -> mIcon = R.drawable.ic_latest
            3 -> mIcon = R.drawable.ic_search
            4 -> mIcon = R.drawable.ic_menu
        }
        return mIcon
    }
}
