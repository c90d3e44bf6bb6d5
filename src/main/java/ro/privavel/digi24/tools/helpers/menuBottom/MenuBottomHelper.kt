/*
 * Replaces the content of each BottomNavigationView item with a custom icon-and-label layout, then
 * tints items to mark the selected destination. initBottomMenu must run before the focus methods,
 * since they look up the mIcon and mText views it puts in each item. setActivateBottomNavItem
 * paints all five items white and then the selected one mauve.
 */
package ro.privavel.digi24.tools.helpers.menuBottom

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.MenuBottomItemBinding

class MenuBottomHelper (
     private val mBottomMenu: BottomNavigationView,
     private val mContext: Context,
 ) {
    fun initBottomMenu() {
        // Labels and icons are resolved through the menu view's own context, not mContext.
        val fullMargin = mBottomMenu.context

        val bottomMenuHelper       = BottomMenuHelper(fullMargin)

        mBottomMenu.setBackgroundResource(android.R.color.transparent)
        // The cast assumes the first child is the BottomNavigationMenuView that holds one view per
        // menu item.
        val mMenuView = (mBottomMenu.getChildAt(0) as BottomNavigationMenuView)
        mMenuView.clearAnimation()

        // Replace the default content of every menu item with the custom item layout
        for (i in 0 until mMenuView.childCount) {
            val mItemBinding = MenuBottomItemBinding.inflate(LayoutInflater.from(mBottomMenu.context), null, true)
            mItemBinding.mText.text   = bottomMenuHelper.getMenuTitle(i)
            mItemBinding.mIcon.setImageDrawable(ContextCompat.getDrawable(mBottomMenu.context, bottomMenuHelper.getMenuIcon(i)))

            (mMenuView.getChildAt(i) as ViewGroup).removeAllViews()
            (mMenuView.getChildAt(i) as ViewGroup).addView(mItemBinding.root)
        }
    }

    fun setActivateBottomNavItem() {
        val mId = mBottomMenu.selectedItemId
        // Clearing first removes the mauve tint from the previously selected item; an id not in
        // the list leaves every item white.
        unFocusMenu()
        when(mId) {
            // For example, selecting latestFragment tints item 2, matching the ic_latest slot in
            // BottomMenuHelper.
            R.id.homeFragment -> focusMenuItem(0)
            R.id.topFragment -> focusMenuItem(1)
            R.id.latestFragment -> focusMenuItem(2)
            R.id.searchFragment -> focusMenuItem(3)
            R.id.moreFragment -> focusMenuItem(4)
        }
    }

    private fun focusMenuItem(nPosition: Int) {
        val mItemView = (mBottomMenu.getChildAt(0) as BottomNavigationMenuView).getChildAt(nPosition)
        val mIcon     = mItemView.findViewById<ImageView>(R.id.mIcon)
        mIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.default_background_just_mauve))
        val mText     = mItemView.findViewById<TextView>(R.id.mText)
        mText.setTextColor(ContextCompat.getColor(mContext, R.color.default_background_just_mauve))
    }

    fun unFocusMenu() {
        // The menu view must hold at least five items set up by initBottomMenu, since positions 0
        // to 4 are visited unconditionally.
        for (i in 0 .. 4) {
            val mItemView = (mBottomMenu.getChildAt(0) as BottomNavigationMenuView).getChildAt(i)
            val mIcon = mItemView.findViewById<ImageView>(R.id.mIcon)
            mIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.default_background_just_white))
            val mText = mItemView.findViewById<TextView>(R.id.mText)
            mText.setTextColor(ContextCompat.getColor(mContext, R.color.default_background_just_white))
        }
    }
}
