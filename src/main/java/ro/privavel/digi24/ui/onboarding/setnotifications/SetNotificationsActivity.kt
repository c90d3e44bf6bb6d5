/*
 * Refreshes the notification status on every resume with the retry counter reset to 0, and drops
 * the layout's activity reference on pause until the next successful fetch sets it again.
 */
package ro.privavel.digi24.ui.onboarding.setnotifications

import android.os.Bundle

class SetNotificationsActivity : SetNotificationBaseActivity() {

    /***
     ** Activity life cycle methods
     ***/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpBinding()
        setObservables()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.mRetries = 0
        mViewModel.getFirebaseNotificationStatus()
    }

    override fun onPause() {
        super.onPause()
        mBinding.activity = null
        mBinding.executePendingBindings()
    }

}
