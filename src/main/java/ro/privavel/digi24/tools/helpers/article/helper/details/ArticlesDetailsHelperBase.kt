/*
 * Turns API article data into the ordered list of UI sections that an article detail screen shows:
 * the top image, title, date and share bar, plus related-article widgets with ads placed among
 * them. prepareWidgetAdIfExists rebases ad positions per widget, and its result lines up with the
 * 1-based article index that mapWidgets matches on. The ad counters, the dark-mode flag, the
 * layout mode and the image quality come from the inherited root class and persist between calls.
 * For each new page, call resetCountAllWidgetArticles before its first widget so that the counting
 * starts at zero.
 */
package ro.privavel.digi24.tools.helpers.article.helper.details

import android.content.Context
import android.text.Spannable
import ro.privavel.customviews.gallery.models.GalleryItem
import ro.privavel.customviews.gallery.models.ImageItem
import ro.privavel.digi24.R
import ro.privavel.digi24.data.database.LocalDatabase
import ro.privavel.digi24.data.model.api.ad.ApiAdsBanners
import ro.privavel.digi24.data.model.api.ad.ApiArticle
import ro.privavel.digi24.data.model.api.article.ApiArticleVideoLayout
import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UIArticleCross
import ro.privavel.digi24.data.model.ui.article.UIArticleCrossApp
import ro.privavel.digi24.data.model.ui.article.UIArticleCrossBadge
import ro.privavel.digi24.tools.DateTypes
import ro.privavel.digi24.tools.extensions.isAppInDarkTheme
import ro.privavel.digi24.tools.helpers.TimeHelper
import ro.privavel.digi24.tools.helpers.article.ArticleSectionHelper
import ro.privavel.digi24.tools.helpers.article.LabelStyle
import ro.privavel.digi24.tools.helpers.article.helper.ArticleTools

open class ArticlesDetailsHelperBase(val mContext: Context) : ArticlesDetailsHelperRoot() {

    /**
     * The dark-theme state is read only once, when the object is built, so this instance does not
     * see a later theme change.
     */
    init {
        checkIfDarkModeActivated()
    }

