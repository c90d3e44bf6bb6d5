/*
 * Payload of the schedule reply, grouping banner ads, video ads, an ApiSati value and the list of
 * days.
 */
package ro.privavel.digi24.data.model.api.epg

import com.google.gson.annotations.SerializedName
import ro.privavel.digi24.data.model.api.ad.ApiSati

data class Data(
    @SerializedName("ads.list")
    val adsList: List<ApiAdsBanner>,
    @SerializedName("ads.video")
    val adsVideo: List<ApiAdsVideo>,
    val sati: ApiSati,
    @SerializedName("days.list")
    val daysList: List<ApiEpgDays>
)
