package ro.privavel.customviews.gallery.interfaces

import java.util.ArrayList
import ro.privavel.customviews.gallery.models.GalleryItemSati

interface GalleryInterface {

    fun onPageSelected(
        nPosition: Int,
        nSelectedImage: String?,
        nSelectedCaption: String?,
        nSelectedSatiUrl: ArrayList<GalleryItemSati>?
    )

    fun onPageSelectedInZoom(
        nPosition: Int,
        nSelectedImage: String?,
        nSelectedCaption: String?,
        nSelectedSatiUrl: ArrayList<GalleryItemSati>?
    )

    fun onGalleryClose()
}
