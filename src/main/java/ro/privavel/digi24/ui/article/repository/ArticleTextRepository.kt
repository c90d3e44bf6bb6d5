/*
 * Runs article loading plus offline and favorite bookkeeping for ArticleTextViewModel as
 * coroutines in its viewModelScope. Each method launches with a context element from
 * ArticleTextRepositoryBase, switches to Dispatchers.IO for database or web service work, and
 * hands the outcome to a matching success method of the base class. Download, delete and favorite
 * actions first post a WS_REQUEST or DB_REQUEST flag on the tab article at mOrder, when one
 * exists. getChildArticle records mCurrentSwappableArticleId before its IO work starts.
 */
package ro.privavel.digi24.ui.article.repository

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UiArticleOfflineState
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.tools.extensions.checkIfArticleWithIndexExist
import ro.privavel.digi24.tools.helpers.cross.ExternalCross
import ro.privavel.digi24.ui.article.ArticleTextViewModel

class ArticleTextRepository(viewModel: ArticleTextViewModel) : ArticleTextRepositoryBase(viewModel) {
    var mRow: Int = 0


    /**
     * Picks the source by destination: OFFLINE passes every stored offline article and FAVORITE
     * every favorite to a transform helper along with the id, while any other destination fetches
     * the single article from the web service using the video and context flags.
     */
    fun getMainArticle(nMainArticleId: String, isVideoArticle: Boolean = false, isContextArticle: Boolean = false, mDestinationType: DestinationMain) {
        mViewModel.viewModelScope.launch(mMainArticleError) {
            // The success callbacks run on the IO thread here as well, so whatever they update
            // must be safe to post from a background thread.
            withContext(Dispatchers.IO) {
                if(mDestinationType == DestinationMain.OFFLINE) getMainArticleSuccess(transformMainArticleOffline(mRepositoryDB.getArticles(), nMainArticleId))
                else if(mDestinationType == DestinationMain.FAVORITE) getMainArticleSuccess(transformMainArticleFavorite(mRepositoryDB.getArticlesFav(), nMainArticleId))
                else getMainArticleSuccess(transformMainArticle(mRepositoryWs.getArticle(nMainArticleId, isVideoArticle, isContextArticle)))
            }
        }
    }
    fun getChildArticle(nArticleId: String, isVideoArticle: Boolean = false, isContextArticle: Boolean = false) {
        mViewModel.viewModelScope.launch(mChildArticleError) {
            // Set on the launching dispatcher before the IO switch, so the id is already current
            // while the fetch is still running.
            mCurrentSwappableArticleId = nArticleId

            withContext(Dispatchers.IO) {
                // In offline mode the id must parse as an Int; a non-numeric id throws
                // NumberFormatException before the offline lookup, and getArticleSuccess is
                // skipped.
                if(Digi24.app.isOfflineMode()) getArticleSuccess(nArticleId, transformOfflineArticle(nArticleId.toInt()))
                else getArticleSuccess(nArticleId, transformOnlineArticle(mRepositoryWs.getArticle(nArticleId, isVideoArticle, isContextArticle), true))
            }
        }
    }
    fun checkArticleOrDownload(nArticleId: Int, mOrder: Int) {
        mViewModel.viewModelScope.launch(mCheckOfflineArticle) {
            withContext(Dispatchers.IO) {
                // A result of 0 maps to NOT_DOWNLOADED; any other value, such as 1, maps to
                // DOWNLOADED.
                val mState = if(mRepositoryDB.checkIfArticleExists(nArticleId) == 0) UiArticleOfflineState.NOT_DOWNLOADED else UiArticleOfflineState.DOWNLOADED
                checkOfflineArticleSuccess(mState, mOrder)
            }
        }
    }
    fun downloadArticle(nArticleId: String, isVideoArticle: Boolean = false, isContextArticle: Boolean = false, mOrder: Int) {
        mViewModel.viewModelScope.launch(mCheckOfflineArticle) {
            withContext(Dispatchers.IO) {
                // The extension yields null when there is no tab article for mOrder, and then no
                // flag is posted; postValue is used because this runs off the main thread.
                mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)?.mFlag?.postValue(CallableStates.WS_REQUEST)
                val mArticle = mRepositoryWs.getArticle(nArticleId, isVideoArticle, isContextArticle)
                downloadArticleSuccess(transformArticleForDownload(mArticle), mOrder)
            }
        }
    }
    fun deleteArticle(nArticleId: String, mOrder: Int) {
        mViewModel.viewModelScope.launch(mCheckOfflineArticle) {
            withContext(Dispatchers.IO) {
                mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)?.mFlag?.postValue(CallableStates.DB_REQUEST)
                // The success callback runs only after the delete returns, so a failing delete
                // never reports success.
                mRepositoryDB.deleteOfflineArticle(nArticleId)
                deleteArticleSuccess(mOrder)
            }
        }
    }

    fun checkArticleOrAddToFav(nArticleId: Int, mOrder: Int) {
        mViewModel.viewModelScope.launch(mCheckOfflineArticle) {
            withContext(Dispatchers.IO) {
                // Same rule for favorites: 0 means NOT_FAVORITE and any other value means
                // FAVORITE.
                val mState = if(mRepositoryDB.checkIfArticleExistsFav(nArticleId) == 0) UiArticleOfflineState.NOT_FAVORITE else UiArticleOfflineState.FAVORITE
                checkFavoriteArticleSuccess(mState, mOrder)
            }
        }
    }
    fun addArticleToFav(nArticleId: String, isVideoArticle: Boolean = false, isContextArticle: Boolean = false, mOrder: Int) {
        mViewModel.viewModelScope.launch(mCheckOfflineArticle) {
            withContext(Dispatchers.IO) {
                mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)?.mFlag?.postValue(CallableStates.WS_REQUEST)
                // The favorite copy is built from a fresh web service fetch rather than from a
                // stored article.
                val mArticle = mRepositoryWs.getArticle(nArticleId, isVideoArticle, isContextArticle)
                favoriteArticleSuccess(transformArticleForFav(mArticle), mOrder)
            }
        }
    }
    fun deleteArticleFavorite(nArticleId: String, mOrder: Int) {
        mViewModel.viewModelScope.launch(mCheckOfflineArticle) {
            withContext(Dispatchers.IO) {
                mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)?.mFlag?.postValue(CallableStates.DB_REQUEST)
                mRepositoryDB.deleteFavoriteArticle(nArticleId)
                deleteArticleFavoriteSuccess(mOrder)
            }
        }
    }

    fun goToExternalAppArticle(nPartnerArticle: UIArticle, nArticleContext: AppCompatActivity) {
        mViewModel.viewModelScope.launch(mCheckToExternalAppError) {
            // ExternalCross is given the activity, so it is created and checked on the main
            // dispatcher rather than on IO.
            withContext(Dispatchers.Main) {
                ExternalCross(nArticleContext, nPartnerArticle).checkIfAppIsReadyForCross()
            }
        }
    }

}
