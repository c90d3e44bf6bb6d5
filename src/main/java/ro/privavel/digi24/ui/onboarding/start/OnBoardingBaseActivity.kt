/*
 * Base onboarding activity that sets the onboarding layout through data binding and passes the
 * binding on to subclasses.
 */
package ro.privavel.digi24.ui.onboarding.start

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.ActivityOnboardingBinding

@Suppress("USELESS_CAST")
open class OnBoardingBaseActivity : AppCompatActivity() {
    protected lateinit var mBinding: ActivityOnboardingBinding

    protected fun setUpDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        mBinding.lifecycleOwner = this
        // The cast fails unless this instance is an OnBoardingActivity, so only that subclass can
        // call this.
        mBinding.mActivity = this as OnBoardingActivity
    }

}
