package ro.privavel.digi24.ui.shows.single.repository

import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.shows.ApiShowResponse

class ShowSingleRepositoryWs {

    /**
     * Make the get request to obtain a Show info
     * args Show id
     */
    suspend fun getShow(
        nShowId: String
    ): ApiShowResponse{
        // Errors are not caught here. They propagate to the caller's coroutine.
        return RetrofitClient.instance.getInterface().getShow(nShowId)
    }
}