    /**
     * Builds, in order: a leading separator, the widget title, a second separator, then each
     * article, with its ads before it and a separator after it. Expects nWidget.articles to be
     * non-empty, because the first article supplies the title's text colour.
     */
    fun mapWidgets(
        nWidget: ApiArticleVideoLayout,
        nAds: List<UIAd>?,
        nBgColor: String?,
        nIsArticleContext: Boolean
    ): List<Sections> {

        val sections = ArrayList<Sections>()
        sections.add(
            ArticleSectionHelper.separationSectionLineBg(
                nIsArticleContext,
                nBgColor ?: ""
            )
        )

        sections.add(Sections().apply {
            type = Sections.SectionType.RELATED_TITLE
            var title = nWidget.title.lowercase() // diferentiere caps
            // Normalises the casing, so "VIDEO RECOMANDATE" becomes "Video recomandate".
            title = title.replaceFirstChar { it.uppercase() } // diferentiere caps

            html = title

            // The title colour is taken from the first article, since the widget itself carries no
            // colour.
            ArticleTools().checkAndSetTextColor(nWidget.articles[0], this)
            ArticleTools().setBgColorIfElseContext(this, nBgColor, nIsArticleContext)

            if (nWidget.title.lowercase().contains("video")) {
                // This runs inside apply before the title is added, so sections.size-1 is the
                // leading separator, which gets replaced by the plain separator for video widgets.
                sections[sections.size-1] = ArticleSectionHelper.getSeparatorLineBg()
                forcedBlackBackground = true
                forceWhiteText = true

                // Runs the colour helpers again so that they see the forced black background and
                // white text.
                ArticleTools().checkAndSetTextColor(nWidget.articles[0], this)
                ArticleTools().setBgColorIfElseContext(this, nBgColor, nIsArticleContext)
            }
        })

        // The separator after the title follows the same video/non-video split as the one before
        // it.
        if (nWidget.title.lowercase().contains("video")) {
            sections.add(
                ArticleSectionHelper.getSeparatorLineBg()
            )
        } else {
            sections.add(
                ArticleSectionHelper.separationSectionLineBg(
                    nIsArticleContext,
                    nBgColor ?: ""
                )
            )
        }


        // The index is 1-based and is incremented before ads are matched, so an ad with mPosition
        // 2 lands between the first and second article.
        var articleIndex = 0
        for (article in nWidget.articles) {

            articleIndex++

            if (nAds != null) {
                // Several ads sharing one position are all inserted, in list order, and ads whose
                // position matches no article are dropped.
                val adsToAdd = nAds.filter { it.mPosition == articleIndex }
                for (ad in adsToAdd) {
                    sections.add(Sections().apply {
                        adUnitId = ad.mAdUnitId
                        this.ad = ad
                        type = Sections.SectionType.AD
                    })
                }
            }

            sections.add(Sections().apply {
                type = Sections.SectionType.WIDGET

                uiArticle = UIArticle().apply {
                    title = article.title
                    url = article.url
                    id = article.id
                    category_id = article.categoryId
                    category_title = article.categoryTitle
                    excerpt = article.description
                    shortExcerpt = article.shortExcerpt
                    isLiveVideo = article.isVideoArticle
                    isLiveText = article.isLiveText
                    datePublished = article.datePublished
                    dateModified = article.dateModified
                    label = article.label
                    isArticleVideo = article.isArticleVideo
                    isArticleContext = article.isArticleContext
                    // Only the widget type marks partner articles, so every article of a
                    // "widgetCross" widget gets cross-app data.
                    isPartnerArticle = nWidget.type == "widgetCross"

                    if (isPartnerArticle) {
                        cross = UIArticleCross().apply {
                            huaweiAppGalleryId = article.huaweiAppId
                            url = article.urlView
                            type = article.crossType
                            // Built from the cross type, so a crossType of "X" gives the tag
                            // "Digi24ToX".
                            tag = "Digi24To${article.crossType}"
                            app = UIArticleCrossApp().apply {
                                pgkName = article.crossPkgName
                                checkBoolName = R.string.dsCheckBool
                                landing = article.crossLanding
                                appName = article.crossType
                            }
                            badge = UIArticleCrossBadge()
                        }
                    }

                    // Reset first, so that an article without sponsored text never keeps an older
                    // label.
                    mSponsored = null
                    if (!article.sponsored.isNullOrEmpty()) {
                        isSponsored = true
                        sponsoredText = article.sponsored ?: ""
                        sponsoredBg = article.sponsoredBgColor ?: ""
                        mSponsored = LabelStyle(
                            article.sponsored ?: "",
                            article.sponsoredBgColor ?: "",
                            "#ffffff"
                        )
                    }

                    // In dark mode this rewrites the API article's bgColor to white, unless it is
                    // in article context, before the colour helpers below read that article.
                    sectionForceBgWhiteIfDarkModeActivated(article)

                    ArticleTools().setBgColorIfElseContext(this, nBgColor, isArticleContext)
                    ArticleTools().checkAndSetTextColor(article, this)

                    titleSpannable = ArticleTools().spannedSponsoredLabelWithTextArticleDetails(
                        isForcedTextColor, null, article.label, article.title, textColor
                    ) as Spannable

                    // Layout mode 0 maps to row layouts and mode 1 to small image layouts; any
                    // "bg" in the API layout picks the background variant, e.g. "x.bg" under mode
                    // 1 becomes "image.title.small.video.bg". Other modes keep the API value, and
                    // a null layout leaves flags.layout untouched.
                    article.layout?.let {
                        flags.layout = if (mArticleLayout == 0) {
                            if (it.contains("bg")) {
                                "row.title.bg"
                            } else {
                                "row.title"
                            }
                        } else if (mArticleLayout == 1) {
                            if (it.contains("bg")) {
                                "image.title.small.video.bg"
                            } else {
                                "image.title.small"
                            }
                        } else {
                            it
                        }
                    }

                    article.featureImage.let {
                        feature_image.apply {
                            caption = it.caption
                            image_xl = it.imageXL
                            image_m = it.imageM
                            image_l = it.imageL
                            image_s = it.imageS
                            // Quality values 0 to 3 pick S, M, L or XL; any other value leaves
                            // chosen_image as it was.
                            when (mImageQuality) {
                                0 -> chosen_image = it.imageS
                                1 -> chosen_image = it.imageM
                                2 -> chosen_image = it.imageL
                                3 -> chosen_image = it.imageXL
                            }
                            topImageType = it.type
                            gifItem = it.gif ?: ""
                        }

                    }
                }
            })

            //Add separator line item to sections
            if (sections[sections.size - 1].type == Sections.SectionType.WIDGET &&
                sections[sections.size - 1].uiArticle.flags.layout != "row.line" && articleIndex < nWidget.articles.size
            ) {
                // A separator follows each article except the last one, and it is also skipped
                // after a "row.line" layout.
                sections.add(
                    ArticleSectionHelper.separationSectionLineBg(
                        article.isArticleContext,
                        nBgColor ?: ""
                    )
                )
            }
        }

        return sections
    }


