/*
 * Data class of url, type, tag, app, badge and AppGallery id, all empty or new by default.
 */
package ro.privavel.digi24.data.model.ui.article

data class UIArticleCross (
    var url: String = "",
    var type: String = "",
    var tag: String = "",
    var app: UIArticleCrossApp = UIArticleCrossApp(),
    var badge: UIArticleCrossBadge = UIArticleCrossBadge(),
    var huaweiAppGalleryId: String = ""
)
