/*
 * Binding adapter that sets up a BottomNavigationView and turns item taps into main-screen
 * navigation. It acts only when the view and activity are non-null and the configuration string is
 * exactly "true". In that case it initializes the menu through MenuBottomHelper and, if requested,
 * installs a selection listener. Each handled tap first calls redirectTriggered, then navigates to
 * the matching DestinationMain through a new MenuLeftHelper bound to the view's context.
 */
package ro.privavel.digi24.tools.bindings

import android.app.Activity
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.tools.helpers.menuBottom.MenuBottomHelper
import ro.privavel.digi24.ui.live.LiveActivity
import ro.privavel.digi24.ui.main.tools.MenuLeftHelper

/**
 * All three attributes must be bound for data binding to call this adapter.
 */
@BindingAdapter("setConfiguration","setListener","setActivity", )
fun setBottomNavigationView(
    nNavigation : BottomNavigationView?,
    nConfiguration : String,
    nSetListener : Boolean,
    nActivity: Activity?
) {
    // The configuration arrives as a String, so values such as "True" or "1" leave the view
    // untouched.
    if (nNavigation != null && nConfiguration == "true" && nActivity != null) {
        val mMenuBottomHelper = MenuBottomHelper(
            nNavigation,
            nNavigation.context
        )
        mMenuBottomHelper.initBottomMenu()
        if (nSetListener) {
            nNavigation.setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.homeFragment -> {
                        redirectTriggered(nActivity)
                        MenuLeftHelper().setContext(nNavigation.context)
                            .navigateToMainOnMenu(DestinationMain.HOME)
                    }
                    R.id.latestFragment -> {
                        redirectTriggered(nActivity)
                        MenuLeftHelper().setContext(nNavigation.context)
                            .navigateToMainOnMenu(DestinationMain.LATEST_NEWS)
                    }
                    R.id.topFragment -> {
                        redirectTriggered(nActivity)
                        MenuLeftHelper().setContext(nNavigation.context)
                            .navigateToMainOnMenu(DestinationMain.TOP_NEWS)
                    }
                    R.id.moreFragment -> {
                        redirectTriggered(nActivity)
                        MenuLeftHelper().setContext(nNavigation.context)
                            .navigateToMainOnMenu(DestinationMain.MORE)
                    }
                    R.id.searchFragment -> {
                        redirectTriggered(nActivity)
                        MenuLeftHelper().setContext(nNavigation.context)
                            .navigateToMainOnMenu(DestinationMain.SEARCH)
                    }
                }
                // Returns true for every item, including unmatched IDs, so each tap is shown as
                // the selected item.
                true
            }
            // Runs after the listener is installed, and only when a listener was requested.
            mMenuBottomHelper.unFocusMenu()
        }
    }
}

fun redirectTriggered(
    nActivity : Activity?
){
    // A safe cast: any activity other than LiveActivity gives null, and nothing happens.
    val mActivity : LiveActivity? = nActivity as? LiveActivity
    mActivity?.customOverrideBack()
}
