/*
 * Holds everything a UI needs to show one article, as a single Kotlin data class. Every property
 * is a mutable var with a default, so an empty UIArticle() can be created first and filled in
 * field by field. Nested values such as the image, flags, ad, cross data and the related articles
 * are kept as other UI model objects.
 */
package ro.privavel.digi24.data.model.ui.article

import android.text.Spannable
import android.text.SpannableString
import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.ad.UIDestination

/**
 * Because it is a data class, equality, hashCode and copy() all cover every constructor property.
 * copy() is shallow, so the related list and the nested objects are shared with the original. The
 * related list holds UIArticle items itself, so articles can nest.
 */
data class UIArticle(
    var title: String = "",
    var titleSpannable: Spannable = SpannableString(""),
    var id: Int = 0,
    var category_id: Int = 0,
    var category_type: String = "text",
    var excerpt: String = "",
    var category_title: String = "",
    var shortExcerpt: String? = "",
    var label: String = "",
    var datePublished: String = "",
    var hasOrderLabel: Boolean = false,
    var orderLabel: Int = 1,
    var dateModified: String = "",
    var dateModifiedSearchCustom: String = "",
    var dateToShow: String = "",
    var isLiveText: Boolean = false,
    var isLiveVideo: Boolean = false,
    var isBreakingNews: Boolean = false,
    var breakingTag: String = "",
    var breakingBg: String = "#f23b79",
    var isArticleVideo: Boolean = false,
    var isArticleContext: Boolean = false,
    var isArticleShow: Boolean = false,
    var isCategory: Boolean = false,
    var feature_image: UIArticleImage = UIArticleImage(),
    var flags: UIArticleFlags = UIArticleFlags(),
    var noVideoPlaceholder: String = "",
    var ads: UIAd = UIAd(),
    var url: String = "",
    var videoUrl: String = "",
    var videoProxy: String = "",
    var videoPreroll: String = "",
    var related: List<UIArticle> = arrayListOf(),
    //design
    var isForcedBg: Boolean = false,
    var forcedBgColor: String = "#ffffff",
    var isForcedTextColor: Boolean = false,
    var textColor: String = "#000000",
    //sponsored
    var destination: UIDestination? = null,
    var isSponsored: Boolean = false,
    var sponsoredBg: String = "#ffffff",
    var sponsoredText: String = "",
    //partner
    var presenter: String = "",
    var isPartnerArticle: Boolean = false,

    var articleType: Int = 700,
    var cross: UIArticleCross = UIArticleCross()
)
