/*
 * Holds the shared setup for the offline listing screen: it inflates the data-bound layout, gets a
 * GeneralListingViewModel keyed by section, and binds it with this activity as both the listing
 * and the header callback. Callers must run setupBindingAndVM first and then checkFlags and
 * startUp, because the later two use mViewModel. An ERROR flag opens one error dialog at a time.
 * mIsErrorShowing is cleared on startUp and on retry so that a later error can show again.
 */
package ro.privavel.digi24.ui.offline

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.ActivityOfflineBinding
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel
import ro.privavel.digi24.ui.main.fragments.tools.GeneralListingCustomViewModelInit
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface

abstract class ActivityOfflineBase : AppCompatActivity(),
    GeneralErrorDialog.RetryDialogInterface,
    AdapterListingArticlesInterface,
    DefaultHeaderInterface
{
    lateinit var mBinding : ActivityOfflineBinding
    lateinit var mViewModel : GeneralListingViewModel
    // Keeps at most one error dialog open. startUp and a retry clear it.
    var mIsErrorShowing = false
    // Picks the factory input and the view model key, and ActivityOffline passes it along when it
    // opens an article.
    var mGeneralListingSection = DestinationMain.OFFLINE

    protected fun setupBindingAndVM()
    {
        mBinding = DataBindingUtil.setContentView(this@ActivityOfflineBase, R.layout.activity_offline)

        // VM
        val mFactory = GeneralListingCustomViewModelInit(application, mGeneralListingSection)
        // The key "tag_OFFLINE" keeps this model apart from other GeneralListingViewModel
        // instances in the same store, and the factory hands the section to the model.
        mViewModel = ViewModelProvider(this, mFactory).get("tag_" + mGeneralListingSection.name, GeneralListingViewModel::class.java)

        // Set bindings and interface
        mBinding.lifecycleOwner = this
        mBinding.nViewModel = mViewModel
        mBinding.nInterface = this
        mBinding.mDefaultHeaderInterface = this
        // Applies the bound variables at once instead of waiting for the next frame.
        mBinding.executePendingBindings()
    }

    fun checkFlags()
    {
        // State
        mViewModel.mFlag.observe(this) { nStates ->
            if(nStates == CallableStates.ERROR) {
                showError()
            }
        }
    }

    private fun showError() {
        if(!mIsErrorShowing)
        {
            mIsErrorShowing = true
            GeneralErrorDialog(this@ActivityOfflineBase, mViewModel.mErrorDialog, this, true).show()
        }
    }

    fun startUp()
    {
        mIsErrorShowing = false
        mViewModel.onRefresh()
    }

    override fun onApiErrorRetry() {
        mIsErrorShowing = false
        // Retry reloads through getOfflineArticles directly, while startUp goes through onRefresh.
        mViewModel.getOfflineArticles()
    }
}
