/*
 * Holds the state of a swipeable set of article tabs in one LiveData, mTabArticles, whose value
 * holds the current article and a cache of per-tab entries. Each public method first marks the
 * affected entry as busy, by setting a loading flag and a CallableStates value, and then hands the
 * work to ArticleTextRepository. The repository is built with a reference to this view model.
 * Entries are found either by tab order, through getOrNull or checkIfArticleWithIndexExist, or by
 * matching the article id across the whole cache.
 */
package ro.privavel.digi24.ui.article

import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UiArticleOfflineState
import ro.privavel.digi24.data.model.ui.article.UiTextArticle
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.tools.extensions.checkIfArticleWithIndexExist
import ro.privavel.digi24.ui.article.fragment.ArticleSatiStatus
import ro.privavel.digi24.ui.article.repository.ArticleTextRepository

class ArticleTextViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    /**
     * The repository receives this view model itself, so it shares the same mTabArticles instance
     * that the UI observes.
     */
    private val mRepository = ArticleTextRepository(this)

    /**
     * Starts from an empty UiTextArticle, so value is non-null at first, but every access still
     * goes through ?. and does nothing if the value is ever null.
     */
    val mTabArticles = MutableLiveData(UiTextArticle())


    /**
     * rescrie datele pentru tab cu articolul corespunzator
     * @param nMainArticleId: id ul articolului de deschis
     * @param mIsVideo: daca articolul este video
     * @param mIsContext: daca articolul este de context
     */
    fun getMainArticle(
        nMainArticleId: String,
        mIsVideo: Boolean,
        mIsContext: Boolean,
        mDestinationType: DestinationMain
    ) {
        // These writes use value= rather than postValue, so getMainArticle must be called on the
        // main thread, as LiveData requires for setValue.
        mTabArticles.value?.mCurrentArticle?.mShowLoading?.value = true
        mTabArticles.value?.mCurrentArticle?.mFlagActivity?.value = CallableStates.WORK_IN_PROGRESS
        mTabArticles.value?.mCurrentArticle?.mCurrentArticleId = nMainArticleId
        mTabArticles.value?.mCurrentArticle?.mIsVideoArticle = mIsVideo
        mTabArticles.value?.mCurrentArticle?.mIsContextArticle = mIsContext

        mRepository.getMainArticle(nMainArticleId, mIsVideo, mIsContext, mDestinationType)
    }

    /**
     * verifica cache-ul
     */
    fun verifyCacheOrGetChildArticle(mArticleId: String, mTabOrder: Int) {
        // getOrNull makes an out-of-range tab order a no-op, so no fetch starts at all. If cached
        // sections exist and are non-empty, SUCCESS is posted with no repository call; if they are
        // null or empty, the article is fetched.
        mTabArticles.value?.mSweepableArticlesCache?.getOrNull(mTabOrder)?.let { cache ->
            cache.mArticleDetails?.mArticleSections?.let { sections ->
                if (sections.size > 0) {
                    cache.mFlag.postValue(CallableStates.SUCCESS)
                } else getChildArticle(mArticleId)

            } ?: getChildArticle(mArticleId)

        }
    }



    fun getChildArticle(nArticleId: String) {
        var mIsVideoArticle = false
        var mIsContextArticle = false

        // return@forEach only skips to the next element and does not end the loop, so every entry
        // with this id is marked loading and the video and context flags come from the last match.
        mTabArticles.value?.mSweepableArticlesCache?.forEach {
            if (it.mArticleId == nArticleId) {
                it.mShowLoading.postValue(true)
                it.mShouldRefresh.postValue(false)
                it.mFlag.postValue(CallableStates.WORK_IN_PROGRESS)
                mIsContextArticle = it.mArticleDetails?.mIsArticleContext ?: false
                mIsVideoArticle = it.mArticleDetails?.mIsArticleVideo ?: false
                return@forEach
            }
        }

        // When no cache entry matches the id, both flags stay false and the repository is still
        // called.
        mRepository.getChildArticle(nArticleId, mIsVideoArticle, mIsContextArticle)

    }

    fun onRefreshArticle(nOrder: Int) {
        // Only the entry whose index equals nOrder is refreshed; for example, nOrder 2 with three
        // entries refetches the third. It is marked RESEND before the refetch.
        mTabArticles.value?.mSweepableArticlesCache?.forEachIndexed { index, sweepableTextArticle ->
            if (index == nOrder) {
                sweepableTextArticle.mSendSati = ArticleSatiStatus.RESEND
                getChildArticle(sweepableTextArticle.mArticleId)
            }

        }
    }

    fun onPartnerArticleAction(nArticle: UIArticle, nArticleContext: AppCompatActivity) {
        mRepository.goToExternalAppArticle(nArticle, nArticleContext)
    }

    //region Offline
    fun checkArticleOrDownload(nArticleId: Int, mOrder: Int) {
        // If no entry exists at mOrder, the state reset is skipped, but the repository check below
        // still runs.
        mTabArticles.checkIfArticleWithIndexExist(mOrder)?.let {
            it.mArticleState = UiArticleOfflineState.NOT_VERIFIED
            it.mShowLoading.value = true
            it.mFlag.value = CallableStates.FLOW_NOT_STARTED
        }

        mRepository.checkArticleOrDownload(nArticleId, mOrder)
    }


    fun downloadArticle(mOrder: Int) {
        mTabArticles.checkIfArticleWithIndexExist(mOrder)?.let {
            it.mShowLoading.value = true
            it.mFlag.value = CallableStates.FLOW_NOT_STARTED

            // The video and context flags come from mCurrentArticle, not from the entry at mOrder.
            mRepository.downloadArticle(
                it.mArticleId,
                mTabArticles.value?.mCurrentArticle?.mIsVideoArticle ?: false,
                mTabArticles.value?.mCurrentArticle?.mIsContextArticle ?: false,
                mOrder
            )
        }

    }


    fun deleteArticle(mOrder: Int) {
        mTabArticles.checkIfArticleWithIndexExist(mOrder)?.let {
            it.mShowLoading.value = true
            it.mFlag.value = CallableStates.FLOW_NOT_STARTED

            mRepository.deleteArticle(it.mArticleId, mOrder)
        }

    }


    //endregion
    //region Favorite
    fun checkArticleOrAddToFav(nArticleId: Int, mOrder: Int) {
        // Same pattern as checkArticleOrDownload: reset to NOT_VERIFIED when the entry exists, and
        // always call the repository.
        mTabArticles.checkIfArticleWithIndexExist(mOrder)?.let {
            it.mArticleState = UiArticleOfflineState.NOT_VERIFIED
            it.mShowLoading.value = true
            it.mFlag.value = CallableStates.FLOW_NOT_STARTED
        }

        mRepository.checkArticleOrAddToFav(nArticleId, mOrder)
    }


    fun addToFavorite(mOrder: Int) {
        mTabArticles.checkIfArticleWithIndexExist(mOrder)?.let {
            it.mShowLoading.value = true
            it.mFlag.value = CallableStates.FLOW_NOT_STARTED

            mRepository.addArticleToFav(
                it.mArticleId,
                mTabArticles.value?.mCurrentArticle?.mIsVideoArticle ?: false,
                mTabArticles.value?.mCurrentArticle?.mIsContextArticle ?: false,
                mOrder
            )
        }

    }


    fun deleteArticleFavorite(mOrder: Int) {
        mTabArticles.checkIfArticleWithIndexExist(mOrder)?.let {
            it.mShowLoading.value = true
            it.mFlag.value = CallableStates.FLOW_NOT_STARTED

            mRepository.deleteArticleFavorite(it.mArticleId, mOrder)
        }

    }

    //endregion

}
