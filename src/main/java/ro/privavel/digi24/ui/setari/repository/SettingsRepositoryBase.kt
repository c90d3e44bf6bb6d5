/*
 * Keeps the shared handling for the result of a notification-topic status request. The checkTopics
 * exception handler is meant for the coroutine that makes the request.
 * successNotificationSubscribes maps a returned response onto the three global notification flags
 * in CustomDataStorePreferences. Both paths report the outcome to the settings view model through
 * its mFlagSettings and mShowLoading LiveData.
 */
package ro.privavel.digi24.ui.setari.repository

import kotlinx.coroutines.CoroutineExceptionHandler

import ro.privavel.digi24.data.model.api.notificari.ApiFirebaseNotificationStatus
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter
import ro.privavel.digi24.ui.setari.SettingsViewModel

open class SettingsRepositoryBase(protected val mSettingsViewModel: SettingsViewModel) {

    // On failure all topics are treated as subscribed and the error is reported to the view model
    protected val checkTopics = CoroutineExceptionHandler { coroutineContext, throwable ->
        CustomCrashReporter().tokenTopicStatus(CustomDataStorePreferences.mServiceToken, throwable)
        CustomDataStorePreferences.mNotificationBN = true
        CustomDataStorePreferences.mNotificationNA = true
        CustomDataStorePreferences.mNotificationMain = true
        mSettingsViewModel.mErrorDialog = throwable
        mSettingsViewModel.mFlagSettings.postValue(CallableStates.ERROR)
        mSettingsViewModel.mShowLoading.postValue(false)
    }

    /**
     * All three flags are reset to false first, so only topics named in the response end up true;
     * a failed response leaves all three false. For example, data holding only "newsalert" yields
     * NA true and Main and BN false.
     */
    protected fun successNotificationSubscribes(nResponse: ApiFirebaseNotificationStatus){
        CustomDataStorePreferences.mNotificationBN = false
        CustomDataStorePreferences.mNotificationNA = false
        CustomDataStorePreferences.mNotificationMain = false
        // This branch uses setValue, which LiveData allows only on the main thread, so this path
        // must run there; the success branch uses postValue.
        if (!nResponse.success) {
            CustomCrashReporter().tokenTopicStatusMessage(nResponse.message)
            mSettingsViewModel.mFlagSettings.setValue(CallableStates.TOKEN_ERROR)
            mSettingsViewModel.mLoadingMessage.setValue("Reîncercare : ${mSettingsViewModel.mRetries}")
            mSettingsViewModel.mShowLoading.setValue(false)
        } else {
            // Topic names not among the three checked strings are ignored, and a repeated name
            // just sets the same flag again.
            for (topics in nResponse.data) {
                if (topics.topicName.equals("newsmain"))
                    CustomDataStorePreferences.mNotificationMain = true
                else if (topics.topicName.equals("newsalert"))
                    CustomDataStorePreferences.mNotificationNA = true
                else if (topics.topicName.equals("breakingnews"))
                    CustomDataStorePreferences.mNotificationBN = true
            }
            mSettingsViewModel.mFlagSettings.postValue(CallableStates.SUCCESS)
            mSettingsViewModel.mShowLoading.postValue(false)
        }
    }
}
