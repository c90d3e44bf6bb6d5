/*
 * Holds one article's data for offline use as a mutable property bag whose fields all have
 * defaults, so an empty instance can be built and then filled field by field.
 */
package ro.privavel.digi24.data.model.ui.article

import ro.privavel.customviews.gallery.models.GalleryItem

class UiArticleOfflinePayload {
    var date: String? = null
    var html: String? = null
    var articleId: Int = 0
    var articleUrl: String? = null
    var featureImage: UIArticleImage = UIArticleImage()
    /**
     * Default colors are a white sponsored background here and black text below.
     */
    var sponsoredBg: String = "#ffffff"
    var sponsoredText: String = ""
    var category: String = ""
    var writerType: String = ""
    var writerName: String = ""
    var writerId: String = ""
    var label: String? = null
    var textColor: String = "#000000"
    var type: ArticleSection.Sections.SectionType? = null
    var descriptionHtml: String? = null
    var offlineOrder: Int = 0
    /**
     * Download and favorite flags both start false.
     */
    var articleDownloaded: Boolean = false
    var articleFavorite: Boolean = false
    var videoItem: ArticleSection.Sections.VideoItem? = null
    var audioItem: ArticleSection.Sections.UIAudioItem? = null
    var galleryItem: GalleryItem? = null
    var isArticleContext: Boolean = false
    var isSponsored: Boolean = false
}
