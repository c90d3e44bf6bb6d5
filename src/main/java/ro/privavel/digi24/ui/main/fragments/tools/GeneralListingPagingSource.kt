/*
 * Loads article pages for a paged listing. Each load fetches the next page from
 * GeneralListingRepository and posts the outcome to the view model's LiveData: mSati, the total
 * count, the loading flag and the state flag. Page numbers come from an internal counter, not from
 * params.key.
 */
package ro.privavel.digi24.ui.main.fragments.tools

import androidx.paging.PagingSource
import androidx.paging.PagingState

import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.listing.UIGeneralListing
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel
import ro.privavel.digi24.ui.main.fragments.repository.GeneralListingRepository

class GeneralListingPagingSource(

    var nLimit: Int,

    private val nViewModel: GeneralListingViewModel,

    private var nCategoryType: DestinationMain,

    var nId: Int

) : PagingSource<Int, UIArticle>() {

    // region variables
    private var mNrPage = 0

    private val mNewsRepositoryKtx = GeneralListingRepository(nViewModel)
    // endregion

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UIArticle> {

        // The counter starts at 0, so the first call fetches page 1 and the third call fetches
        // page 3, whatever key Paging passes in.
        mNrPage++

        val mResults : UIGeneralListing = mNewsRepositoryKtx.getApiArticles(nLimit, mNrPage, nId, nCategoryType)

        nViewModel.mSati.postValue(mResults.mSati)
        nViewModel.mNoResults.postValue(mResults.mPaginationInfo.total)

        nViewModel.mShowLoading.postValue(false)

        // Errors still return a Page, not LoadResult.Error; the null keys stop any further loads.
        if(mResults.mFlag == CallableStates.ERROR) {

            nViewModel.mFlag.postValue(CallableStates.ERROR)

            nViewModel.mShowLoading.postValue(false)

            return LoadResult.Page(
                data = mResults.mArticles,
                prevKey = null,
                nextKey = null
            )

        } else if(mResults.mArticles.isEmpty()) { // NO RESULTS

            nViewModel.mFlag.postValue(CallableStates.NO_RESULTS)

            nViewModel.mShowLoading.postValue(false)

            return LoadResult.Page(
                data = mResults.mArticles,
                prevKey = null,
                nextKey = null
            )

        }

        nViewModel.mFlag.postValue(CallableStates.SUCCESS)

        // For example, with lastPage 5, page 4 returns nextKey 4, and the next call fetches page 5
        // and returns null, which ends appending.
        return if (mNrPage < mResults.mPaginationInfo.lastPage) {

            LoadResult.Page(
                data = mResults.mArticles,
                prevKey = null,
                nextKey = mNrPage
            )

        } else {

            LoadResult.Page(
                data = mResults.mArticles,
                prevKey = null,
                nextKey = null
            )

        }

    }

    override fun getRefreshKey(state: PagingState<Int, UIArticle>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is never set, so this always yields the anchor page's nextKey minus one;
            // load does not read it.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
