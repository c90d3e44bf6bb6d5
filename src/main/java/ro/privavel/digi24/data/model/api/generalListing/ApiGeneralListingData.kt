/*
 * Groups one general listing payload: ad banners, ad videos, a sati object, layout blocks and
 * optional pagination.
 */
package ro.privavel.digi24.data.model.api.generalListing

import com.google.gson.annotations.SerializedName
import ro.privavel.digi24.data.model.api.ad.ApiAdsBanners
import ro.privavel.digi24.data.model.api.ad.ApiSati
import ro.privavel.digi24.data.model.api.epg.ApiAdsVideo

/**
 * Gson reads ads and video from the dotted JSON keys ads.list and ads.video.
 */
data class ApiGeneralListingData(
    @SerializedName("ads.list")
    val ads: List<ApiAdsBanners>?,
    @SerializedName("ads.video")
    val video: List<ApiAdsVideo>,
    val sati: ApiSati,
    @SerializedName("layout")
    val layout: ArrayList<ApiGeneralListingLayout>,
    val pagination: ApiPagination?
)
