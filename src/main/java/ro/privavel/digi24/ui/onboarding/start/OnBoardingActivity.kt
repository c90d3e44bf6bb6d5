/*
 * Shows the onboarding layout through the base class's binding setup, and onNext opens the GDPR
 * intro screen.
 */
package ro.privavel.digi24.ui.onboarding.start

import android.content.Intent
import android.os.Bundle
import ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity

class OnBoardingActivity : OnBoardingBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpDataBinding()
    }

    fun onNext() {
        val intent = Intent(this, GdprIntroActivity::class.java)
        // CLEAR_TOP closes any activities above an existing GDPR intro instance in the task
        // instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