    //Check if any ad is available in this widget
    fun prepareWidgetAdIfExists(nArticles: List<ApiArticle>, nApiAds: List<ApiAdsBanners>): List<UIAd>? {
        // The ads of each widget are chosen against a running total of articles across all widgets
        // seen since the last reset.
        mCountCurrentWidgetArticles = nArticles.size
        mCurrentArticleAd = ArrayList<UIAd>()

        // Keeps "articles"-zone banners whose page-wide position falls at or before the end of
        // this widget. For example, with 5 earlier articles and 4 here, a banner at 7 passes
        // because 9 ≥ 7.
        val mCurrentBanners = nApiAds.filter {
            it.zone == "articles" && (mCountAllWidgetArticles + mCountCurrentWidgetArticles) >= it.position
        }

        mCurrentBanners.forEach {
            // This rewrites the banner's position in place to a widget-local index, so the banner
            // at 7 becomes 2, and later calls see the rewritten value.
            it.position = it.position - mCountAllWidgetArticles
            (mCurrentArticleAd as ArrayList<UIAd>).add(

                UIAd().apply {
                    mAdUnitId = it.adUnitId
                    mHeight = it.height
                    mWidth = it.width
                    mPosition = it.position
                    mZone = it.zone
                }
            )
        }

        // The running total is advanced only after filtering, so the next widget offsets its
        // banners past this one.
        mCountAllWidgetArticles += mCountCurrentWidgetArticles
        return mCurrentArticleAd
    }

    private fun checkIfDarkModeActivated() {
        mIsDarkModeActivated = mContext.isAppInDarkTheme
    }
    /**
     * Mutates the passed article rather than the section, which is why it must run before any
     * colour helper reads the article.
     */
    private fun sectionForceBgWhiteIfDarkModeActivated(nArticle: ApiArticle) {
        if (mIsDarkModeActivated && !nArticle.isArticleContext) {
            nArticle.bgColor = "#ffffff"
        }
    }

    /**
     * Builds a single-image gallery section. Unlike mapWidgets, quality values above 2, including
     * unknown ones, fall back to XL.
     */
    fun mapImage(nApiArticle: ApiArticle, nCheckTextColor: Boolean = false): Sections {
        return Sections().apply {
            type = Sections.SectionType.TOP_IMAGE
            topImageType = nApiArticle.featureImage.type
            gifItem = nApiArticle.featureImage.gif ?: ""
            galleryItem = GalleryItem().apply {
                imageItems.add(ImageItem().apply {
                    imageUrl = when (mImageQuality) {
                        0 -> nApiArticle.featureImage.imageS
                        1 -> nApiArticle.featureImage.imageM
                        2 -> nApiArticle.featureImage.imageL
                        else -> nApiArticle.featureImage.imageXL
                    }
                    imageCaption = nApiArticle.featureImage.caption
                })
                // The caption padding is converted from a dimension resource and truncated to
                // whole pixels.
                textCaptionPadding =
                    mContext.resources.getDimension(R.dimen.default_padding_small).toInt()
            }

            //Color check
            if (nCheckTextColor) {
                ArticleTools().checkAndSetTextColor(nApiArticle, this)
            }
        }
    }

