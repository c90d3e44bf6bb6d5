/*
 * Shows a list of articles for one section. onCreateView runs the base class setup steps in a
 * fixed order: read the arguments, build the binding and view model, check for search, register
 * observers, then do the first load. Item clicks then open another screen, or reload this same
 * list with a chosen category. The section is shared state on the base class. It can be set by
 * setEntry before the fragment is attached, or from the arguments.
 */
package ro.privavel.digi24.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UiArticleAction
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.tools.destination.DestinationJunction
import ro.privavel.digi24.tools.helpers.NavigationHelper
import ro.privavel.digi24.ui.main.MainActivity

class GeneralListingFragment : GeneralListingFragmentBase() {

    companion object {
        fun newInstance() = GeneralListingFragment()
    }

    // Set the listing section
    fun setEntry(nType: DestinationMain) = apply {
        mGeneralListingSection = nType
    }

    /**
     * checkArguments must run before setupBindingAndViewModel, because the view model's factory
     * and store key are built from mGeneralListingSection. checkFlags needs mViewModel to be
     * initialized first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Check for arguments
        this.checkArguments()

        // Set binding and view model
        this.setupBindingAndViewModel(inflater, container)

        // Check if its search
        this.checkIfItIsSearch()

        // Check for flags
        this.checkFlags()

        // Finish setup
        this.startUp()

        // Return
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set bottom navigation as active
        (activity as MainActivity).setActivateBottomNavItem()
    }

    override fun setCurrentList(nList: RecyclerView) {
        (activity as? MainActivity)?.setMenuAnimation()
    }

    override fun setIframe(nIframeWebView: WebView) {

    }

    override fun setVideoPlayingPosition(nPosition: Int) {

    }

    override fun stopAllStickyVideos() {

    }

    /**
     * Types 700 and 701 both open the article screen, and both pass the current section along.
     * Type 703 stays on this screen. Any other type is ignored.
     */
    override fun onArticleClick(nNewArticle: UIArticle) {
        when (nNewArticle.articleType) {

            700 -> { // Article
                NavigationHelper.redirectToArticle(nNewArticle, requireContext(), mGeneralListingSection)
            }

            701 -> { // Story
                NavigationHelper.redirectToArticle(nNewArticle, requireContext(), mGeneralListingSection)
            }

            702 -> { // Special
                // Go to show category single
                NavigationHelper.redirectToCategoryShowSingle(nNewArticle, requireContext())
            }

            703 -> { // Category
                // Reload recycler with articles
                loadCategory(nNewArticle.id)
            }
        }
    }

    /**
     * The section is switched to the view model's category type. The new id is written only if
     * mData already holds a value. Setting mWasSatiSend arms the mSati observer in checkFlags, so
     * the analytics data for the new category is sent once after the refresh.
     */
    private fun loadCategory(nCategoryId: Int) {
        // Change listing data type
        mViewModel.mGeneralListingSection.value = mViewModel.mCategoryType

        // Set new category id
        mViewModel.mData.value?.mCategoryId = nCategoryId

        // Set wasSent to true
        mWasSatiSend = true

        // Reload
        mViewModel.onRefresh()
    }

    override fun onActionClick(nAction: UiArticleAction, nArticleId: Int) {

    }

    override fun onCategoryClick(article: UIArticle) {
        // Nothing happens when the article has no destination.
        article.destination?.let {
            DestinationJunction().setContext(requireActivity()).goDestination(it)
        }
    }
}
