/*
 * Fetches the raw TV schedule response through the Retrofit client; any call error propagates to
 * the caller.
 */
package ro.privavel.digi24.data.sync.epg.repository

import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.epg.ApiTvScheduleResponse

class SyncEpgRepositoryWs {

    suspend fun getTvSchedule() : ApiTvScheduleResponse{
        return RetrofitClient.getInstance().getInterface().getTvSchedule()
    }
}
