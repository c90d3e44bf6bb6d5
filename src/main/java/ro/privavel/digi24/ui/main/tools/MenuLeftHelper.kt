/*
 * Launches MainActivity through an ActivityNavigator, passing a chosen bottom-menu destination in
 * the arguments Bundle. setContext must run first with a non-null context, because it creates the
 * navigator and the Bundle; navigateToMainOnMenu silently does nothing until then.
 */
package ro.privavel.digi24.ui.main.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ActivityNavigator
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.ui.main.MainActivity

class MenuLeftHelper {
    private var mContext : Context? = null
    private lateinit var mArgs : Bundle
    private var mActivityNavigator : ActivityNavigator? = null

    /**
     * A null context leaves any earlier context and navigator in place; returning this allows
     * chaining into navigateToMainOnMenu.
     */
    fun setContext(nContext: Context?) : MenuLeftHelper{
        if (nContext != null) {
            this.mContext = nContext
            mArgs = Bundle()
            mActivityNavigator = ActivityNavigator(nContext)
        }
        return this
    }

    fun navigateToMainOnMenu(destinationMain: DestinationMain){
        if(mContext != null && mActivityNavigator != null){
            // A fresh Bundle is built on every call, so only the latest destination is sent, under
            // the key menuBottomDestination.
            mArgs = Bundle().apply {
                this.putSerializable("menuBottomDestination", destinationMain)
            }

            // No NavOptions or extras are given, so the activity starts with the navigator's
            // default launch behaviour.
            mActivityNavigator!!.navigate(
                mActivityNavigator!!.createDestination().setIntent(
                    Intent(mContext!!, MainActivity::class.java)
                ), mArgs, null, null
            )
        }
    }

}
