/*
 * Fits a UIAd into the row's mContainer by clearing it, sizing it from the ad's height, then
 * handing it to AdManager with either the saved ad or a fresh request.
 */
package ro.privavel.digi24.tools.helpers

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.ad.UIAd

class LiveTeamsAds() {
    fun transformAdd(rowAd: ViewDataBinding, nAd: UIAd) {
        val mContainer = rowAd.root.findViewById<ViewGroup>(R.id.mContainer)
        if (mContainer != null) {
            mContainer.removeAllViews()
            mContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mContainer.layoutParams.height = 0
            mContainer.requestLayout()
            var d = mContainer.context.resources.displayMetrics.density
            // Converts dp to pixels and rounds by adding 0.5 before the Int cast; mHeight 250 at
            // density 2.0 gives 500.5, stored as 500.
            val newHeight = nAd.mHeight * d + 0.5f
            nAd.mContainerWidth = ViewGroup.LayoutParams.MATCH_PARENT
            nAd.mContainerHeight = newHeight.toInt()
            val mSavedAd = nAd.mSavedAd
            // A saved ad is put back through putAd; without one, prepareAd is called instead.
            if (mSavedAd != null) {
                AdManager.getInstance(mContainer.context).putAd(mContainer, mSavedAd, nAd)
            } else {
                AdManager.getInstance(mContainer.context).prepareAd(mContainer, nAd)
            }
        }
    }
}
