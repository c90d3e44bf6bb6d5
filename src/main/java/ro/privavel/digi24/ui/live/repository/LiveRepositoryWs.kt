/*
 * Performs the live-stream request through the shared Retrofit client, passing the balancer URL as
 * given and returning the parsed response. Failures propagate to the caller.
 */
package ro.privavel.digi24.ui.live.repository

import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.live.ApiLiveStreamResponse

class LiveRepositoryWs {

    /*
    * Request Live Stream
     */
    suspend fun getAbrStream(nBalancerStreamUrl: String) : ApiLiveStreamResponse {

        // ---- Make network request
        val nResponse = RetrofitClient.getInstance().getInterface().getLiveUrlStream(nBalancerStreamUrl)
        return nResponse
    }

}
