/*
 * Holds the screen binding and the bottom navigation view, and wires that view to the
 * NavHostFragment's controller so tapping a tab switches destinations. setupBottomNavigation must
 * be called before setupNavigation and setActivateBottomNavItem, because both read the lateinit
 * mBottomNav. Each resume also runs the checkCache extension.
 */
package ro.privavel.digi24.ui.main

import android.os.Build
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.databinding.ActivityMainBinding
import ro.privavel.digi24.tools.extensions.checkCache
import ro.privavel.digi24.tools.helpers.menuBottom.MenuBottomHelper
import ro.privavel.digi24.ui.base.NotificationCheckActivity

open class MainActivityBottomMenu : NotificationCheckActivity() {

    /*
    * Variables
    * */
    lateinit var mBinding: ActivityMainBinding

    private lateinit var mBottomNav: BottomNavigationView


    override fun onResume() {
        super.onResume()

        checkCache()
    }
    /*
    * SetView
    * */
    fun setupNavigation() {
        // The cast throws if the container with this id is not a NavHostFragment, so the content
        // view must already be set.
        val mNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.mNavHostFragment) as NavHostFragment

        // NavigationUI pairs menu item ids with graph destination ids, so each bottom item id must
        // match a destination id to navigate.
        NavigationUI.setupWithNavController(
            mBottomNav,
            mNavHostFragment.navController
        )
    }

    fun setActivateBottomNavItem() {
        MenuBottomHelper(mBottomNav, this).setActivateBottomNavItem()
    }

    private fun setSelectedBottomNavItem() {
        if (intent.extras != null) {
            // Reads the "destination" extra. The trailing as? turns a value that is not a
            // DestinationMain into null instead of throwing.
            val mDestination: DestinationMain? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras!!.getSerializable("destination", DestinationMain::class.java)
            } else {
                @Suppress("DEPRECATION") intent.extras!!.getSerializable("destination") as? DestinationMain
            } as? DestinationMain

            if (mDestination != null) {
                // Setting selectedItemId selects that tab as if it were tapped. Any other
                // DestinationMain value leaves the selection unchanged.
                when (mDestination) {
                    DestinationMain.HOME -> {
                        mBinding.bnvMain.selectedItemId = R.id.homeFragment
                    }

                    DestinationMain.TOP_NEWS -> {
                        mBinding.bnvMain.selectedItemId = R.id.topFragment
                    }

                    DestinationMain.LATEST_NEWS -> {
                        mBinding.bnvMain.selectedItemId = R.id.latestFragment
                    }

                    DestinationMain.SEARCH -> {
                        mBinding.bnvMain.selectedItemId = R.id.searchFragment
                    }

                    DestinationMain.MORE -> {
                        mBinding.bnvMain.selectedItemId = R.id.moreFragment
                    }

                    else -> {}
                }
            }
        }
    }

    fun setupBottomNavigation(nBottomNav: BottomNavigationView) {
        mBottomNav = nBottomNav
    }
}
