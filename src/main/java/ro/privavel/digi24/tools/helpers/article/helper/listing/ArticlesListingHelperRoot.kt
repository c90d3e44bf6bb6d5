package ro.privavel.digi24.tools.helpers.article.helper.listing

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.google.gson.Gson

import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.data.database.LocalDatabase
import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticles
import ro.privavel.digi24.data.model.api.ad.ApiAdsBanners
import ro.privavel.digi24.data.model.api.ad.ApiArticle
import ro.privavel.digi24.data.model.api.generalListing.ApiGeneralListingData
import ro.privavel.digi24.data.model.api.generalListing.ApiGeneralListingLayout
import ro.privavel.digi24.data.model.api.shows.ApiShowWidget
import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.ad.UIDestination
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UIArticleOffline
import ro.privavel.digi24.data.model.ui.article.UiArticleFavoritePayload
import ro.privavel.digi24.data.model.ui.article.UiArticleOfflinePayload
import ro.privavel.digi24.data.model.ui.listing.UIGeneralListing
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.extensions.getCategoryTitleIfNotShow
import ro.privavel.digi24.tools.extensions.setCategoryPresenters
import ro.privavel.digi24.tools.helpers.TimeHelper
import ro.privavel.digi24.tools.helpers.article.ArticleSectionHelper
import ro.privavel.digi24.tools.helpers.article.LabelStyle
import ro.privavel.digi24.tools.helpers.article.helper.ArticleTools

/**
 * [ArticlesListingHelperRoot]
 * This class centralise all the logic used to map api data in the ui data.
 */
open class ArticlesListingHelperRoot {

    private var mAds: ArrayList<ApiAdsBanners> = arrayListOf()

    private var mArticleAndAdsPosition: Int = 0

    private var mForcedBgColor = "#ffffff"

    private var mIsForcedBg = false
    /**
     * This must be set before extraction. Forced backgrounds and stored rows read it while rows
     * are built.
     */
    var mIsDarkModeActivated = false

    /** SPONSORED */
    private var mSponsored: LabelStyle? = null
    private var mLabel: String? = null

    private var mOfflinePayload: UIArticleOffline? = null
    private var mFavoritePayload: UiArticleFavoritePayload? = null

    var mDateType: Int = 1

    var mResponse = UIGeneralListing()
    private var mUiArticle = UIArticle()
    /**
     * Ads are placed only when this equals 1.
     */
    var mCurrentPage = 0

    /**
     * Both settings are read once when the helper is created. Later changes apply only to new
     * instances.
     */
    private val mImageQuality = CustomDataStorePreferences.mSettingsListingImageQuality
    private val mArticleLayout = CustomDataStorePreferences.mSettingsListingArticleLayout

    /** [extractArticle] Map the api to ui article. */
    private fun extractArticle(nApiArticle: ApiArticle, nIsBreakingNews: Boolean, nBreakingTag: String, nBreakingTagBg: String = "#ffffff"): UIArticle {
        val tRow = UIArticle()
        tRow.title = nApiArticle.title
        tRow.url = nApiArticle.url
        tRow.id = nApiArticle.id
        tRow.category_id = nApiArticle.categoryId
        // Extract category title if the article is not show.
        tRow.category_title = nApiArticle.isArticleShow.getCategoryTitleIfNotShow(nApiArticle.categoryTitle)
        tRow.excerpt = nApiArticle.description
        tRow.shortExcerpt = nApiArticle.shortExcerpt
        tRow.isLiveVideo = nApiArticle.isVideoArticle
        tRow.isLiveText = nApiArticle.isLiveText
        tRow.datePublished = nApiArticle.datePublished
        tRow.dateModified = nApiArticle.dateModified
        tRow.label = nApiArticle.label
        tRow.isBreakingNews = nIsBreakingNews
        tRow.breakingTag = nBreakingTag
        tRow.breakingBg = nBreakingTagBg
        tRow.isArticleVideo = nApiArticle.isArticleVideo
        tRow.isArticleContext = nApiArticle.isArticleContext

        setIfExistForcedBg(tRow)
        ArticleTools().checkAndSetTextColor(nApiArticle, tRow)
        setDateToShow(tRow)

        setLayout(nApiArticle, tRow)
        setArticleType(nApiArticle, tRow)
        setArticleFeatureImage(nApiArticle, tRow)

        // This runs after setLayout because managerSponsored branches on the final layout string.
        managerSponsored(tRow, nApiArticle, nIsBreakingNews, nBreakingTag, nBreakingTagBg)

        // mUiArticle keeps the last row built. Helpers that write to mUiArticle rather than a
        // passed row depend on it.
        mUiArticle = tRow


        return mUiArticle
    }

