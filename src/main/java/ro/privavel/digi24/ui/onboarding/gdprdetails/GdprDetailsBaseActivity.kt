/*
 * Drives the onboarding GDPR consent screen, sharing one SettingsViewModel between the layout
 * binding and a GoogleConsentUmp helper. setUpBinding must run first, because setObservables and
 * getConsentWithObservables read the lateinit mViewModel it assigns. The platform string picks one
 * of two layouts. The view model then raises flags that this class observes, to start the consent
 * update form, open the privacy or terms page externally, or move on to the notification step.
 * Loading stays visible while consent info loads and is hidden once the helper reports a final
 * status.
 */
package ro.privavel.digi24.ui.onboarding.gdprdetails

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.ActivityGdprDetailsBinding
import ro.privavel.digi24.databinding.ActivityGdprDetailsHuaweiBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.googleConsent.GoogleConsentUmp
import ro.privavel.digi24.ui.base.NotificationCheckActivity
import ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity
import ro.privavel.digi24.ui.setari.SettingsViewModel

open class GdprDetailsBaseActivity : NotificationCheckActivity() {


    /***
     ** Data binding
     ***/

    lateinit var mViewModel: SettingsViewModel
    /**
     * Only one of these two bindings is initialized, the one chosen by mPlatform in setUpBinding;
     * the other stays unassigned.
     */
    private lateinit var mBindingHuawei: ActivityGdprDetailsHuaweiBinding
    private lateinit var mBindingGoogle: ActivityGdprDetailsBinding

    /***
     ** Google consent UMP
     ***/

    private val mGoogleConsent = GoogleConsentUmp(this)


    /***
     ** Other params
     ***/
    var mPlatform: String = CustomDataStorePreferences.mPlatform


    /**
     * Setup base view model and data binding by platform identification
     */
    protected fun setUpBinding() {
        mViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        lifecycle.addObserver(mViewModel)
        // If mPlatform is neither "GMS" nor "HMS", no content view is set and both bindings stay
        // unassigned.
        if (mPlatform == "GMS") {
            mBindingGoogle = DataBindingUtil.setContentView(this, R.layout.activity_gdpr_details)
            mBindingGoogle.lifecycleOwner = this
            mBindingGoogle.viewModel = mViewModel
            // The layout variable needs the concrete GdprDetailsActivity, so this cast throws
            // ClassCastException for any other subclass.
            mBindingGoogle.activity = this as GdprDetailsActivity
            mBindingGoogle.executePendingBindings()
        } else if (mPlatform == "HMS") {
            mBindingHuawei = DataBindingUtil.setContentView(
                this,
                R.layout.activity_gdpr_details_huawei
            )
            mBindingHuawei.lifecycleOwner = this
            mBindingHuawei.viewModel = mViewModel
            mBindingHuawei.activity = this as GdprDetailsActivity
            mBindingHuawei.executePendingBindings()
        }

    }


    /**
     * Configure all action observable properties
     */
    protected fun setObservables() {

        //We show is status change to update privacy & terms consent
        mViewModel.mShowConsentUpdatePopup.value = false
        // The flag is reset to false just before observing, so the value delivered on registration
        // does not open the consent form; only a later true shows loading and starts the update.
        mViewModel.mShowConsentUpdatePopup.observe(this) {
            if (it) {
                mViewModel.mShowLoading.value = true
                mGoogleConsent.updateConsent(this)
            }
        }

        //View model listen for type of external page we need to show
        mViewModel.mRedirectType.observe(this) { pType: String ->
            if (pType == "confidentialitate") {
                goExternalConf()
            } else if (pType == "termene_conditii") {
                goExternalTerms()
            }
        }
        // SUCCESS confirms with a toast and continues to notifications; ERROR inserts
        // mSubscribeToAllError into the onboarding_text_14 format string; other states are
        // ignored.
        mViewModel.mFlagMoveOn.observe(this) {
            if (it == CallableStates.SUCCESS) {
                Toast.makeText(
                    this,
                    getString(R.string.onboarding_text_15),
                    Toast.LENGTH_LONG
                ).show()
                goToNotifications()
            } else if (it == CallableStates.ERROR) {
                val msg = String.format(
                    getString(R.string.onboarding_text_14),
                    mViewModel.mSubscribeToAllError
                )
                Toast.makeText(
                    this,
                    msg,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }


    /**
     **  Navigation
     **/

    fun goToNotifications() {
        // CLEAR_TOP with NEW_TASK closes anything above an existing notification screen in its
        // task; this activity itself is not finished here.
        val intent = Intent(this, SetNotificationsActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
    }
    private fun goExternalConf() {
        startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse(resources.getString(R.string.onboarding_confidentialitate_link))
            )
        )
    }
    private fun goExternalTerms() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(resources.getString(R.string.onboarding_termene_conditii_link))
            )
        )
    }

    /***
     ** Others
     ***/

    /**
     * Get consent actual state and initialize view model
     */
    protected fun getConsentWithObservables() {
        // Loading is shown before the query and is hidden only by the status observer below.
        mViewModel.showLoading()
        mViewModel.resetConsent()
        val consentStatus = mGoogleConsent.loadConsentInfo(true).mStatus
        // The observer is skipped when the status LiveData already has one, so a repeated resume
        // that gets the same LiveData does not register a second observer.
        if (!consentStatus.hasObservers()) consentStatus.observe(this) {
            when (it) {
                // An available consent update reveals the update button. SUCCESS, ERROR and
                // SHOW_UPDATE_POPUP only end loading, and any other status leaves the loading
                // indicator on.
                GoogleConsentUmp.STATUS.SHOW_UPDATE_CONSENT -> {
                    mViewModel.mShowConsentUpdateButton.value = true
                    mViewModel.hideLoading()
                }
                GoogleConsentUmp.STATUS.SUCCESS,
                GoogleConsentUmp.STATUS.ERROR,
                GoogleConsentUmp.STATUS.SHOW_UPDATE_POPUP -> {
                    mViewModel.hideLoading()
                }
                else -> {}
            }
        }
    }


}
