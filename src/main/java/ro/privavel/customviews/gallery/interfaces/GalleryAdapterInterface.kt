package ro.privavel.customviews.gallery.interfaces

import ro.privavel.customviews.gallery.models.GalleryItem

interface GalleryAdapterInterface {

    fun onImageTap(imgUrl: String?, imgCaption: String?, imgFromLocal: Boolean?)

    fun onImageTapGallery(galleryResources: GalleryItem, imgPosition: Int, imgFromLocal: Boolean)
}