    private fun addHeaderToArticleList(nLayout: ArrayList<ApiGeneralListingLayout>, nIsContextCategory: Boolean): UIArticle {
        val tRow = UIArticle()
        // nLayout must hold at least one element; only the first is read.
        tRow.title = nLayout[0].title
        tRow.flags.layout = "row.category.title"
        tRow.isArticleContext = nIsContextCategory

        setIfExistForcedBg(tRow)
        if (nLayout[0].bgColor != null) {
            ArticleTools().checkAndSetTextColorForHeader(nLayout[0].bgColor!!, tRow)
        }
        if (nLayout[0].bgColorTag != null) {
            // The tag colour is applied after the background colour, so when both exist the tag
            // colour is applied last.
            ArticleTools().checkAndSetTextColorForHeader(nLayout[0].bgColorTag!!, tRow)
        }

        mUiArticle = tRow

        return mUiArticle
    }

    private fun extractCategoriesArticles(nApiArticle: ApiArticle): UIArticle {
        val tRow = UIArticle()
        tRow.title = nApiArticle.title
        // Here setLayout has not run yet, so the layout checks in managerSponsored see the row's
        // initial layout.
        managerSponsored(tRow, nApiArticle)
        tRow.id = nApiArticle.id
        tRow.presenter = nApiArticle.presenter?.setCategoryPresenters() ?: ""
        tRow.dateToShow = ""

        setLayout(nApiArticle, tRow)
        setArticleType(nApiArticle, tRow)
        setArticleFeatureImage(nApiArticle, tRow)

        mUiArticle = tRow


        return mUiArticle
    }

    fun extractRecommendedShow(nShow: ApiShowWidget): UIArticle {
        val tRow = UIArticle()
        tRow.title = nShow.title
        // The title is wrapped as a Spannable because addArticleOrder counts only rows with a
        // non-empty titleSpannable.
        tRow.titleSpannable = SpannableStringBuilder(tRow.title) as Spannable
        tRow.id = nShow.id
        tRow.presenter = nShow.presenter.setCategoryPresenters()
        tRow.dateToShow = ""

        setLayoutShow(tRow)
        setArticleFeatureImage(nShow, tRow)

        mUiArticle = tRow

        return mUiArticle
    }

