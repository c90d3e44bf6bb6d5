/*
 * Base class for the settings fragment. It holds the view model, the binding and the consent
 * helper, and turns view-model state into UI work. setUpDataBinding must run before the other
 * setup calls, because it assigns the lateinit fields they read. The observers on mFlagSettings
 * and mFlagUpdateToken turn notification-status results into binding updates, limited retries, a
 * subscriptions request or an error dialog whose retry comes back through onApiErrorRetry. On
 * resume, consent loads in two stages through the LiveData status of GoogleConsentUmp, which
 * switches the view model's loading and consent-update flags.
 */
package ro.privavel.digi24.ui.setari

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.FragmentSettingsBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.tools.helpers.googleConsent.GoogleConsentUmp
import ro.privavel.digi24.ui.webview.WebViewActivity

@Suppress("USELESS_CAST")
open class SettingsFragmentBase : Fragment(), GeneralErrorDialog.RetryDialogInterface {
    protected lateinit var mViewModel: SettingsViewModel
    protected lateinit var mBinding: FragmentSettingsBinding
    /**
     * Assigned in getConsentWithObservables, so it is initialized only once the first onResume has
     * run.
     */
    protected lateinit var mGoogleConsent: GoogleConsentUmp

    protected fun setUpDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        mViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(mViewModel)
        mBinding.lifecycleOwner = this
        mBinding.settingsFragment = this as SettingsFragment
        mBinding.viewModel = mViewModel
        mBinding.activity = activity as AppCompatActivity?
        mBinding.executePendingBindings()
    }

    protected fun setObservables() {
        // LiveData hands a new observer its current value right away, so clearing the flag first
        // stops a leftover true from reopening the consent form.
        mViewModel.mShowConsentUpdatePopup.value = false
        mViewModel.mShowConsentUpdatePopup.observe(this) {
            if (it) mGoogleConsent.updateConsent(requireActivity())
        }
        mViewModel.mFlagSettings.observe(this) { mFlag ->
            when (mFlag) {
                CallableStates.SUCCESS -> {
                    mBinding.activity = requireActivity() as AppCompatActivity
                    mBinding.executePendingBindings()
                }
                CallableStates.TOKEN_ERROR -> {
                    // Reset the service token and retry a limited number of times
                    mViewModel.mRetries++
                    CustomDataStorePreferences.mServiceToken = "none"
                    // With mRetries at 0, three token errors in a row give counts 1, 2 and 3; the
                    // requests are repeated only at 1 and 2.
                    if (mViewModel.mRetries < 3) mViewModel.getFirebaseNotificationStatus()
                }
                CallableStates.ERROR -> {
                    // Passing this as the retry interface sends the dialog's retry to
                    // onApiErrorRetry.
                    GeneralErrorDialog(requireContext(), mViewModel.mErrorDialog, this, true)
                        .setShouldRedirectToOfflineMode(requireActivity())
                        .setShouldExitApp()
                        .show()
                }
                else -> {}
            }
        }
        // On the first ERROR, mRetries goes from 0 to 1 and the status is requested again; a later
        // ERROR with mRetries of 1 or more requests the subscriptions instead.
        mViewModel.mFlagUpdateToken.observe(this) { mFlag ->
            when (mFlag) {
                CallableStates.SUCCESS -> {
                    mViewModel.getFirebaseNotificationStatus()
                }
                CallableStates.ERROR -> {
                    if (mViewModel.mRetries >= 1) {
                        mViewModel.getNotificationSubscribes()
                    } else {
                        mViewModel.mRetries++
                        mViewModel.getFirebaseNotificationStatus()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Only the two known keys open the web view with their link; any other key, or a detached
     * fragment, does nothing.
     */
    fun onExternalUrlRedirect(nUrlType: String) {
        if (activity != null) {
            if (nUrlType == "confidentialitate") {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", resources.getString(R.string.onboarding_confidentialitate_link))
                activity?.startActivity(intent)
            } else if (nUrlType == "termene_conditii") {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", resources.getString(R.string.onboarding_termene_conditii_link))
                activity?.startActivity(intent)
            }
        }
    }

    fun setupViews() {
        // On the HMS platform the Huawei data-protection block replaces the default one; on any
        // other value the layout stays as it is.
        if (CustomDataStorePreferences.mPlatform == "HMS") {
            mBinding.mIncludeProtectionHuawei.mUserDataContainerHuawei.visibility = View.VISIBLE
            mBinding.mIncludeProtection.mUserDataContainer.visibility = View.GONE
        }
    }

    protected fun getConsentWithObservables() {
        mGoogleConsent = GoogleConsentUmp(requireActivity())
        mViewModel.showLoading()
        mGoogleConsent.loadConsentInfo(false).let { ump ->
            ump.mStatus.observe(this) { nFlag ->
                if (nFlag == GoogleConsentUmp.STATUS.SUCCESS || nFlag == GoogleConsentUmp.STATUS.ERROR) {
                    // Detaching here makes the second consent stage start once per resume, not on
                    // every later status change.
                    ump.mStatus.removeObservers(this)
                    checkForConsentUpdate()
                } else if (nFlag == GoogleConsentUmp.STATUS.SHOW_UPDATE_POPUP) {
                    // The update popup takes over the screen, so the loader is hidden while it
                    // shows.
                    mViewModel.mShowLoading.value = false
                }
            }
        }
    }

    /**
     * Second consent stage. Only SHOW_UPDATE_CONSENT detaches the observer, reveals the consent
     * update button and hides loading; other statuses leave the observer attached.
     */
    private fun checkForConsentUpdate() {
        mViewModel.showLoading()
        mGoogleConsent.loadConsentInfo(true).let { ump ->
            ump.mStatus.observe(this) { nFlag ->
                if (nFlag == GoogleConsentUmp.STATUS.SHOW_UPDATE_CONSENT) {
                    ump.mStatus.removeObservers(this)
                    mViewModel.mShowConsentUpdateButton.value = true
                    mViewModel.hideLoading()
                }
            }
        }
    }

    /**
     * Called from GeneralErrorDialog's retry and asks for the notification status again.
     */
    override fun onApiErrorRetry() {
        mViewModel.getFirebaseNotificationStatus()
    }
}
