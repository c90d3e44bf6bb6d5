/*
 * Holds gallery display options and the list of image items shown.
 */
package ro.privavel.customviews.gallery.models

class GalleryItem {
    var showGalleryInPreview = true
    var getImageFromLocal = false
    var textCaptionPadding = 0
    var imageItems = ArrayList<ImageItem>()
}