    private fun extractOfflineArticle(nOfflineArticlePayload: UIArticleOffline, nArticleId: Int): UIArticle {
        var tEntities = Gson().fromJson(nOfflineArticlePayload.mUiPayload, Array<UiArticleOfflinePayload>::class.java)
        // firstOrNull gives null when no section has this type. The title label then falls back to
        // no sponsor, no label and no category.
        val tTitleSection = tEntities.firstOrNull { it.type == ArticleSection.Sections.SectionType.TITLE }
        tEntities = Gson().fromJson(nOfflineArticlePayload.mUiPayload, Array<UiArticleOfflinePayload>::class.java)
        val tFeautureImageSection = tEntities.firstOrNull { it.type == ArticleSection.Sections.SectionType.TOP_IMAGE }

        val tRow = UIArticle()
        tRow.id = nArticleId
        tRow.flags.layout = "image.title.small"
        tRow.dateToShow = nOfflineArticlePayload.mDate
        tRow.isArticleContext = nOfflineArticlePayload.mIsContext
        tRow.textColor = nOfflineArticlePayload.mTextColor
        tRow.forcedBgColor = nOfflineArticlePayload.mBgColor
        // In dark mode a stored row never keeps its saved forced background.
        tRow.isForcedBg = if (mIsDarkModeActivated) false else nOfflineArticlePayload.mIsForcedBg
        tRow.isForcedTextColor = nOfflineArticlePayload.mIsForcedTextColor

        // This must be assigned before extractOfflineLabels, which writes the title and category
        // into mUiArticle.
        mUiArticle = tRow

        if (tFeautureImageSection != null) {
            mUiArticle.feature_image.apply {
                val tAssets = LocalDatabase.getInstance(Digi24.app as Context).getOfflineArticleAssetsDao().getOfflineArticleAssets(nArticleId)
                if (tAssets != null) {
                    // The feature image is found by matching the asset order to the section's
                    // offline order. If no asset matches, the image fields are empty strings.
                    chosen_image = tAssets.firstOrNull { it.mAssetOrder == tFeautureImageSection.offlineOrder }?.mOfflineAsset ?: ""
                    gifItem = tAssets.firstOrNull { it.mAssetOrder == tFeautureImageSection.offlineOrder }?.mOfflineAsset ?: ""
                    topImageType = tAssets.firstOrNull { it.mAssetOrder == tFeautureImageSection.offlineOrder }?.mImageType ?: ""
                }
            }
        }

        extractOfflineLabels(nOfflineArticlePayload, tTitleSection)

        return mUiArticle
    }

    private fun extractFavoriteArticle(nFavoritePayload: UiArticleFavoritePayload, nArticleId: Int): UIArticle {
        mUiArticle = UIArticle()
        mUiArticle.id = nArticleId
        mUiArticle.flags.layout = "image.title.small"
        mUiArticle.dateToShow = nFavoritePayload.date ?: ""
        mUiArticle.feature_image.chosen_image = nFavoritePayload.featureImage.chosen_image
        mUiArticle.feature_image.topImageType = nFavoritePayload.featureImage.topImageType
        mUiArticle.feature_image.gifItem = nFavoritePayload.featureImage.gifItem
        mUiArticle.isArticleContext = nFavoritePayload.isArticleContext
        mUiArticle.isArticleVideo = nFavoritePayload.isArticleVideo
        mUiArticle.forcedBgColor = nFavoritePayload.bgColor
        // In dark mode a stored row never keeps its saved forced background.
        mUiArticle.isForcedBg = if (mIsDarkModeActivated) false else nFavoritePayload.isForcedBg
        mUiArticle.textColor = nFavoritePayload.textColor
        mUiArticle.isForcedTextColor = nFavoritePayload.isForcedTextColor
        extractFavoriteLabels(nFavoritePayload)

        return mUiArticle
    }

    /**
     *  [setDateToShow] Select the date to show based on user settings.
     *  If no date should be shown then empty string.
     *  If passed time should be shown, update the date to a text representing passed time.
     *  If short format date should be shown, show the published text followed by the short date.
     */
    private fun setDateToShow(nRow: UIArticle) {
        // 1 hides the date, 2 shows the time since publishing, and 3 shows the published text plus
        // the short date. Other values leave dateToShow untouched.
        when (mDateType) {
            1 -> nRow.dateToShow = ""
            2 -> nRow.dateToShow = TimeHelper().getPassedTime(nRow.datePublished)
            3 -> {
                val tShortDate = TimeHelper().convertShortDate(nRow.datePublished)
                nRow.dateToShow = Digi24.app.currentContext.resources.getString(R.string.publicat_text) + " " + tShortDate
            }
        }
    }