    /**
     * The colour check runs first, so isForcedTextColor and textColor are set before the span is
     * built, and a null text colour defaults to white.
     */
    fun mapTitle(nApiArticle: ApiArticle, nCheckTextColor: Boolean = false): Sections {
        return Sections().apply {
            if (nCheckTextColor) {
                ArticleTools().checkAndSetTextColor(nApiArticle, this)
            }
            type = Sections.SectionType.TITLE
            html = nApiArticle.title
            label = nApiArticle.label

            mSponsored = null
            // Empty or null sponsored text leaves mSponsored null, so no label is drawn.
            if (!nApiArticle.sponsored.isNullOrEmpty()) {
                mSponsored = LabelStyle(
                    nApiArticle.sponsored ?: "",
                    nApiArticle.sponsoredBgColor ?: "",
                    "#ffffff"
                )
            }
            span = ArticleTools().spannedSponsoredLabelWithTextArticleDetails(
                isForcedTextColor, mSponsored, nApiArticle.label, nApiArticle.title, textColor ?: "#ffffff"
            ) as Spannable
        }
    }

    /**
     * The text colour is always checked once; nCheckTextColor only adds a second identical check
     * after the date is set.
     */
    fun mapDate(
        nApiArticle: ApiArticle,
        nDateTypes: DateTypes,
        nCheckTextColor: Boolean = false
    ): Sections {
        return Sections().apply {
            //Color check
            ArticleTools().checkAndSetTextColor(nApiArticle, this)

            when (nDateTypes) {
                DateTypes.PUBLISH_DATE -> {
                    type = Sections.SectionType.PUBLISH_DATE
                    // The text is a localised prefix from resources, a space, then the timestamp
                    // converted by TimeHelper.
                    date = "${mContext.resources.getString(R.string.publicat_text)} ${
                        TimeHelper().convertLongDate(
                            nApiArticle.datePublished
                        )
                    }"
                }
                DateTypes.UPDATED_DATE -> {
                    type = Sections.SectionType.UPDATED_DATE
                    date = "${mContext.resources.getString(R.string.actualizat_text)} ${
                        TimeHelper().convertLongDate(
                            nApiArticle.dateModified
                        )
                    }"

                }
            }

            //Color check
            if (nCheckTextColor) {
                ArticleTools().checkAndSetTextColor(nApiArticle, this)
            }
        }
    }

    fun mapShare(nApiArticle: ApiArticle, nCheckTextColor: Boolean = false): Sections {
        return Sections().apply {
            type = Sections.SectionType.SHARE
            articleUrl = nApiArticle.url
            articleId = nApiArticle.id
            // A non-zero count from the favourites table means the article is saved, and the
            // offline table below works the same way for downloads.
            articleFavorite = LocalDatabase.getInstance(mContext)
                .getFavoriteArticlesDao().checkIfArticleExists(nApiArticle.id) != 0
            articleDownloaded = LocalDatabase.getInstance(mContext)
                .getOfflineArticlesDao().checkIfArticleExists(nApiArticle.id) != 0

            //Color check
            if (nCheckTextColor) {
                // Here the flag controls the background, not the text colour: a white colour is
                // passed to the context-dependent background helper.
                ArticleTools().setBgColorIfElseContext(this, "#ffffff", nApiArticle.isArticleContext)
            }
        }
    }

    /**
     * Resets the running article total used by prepareWidgetAdIfExists, so the ad positions of the
     * next page start from its first widget.
     */
    fun resetCountAllWidgetArticles() {
        mCountAllWidgetArticles = 0
    }

}
