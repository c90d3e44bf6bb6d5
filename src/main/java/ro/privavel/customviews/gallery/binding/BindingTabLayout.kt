package ro.privavel.customviews.gallery.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * @param   nTabLayout
 * @param   nViewPager
 */
@BindingAdapter("setWithViewPager")
fun setWithViewPager(nTabLayout: TabLayout, nViewPager: ViewPager?) {
    if (nViewPager != null) {
        nTabLayout.setupWithViewPager(nViewPager)
    }
}
