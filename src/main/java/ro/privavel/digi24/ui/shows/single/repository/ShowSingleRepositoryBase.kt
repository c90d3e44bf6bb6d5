/*
 * Turns a show web-service response into a UiShow and reports coroutine failures to the
 * ShowSingleViewModel. transformShow reads the listing image quality preference once and uses it
 * to choose both the logo image size and the stream URL variant. It fills the result from the
 * response: the underPlayer ad, the preroll, the Sati codes, a single-article layout block as the
 * current show, and any widget blocks as recommended articles. A subclass launches the fetch with
 * mShowError as its exception handler and passes the response through transformShow.
 */
package ro.privavel.digi24.ui.shows.single.repository

import android.app.Application
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.api.shows.ApiShowResponse
import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.model.ui.shows.UiShow
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.extensions.getStreamTypeFromUrl
import ro.privavel.digi24.tools.helpers.article.helper.listing.ArticlesListingHelper
import ro.privavel.digi24.ui.shows.single.ShowSingleViewModel

/**
 * mViewModel is protected so subclasses post results to the same view model that mShowError
 * reports errors to.
 */
open class ShowSingleRepositoryBase(protected val mViewModel: ShowSingleViewModel) {

    /** Web Service File   */
    protected val mRepositoryWs = ShowSingleRepositoryWs()

    /**
     * Parse the response from ws and extract data to be used to render view
     * args the ws response
     */
    protected fun transformShow(nResponse: ApiShowResponse): UiShow {
        // Values 0 to 3 select the S, M, L or XL image and the LQ, MQ, HQ or main stream. Any
        // other value gives the XL image but the HQ stream; for example, quality 5 yields imageXL
        // and urlHq.
        val quality = CustomDataStorePreferences.mSettingsListingImageQuality
        val result = UiShow()
        //Extract the underPlayer ad
        val underPlayerAd = nResponse.data?.ads?.find { x -> x.zone == "underPlayer" }
        // Only the first ad in the underPlayer zone is copied, and ads in every other zone are
        // ignored.
        if((underPlayerAd) != null){
            underPlayerAd.let {
                result.mAds.add(UIAd().apply {
                    mZone = it.zone
                    mPosition = it.position
                    mAdUnitId = it.adUnitId
                    mWidth = it.width
                    mHeight = it.height
                })
            }

        }
        /** Check if there is an pre-roll   */
        val preroll = nResponse.data?.video?.find { x -> x.type == "preroll" }
        // If no preroll video exists, mPreroll keeps the default that UiShow gives it.
        if ((preroll) != null) {
            result.mCurrentShow.mPreroll = preroll.url
        }

        /** Extract Sati codes   */
        nResponse.data?.sati?.let { mSati ->
            result.mSati = GeneralTools().extractSati(mSati)
        }

        /** Extract a list of recommended articles   */
        nResponse.data?.layout?.forEach { data ->
            /** Get Article of a page, parse it and put it into mCurrentShow object   */
            if (data.type == "article" && (data.articles != null) && data.articles.size == 1) {
                // Only blocks with exactly one article fill mCurrentShow. If several such blocks
                // exist, each later block overwrites the fields set by an earlier one.
                data.articles[0].let { show ->
                    result.mCurrentShow.mDate = show.title
                    result.mCurrentShow.mShowTitle = show.categoryTitle
                    if (show.presenter.isNotEmpty()) {
                        // The localized prefix comes from the application resources. An empty
                        // presenter leaves mAuthors at its default.
                        result.mCurrentShow.mAuthors = "${mViewModel.getApplication<Application>().applicationContext.resources.getString(R.string.prezentat_de)} ${show.presenter}"
                    }
                    result.mCurrentShow.mImageType = show.featureImage.type
                    // A null gif is stored as an empty string.
                    result.mCurrentShow.mGif = show.featureImage.gif ?: ""
                    result.mCurrentShow.mLogo = when (quality) {
                        0 -> {
                            show.featureImage.imageS
                        }
                        1 -> {
                            show.featureImage.imageM
                        }
                        2 -> {
                            show.featureImage.imageL
                        }
                        3 -> {
                            show.featureImage.imageXL
                        }
                        else -> {
                            show.featureImage.imageXL
                        }
                    }
                    //Extract stream url from the response in show object
                    show.shortcode?.video.let {
                        if (it != null) {
                            // A video list whose size is not exactly one leaves mUrl and
                            // mUrlSnapshot unchanged, but the type and proxy below are still set.
                            if (it.size == 1) {
                                result.mCurrentShow.mUrlSnapshot = it[0].snapshot

                                result.mCurrentShow.mUrl = when (quality) {
                                    0 -> {
                                        it[0].urlLq
                                    }
                                    1 -> {
                                        it[0].urlMq
                                    }
                                    2 -> {
                                        it[0].urlHq
                                    }
                                    3 -> {
                                        it[0].urlMain
                                    }
                                    else -> {
                                        it[0].urlHq
                                    }
                                }
                            }
                            // This must run after the URL is chosen, because the stream type is
                            // derived from mUrl.
                            result.mCurrentShow.mType = result.mCurrentShow.mUrl.getStreamTypeFromUrl()
                            result.mCurrentShow.mProxy = "https://wvp-cdn.example/"
                        }
                    }
                }
            }
            /** Transfer the Recommended Articles to UI object   */
            if (data.type == "widget" && (data.articles != null)) {
                // Widget blocks are appended in layout order, so several widgets add up into one
                // list.
                result.mRecommendedList.addAll(ArticlesListingHelper().mapShowRecommendedToUI(data.articles).mArticles)
            }
        }

        // If the response has no data, the result is an empty UiShow rather than an error.
        return result
    }

    /**
     * Report the error to the view model: hide loading, set error dialog and error flag
     * No args
     */
    protected val mShowError: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        // This handles uncaught exceptions from the coroutine it is installed on. It uses
        // postValue because the failure may be raised off the main thread.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mViewModel.mShowLoading.postValue(false)
            // The exception is stored before the ERROR flag is posted, so an observer that reacts
            // to ERROR can read it.
            mViewModel.mErrorDialog = exception
            mViewModel.mFlag.postValue(CallableStates.ERROR)
        }
    }
}