    /** Create the label title for the offline listing row. */
    private fun extractOfflineLabels(nOfflineArticle: UIArticleOffline, nSectionTitle: UiArticleOfflinePayload?) {
        // The label fields are shared across rows, so they are reset first. Otherwise a previous
        // row's sponsor or label would leak into this one.
        mSponsored = null
        mLabel = null

        if (nSectionTitle != null) {
            mLabel = nSectionTitle.label
            mUiArticle.category_title = nSectionTitle.category

            if (nSectionTitle.isSponsored) {
                mSponsored = LabelStyle(nSectionTitle.sponsoredText, nSectionTitle.sponsoredBg, "#ffffff")
            }
        }

        val tTitle = ArticleTools().spannedSponsoredLabelWithTextArticleDetails(nOfflineArticle.mIsForcedTextColor, mSponsored, mLabel, nOfflineArticle.mTitle, "#ffffff")

        mUiArticle.titleSpannable = tTitle
    }

    /** Create the label title for the article. */
    private fun extractFavoriteLabels(nFavoriteArticle: UiArticleFavoritePayload) {
        // This reset is needed for the same reason as in the offline case, even though mLabel is
        // overwritten just below.
        mSponsored = null
        mLabel = null

        mLabel = nFavoriteArticle.label
        mUiArticle.category_title = nFavoriteArticle.category

        if (nFavoriteArticle.isSponsored) {
            mSponsored = LabelStyle(nFavoriteArticle.sponsoredText, nFavoriteArticle.sponsoredBg, "#ffffff")
        }

        val tTitle = ArticleTools().spannedSponsoredLabelWithTextArticleDetails(nFavoriteArticle.isForcedTextColor, mSponsored, mLabel, nFavoriteArticle.title, "#ffffff")

        mUiArticle.titleSpannable = tTitle
    }

    /** Create the label title for the article. */
    private fun managerSponsored(nRow: UIArticle, nApiArticle: ApiArticle, nIsBreakingNews: Boolean = false, nBreakingTag: String = "", nBreakingTagBg: String = "#ffffff") {
        // Sponsored wins over breaking news. On "image.title.large" layouts the sponsor is not
        // inlined into the title. It is stored on the row flags in the last branch instead.
        if (!nApiArticle.sponsored.isNullOrEmpty() && !nRow.flags.layout.contains("image.title.large")) {
            val tStyle = LabelStyle(nApiArticle.sponsored ?: "", nApiArticle.sponsoredBgColor ?: "", "#ffffff")

            nRow.titleSpannable = ArticleTools().spannedSponsoredLabelWithText(nRow, tStyle, nApiArticle.label, nApiArticle.title)
        } else if (nIsBreakingNews && (nRow.flags.layout.contains("row.") || nRow.flags.layout.contains("small"))) {
            nRow.breakingTag = ""
            val tStyle = LabelStyle(nBreakingTag, nBreakingTagBg, "#ffffff")

            nRow.titleSpannable = ArticleTools().spannedSponsoredLabelWithText(nRow, tStyle, nApiArticle.label, nApiArticle.title)
        } else {
            if (!nApiArticle.sponsored.isNullOrEmpty()) {
                nRow.isSponsored = true
                nRow.sponsoredText = nApiArticle.sponsored ?: ""
                nRow.sponsoredBg = nApiArticle.sponsoredBgColor ?: ""
            }

            nRow.titleSpannable = ArticleTools().spannedSponsoredLabelWithText(nRow, null, nApiArticle.label, nApiArticle.title)
        }
    }

