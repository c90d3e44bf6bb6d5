/*
 * Provides the common setup for listing fragments. It reads the arguments, gets a view model
 * stored under a key for each section, and inflates the data-binding layout. It then observes
 * pagination, state flags and analytics data, and starts loading. mWasSatiSend links onResume and
 * the mSati observer so that analytics data goes out once each time the flag is armed.
 * mIsErrorShowing allows only one error dialog until the user retries.
 */
package ro.privavel.digi24.ui.main.fragments

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import java.io.Serializable

import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.FragmentGeneralListingBinding
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.helpers.menuBottom.MenuBottomHelper
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.main.fragments.tools.GeneralListingCustomViewModelInit

abstract class GeneralListingFragmentBase : Fragment(), AdapterListingArticlesInterface, GeneralErrorDialog.RetryDialogInterface {

    lateinit var mViewModel : GeneralListingViewModel
    lateinit var mBinding: FragmentGeneralListingBinding
    /**
     * When true, the next value from mSati is sent by the observer, and the flag is then cleared.
     */
    var mWasSatiSend = false
    private var mIsErrorShowing = false
    private var mGeneralListingCategoryId = 0
    /**
     * Stays NONE unless it is set by the arguments or by setEntry.
     */
    var mGeneralListingSection = DestinationMain.NONE

    fun checkArguments() {
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent.
            mGeneralListingCategoryId = requireArguments().getInt("generalListingCategoryId")
            val bundle = requireArguments()
            // API 33 and above use the typed getSerializable. Older versions use the deprecated
            // untyped call with a safe cast.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("generalListingSection", DestinationMain::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("generalListingSection") as? DestinationMain
            }
            mGeneralListingSection = serializable as DestinationMain
        }
    }

    fun setupBindingAndViewModel(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        // The key is "tag_" plus the section name, for example "tag_SEARCH". Each section
        // therefore gets its own ViewModel instance in this fragment's store.
        mViewModel = ViewModelProvider(this, GeneralListingCustomViewModelInit(requireActivity().application, mGeneralListingSection)).get("tag_" + mGeneralListingSection.name, GeneralListingViewModel::class.java)

        // Set category id
        mViewModel.mData.value?.mCategoryId = mGeneralListingCategoryId

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_general_listing, container, false) as FragmentGeneralListingBinding
        mBinding.setNInterface(this)
        mBinding.setLifecycleOwner(viewLifecycleOwner)

        // Bind the view model to binding
        if (mGeneralListingSection != DestinationMain.LATEST_NEWS &&
                mGeneralListingSection != DestinationMain.CATEGORY_TEXT) {
            mBinding.setNViewModel(mViewModel)
            mBinding.executePendingBindings()
        }
    }

    fun startUp() {
        mViewModel.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // If analytics data is already loaded, it is sent right away. Otherwise the flag is armed,
        // so the mSati observer sends the first value when it arrives.
        mViewModel.mSati.value?.let { GeneralTools().cxenseSendData(it) } ?: run { mWasSatiSend = true }
    }

    /**
     * Clearing the flag lets a later error show the dialog again.
     */
    override fun onApiErrorRetry() {
        this.mViewModel.startUp()
        this.mIsErrorShowing = false
    }

    /**
     * The section change is posted and applied asynchronously, while the category id is set at
     * once. toInt throws NumberFormatException on a non-numeric string.
     */
    fun setLocalAuthorData(nGeneralListingCategoryId: String) {
        // Set proper general listing data
        mViewModel.mGeneralListingSection.postValue(DestinationMain.WRITER)

        // Set category id
        mViewModel.mData.value?.mCategoryId = nGeneralListingCategoryId.toInt()

        // Remove the focus from bottom nav bar - if we came from there
        (activity as? MainActivity)?.let {
            MenuBottomHelper(it.mBinding.bnvMain, it).unFocusMenu()
        }
    }

    fun checkIfItIsSearch() {
        // The search entry replaces the container with a new LATEST_NEWS listing and adds it to
        // the back stack. This fragment still finishes its own setup afterwards.
        if (mGeneralListingSection == DestinationMain.SEARCH) {
            activity?.let {
                val transaction: FragmentTransaction = it.supportFragmentManager.beginTransaction()
                transaction.replace(R.id.mContainer, GeneralListingFragment.newInstance().setEntry(DestinationMain.LATEST_NEWS))
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }

    fun checkFlags() {
        // Each new pagination flow is converted to LiveData and observed. Every emission rebinds
        // the view model, so the layout shows the latest paged data.
        mViewModel.mArticlesPagination.observe(viewLifecycleOwner, Observer {

            it?.let {
                it.asLiveData().observe(viewLifecycleOwner, Observer {
                    mBinding.setNViewModel(mViewModel)
                    mBinding.executePendingBindings()
                })
            }
        })

        mViewModel.mFlag.observe(viewLifecycleOwner, Observer {
            // Check if we should display error Dialog

            if (it == CallableStates.ERROR) {
                showErrorDialog()
            } else if (it == CallableStates.NO_RESULTS) {
                // Show no search results Toast
                Toast.makeText(requireContext(), R.string.search_no_results, Toast.LENGTH_SHORT).show()
                // Resetting to STAND_BY stops the toast from showing again when LiveData delivers
                // the last value to a new observer, for example after the view is recreated.
                mViewModel.mFlag.value = CallableStates.STAND_BY
            }
        })

        // Send cxense data when screen opens or it changes
        mViewModel.mSati.observe(viewLifecycleOwner, Observer {
            // The send happens only when the flag is armed. Clearing it first means each arming
            // sends exactly one value.
            if (mWasSatiSend) {
                mWasSatiSend = false
                GeneralTools().cxenseSendData(it)
            }
        })
    }

    private fun showErrorDialog() {
        if (!mIsErrorShowing) {
            // Loading is hidden before the dialog opens. The dialog is set up to offer a redirect
            // to offline mode and an exit from the app, and retry comes back through
            // onApiErrorRetry.
            mViewModel.mShowLoading.postValue(false)
            mIsErrorShowing = true

            GeneralErrorDialog(requireContext(), mViewModel.mErrorDialog, this, true).setShouldRedirectToOfflineMode(requireActivity()).setShouldExitApp().show()
        }
    }
}
