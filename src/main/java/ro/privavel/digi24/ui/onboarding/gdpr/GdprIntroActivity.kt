/*
 * Runs the onboarding consent intro screen. onCreate binds the layout and the settings view model
 * and starts watching for the move-on result. Each onResume checks consent again, and loading
 * stays visible until that check finishes. The public go* methods are exposed to the layout
 * through the bound mActivity. They open the details screen or the notifications step, or hand the
 * privacy and terms links to an external viewer.
 */
package ro.privavel.digi24.ui.onboarding.gdpr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ro.privavel.digi24.R
import ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity
import ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity

class GdprIntroActivity : GdprIntroBaseActivity()
{

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        setUpDataBinding()
        setObservables()
    }


    override fun onResume()
    {
        super.onResume()
        getConsentWithObservables()
    }

    fun goToGdprDetails()
    {
        val mIntent = Intent(this, GdprDetailsActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
    }


    fun goExternalConf()
    {
        // ACTION_VIEW passes the link from string resources to whichever app handles it, and
        // startActivity throws ActivityNotFoundException if no app does.
        val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.onboarding_confidentialitate_link)))
        startActivity(mIntent)
    }


    fun goExternalTerms()
    {
        val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.onboarding_termene_conditii_link)))
        startActivity(mIntent)
    }

    fun goToNotifications()
    {
        val mIntent = Intent(this@GdprIntroActivity, SetNotificationsActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
    }

}
