/*
 * Holds the state of one article listing screen and chooses how to load it from the current
 * section. startUp routes that section: the non-paged sections, offline and favorites go to the
 * repository with viewModelScope, while paged sections and a search with a word build a Pager
 * whose cached flow is posted to mArticlesPagination. The repository receives this view model and
 * writes data, mSati, the loading flags and the final mFlag back into the LiveData fields here.
 * performSearch stores the word in the current mData before calling startUp, which is how the
 * search branch sees it.
 */
package ro.privavel.digi24.ui.main.fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow

import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.listing.UIGeneralListing
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.model.ui.sati.UISati
import ro.privavel.digi24.ui.main.fragments.repository.GeneralListingRepository
import ro.privavel.digi24.ui.main.fragments.tools.GeneralListingPagingSource

class GeneralListingViewModel(
    nApplication: Application,
    nGeneralListingSection: DestinationMain
) : AndroidViewModel(nApplication) {

    /**
     * The repository is built with this instance before the fields declared below are initialized,
     * so its constructor can only rely on what is already set, such as the application.
     */
    val mRepository: GeneralListingRepository = GeneralListingRepository(this)

    /**
     * SEARCH, OFFLINE and FAVORITE are in neither list, so startUp checks them separately.
     */
    private val mRequestsWithNoPagination = arrayListOf(
        DestinationMain.HOME,
        DestinationMain.TOP_NEWS,
        DestinationMain.CATEGORY_SHOW,
    )

    private val mRequestsWithPagination = arrayListOf(
        DestinationMain.CATEGORY_TEXT,
        DestinationMain.CATEGORY_VIDEO,
        DestinationMain.LATEST_NEWS,
        DestinationMain.WRITER,
        DestinationMain.CATEGORY_CONTEXT,
        DestinationMain.CATEGORY_SHOW_LIST,
    )

    var mCategoryType: DestinationMain = DestinationMain.CATEGORY_TEXT
    var mGeneralListingSection: MutableLiveData<DestinationMain> = MutableLiveData(nGeneralListingSection)

    val mFlag: MutableLiveData<CallableStates> = MutableLiveData(CallableStates.FLOW_NOT_STARTED)
    var mErrorDialog: Throwable = Throwable()
    var mShowLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var mShowPullToRefresh: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts as an empty listing rather than null, because getArticlesPagination and performSearch
     * do nothing when mData holds null.
     */
    val mData: MutableLiveData<UIGeneralListing?> = MutableLiveData(UIGeneralListing())
    var mArticlesPagination: MutableLiveData<Flow<PagingData<UIArticle>>?> = MutableLiveData(null)
    var mSati: MutableLiveData<UISati?> = MutableLiveData()
    val mNoResults = MutableLiveData(0)


    fun startUp() {
        mGeneralListingSection.value?.let { anyListing ->
            if (anyListing in mRequestsWithNoPagination) {
                getArticlesNoPagination()
            } else if (anyListing == DestinationMain.SEARCH && mData.value?.mSearchWord?.isNotEmpty() == true) {
                getArticlesPagination(anyListing)
            } else if (anyListing == DestinationMain.OFFLINE) {
                getOfflineArticles()
            } else if (anyListing == DestinationMain.FAVORITE) {
                getFavoriteArticles()
            } else if (anyListing in mRequestsWithPagination) {
                getArticlesPagination(anyListing)
            }
        }
    }

    fun onRefresh() {
        mShowPullToRefresh.postValue(false)
        startUp()
    }

    //region get data no paging
    private fun getArticlesNoPagination() {
        mFlag.value = CallableStates.WORK_IN_PROGRESS
        mShowLoading.value = true
        mRepository.getArticlesNoPagination(viewModelScope)
    }
    //endregion

    //region get data with paging
    private fun getArticlesPagination(nGeneralListingSection: DestinationMain) {
        mData.value?.let {
            // WORK_IN_PROGRESS is set at once, while UPDATE is posted and lands on a later
            // main-thread pass, so observers see both states in that order.
            mFlag.value = CallableStates.WORK_IN_PROGRESS
            mFlag.postValue(CallableStates.UPDATE)
            mShowLoading.value = true
            mArticlesPagination.postValue(
                Pager(
                    PagingConfig(pageSize = 20)
                ) {
                    // The factory runs again whenever a source is invalidated, and each time it
                    // reads mCategoryId from the listing captured above. cachedIn keeps the loaded
                    // pages until the view model is cleared.
                    GeneralListingPagingSource(
                        20,
                        this,
                        nGeneralListingSection,
                        it.mCategoryId
                    )
                }.flow.cachedIn(viewModelScope)
            )
        }
    }
    //endregion

    //region get offline data
    fun getOfflineArticles() {
        mRepository.getOfflineArticles(viewModelScope)
    }
    //endregion

    //region get favorite data
    private fun getFavoriteArticles() {
        mRepository.getFavoriteArticles(viewModelScope)
    }
    //endregion

    //region search
    fun performSearch(nQueryWord: String) {
        mData.value?.let {

            // Changes the listing in place without posting it, so mData observers are not notified
            // here; startUp then reads the word from this object.
            it.mSearchWord = nQueryWord
            startUp()

        }
    }
    //endregion

}
