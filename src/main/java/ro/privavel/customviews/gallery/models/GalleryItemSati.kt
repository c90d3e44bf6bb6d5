/*
 * Serializable holder for three optional strings: type, param and value.
 */
package ro.privavel.customviews.gallery.models

import java.io.Serializable

class GalleryItemSati : Serializable {
    var type: String? = null
    var param: String? = null
    var value: String? = null
}