    /** Map the article's image in the article ui object. */
    private fun setArticleFeatureImage(nApiArticle: ApiArticle, nRow: UIArticle) {
        val tApiImages = nApiArticle.featureImage

        nRow.feature_image.caption = tApiImages.caption
        nRow.feature_image.image_xl = tApiImages.imageXL
        nRow.feature_image.image_m = tApiImages.imageM
        nRow.feature_image.image_l = tApiImages.imageL
        nRow.feature_image.image_s = tApiImages.imageS

        // Quality 0 to 3 picks S, M, L or XL. Any other value leaves chosen_image as it was.
        when (mImageQuality) {
            0 -> nRow.feature_image.chosen_image = tApiImages.imageS
            1 -> nRow.feature_image.chosen_image = tApiImages.imageM
            2 -> nRow.feature_image.chosen_image = tApiImages.imageL
            3 -> nRow.feature_image.chosen_image = tApiImages.imageXL
        }

        nRow.feature_image.topImageType = nApiArticle.featureImage.type
        nRow.feature_image.gifItem = nApiArticle.featureImage.gif ?: ""
    }

    /** Map the article's image in the article ui object. */
    private fun setArticleFeatureImage(nApiArticle: ApiShowWidget, nRow: UIArticle) {
        val tApiImages = nApiArticle.featureImage

        nRow.feature_image.caption = tApiImages.caption
        nRow.feature_image.image_xl = tApiImages.imageXL
        nRow.feature_image.image_m = tApiImages.imageM
        nRow.feature_image.image_l = tApiImages.imageL
        nRow.feature_image.image_s = tApiImages.imageS

        when (mImageQuality) {
            0 -> nRow.feature_image.chosen_image = tApiImages.imageS
            1 -> nRow.feature_image.chosen_image = tApiImages.imageM
            2 -> nRow.feature_image.chosen_image = tApiImages.imageL
            3 -> nRow.feature_image.chosen_image = tApiImages.imageXL
        }

        nRow.feature_image.topImageType = nApiArticle.featureImage.type
        nRow.feature_image.gifItem = nApiArticle.featureImage.gif ?: ""
    }

    /** Set the layout of the article ui object. */
    private fun setLayout(nApiArticle: ApiArticle, nRow: UIArticle) {
        // This writes the default back into the API object itself, so later reads of its layout
        // see "image.title.large".
        if (nApiArticle.layout == null)
            nApiArticle.layout = "image.title.large"

        val tLay = nApiArticle.layout
        val tLayout = if (tLay != null) {
            // Setting 0 forces rows and setting 1 forces small images, keeping the "bg" variant.
            // For example, "image.title.large.bg" under 0 becomes "row.title.bg". Any other
            // setting keeps the API layout.
            when (mArticleLayout) {
                0 -> if (tLay.contains("bg")) "row.title.bg" else "row.title"
                1 -> if (tLay.contains("bg")) "image.title.small.bg" else "image.title.small"
                else -> tLay
            }
        } else {
            ""
        }

        nRow.flags.layout = tLayout
    }

    /** Set the layout of the show ui object. */
    private fun setLayoutShow(nRow: UIArticle) {
        // Shows use only two layouts, so every setting except 0 gives a small image.
        val tLayout = when (mArticleLayout) {
            0 -> "row.title"
            else -> "image.title.small"
        }

        nRow.flags.layout = tLayout
    }

    /** Set the article type of the ui object. */
    private fun setArticleType(nApiArticle: ApiArticle, nRow: UIArticle) {
        if (nApiArticle.isArticleContext) {
            // The checks run in order, so an article flagged both context and show gets 701.
            nRow.articleType = 701
        } else if (nApiArticle.isArticleShow) {
            nRow.articleType = 702
        } else if (nApiArticle.isCategory) {
            nRow.articleType = 703
        } else {
            nRow.articleType = 700
        }
    }

    /** Add background color to the article and update the bg forced flag. */
    fun checkIfWeHaveForceBg(nColor: String?) {
        // Null, empty and "#ffffff" all count as no forced background.
        mForcedBgColor = "#ffffff"
        if (nColor != null && nColor != "" && nColor != "#ffffff") {
            mIsForcedBg = true
            mForcedBgColor = nColor
        } else {
            mIsForcedBg = false
            mForcedBgColor = "#ffffff"
        }
    }

