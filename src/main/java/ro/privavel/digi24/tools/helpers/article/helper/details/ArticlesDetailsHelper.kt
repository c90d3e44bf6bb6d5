/*
 * Turns an article into an ordered list of display sections and stores it for offline reading or
 * as a favorite. mapArticleOnlineContent first builds a header, using a podcast-style one for
 * context articles and a normal one otherwise. It then parses the HTML body with Jsoup and maps
 * each selected element to a section followed by a spacing section. mapArticleContentForDownload
 * reuses that list, keeps only the section types it can store, and writes them as Gson JSON
 * together with asset rows keyed by the same order numbers; mapOfflineArticle reads that JSON back
 * and swaps in stored asset paths by matching those numbers. Favorites store a separate flat JSON
 * payload, and setIfExistForcedBg decides whether a background color is forced on a text article.
 */
package ro.privavel.digi24.tools.helpers.article.helper.details

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.util.Log

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson


import org.jsoup.Jsoup

import ro.privavel.customviews.gallery.models.GalleryItem
import ro.privavel.customviews.gallery.models.GalleryItemSati
import ro.privavel.customviews.gallery.models.ImageItem
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.data.database.LocalDatabase
import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticleAssets
import ro.privavel.digi24.data.database.tables.OfflineArticles
import ro.privavel.digi24.data.model.api.ad.ApiAdsBanners
import ro.privavel.digi24.data.model.api.ad.ApiArticle
import ro.privavel.digi24.data.model.api.ad.ApiSati
import ro.privavel.digi24.data.model.api.epg.ApiAdsVideo
import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.article.UIArticleOffline
import ro.privavel.digi24.data.model.ui.article.UiArticleFavoritePayload
import ro.privavel.digi24.data.model.ui.article.UiArticleOfflinePayload
import ro.privavel.digi24.data.model.ui.article.UiTextArticleDetails
import ro.privavel.digi24.data.model.ui.sati.UiSatiCustomParams
import ro.privavel.digi24.tools.DateTypes
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.extensions.getAdHeight
import ro.privavel.digi24.tools.extensions.getAdWidth
import ro.privavel.digi24.tools.extensions.isAppInDarkTheme
import ro.privavel.digi24.tools.helpers.TimeHelper
import ro.privavel.digi24.tools.helpers.article.ArticleSectionHelper
import ro.privavel.digi24.tools.helpers.article.LabelStyle
import ro.privavel.digi24.tools.helpers.article.helper.ArticleTools
import ro.privavel.digi24.ui.article.tools.CheckArticleWorker

/**
 * Holds the Context used for string resources, the theme check, the offline count query and
 * WorkManager, and passes the same instance to the base class. The database inserts below get
 * their instance through Digi24.app.currentContext instead of this field.
 */
class ArticlesDetailsHelper(var nContext: Context) : ArticlesDetailsHelperBase(nContext) {


