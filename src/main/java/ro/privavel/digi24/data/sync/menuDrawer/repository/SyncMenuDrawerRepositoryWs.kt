/*
 * Fetches the raw menu drawer payload through the shared Retrofit client's service interface,
 * suspending until the call returns.
 */
package ro.privavel.digi24.data.sync.menuDrawer.repository

import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.menuDrawer.ApiMenuDrawer

open class SyncMenuDrawerRepositoryWs {

    /**
     * Get menu drawer from ws
     */
    suspend fun getMenuDrawer(): ApiMenuDrawer =
        RetrofitClient.getInstance().getInterface().getMenuDrawer()

}