    /**
     * [extractArticlesAndAddLines] extract the api article data into the ui article data,
     * then add a line between the articles.
     * [nIsBreakingNews] is used in the case of breaking news articles. It is used to render a special view on home screen.
     * [nBreakingTag] is used too in breaking news articles. It is the label that is shown.
     * Also if the article is added, the [mArticleAndAdsPosition] is incremented.
     * If an add shoud be added then the article line is not added.
     */
    protected fun extractArticlesAndAddLines(nApiArticle: ApiArticle, nIsBreakingNews: Boolean = false, nBreakingTag: String = "", nBreakingTagBg: String = "") {
        // The row is added and counted before addAd checks the position, so an ad at position N
        // follows the N-th counted row.
        mResponse.mArticles.add(extractArticle(nApiArticle, nIsBreakingNews, nBreakingTag, nBreakingTagBg))
        mArticleAndAdsPosition++

        if (!addAd(nApiArticle.isArticleContext)) {
            // isArticleContext is set before setIfExistForcedBg because that check reads it.
            mResponse.mArticles.add(getSeparatorLine().apply {
                isArticleContext = nApiArticle.isArticleContext
                setIfExistForcedBg(this)
            })
        }
    }

    /**
     * [extractCategoryAndAddLines] extract the api category data into the ui article data,
     * then add a line between the articles.
     */
    private fun extractCategoryAndAddLines(nApiArticle: ApiArticle) {
        mResponse.mArticles.add(extractCategoriesArticles(nApiArticle))
        mArticleAndAdsPosition++

        if (!addAd(nApiArticle.isArticleContext)) {
            mResponse.mArticles.add(getSeparatorLine())
        }
    }

    /**
     * [extractOfflineArticlesAndAddLines] extract the api offline article data into the ui article data,
     * then add a line between the articles.
     */
    protected fun extractOfflineArticlesAndAddLines(nApiArticle: OfflineArticles) {
        // Gson returns null for a null or empty string, so a row without a payload is skipped.
        mOfflinePayload = Gson().fromJson(nApiArticle.mUiOfflineArticleAndPayload, UIArticleOffline::class.java)

        if (mOfflinePayload != null) {
            val tArticle = extractOfflineArticle(mOfflinePayload!!, nApiArticle.mIdArticle)

            mResponse.mArticles.add(tArticle)
            // Offline and favourite rows always get a separator. They take no part in ad placement
            // or the position counter.
            mResponse.mArticles.add(ArticleSectionHelper.separatorArticleLineBg(mOfflinePayload!!.mBgColor, mOfflinePayload!!.mIsContext, mIsDarkModeActivated))
        }
    }

    /**
     * [extractFavoriteArticlesAndAddLines] extract the api favorite article data into the ui article data,
     * then add a line between the articles.
     */
    protected fun extractFavoriteArticlesAndAddLines(nApiArticle: FavoriteArticles) {
        // Gson returns null for a null or empty string, so a favourite without a payload adds
        // nothing.
        val tFavoritePayload: UiArticleFavoritePayload? = Gson().fromJson(nApiArticle.mUiPayload, UiArticleFavoritePayload::class.java)

        if (tFavoritePayload != null) {
            val tArticle = extractFavoriteArticle(tFavoritePayload, nApiArticle.mIdArticle)

            mResponse.mArticles.add(tArticle)
            mResponse.mArticles.add(ArticleSectionHelper.separatorArticleLineBg(tFavoritePayload.bgColor, tFavoritePayload.isArticleContext, mIsDarkModeActivated))
        }
    }

    /** [extractPaginationIfExits] set the mPagination object with the pagination settings. */
    protected fun extractPaginationIfExits(nAPi: ApiGeneralListingData) {
        // When the response has no pagination, the previous pagination info stays as it was.
        if (nAPi.pagination != null) {
            val tPagination = nAPi.pagination

            mResponse.mPaginationInfo.apply {
                limit = tPagination!!.limit
                page = tPagination.page
                total = tPagination.total
                lastPage = tPagination.last_page
            }
        }
    }

