/*
 * Describes one block of a general listing layout, which can hold further blocks of the same type
 * in categories.
 */
package ro.privavel.digi24.data.model.api.generalListing

import com.google.gson.annotations.SerializedName
import ro.privavel.digi24.data.model.api.ad.ApiArticle
import ro.privavel.digi24.data.model.api.ad.ApiFeatureImage

/**
 * The JSON keys bgcolor, feature-image and bgcolorTag map to camel-case fields; bgColorTag's
 * Kotlin default is #cd3c3c.
 */
data class ApiGeneralListingLayout(
    val position: Int,
    val id: Int = 1,
    val title: String = "",
    val type: String = "",
    val presenter: String = "",
    var category_type: String = "",
    @SerializedName("bgcolor") val bgColor: String? = "",
    @SerializedName("feature-image") var featureImage: ApiFeatureImage,
    @SerializedName("bgcolorTag") val bgColorTag: String? = "#cd3c3c",
    val articles: List<ApiArticle>?,
    val destination: ApiDestination,
    val categories: List<ApiGeneralListingLayout>?
)
