package ro.privavel.customviews.gallery.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.WeakHashMap
import ro.privavel.customviews.gallery.models.ImageItem
import ro.privavel.customviews.textview.CustomTextView

/**
 * Shows the caption of the selected page and follows page changes.
 *
 * @param   nTextView
 * @param   nViewPager
 * @param   nImageItems
 */
private val galleryCaptionListeners = WeakHashMap<ViewPager, WeakReference<ViewPager.OnPageChangeListener>>()

@BindingAdapter("setGalleryViewPager", "setGalleryImageItems")
fun setGalleryCaption(nTextView: CustomTextView, nViewPager: ViewPager?, nImageItems: ArrayList<ImageItem>?) {
    if (nViewPager != null) {
        galleryCaptionListeners.remove(nViewPager)?.get()?.let { nViewPager.removeOnPageChangeListener(it) }
    }
    if (nViewPager != null && nImageItems != null && nImageItems.isNotEmpty()) {
        nTextView.text = nImageItems.getOrNull(nViewPager.currentItem)?.imageCaption
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                nTextView.text = nImageItems.getOrNull(position)?.imageCaption
            }
        }
        galleryCaptionListeners[nViewPager] = WeakReference(listener)
        nViewPager.addOnPageChangeListener(listener)
    }
}
