/*
 * Base class for the More screen, binding the fragment_more layout to MoreFragmentViewModel and
 * providing the click handlers the layout calls. The expected order is that setUpDataBinding runs
 * while creating the view and getNavigation runs before any goTo method. The goTo methods find the
 * NavController from the host activity's fragment container. The category, saved and favourite
 * targets all open categoryFragment, and they differ only in the Bundle they pass. Those three
 * also pop moreFragment off the back stack.
 */
package ro.privavel.digi24.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem
import ro.privavel.digi24.databinding.FragmentMoreBinding
import ro.privavel.digi24.tools.extensions.getDestinationMainCategory
import ro.privavel.digi24.ui.main.MainActivity

open class MoreFragmentBase : Fragment() {
    protected lateinit var mViewModel: MoreFragmentViewModel
    protected lateinit var mBinding: FragmentMoreBinding
    private lateinit var mBundle : Bundle
    private lateinit var mFragmentContainerView: FragmentContainerView


    /**
     * ViewModelProvider(this) scopes the view model to the fragment, so it survives view
     * recreation and the menu is not reloaded.
     */
    protected fun setUpDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mViewModel = ViewModelProvider(this).get(MoreFragmentViewModel::class.java)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_more,
            container,
            false
        )
        // The view model observes the fragment's lifecycle; setting viewLifecycleOwner lets
        // LiveData bound in the layout refresh while the view exists.
        lifecycle.addObserver(mViewModel!!)
        mBinding!!.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel!!
        // The layout variable needs a MoreFragment, so any other subclass fails here with a
        // ClassCastException.
        mBinding.mFragment = this as MoreFragment
        mBinding!!.executePendingBindings()
    }

    /**
     * mFragmentContainerView is lateinit, so calling a goTo method before this throws; the host
     * activity must be MainActivity.
     */
    protected fun getNavigation() {
        this.mFragmentContainerView = (activity as MainActivity).getFragmentContainerView()
    }

    fun goToSettings(){
        Navigation.findNavController(mFragmentContainerView).navigate(R.id.toSettings)
    }

    fun goToCategory(nMenuItem : UIMenuDrawerItem){
        mBundle = Bundle().apply {
            this.putSerializable("generalListingSection", nMenuItem.mType.getDestinationMainCategory())
        }
        // The menu item's id is sent alongside the section derived from its type, which tells
        // categoryFragment which category to list.
        mBundle.putInt("generalListingCategoryId", nMenuItem.mId)

        // popUpTo moreFragment with inclusive true removes this screen, so going back from the
        // category skips More.
        Navigation.findNavController(mFragmentContainerView)
            .navigate(R.id.categoryFragment, mBundle, NavOptions.Builder().setPopUpTo(R.id.moreFragment, true).build())
    }

    fun onExpandMenu(){
        // The !! holds because mMenuVisible starts as true; postValue applies the toggle
        // asynchronously, so two fast taps may read the same old value.
        mViewModel.mMenuVisible.postValue(!mViewModel.mMenuVisible.value!!)
    }

    fun goToVox(){
        Navigation.findNavController(mFragmentContainerView).navigate(R.id.digiVoxActivity)
    }

    fun goToSaved(){
        mBundle = Bundle().apply {
            this.putSerializable("generalListingSection", DestinationMain.OFFLINE)
        }

        Navigation.findNavController(mFragmentContainerView).navigate(R.id.categoryFragment, mBundle, NavOptions.Builder().setPopUpTo(R.id.moreFragment, true).build())
    }

    fun goToFavorite(){
        mBundle = Bundle().apply {
            this.putSerializable("generalListingSection", DestinationMain.FAVORITE)
        }

        Navigation.findNavController(mFragmentContainerView).navigate(R.id.categoryFragment, mBundle, NavOptions.Builder().setPopUpTo(R.id.moreFragment, true).build())
    }

    fun goToAbout(){
        Navigation.findNavController(mFragmentContainerView).navigate(R.id.aboutActivity)
    }

}
