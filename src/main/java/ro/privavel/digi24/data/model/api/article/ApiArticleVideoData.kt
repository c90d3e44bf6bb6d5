/*
 * Carries the ad banner and video lists, an optional sati object, placeholder text and layout
 * sections, filled from JSON by Gson.
 */
package ro.privavel.digi24.data.model.api.article

import com.google.gson.annotations.SerializedName
import ro.privavel.digi24.data.model.api.ad.ApiAdsBanners
import ro.privavel.digi24.data.model.api.ad.ApiSati
import ro.privavel.digi24.data.model.api.epg.ApiAdsVideo

data class ApiArticleVideoData(
    @SerializedName("ads.list")
    val ads: List<ApiAdsBanners>,
    @SerializedName("ads.video")
    val video: List<ApiAdsVideo>,
    val sati: ApiSati?,
    var noVideoPlaceholder:String = "",
    @SerializedName("layout")
    var layout: List<ApiArticleVideoLayout> = emptyList(),
)
