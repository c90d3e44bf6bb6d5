/*
 * Describes one article widget inside a layout section, with its title, category, presenter, id,
 * feature image and shortcode.
 */
package ro.privavel.digi24.data.model.api.shows

import com.google.gson.annotations.SerializedName

import ro.privavel.digi24.data.model.api.ad.ApiFeatureImage
import ro.privavel.digi24.data.model.api.ad.ApiShortCode

data class ApiShowWidget(
    var title: String = "",
    @SerializedName("category.title") var categoryTitle: String = "",
    var presenter: String = "",
    var id: Int = 0,
    @SerializedName("feature-image") var featureImage: ApiFeatureImage,
    var shortcode: ApiShortCode?

)
