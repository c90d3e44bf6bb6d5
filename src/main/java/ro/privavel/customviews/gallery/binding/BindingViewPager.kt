package ro.privavel.customviews.gallery.binding

import androidx.databinding.BindingAdapter
import ro.privavel.customviews.gallery.custom.CustomGalleryViewPagerAdapter
import ro.privavel.customviews.gallery.custom.CustomViewPager
import ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface
import ro.privavel.customviews.gallery.models.GalleryItem

/**
 * @param   nViewPager
 * @param   nItem
 * @param   nInterface
 */
@BindingAdapter("setGalleryItem", "setGalleryAdapterInterface")
fun setUpArticleGalleryViewPager(nViewPager: CustomViewPager, nItem: GalleryItem?, nInterface: GalleryAdapterInterface?) {
    if (nItem != null && nInterface != null) {
        nViewPager.adapter = CustomGalleryViewPagerAdapter(nViewPager, nItem, nInterface)
    }
}