    /**
     * Builds the full section list for an online article in four stages: header sections, then one
     * section plus one spacing per mapped HTML element, then author sections, then a pass that
     * updates gallery tracking params when the article has video or iframe tags. nApiAds and
     * nApiPayroll may be null, as mapArticleContentForDownload passes them. In that case ad
     * sections fall back to the element's own sizes and videos get no preroll.
     */
    fun mapArticleOnlineContent(
        nApiArticle: ApiArticle,
        nApiAds: List<ApiAdsBanners>?,
        nApiPayroll: List<ApiAdsVideo>?
    ): List<ArticleSection.Sections> {
        // An empty body yields no matching elements, so only the header and author sections are
        // returned.
        var mHtml = nApiArticle.contentHtml
        val doc = Jsoup.parse(mHtml)
        // Selects body blocks in document order. A paragraph is taken only when it contains no
        // img, ad-api or video-api element, so those children are mapped on their own instead of
        // being absorbed into the paragraph's HTML. A nested match, such as a p inside a
        // blockquote, is selected as well as its container.
        val elements = doc.select("p:not(:has(img,ad-api," +
                "video-api)),caption-api,ad-api," +
                "video-api,gallery-api," +
                "map-api,livestream-api," +
                "iframe,blockquote,img,h1,h2,h3,h4,h5,h6,H1,H2,H3,H4,H5,H6,li")
        val mSections: ArrayList<ArticleSection.Sections> = arrayListOf()
        // Set when a VIDEO or IFRAME element is seen. It is read after the loop to switch the
        // gallery video flag.
        var mNeedToUpdateAudioId = false
        var mNextType: ArticleSection.Sections.SectionType? = null
        // Opinion articles are recognized by comparing the category title with the localized
        // opinii_title string, so any difference in case or wording means the article is treated
        // as a regular one.
        val mIsOpiniiArticle = nApiArticle.categoryTitle ==
                mContext.resources.getString(R.string.opinii_title)

        // The header choice fixes the index layout that later code relies on. The normal header
        // adds nine entries and the podcast header fifteen; the author-details insert at indices 5
        // and 6 needs at least that many.
        if (nApiArticle.isArticleContext) {
            setTopViewPodcast(mSections, nApiArticle)
        } else {
            setTopOrderNormal(mSections, nApiArticle)
        }

        // Position of the current element in elements, used to look ahead for the next mapped
        // type.
        var mIndex = 0
        elements.forEach { mElement ->
            val mSection = ArticleSection.Sections()
            // Tags with no SectionType are skipped entirely: no section and no spacing. mIndex
            // still advances so it stays equal to the element's position.
            mSection.type = ArticleSection.Sections.SectionType.fromString(mElement.tagName())
            if (mSection.type == null) { mIndex++; return@forEach }

            when (mSection.type) {
                ArticleSection.Sections.SectionType.VIDEO -> {
                    // Only shortcode videos whose id equals the element's data-identifier are
                    // used. With several matches the last one overwrites videoItem; with none, or
                    // with no video shortcodes, the section has no videoItem.
                    nApiArticle.shortcode?.video?.let { mItems ->
                        val mVideo = mItems
                            .filter { it.id == mElement.attributes()["data-identifier"] }
                        mVideo.forEach { mItem ->
                            val mVideoItem = ArticleSection.Sections.VideoItem()
                            mVideoItem.id = mItem.id
                            mVideoItem.castTitle = nApiArticle.title
                            mVideoItem.castSubtitle = ""
                            mVideoItem.videoSnapshot = mItem.snapshot
                            // mImageQuality picks the stream: 0 low, 1 medium, 2 high, 3 main. Any
                            // other value, such as -1 or 4, falls back to the high-quality url.
                            mVideoItem.chosenUrl  = when(mImageQuality){
                                0 ->mItem.urlLq
                                1 ->mItem.urlMq
                                2 ->mItem.urlHq
                                3 ->mItem.urlMain
                                else ->mItem.urlHq
                            }
                            // Each preroll entry overwrites the previous one, so the last entry of
                            // type "preroll" is kept. A null list leaves preroll unset.
                            nApiPayroll?.filter { it.type == "preroll" }
                                ?.forEach {
                                    mVideoItem.preroll = it.url
                                }
                            mSection.videoItem = mVideoItem
                        }
                    }
                    // Set even when no shortcode matched, because the flag reflects the tag in the
                    // HTML rather than a mapped video.
                    mNeedToUpdateAudioId = true
                }
                ArticleSection.Sections.SectionType.GALLERY -> {
                    // Uses the same id matching as videos. Each image gets its own tracking list,
                    // built in this order: the image's custom params, its sati url entry, a
                    // photo-gallery flag "da", and a video-article flag "nu" that the pass after
                    // the loop may change to "da".
                    nApiArticle.shortcode?.gallery?.let { mItems ->
                        val mGallery = mItems.filter {
                            it.id == mElement.attributes()["data-identifier"]
                        }
                        mGallery.forEach { mItem ->
                            val mGalleryItem = GalleryItem()
                            // images, and each image's sati, must be non-null here. The !!
                            // operators throw a NullPointerException otherwise, which aborts the
                            // whole mapping.
                            mItem.images!!.forEach { mImage ->
                                val mSatiUrl = ArrayList<GalleryItemSati>()
                                mImage.sati!!.customParams.forEach { mCustomParams ->
                                    val mSatiTag = GalleryItemSati()
                                    mSatiTag.param = mCustomParams.param
                                    mSatiTag.value = mCustomParams.value
                                    mSatiTag.type = "params"
                                    mSatiUrl.add(mSatiTag)
                                }
                                // The url entry carries the sati url as its value and is typed
                                // "url", which sets it apart from the "params" entries around it.
                                val mNewSatiGalleryItem = GalleryItemSati()
                                mNewSatiGalleryItem.param = ""
                                mNewSatiGalleryItem.value = mImage.sati!!.url
                                mNewSatiGalleryItem.type = "url"
                                mSatiUrl.add(mNewSatiGalleryItem)

                                val mGalleryItemDetails = GalleryItemSati()
                                mGalleryItemDetails.param =
                                    UiSatiCustomParams.ARTICOL_GALERIE_FOTO.text
                                mGalleryItemDetails.value = "da"
                                mGalleryItemDetails.type = "params"
                                mSatiUrl.add(mGalleryItemDetails)

                                // Starts as "nu". If the article has any video or iframe element,
                                // wherever it appears, the later pass rewrites this to "da" for
                                // every gallery image.
                                val mVideoGalleryItemDetails = GalleryItemSati()
                                mVideoGalleryItemDetails.param = UiSatiCustomParams.VIDEO_ARTICOL.text
                                mVideoGalleryItemDetails.value = "nu"
                                mVideoGalleryItemDetails.type = "params"
                                mSatiUrl.add(mVideoGalleryItemDetails)

                                val mImageItem = ImageItem()
                                mImageItem.imageUrl = mImage.url
                                mImageItem.imageCaption = mImage.imgCaption
                                mImageItem.satiCustomTag = mSatiUrl
                                mGalleryItem.imageItems.add(mImageItem)
                            }
                            mSection.galleryItem = mGalleryItem
                        }
                    }
                }
                ArticleSection.Sections.SectionType.CAPTION -> {
                    // A caption becomes a one-image GalleryItem. Image size follows mImageQuality:
                    // 0 small, 1 medium, 2 large, 3 extra large, and any other value the plain
                    // url. With several matching ids, the last one replaces galleryItem.
                    nApiArticle.shortcode?.caption?.let { mItems ->
                        val mCaption = mItems
                            .filter { it.id == mElement.attributes()["data-identifier"] }
                        mCaption.forEach { mItem ->
                            val mCaptionItem = GalleryItem()
                            val mImageItem = ImageItem()
                            mImageItem.imageUrl = when(mImageQuality){
                                0 ->mItem.fileSmall
                                1 ->mItem.fileMedium
                                2 ->mItem.fileLarge
                                3 ->mItem.fileExtraLarge
                                else -> mItem.url
                            }
                            mImageItem.imageCaption = mItem.text
                            mCaptionItem.imageItems.add(mImageItem)
                            mSection.galleryItem = mCaptionItem
                        }
                    }
                }
                ArticleSection.Sections.SectionType.IMAGE -> {
                    val mArticleImage = ArticleSection.Sections.ArticleImage()
                    mArticleImage.url = mElement.attributes()["src"]
                    // Aspect ratio is width divided by height; for example, width 800 and height
                    // 600 give about 1.33. A missing or non-integer attribute makes toInt throw,
                    // and the catch falls back to a square ratio of 1.0.
                    mArticleImage.ratio = try {
                        mElement.attributes()["width"].toInt().toFloat()/
                        mElement.attributes()["height"].toInt().toFloat()
                    }catch (e: Exception){
                        1.0f
                    }
                    mSection.articleImage = mArticleImage
                }
                ArticleSection.Sections.SectionType.AD -> {
                    // Ad slot and size come from the element's data attributes. If an API banner
                    // has the same ad unit id, its size, position and zone are used instead, and a
                    // later match overwrites an earlier one.
                    mSection.adUnitId = mElement.attributes()["data-slot"]
                    mSection.adWidth = mElement.attributes()["data-width"]
                    mSection.adHeight = mElement.attributes()["data-height"]
                    var mExistInApi = false
                    nApiAds?.forEach { mApiBanner ->
                        if (mSection.adUnitId == mApiBanner.adUnitId) {
                            val mArticleAd = UIAd()
                            mArticleAd.mAdUnitId = mApiBanner.adUnitId
                            mArticleAd.mHeight = mApiBanner.height
                            mArticleAd.mWidth = mApiBanner.width
                            mArticleAd.mPosition = mApiBanner.position
                            mArticleAd.mZone = mApiBanner.zone

                            mSection.ad = mArticleAd
                            mExistInApi = true
                        }
                    }
                    // Runs when no API banner matched or nApiAds was null. Width and height are
                    // then derived from the element's data-width and data-height strings through
                    // getAdWidth and getAdHeight, with position 0 and an empty zone.
                    if (mExistInApi.not()) {
                        val mArticleAd = UIAd()
                        mArticleAd.mAdUnitId = mSection.adUnitId
                        mArticleAd.mWidth = mSection.adWidth.getAdWidth()
                        mArticleAd.mHeight = mSection.adHeight.getAdHeight()
                        mArticleAd.mPosition = 0
                        mArticleAd.mZone = ""

                        mSection.ad = mArticleAd
                    }

                }
                ArticleSection.Sections.SectionType.BLOCK_QUOTE -> {
                    // The blockquote's outer HTML is kept for a WebView. attr returns the whole
                    // class string, so it must equal "twitter-tweet" or "instagram-media" exactly;
                    // only then is the matching embed script appended and blockQuoteType set. Any
                    // other blockquote keeps its HTML with no type set.
                    mSection.webViewHtml = mElement.toString()
                    mSection.articleId = nApiArticle.id
                    when (mElement.attr("class")) {
                        "twitter-tweet" -> {
                            mSection.blockQuoteType = ArticleSection.Sections.BlocQuoteType.TWITTER
                            mSection.webViewHtml =
                                mSection.webViewHtml +
                                        "<script async " +
                                        "src=\"https://platform.twitter.com/widgets.js\" " +
                                        "charset=\"utf-8\"></script>"
                        }
                        "instagram-media" -> {
                            mSection.blockQuoteType = ArticleSection.Sections.BlocQuoteType.INSTAGRAM
                            mSection.webViewHtml =
                                mSection.webViewHtml +
                                        "<script async " +
                                        "src=\"https://www.instagram.com/embed.js\"></script>"
                        }
                    }
                }
                ArticleSection.Sections.SectionType.IFRAME -> {
                    // For iframes, webViewHtml holds the src url rather than markup, and height is
                    // the raw attribute string.
                    mSection.articleId = nApiArticle.id
                    mSection.webViewHtml = mElement.attr("src")
                    mSection.height = mElement.attr("height")
                    mNeedToUpdateAudioId = true
                }
                else -> {
                }
            }

            // Set for every mapped type. html is the element's inner HTML and the Jsoup element
            // itself is kept on the section. The ArticleTools text color step then runs on each
            // section after its type-specific fields are filled.
            mSection.html = mElement.html()
            mSection.element = mElement
            ArticleTools().checkAndSetTextColor(nApiArticle, mSection)
            mSections.add(mSection)

            // mNextType is the type of the next element that has one, or null after the last.
            mNextType = elements.asSequence().drop(mIndex + 1)
                .mapNotNull { ArticleSection.Sections.SectionType.fromString(it.tagName()) }
                .firstOrNull()

            // Picks the spacing after each section: getSpacingH when checkIfTagH accepts either
            // the current or the next mapped type, otherwise getSpacing. The last element compares
            // against null. Each mapped element therefore adds exactly two entries to mSections.
            if (checkIfTagH(mNextType) || checkIfTagH(mSection.type)) {
                mSections.add(ArticleSectionHelper.getSpacingH())
            } else {
                mSections.add(ArticleSectionHelper.getSpacing())
            }
            mIndex++
        }

        // Opinion articles get one AUTHOR_DETAILS section per author instead of the appended
        // AUTHOR section. Authors are walked in reverse and each is inserted at indices 5 and 6,
        // pushing earlier inserts down, so the final order matches the API order. Example with
        // authors A and B: B goes in first, then A lands before it, giving spacing, A, spacing, B.
        // Index 5 holds the publish date in both headers, so these entries end up between the
        // updated and publish dates.
        if (mIsOpiniiArticle) {
            nApiArticle.authors?.reversed()?.forEach { mApiAuthorDetail ->
                val mSection = ArticleSection.Sections()
                mSection.type = ArticleSection.Sections.SectionType.AUTHOR_DETAILS
                mSection.writerVisibility = true
                mSection.writerTitle = mApiAuthorDetail.title
                mSection.writerName = mApiAuthorDetail.name
                mSection.writerDescription = mApiAuthorDetail.description
                mSection.writerLogo = mApiAuthorDetail.logo
                mSections.add(5, ArticleSectionHelper.getSpacing())
                mSections.add(6, mSection)
            }
        }else {
            // Context articles that are not opinion articles get no author section. Otherwise one
            // AUTHOR section is appended at the end. When both lists are non-empty, the editors
            // overwrite the author values; when both are null or empty, the section keeps its
            // default writer fields.
            if (nApiArticle.isArticleContext.not()) {
                val mSection = ArticleSection.Sections()
                mSection.type = ArticleSection.Sections.SectionType.AUTHOR
                if (nApiArticle.authors != null && nApiArticle.authors!!.isNotEmpty()) {
                    val mSimpleAuthor = ArticleTools()
                        .extractSimpleAuthorEditor(nApiArticle.authors!!,
                            "authors")
                    mSection.writerVisibility = true
                    mSection.writerType = mSimpleAuthor.first
                    mSection.writerName = mSimpleAuthor.second
                }

                if (nApiArticle.editors != null && nApiArticle.editors!!.isNotEmpty()) {
                    val mSimpleEditor = ArticleTools()
                        .extractSimpleAuthorEditor(nApiArticle.editors!!,
                            "editors")
                    mSection.writerVisibility = true
                    mSection.writerType = mSimpleEditor.first
                    mSection.writerName = mSimpleEditor.second
                }

                ArticleTools().checkAndSetTextColor(nApiArticle, mSection)

                mSections.add(mSection)
            }
        }

        // If the article has a video or iframe tag, the first VIDEO_ARTICOL tracking entry of
        // every image in every GALLERY section is set to "da". CAPTION sections are not touched
        // because their type differs.
        if (mNeedToUpdateAudioId) {
            val mGalleryToSet = mSections.filter { it.type == ArticleSection.Sections.SectionType.GALLERY }
            mGalleryToSet.forEach { mSection ->
                mSection.galleryItem?.imageItems?.forEach { mImage ->
                    mImage.satiCustomTag.firstOrNull {iSati ->
                        iSati.param == UiSatiCustomParams.VIDEO_ARTICOL.text
                    }?.let {
                        it.value = "da"
                    }
                }
            }
        }

        return mSections
    }

