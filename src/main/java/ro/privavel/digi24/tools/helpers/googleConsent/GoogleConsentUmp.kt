/*
 * Runs the Google User Messaging Platform consent flow for one activity and reports progress
 * through mStatus. loadConsentInfo posts STARTED and requests a consent-info update. On success it
 * loads and shows the consent form if required, then posts SHOW_UPDATE_CONSENT or SUCCESS, and any
 * failure posts ERROR. updateConsent opens the privacy options form later. All updates use
 * postValue, so they can come from any thread, but posts made before the main thread runs may
 * merge and deliver only the last value.
 */
package ro.privavel.digi24.tools.helpers.googleConsent

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import ro.privavel.digi24.R
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter

class GoogleConsentUmp(
    private val mActivity: Activity,
) {

    private lateinit var mConsentInformation: ConsentInformation

    var mStatus: MutableLiveData<STATUS> = MutableLiveData(STATUS.NOT_STARTED)

    fun loadConsentInfo(nRequestUpdate: Boolean = false): GoogleConsentUmp {

        mStatus.postValue(STATUS.STARTED)

        val params =
            ConsentRequestParameters.Builder().setAdMobAppId(mActivity.getString(R.string.adMobId))
                .build()

        mConsentInformation = UserMessagingPlatform.getConsentInformation(mActivity)

        this@GoogleConsentUmp.mConsentInformation.requestConsentInfoUpdate(
            mActivity, params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    mActivity
                ) { loadAndShowError ->

                    if (loadAndShowError != null) {

                        // The callback does not return here, so a later post of SUCCESS in this
                        // callback can follow ERROR.
                        mStatus.postValue(STATUS.ERROR)

                    }

                    // When an update was requested and privacy options are required, observers get
                    // SHOW_UPDATE_CONSENT instead of SUCCESS.
                    if (nRequestUpdate) {

                        if (this@GoogleConsentUmp.mConsentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {

                            mStatus.postValue(STATUS.SHOW_UPDATE_CONSENT)

                            return@loadAndShowConsentFormIfRequired

                        }
                    }


                    if (this@GoogleConsentUmp.mConsentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }

                }
            },
            { requestConsentError ->

                CustomCrashReporter().consentError(requestConsentError.message)

                mStatus.postValue(STATUS.ERROR)

            })

        // Runs right after the asynchronous request is sent, using consent stored from earlier. In
        // that case SUCCESS can be posted here and again from the callback.
        if (mConsentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }

        // Returning this lets a caller chain a call on the same object.
        return this@GoogleConsentUmp
    }

    fun updateConsent(nmActivity: Activity) {

        UserMessagingPlatform.showPrivacyOptionsForm(nmActivity) {

            // Posted when the privacy options form is closed.
            mStatus.postValue(STATUS.SHOW_UPDATE_POPUP)

        }

    }

    /**
     * Only posts SUCCESS to observers.
     */
    private fun initializeMobileAdsSdk() {
        mStatus.postValue(STATUS.SUCCESS)
    }

    enum class STATUS {
        NOT_STARTED,
        STARTED,
        SUCCESS,
        ERROR,
        SHOW_UPDATE_CONSENT,
        SHOW_UPDATE_POPUP
    }
}
