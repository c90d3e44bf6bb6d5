/*
 * Data-binding adapters that attach and refresh RecyclerView adapters for article listings, paged
 * listings, article-text sections and recommended articles. Each one does nothing until all its
 * nullable inputs are present. On the first binding it builds the list adapter, and on later
 * bindings it casts the existing adapter and submits the new data. The two listing adapters split
 * the work by the view model's current section: the plain one hides its list for the seven
 * paginated sections, and the paging one hides its list for every other section, so only one of
 * the two lists is shown for a given section. The paging adapter keeps its collector job in
 * paginationJobs and cancels the previous one before launching, so each list has one live
 * collector started here.
 */
@file:JvmName("BindingRecyclerViewKt")

package ro.privavel.digi24.tools.bindings

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.listing.UIGeneralListing
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.tools.extensions.setUpRecyclerView
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.article.adapter.ArticleTextAdapter
import ro.privavel.digi24.ui.article.fragment.ArticleFragment
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel
import ro.privavel.digi24.ui.main.fragments.tools.ArticlesAdapter
import ro.privavel.digi24.ui.main.fragments.tools.GeneralListingArticlesPaginationAdapter
import ro.privavel.digi24.ui.main.fragments.tools.UIArticleComparator
import ro.privavel.digi24.ui.shows.single.ShowSingle
import java.util.WeakHashMap

// Paging collector currently feeding each list, so a rebinding replaces it instead of adding one.
private val paginationJobs = WeakHashMap<RecyclerView, Job>()

/*
====================================================================================================
Binding adapter for General Listing singular general listing articles and also pagination
====================================================================================================
*/

@BindingAdapter("setViewModelForNormal", "setData", "setInterface")
fun setupRecyclerViewGeneralListingArticles(
    nRecyclerView: RecyclerView,
    nViewModel: GeneralListingViewModel?,
    nData: UIGeneralListing?,
    nInterface: AdapterListingArticlesInterface?
){

    // Without all three inputs the call returns without touching visibility or the adapter, so the
    // list stays as the previous binding left it.
    if (nData != null && nInterface != null && nViewModel != null){
        // The section is read once per binding, so a later section change takes effect only when
        // the binding runs again.
        val nSection = nViewModel.mGeneralListingSection.value

        //if normal maybe I should make sure it s not paginated list
        if (nSection == DestinationMain.LATEST_NEWS || nSection == DestinationMain.CATEGORY_TEXT || nSection == DestinationMain.CATEGORY_VIDEO || nSection == DestinationMain.WRITER || nSection == DestinationMain.SEARCH || nSection == DestinationMain.CATEGORY_CONTEXT || nSection == DestinationMain.CATEGORY_SHOW_LIST){
            nRecyclerView.isVisible = false
            return
        }

        nRecyclerView.isVisible = true

        nInterface.setCurrentList(nRecyclerView)

        // The articles come from the view model's mData, not from nData, which only gates the
        // call. The cast throws if mData holds a value of another type, and a null value or null
        // mArticles leaves the list unchanged.
        val nDataTemp = nViewModel.mData.value as UIGeneralListing?

        if (nDataTemp != null && nDataTemp.mArticles != null ){

            val nList = nDataTemp.mArticles

            // The first binding creates the adapter and fills it before attaching it. Later
            // bindings reuse it, so a different nInterface passed later is not given to the
            // existing adapter.
            if (nRecyclerView.adapter == null){
                val adapter = ArticlesAdapter(nInterface)
                adapter.submitList(nList)
                nRecyclerView.setUpRecyclerView(
                    adapter,
                    1
                )
            }else{
                // This assumes the attached adapter was set by this function; any other adapter
                // type makes the cast throw.
                val adapter =  nRecyclerView.adapter as ArticlesAdapter
                adapter.submitList(nList)
            }
        }

    }

}

