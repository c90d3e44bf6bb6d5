/*
 * Mutable holder for an article's favorite-list display data: sponsorship, titles, category, type
 * flags, feature image and color overrides.
 */
package ro.privavel.digi24.data.model.ui.article

public class UiArticleFavoritePayload {

    var isSponsored: Boolean = false
    /**
     * Unlike the other strings, title, label and date start as null.
     */
    var title: String? = null
    var label: String? = null
    var date: String? = null
    var category: String = ""
    var isArticleContext: Boolean = false
    var isArticleVideo: Boolean = false
    /**
     * Starts as a new UIArticleImage with all fields empty, so it is never null.
     */
    var featureImage: UIArticleImage = UIArticleImage()
    /**
     * Defaults to white as a hex color string.
     */
    var sponsoredBg: String = "#ffffff"
    var sponsoredText: String = ""
    var isForcedTextColor: Boolean = false
    var textColor: String = ""
    var isForcedBg: Boolean = false
    var bgColor: String = ""
    var mSati: String = ""
}
