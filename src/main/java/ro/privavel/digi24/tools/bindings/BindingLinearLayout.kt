/*
 * Binding adapters that fill a LinearLayout with inflated rows: the drawer menu, the EPG day tabs,
 * the programs of one EPG day and the podcast redirect logos. Most adapters clear the layout and
 * rebuild it on every call. The day-tab adapter instead builds its tabs once and later only
 * recolors two of them, so it relies on the tab children staying in place between calls. Null
 * input leaves whatever views are already there.
 */
package ro.privavel.digi24.tools.bindings

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import ro.privavel.customviews.textview.CustomTextView
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.epg.UIEpgDays
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem
import ro.privavel.digi24.databinding.IncludeRowMenuBinding
import ro.privavel.digi24.databinding.ItemImageBinding
import ro.privavel.digi24.databinding.TabEpgInactivBinding
import ro.privavel.digi24.databinding.TabEpgRowBinding
import ro.privavel.digi24.ui.live.epgtool.DrawEpg
import ro.privavel.digi24.ui.more.MoreFragment

/**
 * Runs only with a non-empty list and a fragment; otherwise the previous rows remain. Each row
 * binding gets the item and the fragment, and executePendingBindings applies them at once, before
 * the row is added.
 */
@BindingAdapter(value = ["menuItems", "fragment"])
fun setMenu(nLinearLayout: LinearLayout, menuItems: ArrayList<UIMenuDrawerItem>?, nFragment: MoreFragment?) {
    if (menuItems != null && menuItems.isNotEmpty() && nFragment != null) {
        nLinearLayout.removeAllViews()
        for (item in menuItems) {
            // Inflating against the layout with attachToRoot false gives the row LinearLayout
            // layout params without attaching it, and addView below then attaches it once.
            val mBinding: IncludeRowMenuBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(nLinearLayout.context), R.layout.include_row_menu, nLinearLayout, false)
            mBinding.mData = item
            mBinding.mFragment = nFragment
            mBinding.executePendingBindings()
            nLinearLayout.addView(mBinding.root)
        }
    }
}

/**
 * Builds the day tabs on first call; afterwards only recolors the old and the new selected tab.
 */
@BindingAdapter(value = ["setDays", "setListener", "setOldPosition", "setNewPosition"])
fun setEpgDays(nLinearLayout: LinearLayout, nDays: ArrayList<UIEpgDays>?, nListener: DrawEpg?, nOldPosition: Int, nNewPosition: Int) {
    if (nDays != null && nDays.size > 0 && nListener != null) {
        // An empty layout marks the first call: one tab per day is added at its own index and
        // tagged with that index, which the shared click listener receives through the clicked
        // view.
        if (nLinearLayout.childCount == 0) {
            for (item in nDays.withIndex()) {
                val mBinding: TabEpgInactivBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(nLinearLayout.context), R.layout.tab_epg_inactiv, null, false)
                mBinding.root.setOnClickListener(nListener)
                mBinding.root.setTag(item.index)
                mBinding.mTabName.setText(item.value.mDayName)
                nLinearLayout.addView(mBinding.root, item.index)
            }
        } else {
            // Later calls restyle only two tabs, giving the old one the night_black text on
            // night_white background and the new one the reverse. Each index is used only if it is
            // below childCount; for example, with 7 tabs, position 7 is skipped.
            if (nLinearLayout.childCount > nOldPosition) {
                var mTextView = nLinearLayout.getChildAt(nOldPosition).findViewById<CustomTextView>(R.id.mTabName)
                mTextView.setTextColor(ContextCompat.getColor(mTextView.context, R.color.default_background_night_black))
                mTextView.setBackgroundColor(ContextCompat.getColor(mTextView.context, R.color.default_background_night_white))
            }
            if (nLinearLayout.childCount > nNewPosition) {
                var mTextView = nLinearLayout.getChildAt(nNewPosition).findViewById<CustomTextView>(R.id.mTabName)
                mTextView.setTextColor(ContextCompat.getColor(mTextView.context, R.color.default_background_night_white))
                mTextView.setBackgroundColor(ContextCompat.getColor(mTextView.context, R.color.default_background_night_black))
            }
        }

    }
}

/**
 * Lists the programs of the selected day.
 */
@BindingAdapter(value = ["setDays", "setPosition"])
fun setDayEpg(nLinearLayout: LinearLayout, nDays: ArrayList<UIEpgDays>?, nPosition: Int) {
    // Rebuilds the rows for nDays[nPosition]. nPosition must be a valid index whenever the list is
    // non-empty, and an empty list just clears the layout.
    if (nDays != null) {
        if (nDays.isEmpty()) {
        }

        nLinearLayout.removeAllViews()
        if (nDays.size > 0) {
            for (item in nDays[nPosition].mPrograms) {
                val mBinding: TabEpgRowBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(nLinearLayout.context), R.layout.tab_epg_row, null, false)
                // Each row shows the program's title and hour.
                mBinding.mTitle.setText(item.mProgram.mTitle)
                mBinding.mHour.setText(item.mProgram.mHour)
                nLinearLayout.addView(mBinding.root)
            }
        }
    }
}

@BindingAdapter(value = ["setRedirectItems"])
fun setPodcastRedirect(nLinearLayout: LinearLayout, nRedirectItems: List<ArticleSection.Sections.UIPodcastRedirect>?) {
    // Each redirect becomes an image bound to its logo URL, and a tap starts an ACTION_VIEW intent
    // on its url for whatever app handles that link.
    if (nRedirectItems != null) {
        nLinearLayout.removeAllViews()
        val mInflater: LayoutInflater = LayoutInflater.from(nLinearLayout.context)

        nRedirectItems.forEach { redirect ->
            val mBinder: ItemImageBinding = ItemImageBinding.inflate(mInflater, nLinearLayout, false)
            mBinder.vUrl = redirect.logo

            mBinder.image.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(redirect.url)
                nLinearLayout.context.startActivity(intent)
            }
            // Only the binding's image view is added to the layout.
            nLinearLayout.addView(mBinder.image)
        }
    }
}
