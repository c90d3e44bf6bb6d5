/*
 * Shows the ProgressBar while loading is true, and otherwise sets it GONE so it takes no layout
 * space.
 */
package ro.privavel.digi24.tools.bindings

import android.view.View
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

@BindingAdapter("setLoading")
fun setLoadingGif(mImage: ProgressBar, nVisibility: Boolean) {
    if (nVisibility) {
        mImage.visibility = View.VISIBLE
    } else {
        mImage.visibility = View.GONE
    }
}
