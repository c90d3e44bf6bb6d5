/*
 * Builds the layout and observers from its base class once at creation, then reloads the consent
 * state on every resume.
 */
package ro.privavel.digi24.ui.onboarding.gdprdetails

import android.os.Bundle

class GdprDetailsActivity : GdprDetailsBaseActivity() {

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

        getConsentWithObservables()
    }

}
