package ro.privavel.customviews.gallery.binding

import androidx.databinding.BindingAdapter
import ro.privavel.customviews.gallery.CustomGalleryView
import ro.privavel.customviews.gallery.interfaces.GalleryInterface
import ro.privavel.customviews.gallery.models.GalleryItem

/**
 * Rows that pass a GalleryInterface get the pager, the others the single image. The view is
 * emptied first, so a rebind replaces the earlier content.
 *
 * @param   nView
 * @param   nItem
 * @param   nInterface
 */
@BindingAdapter("setGalleryItem", "setGalleryInterface")
fun setGalleryItem(nView: CustomGalleryView, nItem: GalleryItem?, nInterface: GalleryInterface?) {
    nView.removeAllViews()
    if (nItem != null && nItem.imageItems.isNotEmpty()) {
        if (nInterface != null) {
            nView.setGalleryInterface(nInterface)
            nView.setGalleryData(nItem)
        } else {
            nView.setImageData(nItem)
        }
    }
}
