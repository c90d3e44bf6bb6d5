/*
 * Holds the payload of a show response: banner ads, video ads, a sati object and the layout
 * sections that make up the show page.
 */
package ro.privavel.digi24.data.model.api.shows

import com.google.gson.annotations.SerializedName

import ro.privavel.digi24.data.model.api.ad.ApiAdsBanners
import ro.privavel.digi24.data.model.api.ad.ApiSati
import ro.privavel.digi24.data.model.api.epg.ApiAdsVideo

data class ApiShowData (
     @SerializedName("ads.list") val ads:  List<ApiAdsBanners>?,
    @SerializedName("ads.video")  val video: List<ApiAdsVideo>,
    val sati: ApiSati,
    @SerializedName("layout") val layout: ArrayList<ApiShowLayout>
)
