/*
 * Turns article-details API responses and stored offline or favorite rows into UI models for a
 * swipeable article pager, then reports load, download and favorite results back through LiveData
 * on the shared ArticleTextViewModel. A response goes through one of the transform methods to
 * produce UiTextArticle or UiTextArticleDetails. A matching success method then finds the target
 * tab, by article id or by pager index, and posts its flags, loading state and messages. Several
 * paths read mTabArticles.value?.mCurrentArticle, so the view model must already hold a current
 * article: getMainArticleSuccess throws without one. The four CoroutineExceptionHandler fields
 * turn coroutine failures into the same error flags, and the child handler relies on
 * mCurrentSwappableArticleId naming the tab being loaded.
 */
package ro.privavel.digi24.ui.article.repository

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ro.privavel.digi24.R
import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticles
import ro.privavel.digi24.data.model.api.ad.ApiSati
import ro.privavel.digi24.data.model.api.article.ApiArticleDetailsResponse
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.article.UIArticleOffline
import ro.privavel.digi24.data.model.ui.article.UiArticleFavoritePayload
import ro.privavel.digi24.data.model.ui.article.UiArticleOfflineState
import ro.privavel.digi24.data.model.ui.article.UiTextArticle
import ro.privavel.digi24.data.model.ui.article.UiTextArticleDetails
import ro.privavel.digi24.data.model.ui.article.UiTextArticleTab
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.model.ui.sati.UISati
import ro.privavel.digi24.data.model.ui.sati.UISatiParams
import ro.privavel.digi24.data.model.ui.sati.UISatiType
import ro.privavel.digi24.data.model.ui.sati.UiSatiCustomParams
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.extensions.checkIfArticleWithIndexExist
import ro.privavel.digi24.tools.helpers.article.helper.details.ArticlesDetailsHelper
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter
import ro.privavel.digi24.ui.article.ArticleTextViewModel
import ro.privavel.digi24.ui.article.fragment.ArticleSatiStatus

/**
 * Open base for the article repositories; everything it needs, including the Application used for
 * the context and the parser, is taken from the view model passed in.
 */
