/*
 * Loads article listings for a general listing screen, either from a web service picked by the
 * screen's section or from local storage for offline and favorite articles. Each public loader
 * launches a coroutine in the caller's scope with mGetArticlesError as its handler. The loader
 * fetches and maps the data on the IO dispatcher and then passes the result to articleSuccess on
 * the main thread. getApiArticles reports its progress through mViewModel.mFlag, moving from
 * WS_REQUEST to MAP_TRANSFORM_BEGIN, or to ERROR on failure. On failure it does not throw; it
 * returns a listing flagged ERROR.
 */
package ro.privavel.digi24.ui.main.fragments.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.privavel.digi24.data.model.ui.listing.UIGeneralListing
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.tools.extensions.getDestinationSecondCategory
import ro.privavel.digi24.tools.helpers.article.helper.listing.ArticlesListingHelper
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel

/**
 * Relies on the base class for mViewModel, mIsDarkModeActivated, the error handler and the success
 * and mapping helpers.
 */
class GeneralListingRepository(nViewModel: GeneralListingViewModel)
    : GeneralListingRepositoryBase(nViewModel){

    private val mRepositoryWS: GeneralListingRepositoryWS        = GeneralListingRepositoryWS()
    private val mRepositoryDB: GeneralListingRepositoryBD          = GeneralListingRepositoryBD()

    fun getArticlesNoPagination (
        nScope: CoroutineScope
    ){
        // Any exception that escapes the block reaches mGetArticlesError, such as a failed section
        // cast, which happens before getApiArticles and its catch are entered.
        nScope.launch(mGetArticlesError) {
            withContext(Dispatchers.IO) {
                // If there is no data yet, category id 0 is sent.
                val categoryId = mViewModel.mData.value?.mCategoryId ?: 0
                // Asks only for the first page, with a limit of 20 items.
                val listing = getApiArticles (
                    20,
                    1,
                    categoryId,
                    (mViewModel.mGeneralListingSection.value as DestinationMain)
                )
                // The id is set even on the ERROR listing returned after a failure.
                listing.mCategoryId = categoryId
                // articleSuccess runs on the main thread, so it can touch the UI directly.
                withContext(Dispatchers.Main) {
                    articleSuccess(listing)
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    ///             API
    ///////////////////////////////////////////////////////////////////////
    @SuppressLint("NullSafeMutableLiveData")
    suspend fun getApiArticles(
        nLimit: Int,
        nPage: Int,
        nId: Int,
        nSection: DestinationMain
    ): UIGeneralListing{
        try {
            // postValue is used because this code runs on the IO dispatcher, where setValue would
            // not be allowed.
            mViewModel.mFlag.postValue(CallableStates.WS_REQUEST)
            val requestParams = HashMap<String,String>()
            when(nSection){
                DestinationMain.TOP_NEWS -> {
                    // TOP_NEWS ignores nLimit and always asks for 10 items.
                    requestParams["limit"] = "10"
                }
                DestinationMain.LATEST_NEWS -> {
                    requestParams["limit"] = nLimit.toString()
                    requestParams["page"] = nPage.toString()
                }
                // HOME reaches the web service with no parameters.
                DestinationMain.CATEGORY_SHOW -> {
                    // CATEGORY_SHOW sends only the id, with no paging.
                    requestParams["id"] = nId.toString()
                }
                DestinationMain.CATEGORY_TEXT,
                DestinationMain.CATEGORY_VIDEO,
                DestinationMain.WRITER,
                DestinationMain.CATEGORY_CONTEXT,
                DestinationMain.CATEGORY_SHOW_LIST -> {
                    requestParams["limit"] = nLimit.toString()
                    requestParams["page"] = nPage.toString()
                    requestParams["id"] = nId.toString()
                }
                DestinationMain.SEARCH -> {
                    // A search with no word yet still sends an empty q, together with the page and
                    // id and no limit.
                    requestParams["q"] = mViewModel.mData.value?.mSearchWord ?: ""
                    requestParams["page"] = nPage.toString()
                    requestParams["id"] = nId.toString()
                }
                else -> {}
            }
            // Any section not listed here falls back to the home request, with the parameters
            // built above.
            val apiListing = when(nSection){
                DestinationMain.HOME -> { mRepositoryWS.getHome(requestParams) }
                DestinationMain.TOP_NEWS -> { mRepositoryWS.getTopArticles(requestParams) }
                DestinationMain.LATEST_NEWS -> { mRepositoryWS.getLatestNews(requestParams) }
                DestinationMain.CATEGORY_TEXT -> { mRepositoryWS.getCategoryText(requestParams) }
                DestinationMain.CATEGORY_VIDEO -> { mRepositoryWS.getCategoryVideo(requestParams) }
                DestinationMain.CATEGORY_CONTEXT -> { mRepositoryWS.getCategoryContext(requestParams) }
                DestinationMain.CATEGORY_SHOW -> { mRepositoryWS.getCategoryShow(requestParams) }
                DestinationMain.CATEGORY_SHOW_LIST -> { mRepositoryWS.getCategoryShowList(requestParams) }
                DestinationMain.WRITER -> { mRepositoryWS.getAuthorArticles(requestParams) }
                DestinationMain.SEARCH -> { mRepositoryWS.getSearchResults(requestParams) }
                else -> { mRepositoryWS.getHome(requestParams) }
            }
            // From here on, any exception is caught below in the same way as a network failure.
            mViewModel.mFlag.postValue(CallableStates.MAP_TRANSFORM_BEGIN)
            val transformedListing = ArticlesListingHelper()
                    .mapApiArticlesToUI (
                            apiListing,
                            nSection,
                            nPage,
                            mIsDarkModeActivated
                    )
            //set the destination second category
            mViewModel.mCategoryType =
                apiListing.data?.layout?.firstOrNull()?.type.toString().getDestinationSecondCategory()
            return transformedListing
        }catch (error: Exception){
            // Clears both loading indicators and stores the exception for the error dialog before
            // the ERROR flag is posted.
            mViewModel.mShowLoading.postValue(false)
            mViewModel.mShowPullToRefresh.postValue(false)
            mViewModel.mErrorDialog = error
            mViewModel.mFlag.postValue(CallableStates.ERROR)
        }
        // The caller gets an ERROR-flagged listing instead of an exception.
        return UIGeneralListing(
            mFlag = CallableStates.ERROR
        )
    }

    /////////////////////////////////////////////////////////////////////////
    ///             DATA BASE
    ///////////////////////////////////////////////////////////////////////
    fun getOfflineArticles (
        nScope: CoroutineScope
    ){
        nScope.launch(mGetArticlesError) {
            withContext(Dispatchers.IO) {
                // Reads the stored articles and maps them to the listing form while still on the
                // IO dispatcher.
                val listing = mapOfflineArticlesForListing (
                    mRepositoryDB.getArticles()
                )
                withContext(Dispatchers.Main) {
                    articleSuccess(listing)
                }
            }
        }
    }

    fun getFavoriteArticles (
        nScope: CoroutineScope
    ){
        nScope.launch(mGetArticlesError) {
            withContext(Dispatchers.IO) {
                // Same flow as the offline loader, but for the articles marked as favorites.
                val listing = mapFavoriteArticlesForListing(
                    mRepositoryDB.getFavoriteArticles()
                )
                withContext(Dispatchers.Main) {
                    articleSuccess(listing)
                }
            }
        }
    }

}
