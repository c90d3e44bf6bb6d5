/*
 * One gallery image: URL, caption text and its GalleryItemSati tags.
 */
package ro.privavel.customviews.gallery.models

class ImageItem {
    var imageUrl = ""
    var imageCaption = ""
    var satiCustomTag = ArrayList<GalleryItemSati>()
}
