/*
 * Declares a single callback, onGalleryExit, that signals a gallery was left.
 */
package ro.privavel.digi24.ui.article.adapter

interface AdapterListingArticlesGalleryClose {
    fun onGalleryExit()
}
