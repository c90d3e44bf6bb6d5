/*
 * Refreshes the push notification token from Firebase or from Huawei HMS and reports the outcome
 * to the settings view model. A non-empty token is first reported together with the previous one.
 * It is then kept in the in-memory mServiceToken and saved under SP_SERVICE_TOKEN, and SUCCESS is
 * posted to mFlagUpdateToken. An empty token or a failure posts ERROR instead. Every outcome on
 * both paths posts true to mShowLoading.
 */
package ro.privavel.digi24.ui.setari.repository

import android.text.TextUtils
import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter
import ro.privavel.digi24.ui.setari.SettingsViewModel

open class SettingsRepositoryLocalBase(val mSettingsViewModel: SettingsViewModel) {

    /**
     * Returns at once; the result arrives later in the task listeners, which is why they post to
     * LiveData instead of setting it.
     */
    protected fun getUpdateFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            if(!TextUtils.isEmpty(it)){
                // The old token is read before it is overwritten on the next line, so the report
                // carries both old and new values.
                CustomCrashReporter().tokenUpdate(CustomDataStorePreferences.mServiceToken, it, true, null)
                CustomDataStorePreferences.mServiceToken = it
                CustomDataStorePreferences.getInstance().justSaveData(CustomDataStorePreferences.SP_SERVICE_TOKEN, it)
                Log.d("platformDetect", "GMS splash token re-update for ${CustomDataStorePreferences.mPlatform}")
                mSettingsViewModel.mFlagUpdateToken.postValue(CallableStates.SUCCESS)
                mSettingsViewModel.mShowLoading.postValue(true)
            }else{
                // "INVALID" marks an empty token in the report, and "ERROR" below marks a failed
                // task, whose exception is passed along.
                CustomCrashReporter().tokenUpdate(CustomDataStorePreferences.mServiceToken, "INVALID", false, null)
                mSettingsViewModel.mFlagUpdateToken.postValue(CallableStates.ERROR)
                mSettingsViewModel.mShowLoading.postValue(true)
            }
        }.addOnFailureListener {
            CustomCrashReporter().tokenUpdate(CustomDataStorePreferences.mServiceToken, "ERROR", false, it)
            mSettingsViewModel.mFlagUpdateToken.postValue(CallableStates.ERROR)
            mSettingsViewModel.mShowLoading.postValue(true)
        }
    }

    @Throws(ApiException::class)
    protected fun getUpdateHuaweiToken(){
        // The app id is read from the AGConnect configuration under the "/client/app_id" path and
        // is needed to request the HCM token.
        val appId = AGConnectOptionsBuilder().build(mSettingsViewModel.getApplication()).getString("/client/app_id")
        // This call returns the token directly instead of through listeners, and any ApiException
        // it throws is not caught here.
        val token = HmsInstanceId.getInstance(mSettingsViewModel.getApplication()).getToken(appId, "HCM")
        if(!TextUtils.isEmpty(token)){
            CustomCrashReporter().tokenUpdate(CustomDataStorePreferences.mServiceToken, token, true, null)
            CustomDataStorePreferences.mServiceToken = token
            CustomDataStorePreferences.getInstance().justSaveData(CustomDataStorePreferences.SP_SERVICE_TOKEN, token)
            Log.d("platformDetect", "HMS splash token re-update for ${CustomDataStorePreferences.mPlatform}")
            mSettingsViewModel.mFlagUpdateToken.postValue(CallableStates.SUCCESS)
            mSettingsViewModel.mShowLoading.postValue(true)
        }else{
            CustomCrashReporter().tokenUpdate(CustomDataStorePreferences.mServiceToken, "INVALID", false, null)
            mSettingsViewModel.mFlagUpdateToken.postValue(CallableStates.ERROR)
            mSettingsViewModel.mShowLoading.postValue(true)
        }
    }
}