open class ArticleTextRepositoryBase(
    protected val mViewModel: ArticleTextViewModel,
) {
    /**
     * Each repository instance creates its own web-service and database helpers, so no state is
     * shared between repository instances through them.
     */
    protected val mRepositoryWs: ArticleTextRepositoryWs = ArticleTextRepositoryWs()
    protected val mRepositoryDB: ArticleTextRepositoryDB = ArticleTextRepositoryDB()
    /**
     * Filled by the init block, which runs after the property initializers above it, so it is set
     * before any success method reads string resources from it.
     */
    lateinit var mContext: Context
    /**
     * One parser instance is reused across calls, which is why transformOnlineArticle resets its
     * widget counter before each parse.
     */
    protected val mParser = ArticlesDetailsHelper(mViewModel.getApplication<Application>())
    /**
     * Read by mChildArticleError to find which swipe tab failed; nothing in this class assigns it,
     * so it must hold the loading tab's id before a child load that can fail.
     */
    protected var mCurrentSwappableArticleId: String = ""

    init {
        setContext()
    }

    /**
     * Uses the application context rather than an activity, so the stored context can outlive
     * screens; public so it can be called again.
     */
    fun setContext() {
        mContext = mViewModel.getApplication<Application>().applicationContext
    }

    /**
     * Builds the pager in three parts: previous ids, then the current article with parsed details,
     * then next ids. Example: prev [a,b], current c, next [d] gives ids [a,b,c,d] and cache
     * entries a,b,d with null details and c with details.
     */
    protected fun transformMainArticle(nResponse: ApiArticleDetailsResponse): UiTextArticle {
        val mArticleResult = UiTextArticle()

        // Every layout titled outPrevArticles is appended. The first cache entry is then marked,
        // so with several such layouts the same first entry is simply marked again.
        nResponse.data.layout.forEach { layout ->
            if (layout.title == "outPrevArticles" && layout.articleIds.isNotEmpty()) {
                layout.articleIds.forEach {
                    mArticleResult.mSweepableArticlesCache.add(UiTextArticleTab(it, null))
                    mArticleResult.mSweepableArticlesId.add(it)
                }
                // Runs right after the paired adds, so ids and cache have equal sizes and the
                // first entry's mSendSati becomes SENDED.
                invalidateSatiOnFirstEntry(mArticleResult)
            }
        }
        // When the view model has no current article, this block is skipped and the pager holds
        // only the neighbour ids, none with details.
        mViewModel.mTabArticles.value?.mCurrentArticle?.let {
            mArticleResult.mSweepableArticlesId.add(it.mCurrentArticleId)
            mArticleResult.mSweepableArticlesCache.add(
                UiTextArticleTab(
                    it.mCurrentArticleId,
                    transformOnlineArticle(
                        nResponse,
                        false
                    )
                )
            )
        }
        nResponse.data.layout.forEach { layout ->
            if (layout.title == "outNextArticles" && layout.articleIds.isNotEmpty()) {
                layout.articleIds.forEach {
                    mArticleResult.mSweepableArticlesCache.add(UiTextArticleTab(it, null))
                    mArticleResult.mSweepableArticlesId.add(it)
                }
                // The last entry is now the final next article, and its mSendSati is set to
                // SENDED. With no next ids this branch never runs and no entry is marked here.
                invalidateSatiOnLastEntry(mArticleResult)
            }
        }

        return mArticleResult
    }

    /**
     * Every stored row becomes a tab with only sati, context and video flags prefilled. Sections
     * are not parsed here; transformOfflineArticle builds them per article id.
     */
    fun transformMainArticleOffline(
        nOfflineArticles: List<OfflineArticles>?,
        nOpenArticleId: String
    ): UiTextArticle {
        val mArticleResult = UiTextArticle()

        nOfflineArticles?.forEach {
            mArticleResult.mSweepableArticlesCache.add(
                UiTextArticleTab(
                    it.mIdArticle.toString(),
                    UiTextArticleDetails().apply {
                        mSati =
                            GeneralTools().extractSatiFromOfflinePayload(it.mUiOfflineArticleAndPayload)
                        // The same payload is parsed twice with Gson, once per flag; a null or
                        // empty payload gives a null object and the flag falls back to false.
                        mIsArticleContext =
                            Gson().fromJson(
                                it.mUiOfflineArticleAndPayload,
                                UIArticleOffline::class.java
                            )?.mIsContext ?: false
                        mIsArticleVideo =
                            Gson().fromJson(
                                it.mUiOfflineArticleAndPayload,
                                UIArticleOffline::class.java
                            )?.mIsVideo ?: false
                    })
            )
            mArticleResult.mSweepableArticlesId.add(it.mIdArticle.toString())
        }

        return mArticleResult
    }

    /**
     * Same shape as the offline path, but the flags come from one UiArticleFavoritePayload parse
     * per row and sati uses the favorite-specific extractor.
     */
    fun transformMainArticleFavorite(
        nFavoriteArticles: List<FavoriteArticles>?,
        nOpenArticleId: String
    ): UiTextArticle {
        val mArticleResult = UiTextArticle()

        nFavoriteArticles?.forEach {

            mArticleResult.mSweepableArticlesCache.add(
                UiTextArticleTab(
                    it.mIdArticle.toString(),
                    UiTextArticleDetails().apply {
                        val mFavOfflinePayload =
                            Gson().fromJson(it.mUiPayload, UiArticleFavoritePayload::class.java)
                        mSati =
                            GeneralTools().extractSatiFromFavPayload(mFavOfflinePayload.mSati)
                        mIsArticleContext =
                            mFavOfflinePayload.isArticleContext
                        mIsArticleVideo =
                            mFavOfflinePayload.isArticleVideo
                    })
            )
            mArticleResult.mSweepableArticlesId.add(it.mIdArticle.toString())
        }

        return mArticleResult
    }

    /**
     * Replaces the pager model with the freshly built one while keeping the existing
     * current-article object.
     */
    protected fun getMainArticleSuccess(nResponse: UiTextArticle) {
        // call was a success and we should update the current article load flag
        // that indicate that we should start working
        val mCurrentArticle = mViewModel.mTabArticles.value?.mCurrentArticle

        // The !! throws when no current article is set. Copying the same instance keeps its
        // LiveData flags attached to whatever observers already watch it.
        nResponse.mCurrentArticle = mCurrentArticle!!
        // postValue is asynchronous, so the read below may still see the old model; both models
        // share the same mCurrentArticle instance, so the flags reach the same object either way.
        mViewModel.mTabArticles.postValue(nResponse)

        // we update the flag on success
        mViewModel.mTabArticles.value?.mCurrentArticle?.let {
            it.mShowLoading.postValue(false)
            it.mFlagActivity.postValue(CallableStates.SUCCESS)
        }
    }

    /**
     * Copies the error fields, then parses layouts in response order only when error is false.
     * Order matters: an article layout sets the background and context used by later widget
     * layouts, so widgets placed before it get "" and false.
     */
    protected fun transformOnlineArticle(
        nResponse: ApiArticleDetailsResponse,
        nShouldUpdateFlag: Boolean
    ): UiTextArticleDetails {
        val mArticleDetails = UiTextArticleDetails()

        mArticleDetails.mError = nResponse.error
        if (nResponse.message != null) {
            mArticleDetails.mErrorMessage = nResponse.message.toString()
        }

        // we check if response does not have an error in order to proceed
        if (!nResponse.error) {
            // we should update the flag
            if (nShouldUpdateFlag) {

                // Marks every cached tab whose id equals the first article of the first layout;
                // this indexes layout[0].articles[0] directly, so a response without one throws
                // here.
                mViewModel.mTabArticles.value?.mSweepableArticlesCache?.forEach {
                    if (it.mArticleId == nResponse.data.layout[0].articles[0].id.toString()) {
                        it.mFlag.postValue(CallableStates.WORK_IN_PROGRESS)
                    }
                }
            }

            // we extract the sati
            if (nResponse.data.sati != null) {
                // When sati is null, mSati keeps the default from UiTextArticleDetails, and
                // checkIfContainsVideo still adds its video parameter to that default.
                mArticleDetails.mSati = GeneralTools().extractSati(nResponse.data.sati)
            }

            // The parser is shared across calls, so its widget-article count must start from zero
            // for each response.
            mParser.resetCountAllWidgetArticles()
            var mRelatedArticleBg: String = ""
            var mIsRelatedArticleContext: Boolean = false
            // we start parsing the response
            // we now work with article data
            nResponse.data.layout.forEach { layout ->
                // we are working with article data
                if (layout.type == "article") {
                    if (!layout.articles.isNullOrEmpty()) {
                        // we handle share url
                        mArticleDetails.mShareUrl = layout.articles[0].url
                        // we send the article to parser in order to convert to our
                        mArticleDetails.mArticleSections.addAll(
                            mParser.mapArticleOnlineContent(
                                layout.articles[0],
                                nResponse.data.ads,
                                nResponse.data.video
                            )
                        )
                        // Appends one VIDEO_ARTICOL parameter to the sati; calling this more than
                        // once for a response would add duplicates.
                        checkIfContainsVideo(layout.articles[0].contentHtml, mArticleDetails.mSati)
                        mArticleDetails.mIsArticleContext = layout.articles[0].isArticleContext
                        mArticleDetails.mIsArticleVideo = layout.articles[0].isArticleVideo
                        mParser.setIfExistForcedBg(mArticleDetails, layout.articles[0].bgColor)

                        // Read after setIfExistForcedBg so a forced background from the article is
                        // already applied to mArticleDetails.
                        mRelatedArticleBg = getRelatedSectionBgColor(mArticleDetails)
                        mIsRelatedArticleContext = layout.articles[0].isArticleContext
                    }
                } else if (layout.type == "widget") {
                    // Plain widgets always receive the article's related background, whether or
                    // not the article is a context article.
                    if (!layout.articles.isNullOrEmpty()) {
                        mArticleDetails.mArticleSections.addAll(
                            mParser.mapWidgets(
                                layout,
                                mParser.prepareWidgetAdIfExists(layout.articles, nResponse.data.ads),
                                mRelatedArticleBg,
                                mIsRelatedArticleContext,
                            )
                        )

                    }
                } else if (layout.type == "widgetCross") {
                    // Cross widgets get the related background only for context articles. Example:
                    // forced bg "#000000" with context false gives "#000000" to plain widgets but
                    // "#ffffff" to cross widgets.
                    if (!layout.articles.isNullOrEmpty()) {
                        mArticleDetails.mArticleSections.addAll(
                            mParser.mapWidgets(
                                layout,
                                mParser.prepareWidgetAdIfExists(layout.articles, nResponse.data.ads),
                                getRelatedCrossArticleBgColorIfContext(
                                    mIsRelatedArticleContext,
                                    mRelatedArticleBg
                                ),
                                mIsRelatedArticleContext,
                            )
                        )
                    }
                }
            }
        }

        return mArticleDetails
    }

    /**
     * Sets the sati flag to "da" when the HTML contains either the VIDEO or the IFRAME section
     * marker text, otherwise "nu"; the check is a plain substring search over the raw HTML.
     */
    private fun checkIfContainsVideo(
        nApiHtmlArticle: String,
        mSati: UISati
        ){
        if (nApiHtmlArticle.contains(ArticleSection.Sections.SectionType.VIDEO.text) || nApiHtmlArticle.contains(ArticleSection.Sections.SectionType.IFRAME.text)){
            mSati.mSati.add(
                UISatiParams(
                    UISatiType.PARAMS,
                    UiSatiCustomParams.VIDEO_ARTICOL.text,"da"
                )
            )
        } else {
            mSati.mSati.add(
                UISatiParams(
                    UISatiType.PARAMS,
                    UiSatiCustomParams.VIDEO_ARTICOL.text,"nu"
                )
            )
        }
    }

    /**
     * Loads the stored row, its parsed payload and its assets. Sections and colors are filled only
     * when all three are non-null; otherwise the returned details keep their defaults and no error
     * flag is set.
     */
    fun transformOfflineArticle(nArticleId: Int): UiTextArticleDetails {
        val mArticle = mRepositoryDB.getArticle(nArticleId)
        val mArticleOffline: UIArticleOffline? = Gson().fromJson(
            mArticle?.mUiOfflineArticleAndPayload,
            UIArticleOffline::class.java
        )
        var mArticleAssets = mRepositoryDB.getArticleAssets(nArticleId)

        val mArticleDetails = UiTextArticleDetails()

        if (mArticle != null && mArticleAssets != null && mArticleOffline != null) {
            mArticleDetails.mArticleSections =
                ArrayList(mParser.mapOfflineArticle(mArticle, mArticleAssets))
            mArticleDetails.mBgColor = mArticleOffline.mBgColor
            mArticleDetails.mIsForcedBg = mArticleOffline.mIsForcedBg
            mArticleDetails.mIsArticleContext = mArticleOffline.mIsContext
        }

        return mArticleDetails
    }

    /**
     * Uses filter, so every cached tab with this id gets the result. On error the message is kept
     * both as a Throwable for a dialog and as text; either way loading is turned off.
     */
    protected fun getArticleSuccess(id: String, nResponse: UiTextArticleDetails) {
        val mSweepableArticles =
            mViewModel.mTabArticles.value?.mSweepableArticlesCache?.filter {
                it.mArticleId == id
            }

        mSweepableArticles?.forEach {
            if (nResponse.mError) {
                it.mErrorDialog = Throwable("${nResponse.mErrorMessage}")
                it.mErrorMessageToShow = "${nResponse.mErrorMessage}"
                // we update the flag on error
                it.mFlag.postValue(CallableStates.ERROR)
            } else {
                it.mArticleDetails = nResponse
                // we update the flag on success
                it.mFlag.postValue(CallableStates.SUCCESS)
            }

            it.mShowLoading.postValue(false)
        }
    }

    /**
     * Looks the tab up by pager index instead of id; a null lookup result leaves everything
     * unchanged.
     */
    protected fun checkOfflineArticleSuccess(nState: UiArticleOfflineState, mOrder: Int) {
        val mSweepableArticles =
            mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)

        mSweepableArticles?.let {
            it.mArticleState = nState

            it.mShowLoading.postValue(false)
            it.mFlag.postValue(CallableStates.SUCCESS)
        }
    }

    /**
     * Deletes any existing offline copy of the article before a fresh ArticlesDetailsHelper maps
     * it for download. The returned details carry only the error fields and no sections;
     * layout.articles[0] is read without an empty check.
     */
    protected fun transformArticleForDownload(nResponse: ApiArticleDetailsResponse): UiTextArticleDetails {
        val mArticleDetails = UiTextArticleDetails()

        mArticleDetails.mError = nResponse.error
        if (nResponse.message != null) {
            mArticleDetails.mErrorMessage = nResponse.message.toString()
        }

        // we check if response does not have an error in order to proceed
        if (!nResponse.error) {
            // we start parsing the response
            // we now work with article content
            nResponse.data.layout.forEach { layout ->
                // we are working with article data
                if (layout.type == "article") {

                    // first we should clear the articles before inserting
                    mRepositoryDB.deleteOfflineArticle(layout.articles[0].id.toString())

                    ArticlesDetailsHelper(mViewModel.getApplication<Application>()).mapArticleContentForDownload(
                        layout.articles[0],
                        nResponse.data.sati ?: ApiSati(listOf(), "")
                    )
                }
            }
        }

        return mArticleDetails
    }

    /**
     * Whatever the outcome, the tab is set to refresh and loading stops, so the download/remove
     * icon is redrawn after failures too.
     */
    protected fun downloadArticleSuccess(
        nResponse: UiTextArticleDetails,
        mOrder: Int,
    ) {
        val mSweepableArticles =
            mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)

        mSweepableArticles?.let {
            if (nResponse.mError) {
                it.mErrorDialog = Throwable("${nResponse.mErrorMessage}")
                it.mErrorMessageToShow = "${nResponse.mErrorMessage}"
                // we update the flag on error
                it.mFlag.postValue(CallableStates.ERROR)
            } else {
                it.mSuccessMessageToShow = mContext.resources.getString(R.string.articolul_va_descarca)
                // we update the flag on success
                it.mFlag.postValue(CallableStates.SUCCESS)
            }

            // we update the refresh in order to refresh adapter positioning
            // to change icon of download/remove
            it.mShouldRefresh.postValue(true)

            it.mShowLoading.postValue(false)
        }
    }

    /**
     * Deletion has no error branch: it always posts SUCCESS with the removal message.
     */
    protected fun deleteArticleSuccess(mOrder: Int) {
        val mSweepableArticles =
            mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)

        mSweepableArticles?.let {
                it.mSuccessMessageToShow = mContext.resources.getString(R.string.articol_va_sters)
                // we update the flag on success
                it.mFlag.postValue(CallableStates.SUCCESS)
            it.mShowLoading.postValue(false)

            // we update the refresh in order to refresh adapter positioning
            // to change icon of download/remove
            it.mShouldRefresh.postValue(true)
        }
    }

    /**
     * Same index lookup and outcome as checkOfflineArticleSuccess, applied to the favorite state.
     */
    protected fun checkFavoriteArticleSuccess(nState: UiArticleOfflineState, mOrder: Int) {
        val mSweepableArticles =
            mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)

        mSweepableArticles?.let {
            it.mArticleState = nState

            it.mShowLoading.postValue(false)
            it.mFlag.postValue(CallableStates.SUCCESS)
        }
    }

    /**
     * Mirrors transformArticleForDownload but does not delete an existing copy first; the favorite
     * mapper is called once per article layout.
     */
    protected fun transformArticleForFav(nResponse: ApiArticleDetailsResponse): UiTextArticleDetails {
        val mArticleDetails = UiTextArticleDetails()

        mArticleDetails.mError = nResponse.error
        if (nResponse.message != null) {
            mArticleDetails.mErrorMessage = nResponse.message.toString()
        }

        // we check if response does not have an error in order to proceed
        if (!nResponse.error) {
            // we start parsing the response
            // we now work with article content
            nResponse.data.layout.forEach { layout ->
                // we are working with article data
                if (layout.type == "article") {

                    ArticlesDetailsHelper(
                        mViewModel.getApplication<Application>()
                    ).mapArticleContentForFavorite(
                        layout.articles[0],
                        nResponse.data.sati ?: ApiSati(listOf(), "")
                    )
                }
            }
        }

        return mArticleDetails
    }

    /**
     * Same flow as downloadArticleSuccess, with the added-to-favorites message on success.
     */
    protected fun favoriteArticleSuccess(
        nResponse: UiTextArticleDetails,
        mOrder: Int,
    ) {
        val mSweepableArticles =
            mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)

        mSweepableArticles?.let {
            if (nResponse.mError) {
                it.mErrorDialog = Throwable("${nResponse.mErrorMessage}")
                it.mErrorMessageToShow = "${nResponse.mErrorMessage}"
                // we update the flag on error
                it.mFlag.postValue(CallableStates.ERROR)
            } else {
                it.mSuccessMessageToShow = mContext.resources.getString(R.string.articol_adaugat_fav)
                // we update the flag on success
                it.mFlag.postValue(CallableStates.SUCCESS)
            }

            it.mShowLoading.postValue(false)

            // we update the refresh in order to refresh adapter positioning
            // to change icon of download/remove
            it.mShouldRefresh.postValue(true)
        }
    }

    /**
     * Like deleteArticleSuccess, it always reports SUCCESS; only the message differs.
     */
    protected fun deleteArticleFavoriteSuccess(mOrder: Int) {
        val mSweepableArticles =
            mViewModel.mTabArticles.checkIfArticleWithIndexExist(mOrder)

        mSweepableArticles?.let {
            it.mSuccessMessageToShow = mContext.resources.getString(R.string.articol_sters)
            // we update the flag on success
            it.mFlag.postValue(CallableStates.SUCCESS)
            it.mShowLoading.postValue(false)

            // we update the refresh in order to refresh adapter positioning
            // to change icon of download/remove
            it.mShouldRefresh.postValue(true)
        }
    }

    /**
     * Forced backgrounds keep the article's color; otherwise related sections fall back to white.
     */
    private fun getRelatedSectionBgColor(nArticle: UiTextArticleDetails): String {
        return if (nArticle.mIsForcedBg) {
            nArticle.mBgColor.toString()
        } else {
            "#ffffff"
        }
    }

    /**
     * Acts only when ids and cache have the same non-zero size. Example: ids [a,b,c] and three
     * cache entries mark c; an empty pager or unequal lists change nothing.
     */
    private fun invalidateSatiOnLastEntry(nList: UiTextArticle) {
        if (nList.mSweepableArticlesId.isNotEmpty() && nList.mSweepableArticlesCache.isNotEmpty() && nList.mSweepableArticlesId.size == nList.mSweepableArticlesCache.size){
            nList.mSweepableArticlesCache.last().mSendSati = ArticleSatiStatus.SENDED
        }
    }

    /**
     * Same size guard as invalidateSatiOnLastEntry, but marks the first cache entry.
     */
    private fun invalidateSatiOnFirstEntry(nList: UiTextArticle) {
        if (nList.mSweepableArticlesId.isNotEmpty() && nList.mSweepableArticlesCache.isNotEmpty() && nList.mSweepableArticlesId.size == nList.mSweepableArticlesCache.size){
            nList.mSweepableArticlesCache.first().mSendSati = ArticleSatiStatus.SENDED
        }
    }

    /**
     * Non-context articles always give cross widgets white, whatever color was passed in.
     */
    private fun getRelatedCrossArticleBgColorIfContext(
        nIsArticleContext: Boolean,
        nBgColor: String
    ): String {
        return if (nIsArticleContext) nBgColor else "#ffffff"
    }

    /*
        This variable is used in order to create a handler an send to children in order to
        be able to send aggregated error on main article and to disable loading
     */
    protected val mMainArticleError: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // Reports the exception with the current article id, stores it for the error dialog and
        // posts ERROR on the activity-level flag. With no current article, nothing happens, not
        // even the crash report.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mViewModel.mTabArticles.value?.mCurrentArticle?.let {
                // service error
                CustomCrashReporter().sendArticle(
                    exception,
                    it.mCurrentArticleId
                )
                it.mShowLoading.postValue(false)
                it.mErrorDialog = exception
                // we update the flag on error
                it.mFlagActivity.postValue(CallableStates.ERROR)
            }
        }
    }

    /*
    This variable is used in order to create a handler an send to children in order to
    be able to send aggregated error on child article and to disable loading
    */
    protected val mChildArticleError: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // Looks up the tab by the id held when the exception is handled, not when the job started.
        // The crash report is sent even when no tab matches, and the flag updates are then skipped
        // through the null-safe calls.
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            val mChild = mViewModel.mTabArticles.value?.mSweepableArticlesCache?.find {
                it.mArticleId == mCurrentSwappableArticleId
            }

            // service error
            CustomCrashReporter().sendArticle(
                exception,
                mCurrentSwappableArticleId
            )
            mChild?.mShowLoading?.postValue(false)
            mChild?.mErrorDialog = exception
            // we update the flag on error
            mChild?.mFlag?.postValue(CallableStates.ERROR)
        }
    }

    /*
    This variable is used as an exception handler for the verification if article should be opened
    in external application. On error it disables loading and flags the error on the current article
     */
    protected val mCheckToExternalAppError: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // Same state changes as mMainArticleError but without a crash report.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mViewModel.mTabArticles.value?.mCurrentArticle?.let {
                // service error
                it.mShowLoading.postValue(false)
                it.mErrorDialog = exception
                // we update the flag on error
                it.mFlagActivity.postValue(CallableStates.ERROR)
            }
        }
    }

    protected val mCheckOfflineArticle: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // Errors while checking offline status are flagged on the current article's activity flag,
        // not on a swipe tab, and are not sent to the crash reporter.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mViewModel.mTabArticles.value?.mCurrentArticle?.let {
                // service error
                it.mShowLoading.postValue(false)
                it.mErrorDialog = exception
                // we update the flag on error
                it.mFlagActivity.postValue(CallableStates.ERROR)
            }
        }
    }

}
