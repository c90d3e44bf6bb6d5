/*
 * Asks the backend which notification topics the current token is subscribed to. It sends the
 * stored token, the platform from extractPlatform and the "getSubscribedTopics" action through the
 * Retrofit interface. Errors are not caught here and propagate to the calling coroutine.
 */
package ro.privavel.digi24.ui.setari.repository

import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.notificari.ApiFirebaseNotificationStatus
import ro.privavel.digi24.data.model.api.notificari.ApiRequestTopicsStatus
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.extensions.extractPlatform

class SettingsRepositoryWs {
    suspend fun getNotificationStatus() : ApiFirebaseNotificationStatus {
        val nApiRequestBody = ApiRequestTopicsStatus(
            CustomDataStorePreferences.mServiceToken,
            CustomDataStorePreferences.mPlatform.extractPlatform(),
            "getSubscribedTopics"
        )
        return RetrofitClient.getInstance().getInterface().getTopicsStatus(nApiRequestBody)
    }
}