@BindingAdapter("setViewModelForPaging", "setInterface")
fun setupRecyclerViewGeneralListingArticlesWithPagination(
    nRecyclerView: RecyclerView,
    nViewModel: GeneralListingViewModel?,
    nInterface: AdapterListingArticlesInterface?
){

    // The gating matches the plain listing with the section test inverted: only the seven
    // paginated sections show this list, and a null section hides it.
    if (nViewModel != null && nInterface != null){
        val nSection = nViewModel.mGeneralListingSection.value

        //if normal maybe I should make sure it s not paginated list
        if(nSection != DestinationMain.LATEST_NEWS &&  nSection != DestinationMain.CATEGORY_TEXT  && nSection != DestinationMain.CATEGORY_VIDEO && nSection != DestinationMain.WRITER && nSection != DestinationMain.SEARCH && nSection != DestinationMain.CATEGORY_CONTEXT && nSection != DestinationMain.CATEGORY_SHOW_LIST){
            nRecyclerView.isVisible = false
            return
        }
        nRecyclerView.isVisible = true

        nInterface.setCurrentList(nRecyclerView)

        //if null then it will not flow, no need to make extra checks
        if (nRecyclerView.adapter == null){

            //a small crash reporting
            try{

                val articleAdapter = GeneralListingArticlesPaginationAdapter(UIArticleComparator(), nInterface)
                // The layout manager is set here directly as a vertical, non-reversed linear
                // layout.
                nRecyclerView.layoutManager = LinearLayoutManager(nRecyclerView.context, LinearLayoutManager.VERTICAL, false)
                nRecyclerView.adapter = articleAdapter

                // Cancelling first keeps one collector per list. The weak map lets an entry go
                // once the view itself is no longer referenced.
                paginationJobs[nRecyclerView]?.cancel()
                // The collector lives in the view model's scope, not the view's, and collectLatest
                // cancels a pending submitData when newer paging data arrives. If
                // mArticlesPagination holds no flow at launch time, the job ends at once and
                // nothing is shown. A flow set later is picked up only by a rebinding.
                paginationJobs[nRecyclerView] = nViewModel.viewModelScope.launch {
                    nViewModel.mArticlesPagination.value?.collectLatest {
                        (nRecyclerView.adapter as GeneralListingArticlesPaginationAdapter).submitData(it)
                    }
                }

            }catch (e: Exception){
                // Only exceptions thrown while building the adapter, setting up the list or
                // launching reach this block; failures inside the running coroutine are not caught
                // here. The report carries the current section as text.
                val customCrashutil = CustomCrashReporter()
                customCrashutil.generalListingPagination(e, nViewModel.mGeneralListingSection.value.toString())
            }

        }else{

            // The adapter already exists, so the previous collector is cancelled and a new one is
            // started here. It runs in viewModelScope until replaced or that scope is cancelled.
            paginationJobs[nRecyclerView]?.cancel()
            paginationJobs[nRecyclerView] = nViewModel.viewModelScope.launch {
                nViewModel.mArticlesPagination.value?.collectLatest {
                    (nRecyclerView.adapter as  GeneralListingArticlesPaginationAdapter).submitData(it)
                }
            }

        }

    }

}


/*
====================================================================================================
Binding adapter specific for show and article text general recycler view
====================================================================================================
*/

@BindingAdapter("setArticleSections", "setActivity", "setInterface", "setFragment")
fun setUpArticleSection(
    nRecyclerView: RecyclerView,
    nArticleSections: List<ArticleSection.Sections>?,
    nActivity: ArticleTextActivity?,
    nInterface: AdapterListingArticlesInterface?,
    nFragment: ArticleFragment?
){

    // All four inputs are required, and any null leaves the list as it was.
    if (nArticleSections != null && nActivity != null && nInterface != null && nFragment != null){

        if (nRecyclerView.adapter == null){
            val adapter = ArticleTextAdapter(nActivity, nInterface, nFragment)
            adapter.submitList(nArticleSections)
            nRecyclerView.setUpRecyclerView(
                adapter,
                1
            )
        }else{
            // This cast expects the adapter attached by the first binding of this function.
            val adapter =  nRecyclerView.adapter as ArticleTextAdapter
            adapter.submitList(nArticleSections)
            //fast fix to make the sticky rv to reset position
            adapter.resetStickyArray()
            // After new sections are submitted the list returns to its first item, so a reused
            // list does not keep the previous article's scroll position.
            nRecyclerView.scrollToPosition(0)
        }
    }
}

/*
====================================================================================================
Binding adapter specific for single show activity recommended articles
====================================================================================================
*/


@BindingAdapter("setActivity", "setData", "setInterface")
fun setUpRecommendedSection(
    nRecyclerView: RecyclerView,
    nActivity: ShowSingle?,
    nData: List<UIArticle>?,
    nInterface: AdapterListingArticlesInterface?
){

    // An empty list is ignored like a null one, so an existing adapter keeps showing its previous
    // items.
    if (nData != null && nActivity != null && nData.isNotEmpty() && nInterface != null){

        if (nRecyclerView.adapter == null){
            val adapter = ArticlesAdapter(nInterface)
            adapter.submitList(nData)
            nRecyclerView.setUpRecyclerView(
                adapter,
                1
            )
        }else{
            val adapter =  nRecyclerView.adapter as ArticlesAdapter
            adapter.submitList(nData)
        }
    }
}