    /**
     * Appends the standard header: image, title, updated date, publish date and share, each
     * followed by a spacing, nine entries in all. It returns the same list it was given.
     */
    private fun setTopOrderNormal(mSections: ArrayList<ArticleSection.Sections>,
                                  nApiArticle: ApiArticle):
            ArrayList<ArticleSection.Sections> {

        //image
        mSections.add(mapImage(nApiArticle))
        mSections.add(ArticleSectionHelper.getSpacing())

        //title
        mSections.add(mapTitle(nApiArticle))
        mSections.add(ArticleSectionHelper.getSpacing())

        //dates
        mSections.add(mapDate(nApiArticle, DateTypes.UPDATED_DATE))
        mSections.add(mapDate(nApiArticle, DateTypes.PUBLISH_DATE))
        mSections.add(ArticleSectionHelper.getSpacing())

        //share
        mSections.add(mapShare(nApiArticle))
        mSections.add(ArticleSectionHelper.getSpacing())

        return mSections
    }

    /**
     * Appends the context header: image, title, both dates, excerpt description, audio player,
     * podcast platform links and share, each followed by a spacing, fifteen entries in all. The
     * first ten, from the image through the player, then get a black background through
     * setSectionsBgColor.
     */
    private fun setTopViewPodcast(mSections: ArrayList<ArticleSection.Sections>,
                                  nApiArticle: ApiArticle):
            ArrayList<ArticleSection.Sections> {


        //image
        mSections.add(mapImage(nApiArticle))
        mSections.add(ArticleSectionHelper.getSpacing())

        //title
        mSections.add(mapTitle(nApiArticle, true))
        mSections.add(ArticleSectionHelper.getSpacing())

        //dates
        mSections.add(mapDate(nApiArticle, DateTypes.UPDATED_DATE))
        mSections.add(mapDate(nApiArticle, DateTypes.PUBLISH_DATE))
        mSections.add(ArticleSectionHelper.getSpacing())

        //description
        ArticleSection.Sections().let {
            it.type = ArticleSection.Sections.SectionType.PARAGRAPH_DESCRIPTION
            // The short excerpt is shown here as a description and again inside the player section
            // below.
            it.descriptionHtml = nApiArticle.shortExcerpt

            ArticleTools().checkAndSetTextColor(nApiArticle, it)

            mSections.add(it)
        }
        mSections.add(ArticleSectionHelper.getSpacing())


        //podcast item
        ArticleSection.Sections().let {
            ArticleTools().checkAndSetTextColor(nApiArticle, it)
            it.type = ArticleSection.Sections.SectionType.PODCAST_PLAYER
            it.articleId = nApiArticle.id
            it.html = nApiArticle.title
            it.descriptionHtml = nApiArticle.shortExcerpt
            // The player's notification image is the large feature image.
            ArticleSection.Sections.UIAudioItem().let { mItem ->
                mItem.notificationImage = nApiArticle.featureImage.imageL
                // A null or empty audio list leaves the id and url null.
                mItem.id = nApiArticle.shortcode?.audio?.firstOrNull()?.id
                mItem.url = nApiArticle.shortcode?.audio?.firstOrNull()?.url
                it.podcastItem = mItem
            }
            mSections.add(it)
        }
        mSections.add(ArticleSectionHelper.getSpacing())


        ArticleSection.Sections().let {
            it.type = ArticleSection.Sections.SectionType.PODCAST_REDIRECT
            val mPodcastRedirect = ArrayList<ArticleSection.Sections.UIPodcastRedirect>()
            // Only redirect entries whose platform contains "android" are kept. A null list still
            // gives a non-null, empty list of links.
            nApiArticle.podcastRedirect?.forEach { mApiItem ->
                if (mApiItem.platform.contains("android")) {
                    val mRedirect = ArticleSection.Sections.UIPodcastRedirect()
                    mRedirect.logo = mApiItem.logo
                    mRedirect.url = mApiItem.url
                    mPodcastRedirect.add(mRedirect)
                }
            }
            it.podcastRedirectItems = mPodcastRedirect

            mSections.add(it)
        }
        mSections.add(ArticleSectionHelper.getSpacing())

        mSections.add(mapShare(nApiArticle, true))
        mSections.add(ArticleSectionHelper.getSpacing())

        // isArticleContext is always true on this path, because the caller uses this header only
        // for context articles. The limit 9 colors indices 0 to 9 inclusive, ending at the podcast
        // player.
        return setSectionsBgColor(mSections, nApiArticle.isArticleContext, 9)
    }



