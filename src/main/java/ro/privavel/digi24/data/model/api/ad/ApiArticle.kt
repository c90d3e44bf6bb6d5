/*
 * Describes one article as deserialized by Gson, covering its text, category, authorship, display
 * colours, feature image, type flags and cross-promotion fields. The SerializedName annotations
 * bind JSON keys that differ from the Kotlin property names; a dotted key such as "category.title"
 * is matched as one literal key name.
 */
package ro.privavel.digi24.data.model.api.ad

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so the values can be reassigned after parsing. The defaults, mostly
 * empty strings and zero ids, apply only when the constructor is called from Kotlin code; authors,
 * editors, podcastRedirect, featureImage and the Boolean flags have no defaults and must always be
 * passed.
 */
data class ApiArticle(
    var title: String = "",
    var url: String = "",
    @SerializedName("content.article.HTML")
    var contentHtml: String = "",
    @SerializedName("category.title")
    var categoryTitle: String = "",
    var id: Int = 0,
    @SerializedName("category.id")
    var categoryId: Int = 0,
    var authors: List<ApiAuthor>?,
    var editors: List<ApiAuthor>?,
    var tag: String? = "",
    var label: String = "",
    var sponsored: String? = "",
    @SerializedName("sponsoredBgcolor")
    var sponsoredBgColor: String? = "",
    var datePublished: String = "",
    var dateModified: String = "",
    var layout: String? = "",
    var presenter: String? = "",
    @SerializedName("bgcolor")
    var bgColor: String? = "",
    var textColor: String? = "",
    var podcastRedirect: List<ApiPodcastRedirect>?,
    @SerializedName("feature-image")
    var featureImage: ApiFeatureImage,
    var isVideoArticle: Boolean,
    var isArticleVideo: Boolean,
    var isArticleContext: Boolean,
    var isArticleShow: Boolean,
    var isLiveText: Boolean,
    var isCategory: Boolean,
    var shortcode: ApiShortCode?,
    @SerializedName("excerpt")
    var description: String = "",
    var shortDescription: String = "",
    var shortExcerpt: String = "",
    var crossType: String = "",
    var crossPkgName: String = "",
    var crossLanding: String = "",
    var urlView: String = "",
    var huaweiAppId: String = ""
)
