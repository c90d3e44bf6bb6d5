/*
 * Base for the consent intro screen, holding its binding and a SettingsViewModel. setUpDataBinding
 * must run before setObservables or getConsentWithObservables, since both use the lateinit view
 * model. A SUCCESS move-on flag opens the notifications step, and an ERROR flag shows a long toast
 * with the subscription error. getConsentWithObservables turns loading on, loads consent info, and
 * turns loading off once the consent status reaches SUCCESS or ERROR.
 */
package ro.privavel.digi24.ui.onboarding.gdpr

import android.content.Intent
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.ActivityGdprIntroBinding
import ro.privavel.digi24.tools.helpers.googleConsent.GoogleConsentUmp
import ro.privavel.digi24.ui.base.NotificationCheckActivity
import ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity
import ro.privavel.digi24.ui.setari.SettingsViewModel

open class GdprIntroBaseActivity : NotificationCheckActivity()
{

    protected lateinit var mBinding : ActivityGdprIntroBinding
    private lateinit var mSettingsViewModel : SettingsViewModel

    protected fun setUpDataBinding()
    {
        // VM
        mSettingsViewModel = ViewModelProvider(this@GdprIntroBaseActivity).get(SettingsViewModel::class.java)

        // Set bindings and interface
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gdpr_intro)
        mBinding.viewModel = mSettingsViewModel
        mBinding.lifecycleOwner = this@GdprIntroBaseActivity
        // The cast throws ClassCastException if any subclass other than GdprIntroActivity calls
        // this method.
        mBinding.mActivity = this as GdprIntroActivity
    }


    fun setObservables()
    {
        mSettingsViewModel.mFlagMoveOn.observe(this) { mFlag ->
            if (mFlag == CallableStates.SUCCESS) {
                goToNotifications()
            }
            else if (mFlag == CallableStates.ERROR) {
                val str = getString(R.string.onboarding_text_14)
                // The string resource is a format pattern, and mSubscribeToAllError fills its
                // placeholder using the default locale.
                val strFinal = java.lang.String.format(str, mSettingsViewModel.mSubscribeToAllError)
                Toast.makeText(this@GdprIntroBaseActivity, strFinal, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun goToNotifications()
    {
        val mIntent = Intent(this@GdprIntroBaseActivity, SetNotificationsActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
    }

    protected fun getConsentWithObservables()
    {
        mSettingsViewModel.showLoading()
        val googleConsentUmp = GoogleConsentUmp(this@GdprIntroBaseActivity).loadConsentInfo(false)


        googleConsentUmp.mStatus.observe(this) { nFlag ->
            if (nFlag == GoogleConsentUmp.STATUS.SUCCESS || nFlag == GoogleConsentUmp.STATUS.ERROR)
            {
                // Each onResume builds a new GoogleConsentUmp, so dropping this activity's
                // observers once a final status arrives keeps earlier instances from staying
                // attached and switching loading off again.
                googleConsentUmp.mStatus.removeObservers(this@GdprIntroBaseActivity)
                mSettingsViewModel.mShowLoading.value = false
            }
        }
    }

}
