/*
 * Runs the onboarding notification step by fetching notification status through SettingsViewModel
 * and retrying token failures against one shared counter. It moves to MainActivity when retries
 * run out. setUpBinding must run before setObservables, which reads mViewModel and mBinding. API
 * errors open a dialog that gets this class as its retry handler.
 */
package ro.privavel.digi24.ui.onboarding.setnotifications

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.ActivityNotificariBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.ui.base.NotificationCheckActivity
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.setari.SettingsViewModel

open class SetNotificationBaseActivity :
    NotificationCheckActivity(),
    GeneralErrorDialog.RetryDialogInterface {

    lateinit var mViewModel: SettingsViewModel
    lateinit var mBinding: ActivityNotificariBinding

    /**
     ** Setup default bindings
     **/

    protected fun setUpBinding() {
        mViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notificari)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        mBinding.executePendingBindings()
    }

    protected open fun setObservables() {

        mViewModel.mFlagSettings.observe(this) { pFlag: CallableStates ->
            when (pFlag) {
                CallableStates.SUCCESS -> {
                    // The layout gets its activity reference only after settings load, and the
                    // cast requires the instance to be a SetNotificationsActivity.
                    mBinding.activity = this as SetNotificationsActivity
                    mBinding.executePendingBindings()
                }
                CallableStates.TOKEN_ERROR -> {
                    // mRetries starts at 0 on resume. The first two TOKEN_ERRORs (counter 1 and 2)
                    // refetch, and the third (counter 3) goes to MainActivity. The stored token
                    // becomes "none" before each attempt.
                    mViewModel.mRetries++
                    CustomDataStorePreferences.mServiceToken = "none"
                    if (mViewModel.mRetries < 3) {
                        mViewModel.getFirebaseNotificationStatus()
                    } else {
                        goToMain()
                    }
                }
                CallableStates.ERROR -> {
                    GeneralErrorDialog(
                        this,
                        mViewModel.mErrorDialog,
                        this,
                        true
                    ).setShouldExitApp().show()
                }
                else -> {}
            }
        }

        //Listen for the result of the token update
        mViewModel.mFlagUpdateToken.observe(this) { pFlag: CallableStates ->
            when (pFlag) {
                CallableStates.SUCCESS -> {
                    mViewModel.getFirebaseNotificationStatus()
                }
                CallableStates.ERROR -> {
                    // This branch shares mRetries with the TOKEN_ERROR branch. A failed token
                    // update gets one refetch only while the counter is 0; otherwise the flow
                    // falls back to getNotificationSubscribes.
                    if (mViewModel.mRetries < 1) {
                        mViewModel.mRetries++
                        mViewModel.getFirebaseNotificationStatus()
                    } else {
                        mViewModel.getNotificationSubscribes()
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Go to Main screen after notifications are set
     */
    fun goToMain() {
        //Mark to don't enter on onboarding screen again
        CustomDataStorePreferences.getInstance().saveData(
            CustomDataStorePreferences.SP_FIRST_START_UP,
            false
        )
        //Go to MainActivity screen
        val activityIntent = Intent(this, MainActivity::class.java)
        // finishAffinity then finishes this activity and those beneath it in the task that share
        // its affinity, so back does not return to onboarding.
        activityIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(activityIntent)
        finishAffinity()
    }


    /**
     * When general API error occurs
     */
    override fun onApiErrorRetry() {
        // The fetch restarts without resetting mRetries, so earlier token failures still count
        // toward the limit.
        mViewModel.getFirebaseNotificationStatus()
    }


}
