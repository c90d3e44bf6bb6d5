/*
 * Base for listing repositories. It holds the view model it writes results into, a coroutine
 * exception handler that turns a failed load into the error state, and helpers that map database
 * rows to a UIGeneralListing using the theme read once at construction. A subclass can pass
 * mGetArticlesError to a launch and call articleSuccess with a mapped listing, so both paths clear
 * the loading and refresh indicators and end with a final mFlag.
 */
package ro.privavel.digi24.ui.main.fragments.repository

import android.app.Application

import kotlinx.coroutines.CoroutineExceptionHandler

import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticles
import ro.privavel.digi24.data.model.ui.listing.UIGeneralListing
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.tools.extensions.isAppInDarkTheme
import ro.privavel.digi24.tools.helpers.article.helper.listing.ArticlesListingHelper
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel

open class GeneralListingRepositoryBase(
    val mViewModel: GeneralListingViewModel
) {

    //region variables
    protected var mIsDarkModeActivated: Boolean = false
    //endregion

    //region methods
    protected val mGetArticlesError = CoroutineExceptionHandler { _, exception ->
        mViewModel.apply {
            mShowLoading.postValue(false)
            mShowPullToRefresh.postValue(false)
            mErrorDialog = exception
            mFlag.postValue(CallableStates.ERROR)
        }
    }

    private fun checkIfDarkModeActivated() {
        mIsDarkModeActivated = mViewModel.getApplication<Application>().applicationContext.isAppInDarkTheme
    }

    protected fun articleSuccess(nUIArticle: UIGeneralListing) {
        mViewModel.apply {
            mData.postValue(nUIArticle)
            mSati.postValue(nUIArticle.mSati)
            mShowLoading.postValue(false)
            mShowPullToRefresh.postValue(false)
            mFlag.postValue(CallableStates.SUCCESS)
        }
    }
    //endregion

    //region mapping
    protected fun mapOfflineArticlesForListing(nArticles: List<OfflineArticles>): UIGeneralListing {
        return ArticlesListingHelper().mapOfflineArticlesToUI(
            nArticles,
            mIsDarkModeActivated
        )
    }

    protected fun mapFavoriteArticlesForListing(nArticles: List<FavoriteArticles>): UIGeneralListing {
        return ArticlesListingHelper().mapFavoriteArticlesToUI(
            nArticles,
            mIsDarkModeActivated
        )
    }
    //endregion

    init {
        // Init blocks and property initializers run in textual order, so this runs after the false
        // default above and is not overwritten by it; a theme change after construction is not
        // picked up.
        checkIfDarkModeActivated()
    }
}
