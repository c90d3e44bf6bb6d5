/*
 * Gson fills this live-stream reply from an error flag and the JSON "stream" object.
 */
package ro.privavel.digi24.data.model.api.live

import com.google.gson.annotations.SerializedName

data class ApiLiveStreamResponse (
     val error: Boolean,
    @SerializedName("stream") val streamData: StreamData
)