    /**
     * [extractApiArticles] extract the api article data into the ui article data,
     * then add each article.
     * [nIsBreakingNews] is used in the case of breaking news articles. It is used to render a special view on home screen.
     * [nBreakingTag] is used too in breaking news articles. It is the label that is shown.
     */
    protected fun extractApiArticles(nApiArticles: List<ApiArticle>?, nIsBreakingNews: Boolean = false, nBreakingTag: String = "", nBreakingTagBg: String = "") {
        if (nApiArticles != null) {
            for (row in nApiArticles)
                extractArticlesAndAddLines(row, nIsBreakingNews, nBreakingTag, nBreakingTagBg)
        }
    }

    /**
     * [extractHeaderTitle] extract the header title from the api data,
     * then add a view to the articles list.
     */
    protected fun extractHeaderTitle(nLayout: ArrayList<ApiGeneralListingLayout>, nCategoryTypeContext: Boolean = false) {
        mResponse.mArticles.add(getSpace(nCategoryTypeContext))
        mResponse.mArticles.add(addHeaderToArticleList(nLayout, nCategoryTypeContext))
    }

    /**
     * [extractApiCategories] extract the api category data into the ui article data,
     * then add each category.
     */
    protected fun extractApiCategories(nApiArticles: List<ApiArticle>?) {
        if (nApiArticles != null) {
            for (row in nApiArticles)
                extractCategoryAndAddLines(row)
        }
    }

    /**
     * [extractAds] extract the ads from the api data,
     * reset the ads count and update the mAds array.
     */
    protected fun extractAds(nAPi: ApiGeneralListingData) {
        // The counter and ad list are reset per response. Call this before the articles of a page
        // are extracted, or positions carry on from the previous call.
        mArticleAndAdsPosition = 0
        mAds = arrayListOf()
        nAPi.ads?.apply {
            // Only ads in the "listing" zone are kept. When the response has no ads, the list
            // stays empty and no ads are placed.
            mAds = ArrayList(filter { it.zone == "listing" })
        }
    }

    /**
     * [addAd] check if an ad should be added and if so, add it to the articles list.
     * An ad is added only on the first page.
     */
    private fun addAd(nIsContext: Boolean): Boolean {
        // Ads only go on page 1; on other pages every article gets a separator line.
        if (mCurrentPage != 1) return false

        for (tAdItem in mAds) {
            // Ad positions count articles and ads together. For ads at 2 and 4: article one makes
            // 1, article two makes 2 and the first ad follows it (3), and article three makes 4,
            // so the second ad follows it. Only one ad is added per call.
            if (mArticleAndAdsPosition == tAdItem.position) {
                mResponse.mArticles.add(UIArticle().apply {
                    flags.layout = "ad"
                    isArticleContext = nIsContext
                    setIfExistForcedBg(this)

                    val tAd = UIAd()
                    tAd.mAdUnitId = tAdItem.adUnitId
                    tAd.mWidth = tAdItem.width
                    tAd.mHeight = tAdItem.height
                    ads = tAd
                })
                // The ad takes a slot too, so later ad positions are counted past it.
                mArticleAndAdsPosition++
                return true
            }
        }

        return false
    }

    /**
     * [addArticleOrder] add the article order to the articles list.
     * Only articles that have a title spannable are counted.
     */
    protected fun addArticleOrder() {
        // Numbering runs from 1 over rows with a non-empty titleSpannable, in list order. For
        // example, the list header, article, line, article gives 1 and 2 when only the articles
        // have one.
        val tOnlyArticles = mResponse.mArticles.filter { it.titleSpannable.isNotEmpty() }
        for ((index, tArticle) in tOnlyArticles.withIndex()) {
            tArticle.hasOrderLabel = true
            tArticle.orderLabel = index + 1
        }
    }

