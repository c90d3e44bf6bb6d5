/*
 * Works out whether Google Play services or Huawei Mobile Services can be used on the device and
 * publishes the outcome as a RESULT through mResult. A caller first calls prepare, which resets
 * the result to NOT_STARTED, drops that owner's observers and registers a callback that runs on
 * each value change. Then start queries both availability APIs and moves the result from STARTED
 * to a final value, showing an error dialog when the user can fix the problem. One shared instance
 * from getInstance holds the codes and result for all callers, and setting mResult.value must
 * happen on the main thread.
 */
package ro.privavel.digi24.tools.helpers.detection

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

class DetectServices {

    companion object {
        @Volatile
        private var mInstance: DetectServices? = null

        @JvmStatic
        fun getInstance(): DetectServices {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            return mInstance ?: synchronized(this) {
                mInstance ?: DetectServices().also { mInstance = it }
            }
        }

    }

    private val mGoogleApi = GoogleApiAvailability.getInstance()
    private val mHuaweiApi = HuaweiApiAvailability.getInstance()

    var mResult: MutableLiveData<RESULT> = MutableLiveData(RESULT.NOT_STARTED)

    /**
     * start overwrites both codes before reading them, so these starting values are never
     * compared.
     */
    var mGoogleCode = 2468
    var mHuaweiCode = 1357
    /**
     * Passed as the request code to both error dialogs.
     */
    var mDialogCode = 2468

    lateinit var mContext: Context

    fun start(nActivity: AppCompatActivity) {
        mResult.value = RESULT.STARTED
        mGoogleCode = mGoogleApi.isGooglePlayServicesAvailable(nActivity)
        mHuaweiCode = mHuaweiApi.isHuaweiMobileServicesAvailable(nActivity)

        // Google is checked first, so a device where both services report SUCCESS gets GMS.
        if (mGoogleCode == ConnectionResult.SUCCESS) {
            mResult.value = RESULT.GMS
        } else if (mHuaweiCode == ConnectionResult.SUCCESS) {
            mResult.value = RESULT.HMS
        } else {
            // A Google problem is offered to the user only when the library marks it resolvable
            // and it is neither SERVICE_INVALID nor SERVICE_MISSING; every other Google code falls
            // through to the Huawei checks below.
            if (!ConnectionResult.SERVICE_INVALID.equals(mGoogleCode) && !ConnectionResult.SERVICE_MISSING.equals(
                    mGoogleCode
                ) && mGoogleApi.isUserResolvableError(mGoogleCode)
            ) {
                // The result is set before the dialog. If getErrorDialog returns null, no dialog
                // appears but the result stays.
                mResult.value = RESULT.GMS_ERROR_USER_RESOLVE
                mGoogleApi.getErrorDialog(
                    nActivity,
                    mGoogleCode,
                    mDialogCode
                )?.also { nErrorDialog ->
                    nErrorDialog.setCancelable(false)
                    nErrorDialog.show()
                }
            } else {

                // 1: HMS Core is missing on the device
                if (1 != mHuaweiCode && mHuaweiApi.isUserResolvableError(
                        mHuaweiCode
                    )
                ) {
                    mResult.value = RESULT.HMS_ERROR_USER_RESOLVE
                    mHuaweiApi.getErrorDialog(
                        nActivity,
                        mHuaweiCode,
                        mDialogCode
                    )?.also { nErrorDialog ->
                        nErrorDialog.setCancelable(false)
                        nErrorDialog.show()
                    }
                } else {
                    // UNIDENTIFIED is chosen only for Huawei code 1 together with Google
                    // SERVICE_INVALID or SERVICE_MISSING; any other unresolved pair ends as ERROR.
                    if (mHuaweiCode == 1 && (mGoogleCode == ConnectionResult.SERVICE_INVALID || mGoogleCode == ConnectionResult.SERVICE_MISSING)) {
                        mResult.value = RESULT.UNIDENTIFIED
                        return
                    }
                    mResult.value = RESULT.ERROR
                }
            }
        }
    }

    /**
     * The reset happens before the new observer is attached, so the callback is not triggered by
     * the stale value from an earlier run.
     */
    fun prepare(nOwner: LifecycleOwner, nCallback : () -> Unit ){
        resetFlag()
        removeObservers(nOwner)
        setObservers(nOwner,nCallback)
    }

    private fun resetFlag() {
        mResult.value = RESULT.NOT_STARTED
    }

    fun removeObservers(nOwner: LifecycleOwner) {
        mResult.removeObservers(nOwner)
    }

    private fun setObservers(nOwner: LifecycleOwner,nCallback : () -> Unit ) {
        mResult.observe(nOwner) {
            nCallback()
        }
    }

    enum class RESULT {
        NOT_STARTED,
        STARTED,
        UNIDENTIFIED,
        GMS,
        HMS,
        GMS_ERROR_USER_RESOLVE,
        HMS_ERROR_USER_RESOLVE,
        ERROR
    }

}