    /**
     * Applies the "#000000" background through setBgColorIfElseContext to every section whose
     * index is at most mSectionsUntilNumBlackBg, so a limit of 9 covers ten entries. A shorter
     * list is covered entirely. The same list is modified and returned.
     */
    private fun setSectionsBgColor(
        mSections: ArrayList<ArticleSection.Sections>,
        mIsContext: Boolean,
        mSectionsUntilNumBlackBg: Int
    ): ArrayList<ArticleSection.Sections> {
        mSections.forEachIndexed { mIndex, mSection ->
            if (mIndex <= mSectionsUntilNumBlackBg) {
                ArticleTools().setBgColorIfElseContext(mSection, "#000000", mIsContext)
            }
        }
        return mSections
    }

    /**
     * Rebuilds display sections from a stored article. Each payload's array position is compared
     * with asset mAssetOrder to find stored files. This works because mapArticleContentForDownload
     * numbers payloads consecutively as it appends them. Payload types without a branch here
     * produce no section.
     */
    fun mapOfflineArticle(nArticle: OfflineArticles,
                                  nArticleAssets: List<OfflineArticleAssets>):
            List<ArticleSection.Sections> {
        val mSections: ArrayList<ArticleSection.Sections> = arrayListOf()
        val mArticle = Gson().fromJson(nArticle.mUiOfflineArticleAndPayload,
            UIArticleOffline::class.java)
        // mUiPayload is a JSON string inside the already decoded object, so it needs its own
        // fromJson call. It must be a JSON array, matching the list serialized at save time.
        val mPayrollMapped = Gson().fromJson(mArticle.mUiPayload,
            Array<UiArticleOfflinePayload>::class.java)

        // mOfflineOrderId is the payload's array index, the value compared with each asset's
        // mAssetOrder.
        mPayrollMapped.forEachIndexed { mOfflineOrderId, mItem ->
            if (mItem.type == ArticleSection.Sections.SectionType.TOP_IMAGE) {
                ArticleSection.Sections().let { mSection ->

                    ArticleTools().checkAndSetTextOfflineSectionColorIfContext(mArticle, mSection)

                    mSection.type = ArticleSection.Sections.SectionType.TOP_IMAGE
                    // A top image with no matching asset gets an empty type, no gif and an empty
                    // image url. The gif path is filled only when the stored type is "gif".
                    mSection.topImageType = nArticleAssets
                        .firstOrNull {
                            it.mAssetOrder == mOfflineOrderId
                        }?.mImageType ?: ""

                    mSection.gifItem =
                        if (mSection.topImageType == "gif")
                            (nArticleAssets
                                .firstOrNull {
                                    it.mAssetOrder == mOfflineOrderId
                                }?.mOfflineAsset ?: "").toString()
                        else ""
                    GalleryItem().let { mGalleryItem ->
                        val mImageItem = ImageItem()
                        mImageItem.imageUrl = nArticleAssets
                            .firstOrNull {
                                it.mAssetOrder == mOfflineOrderId
                            }?.mOfflineAsset ?: ""
                        // The caption comes from the stored payload's first image, because the
                        // asset row holds only the file.
                        mImageItem.imageCaption =
                            mItem.galleryItem?.imageItems?.get(0)?.imageCaption ?: ""
                        mGalleryItem.imageItems.add(mImageItem)
                        mGalleryItem.getImageFromLocal = true
                        mSection.galleryItem = mGalleryItem
                    }
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.TITLE) {
                ArticleSection.Sections().let { mSection ->

                    ArticleTools().checkAndSetTextOfflineSectionColorIfContext(mArticle, mSection)

                    mSection.type = ArticleSection.Sections.SectionType.TITLE
                    mSection.html = mItem.html
                    mSection.label = mItem.label
                    // mSponsored is not a local, so it is reset for each title; otherwise a
                    // sponsored label from an earlier call could carry over. A sponsored label
                    // uses the stored background with white text.
                    mSponsored = null
                    if (mItem.isSponsored) {
                        mSponsored = LabelStyle(mItem.sponsoredText, mItem.sponsoredBg,
                            "#ffffff",)
                    }
                    // The result is cast to Spannable, which throws if the helper returns another
                    // CharSequence type. White is used when the context color step left no text
                    // color.
                    mSection.span = ArticleTools().spannedSponsoredLabelWithTextArticleDetails(
                        mSection.isForcedTextColor,
                        mSponsored,
                        mItem.label,
                        mItem.html,
                        mSection.textColor ?: "#ffffff") as Spannable
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.PUBLISH_DATE) {
                ArticleSection.Sections().let { mSection ->

                    ArticleTools().checkAndSetTextOfflineSectionColorIfContext(mArticle, mSection)

                    mSection.type = ArticleSection.Sections.SectionType.PUBLISH_DATE
                    mSection.date = mItem.date
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.UPDATED_DATE) {
                ArticleSection.Sections().let { mSection ->

                    ArticleTools().checkAndSetTextOfflineSectionColorIfContext(mArticle, mSection)

                    mSection.type = ArticleSection.Sections.SectionType.UPDATED_DATE
                    mSection.date = mItem.date
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.PARAGRAPH_DESCRIPTION) {
                ArticleSection.Sections().let { mSection ->

                    ArticleTools().checkAndSetTextOfflineSectionColorIfContext(mArticle, mSection)

                    mSection.type = ArticleSection.Sections.SectionType.PARAGRAPH_DESCRIPTION
                    mSection.descriptionHtml = mItem.descriptionHtml
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.PARAGRAPH) {
                ArticleSection.Sections().let { mSection ->

                    ArticleTools().checkAndSetTextOfflineSectionColorIfContext(mArticle, mSection)

                    mSection.type = ArticleSection.Sections.SectionType.PARAGRAPH
                    mSection.html = mItem.html
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (checkIfTagH(mItem.type) || mItem.type == ArticleSection.Sections.SectionType.BULLET_TEXT) {
                // Heading and bullet sections keep their own type and html and, unlike most
                // branches above, skip the context color step.
                ArticleSection.Sections().let { mSection ->
                    mSection.type = mItem.type
                    mSection.html = mItem.html
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.AUTHOR) {
                // Author payloads restore name, type and id, also without the color step.
                ArticleSection.Sections().let { mSection ->
                    mSection.type = mItem.type
                    mSection.writerName = mItem.writerName
                    mSection.writerType = mItem.writerType
                    mSection.writerId = mItem.writerId
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.VIDEO) {
                // Video and snapshot are two assets that share this order number and are told
                // apart by mAssetType. A payload without videoItem leaves both unset, and a
                // missing asset gives an empty path.
                ArticleSection.Sections().let { mSection ->
                    mSection.type = ArticleSection.Sections.SectionType.VIDEO
                    ArticleSection.Sections.VideoItem().let { mVideoItem ->
                        mItem.videoItem?.let { mPayloadVideo ->
                            mVideoItem.id = mPayloadVideo.id
                            mVideoItem.videoSnapshot = nArticleAssets
                                .firstOrNull {
                                    it.mAssetOrder == mOfflineOrderId
                                            && it.mAssetType == "VIDEO_SNAPSHOT"
                                }?.mOfflineAsset ?: ""

                            mVideoItem.chosenUrl = (nArticleAssets
                                .firstOrNull {
                                    it.mAssetOrder == mOfflineOrderId
                                            && it.mAssetType == "VIDEO"
                                }?.mOfflineAsset ?: "")
                        }

                        mSection.videoItem = mVideoItem
                    }
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.PODCAST_PLAYER) {
                ArticleSection.Sections().let { mSection ->

                    ArticleTools().checkAndSetTextOfflineSectionColorIfContext(mArticle, mSection)

                    // The player title comes from the stored article title, and the audio url from
                    // the first asset with this order number.
                    mSection.type = ArticleSection.Sections.SectionType.PODCAST_PLAYER
                    mSection.html = mArticle.mTitle
                    ArticleSection.Sections.UIAudioItem().let { mAudioItem ->
                        mItem.audioItem?.let { mPayloadAudio ->
                            mAudioItem.id = mPayloadAudio.id
                            mAudioItem.url = (nArticleAssets
                                .firstOrNull { it.mAssetOrder == mOfflineOrderId }?.mOfflineAsset ?: "")
                        }
                        mSection.podcastItem = mAudioItem
                    }
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.GALLERY) {
                val mListAssets = nArticleAssets.filter { it.mAssetOrder == mOfflineOrderId }
                mItem.galleryItem?.let { mGalleryItem ->
                    for (iIndex in 0 until mGalleryItem.imageItems.size) {
                        mGalleryItem.getImageFromLocal = true
                        mGalleryItem.imageItems[iIndex].imageUrl = "" +
                                Uri.decode(mListAssets[iIndex].mOfflineAsset)
                            .replace("file://", "")
                        Log.d("","")
                    }
                }
                ArticleSection.Sections().let { mSection ->
                    mSection.type = mItem.type
                    mSection.galleryItem = mItem.galleryItem
                    mSections.add(mSection)
                    mSections.add(ArticleSectionHelper.getSpacing())
                }
            }
        }

        // The offline list adds a spacing after every section, so the podcast player sits at
        // index 10 here and indices 0–10 cover the same sections as 0–9 online.
        if (mArticle.mIsContext) {
            setSectionsBgColor(mSections, true, 10)
        }
        return mSections
    }


    /**
     * Saves an article for offline reading. It maps the article through mapArticleOnlineContent
     * without ads or prerolls, keeps only the section types that have a branch below, and writes
     * each as a payload whose offlineOrder is its position among the kept sections. Sections that
     * carry media also add OfflineArticleAssets rows with the same order and their remote url. It
     * then inserts the article and the asset rows and queues a CheckArticleWorker.
     */
    fun mapArticleContentForDownload(nApiArticle: ApiArticle,
                                                 nSati: ApiSati) {
        val mOnlineArticle = mapArticleOnlineContent(nApiArticle, null, null)
        val mOfflineArticleAssets = ArrayList<OfflineArticleAssets>()
        val mPrerollMapped = ArrayList<UiArticleOfflinePayload>()
        // The order counts only the sections that are stored offline
        var mIndex = 0
        mOnlineArticle.forEach { mItem ->
            if (mItem.type == ArticleSection.Sections.SectionType.TOP_IMAGE) {
                // The payload keeps the top image's first url and caption so mapOfflineArticle can
                // restore the caption.
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    GalleryItem().let {
                        val mImageItem = ImageItem()
                        mImageItem.imageUrl = mItem.galleryItem?.imageItems?.get(0)?.imageUrl ?: ""
                        mImageItem.imageCaption = mItem.galleryItem?.imageItems?.get(0)?.imageCaption ?: ""
                        it.imageItems.add(mImageItem)
                        mPayload.galleryItem = it
                    }
                    mPrerollMapped.add(mPayload)
                }
                OfflineArticleAssets().let { mItem1 ->
                    mItem1.mIdArticle = nApiArticle.id
                    mItem1.mAssetOrder = mIndex
                    mItem1.mItemAssetOrder = 0
                    mItem1.mAssetType = "TOP_IMAGE"
                    // mOnlineAsset gets the image url for type "image" and the gif url for "gif";
                    // any other type leaves it at its default.
                    if (mItem.topImageType == "image")
                        mItem1.mOnlineAsset = mItem.galleryItem?.imageItems?.get(0)?.imageUrl ?: ""
                    else if (mItem.topImageType == "gif")
                        mItem1.mOnlineAsset = mItem.gifItem ?: ""

                    mItem1.mImageType = mItem.topImageType
                    mOfflineArticleAssets.add(mItem1)
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.TITLE) {
                // The title payload stores the label and sponsorship from the API article.
                // isSponsored is true only for a non-null, non-empty sponsored text, and a missing
                // text or background becomes an empty string.
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    mPayload.html = mItem.html
                    mPayload.label = nApiArticle.label
                    mPayload.isSponsored = !nApiArticle.sponsored.isNullOrEmpty()
                    mPayload.sponsoredText = nApiArticle.sponsored ?: ""
                    mPayload.sponsoredBg = nApiArticle.sponsoredBgColor ?: ""
                    mPayload.category = nApiArticle.categoryTitle
                    mPrerollMapped.add(mPayload)
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.PUBLISH_DATE) {
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    // Dates are stored as finished display text: the localized publicat_text, or
                    // actualizat_text for updates, followed by a space and the short date.
                    TimeHelper().convertShortDate(nApiArticle.datePublished)
                        .let {
                            mPayload.date = nContext.resources.getString(R.string.publicat_text) +
                                    " $it"
                        }

                    mPrerollMapped.add(mPayload)
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.UPDATED_DATE) {
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    TimeHelper().convertShortDate(nApiArticle.dateModified)
                        .let {
                            mPayload.date = nContext.resources.getString(R.string.actualizat_text) +
                                    " $it"
                        }
                    mPrerollMapped.add(mPayload)
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.SHARE) {
                // articleDownloaded comes from a count query on the offline table, so it is true
                // when a row for this id already exists before this save. articleFavorite is
                // always stored as false.
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    mPayload.articleUrl = nApiArticle.url
                    mPayload.articleId = nApiArticle.id
                    mPayload.articleFavorite = false
                    mPayload.articleDownloaded = LocalDatabase.getInstance(nContext)
                        .getOfflineArticlesDao().checkIfArticleExists(nApiArticle.id) != 0
                    mPrerollMapped.add(mPayload)
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.PARAGRAPH) {
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    mPayload.html = mItem.html
                    mPrerollMapped.add(mPayload)
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.PARAGRAPH_DESCRIPTION) {
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    mPayload.descriptionHtml = mItem.descriptionHtml
                    mPrerollMapped.add(mPayload)
                }
            } else if (checkIfTagH(mItem.type) || mItem.type == ArticleSection.Sections.SectionType.BULLET_TEXT) {
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    mPayload.html = mItem.html
                    mPrerollMapped.add(mPayload)
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.GALLERY) {
                // galleryItem must be non-null for a GALLERY section, or the !! throws. The
                // payload keeps the same GalleryItem object, and one GALLERY asset per image is
                // added with mItemAssetOrder equal to the image index, in the order
                // mapOfflineArticle pairs them.
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    mPayload.galleryItem = mItem.galleryItem
                    mPrerollMapped.add(mPayload)

                    for (iIndex in 0 until mItem.galleryItem!!.imageItems.size) {
                        OfflineArticleAssets().let { mItem1 ->
                            mItem1.mIdArticle = nApiArticle.id
                            mItem1.mAssetOrder = mIndex
                            mItem1.mItemAssetOrder = iIndex
                            mItem1.mAssetType = "GALLERY"
                            mItem1.mOnlineAsset = mItem.galleryItem!!
                                .imageItems[iIndex].imageUrl
                            mOfflineArticleAssets.add(mItem1)
                        }
                    }
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.VIDEO) {
                // A video adds two asset rows with the same order and item index 0, told apart
                // only by mAssetType, which is what mapOfflineArticle filters on.
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    mPayload.videoItem = mItem.videoItem
                    mPrerollMapped.add(mPayload)

                    OfflineArticleAssets().let { mItem1 ->
                        mItem1.mIdArticle = nApiArticle.id
                        mItem1.mAssetOrder = mIndex
                        mItem1.mItemAssetOrder = 0
                        mItem1.mAssetType = "VIDEO"
                        mItem1.mOnlineAsset = mItem.videoItem?.chosenUrl ?: ""
                        mOfflineArticleAssets.add(mItem1)
                    }
                    OfflineArticleAssets().let { mItem1 ->
                        mItem1.mIdArticle = nApiArticle.id
                        mItem1.mAssetOrder = mIndex
                        mItem1.mItemAssetOrder = 0
                        mItem1.mAssetType = "VIDEO_SNAPSHOT"
                        mItem1.mOnlineAsset = mItem.videoItem?.videoSnapshot ?: ""
                        mOfflineArticleAssets.add(mItem1)
                    }
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.PODCAST_PLAYER) {
                // The podcast payload keeps the whole audio item. Its single asset row holds the
                // stream url, or an empty string when there is none.
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    mPayload.audioItem = mItem.podcastItem
                    mPrerollMapped.add(mPayload)

                    OfflineArticleAssets().let { mItem1 ->
                        mItem1.mIdArticle = nApiArticle.id
                        mItem1.mAssetOrder = mIndex
                        mItem1.mItemAssetOrder = 0
                        mItem1.mAssetType =  "PODCAST_PLAYER"
                        mItem1.mOnlineAsset =
                              mItem.podcastItem?.url ?: ""
                        mOfflineArticleAssets.add(mItem1)
                    }
                }
            } else if (mItem.type == ArticleSection.Sections.SectionType.AUTHOR) {
                // Unlike the online mapping, only null is checked here, so an empty list is still
                // passed to extractSimpleAuthorEditor. Editors, when present, overwrite the author
                // values.
                UiArticleOfflinePayload().let { mPayload ->
                    mPayload.offlineOrder = mIndex
                    mPayload.type = mItem.type
                    if (nApiArticle.authors != null) {
                        val mAuthor = ArticleTools().extractSimpleAuthorEditor(nApiArticle.authors!!,
                            "authors" )
                        mPayload.writerType = mAuthor.first
                        mPayload.writerName = mAuthor.second
                    }
                    if (nApiArticle.editors != null) {
                        val mAuthor = ArticleTools().extractSimpleAuthorEditor(nApiArticle.editors!!,
                            "editors" )
                        mPayload.writerType = mAuthor.first
                        mPayload.writerName = mAuthor.second
                    }
                    mPrerollMapped.add(mPayload)
                }
            } else {
                // Unlisted types are skipped before mIndex++, so they use up no order number.
                return@forEach
            }
            mIndex++
        }
        // The article row nests JSON: the payload list and the extracted sati each become a JSON
        // string inside UIArticleOffline, which is then serialized whole into
        // mUiOfflineArticleAndPayload. mapOfflineArticle decodes the outer layer and the payload
        // layer.
        OfflineArticles().let {
            it.mIdArticle = nApiArticle.id
            UIArticleOffline().let { mArticle ->
                mArticle.mTitle = nApiArticle.title
                mArticle.mIsContext = nApiArticle.isArticleContext
                mArticle.mIsVideo = nApiArticle.isArticleVideo
                // The text color is first copied from the API; then the same ArticleTools helpers
                // used on online sections set the text color and the background.
                mArticle.mTextColor = nApiArticle.textColor ?: ""
                ArticleTools().checkAndSetTextColor(nApiArticle, mArticle)
                ArticleTools().setBgColorIfElseContext(
                    mArticle,
                    nApiArticle.bgColor,
                    nApiArticle.isArticleContext
                )
                TimeHelper().convertShortDate(nApiArticle.datePublished)
                    .let { mArticle.mDate =
                        nContext.resources.getString(R.string.publicat_text) + " $it" }
                val mGsonUiPayload = Gson()
                mArticle.mUiPayload = mGsonUiPayload.toJson(mPrerollMapped)
                val mGsonSati = Gson()
                mArticle.mSati = mGsonSati.toJson(GeneralTools().extractSati(nSati))
                val mGson = Gson()
                it.mUiOfflineArticleAndPayload = mGson.toJson(mArticle)
                // The article row is inserted before its assets, and both inserts use the app's
                // current context rather than nContext.
                LocalDatabase.getInstance(Digi24.app.currentContext as Context)
                    .getOfflineArticlesDao().insertArticle(it)
            }
        }
        LocalDatabase.getInstance(Digi24.app.currentContext as Context)
            .getOfflineArticleAssetsDao().insertArticleAssets(mOfflineArticleAssets)

        // Schedule the check of the downloaded article once a network connection is available
        val mConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val mCheckSapiWorker =
            OneTimeWorkRequest.Builder(CheckArticleWorker::class.java)
                .addTag("article_+${nApiArticle.id}")
                .setConstraints(mConstraints)
                .build()
        // The unique name is article_ plus the id, with KEEP, so saving the same article again
        // while a check is still pending or running does not queue a second one.
        WorkManager.getInstance(nContext).enqueueUniqueWork(
            "article_${nApiArticle.id}",
            ExistingWorkPolicy.KEEP,
            mCheckSapiWorker
        )
    }

    /**
     * Stores an article as a favorite. A flat UiArticleFavoritePayload is serialized to JSON and
     * inserted into the favorites table under the article id. It holds category, flags, colors,
     * title, display date, feature image, sponsorship and extracted sati, but no body sections.
     */
    fun mapArticleContentForFavorite( nApiArticle: ApiArticle,
                                             nSati: ApiSati) {
        UiArticleFavoritePayload().let { mItem ->
            mItem.category = nApiArticle.categoryTitle
            mItem.isArticleVideo = nApiArticle.isArticleVideo
            mItem.isArticleContext = nApiArticle.isArticleContext
            /**
             * Bg Article
             */
            ArticleTools().checkAndSetTextColor(nApiArticle, mItem)
            ArticleTools().setBgColorIfElseContext(
                mItem,
                nApiArticle.bgColor,
                nApiArticle.isArticleContext
            )
            mItem.title = nApiArticle.title
            TimeHelper().convertShortDate(nApiArticle.datePublished)
                .let { mItem.date = nContext.resources.getString(R.string.publicat_text) + " $it" }
            nApiArticle.featureImage.let { mFeatureImage ->
                mItem.featureImage.caption = mFeatureImage.caption
                mItem.featureImage.image_xl = mFeatureImage.imageXL
                mItem.featureImage.image_m = mFeatureImage.imageM
                mItem.featureImage.image_l = mFeatureImage.imageL
                mItem.featureImage.image_s = mFeatureImage.imageS
                // chosen_image follows mImageQuality: 0 small, 1 medium, 2 large, 3 extra large.
                // Any other value leaves chosen_image untouched, with no fallback as in the online
                // mapping.
                when (mImageQuality) {
                    0 -> mItem.featureImage.chosen_image = mFeatureImage.imageS
                    1 -> mItem.featureImage.chosen_image = mFeatureImage.imageM
                    2 -> mItem.featureImage.chosen_image = mFeatureImage.imageL
                    3 -> mItem.featureImage.chosen_image = mFeatureImage.imageXL
                }
                mItem.featureImage.topImageType = mFeatureImage.type
                mItem.featureImage.gifItem = mFeatureImage.gif ?: ""
            }
            mItem.isSponsored = !nApiArticle.sponsored.isNullOrEmpty()
            // Sponsorship defaults differ from the download path: a missing background becomes
            // "#ffffff" here instead of an empty string.
            mItem.sponsoredBg = nApiArticle.sponsoredBgColor ?: "#ffffff"
            mItem.sponsoredText = nApiArticle.sponsored ?: ""


            val mGsonSati = Gson()
            mItem.mSati = mGsonSati.toJson(GeneralTools().extractSati(nSati))

            FavoriteArticles().let {
                val mGson = Gson()
                it.mIdArticle = nApiArticle.id
                it.mUiPayload = mGson.toJson(mItem)
                LocalDatabase.getInstance(Digi24.app.currentContext as Context)
                    .getFavoriteArticlesDao().insertArticle(it)
            }
        }
    }

    /**
     * Decides whether nBgColor is forced on a text article. A null color changes nothing, and
     * context articles always take the color, whatever it is. Other articles take it only when it
     * is non-empty, not white in any letter case, and the app is not in dark theme. For example,
     * "#F5E6C8" in light theme is forced, while "#FFFFFF", or any color in dark theme, sets
     * mIsForcedBg to false and leaves mBgColor as it was.
     */
    fun setIfExistForcedBg(nArticle: UiTextArticleDetails, nBgColor: String?){
        nBgColor?.let {
            val darkMode = nContext.isAppInDarkTheme

            if (nArticle.mIsArticleContext) {
                nArticle.mIsForcedBg = true
                nArticle.mBgColor = nBgColor
            } else {
                if (nBgColor.isNotEmpty()
                    && nBgColor.lowercase() != "#ffffff"
                    && darkMode.not()) {
                    nArticle.mIsForcedBg = true
                    nArticle.mBgColor = nBgColor
                }else{
                    nArticle.mIsForcedBg = false
                }
            }
        }
    }

}