    /**
     * [getReadMoreButton] add button read more on each category
     */
    protected fun getReadMoreButton(nWidgetInfo: ApiGeneralListingLayout): UIArticle {
        val tRow = UIArticle()
        tRow.flags.layout = "row.category.view.more"
        // The title is the localised "read more" text, a space and the widget title.
        tRow.title = Digi24.app.currentContext.resources.getString(R.string.citeste_mai_multe) + " " + nWidgetInfo.title
        tRow.category_id = nWidgetInfo.id
        tRow.category_type = nWidgetInfo.category_type
        tRow.destination = UIDestination(nWidgetInfo.destination.redirectType, nWidgetInfo.destination.id, nWidgetInfo.destination.url)
        setIfExistForcedBg(tRow)

        return tRow
    }

    /**
     * [getReadMoreRecommendedButton] add button read more recommended show
     */
    protected fun getReadMoreRecommendedButton(nWidgetInfo: ApiGeneralListingLayout): UIArticle {
        val tRow = UIArticle()
        tRow.flags.layout = "row.category.view.more"
        tRow.title = Digi24.app.currentContext.resources.getString(R.string.citeste_mai_multe_stiri)
        // A category id of 0 is used because this button is driven by its destination rather than
        // a category.
        tRow.category_id = 0
        tRow.destination = UIDestination(nWidgetInfo.destination.redirectType, nWidgetInfo.destination.id, nWidgetInfo.destination.url)
        setIfExistForcedBg(tRow)

        return tRow
    }

    /**
     * [getViewMoreButton] add button view more on each category / show
     */
    protected fun getViewMoreButton(nWidgetInfo: ApiGeneralListingLayout): UIArticle {
        val tRow = UIArticle()
        tRow.flags.layout = "row.category.view.more"
        tRow.title = Digi24.app.currentContext.resources.getString(R.string.vezi_mai_multe) + " " + nWidgetInfo.title
        tRow.category_id = nWidgetInfo.id
        tRow.category_type = nWidgetInfo.category_type
        tRow.destination = UIDestination(nWidgetInfo.destination.redirectType, nWidgetInfo.destination.id, nWidgetInfo.destination.url)
        setIfExistForcedBg(tRow)

        return tRow
    }

    /**
     * [getCategoryTitle] add title for category
     */
    protected fun getCategoryTitle(nCategoryTitle: ApiGeneralListingLayout): UIArticle {
        val tRow = UIArticle()
        tRow.title = nCategoryTitle.title
        tRow.flags.layout = "row.category.title"
        setIfExistForcedBg(tRow)

        return tRow
    }

    /** Get empty space to add between rows. */
    protected fun getSpace(nIsContextCategory: Boolean = false): UIArticle {
        val tRow = UIArticle()
        tRow.flags.layout = "row.space"
        tRow.isArticleContext = nIsContextCategory
        setIfExistForcedBg(tRow)

        return tRow
    }

    /** Get separator line to add between rows. */
    protected fun getSeparatorLine(): UIArticle {
        // No forced background is applied here; callers that need it apply it themselves.
        val tRow = UIArticle()
        tRow.flags.layout = "row.line"

        return tRow
    }

    /** Check if we have bg forced for the row and set the rows flags accordingly. */
    private fun setIfExistForcedBg(nRow: UIArticle) {
        // In dark mode only context rows take the forced background; other rows keep their current
        // forcedBg flags. Rows must have isArticleContext set before this runs.
        if (!(mIsDarkModeActivated && !nRow.isArticleContext)) {
            if (mIsForcedBg) {
                nRow.isForcedBg = mIsForcedBg
                nRow.forcedBgColor = mForcedBgColor
            } else {
                nRow.isForcedBg = false
            }
        }
    }

}
