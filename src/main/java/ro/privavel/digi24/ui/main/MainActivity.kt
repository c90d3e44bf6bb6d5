/*
 * The main screen's lifecycle: on creation it marks the app as having reached this screen, then
 * checks for updates, builds the view and loads consent. On each resume it applies any pending
 * redirects. Header callbacks forward to NavigationHelper with the nav host, and back closes the
 * activity.
 */
package ro.privavel.digi24.ui.main

import android.os.Bundle
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.tools.helpers.NavigationHelper

class MainActivity : MainActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Digi24.app.mWasMainActivityTouched = true

        checkUpdate()
        // Must run before anything that reads mBinding; the redirects in onResume navigate through
        // mBinding.mNavHostFragment.
        setupBindingAndVM()
        checkAndShowConsent()
    }

    override fun onResume() {
        super.onResume()

        setFragmentDestination()
        checkFirebaseNotification()
        checkCrossData()
    }

    /*
    *
    * Interface
    * */
    override fun onLogoPress() {
        NavigationHelper.onLogoPress(this, mBinding.mNavHostFragment)
    }

    override fun onLivePress() {
        NavigationHelper.onLivePress(this, mBinding.mNavHostFragment)
    }

    override fun onBackPress() {
        finish()
    }

    /*
   * Helpers
   * */
    fun setMenuAnimation() {
    }
}
