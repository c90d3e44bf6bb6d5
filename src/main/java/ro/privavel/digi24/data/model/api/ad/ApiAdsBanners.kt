/*
 * Gson model for one ad banner slot, with its unit id, size, zone and a mutable position.
 */
package ro.privavel.digi24.data.model.api.ad

import com.google.gson.annotations.SerializedName

data class ApiAdsBanners(
    @SerializedName("adunitid")
    val adUnitId: String,
    val height: Int,
    var position: Int,
    val width: Int,
    val zone: String
)
