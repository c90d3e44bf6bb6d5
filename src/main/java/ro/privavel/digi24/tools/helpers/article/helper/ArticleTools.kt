/*
 * Builds styled title text for article rows and copies colour settings from API data onto the
 * article models. The two span builders work in three stages: the title is coloured first, then
 * the label is prepended, then the sponsored tag is prepended, so the result reads sponsored tag,
 * label, title. The title colour comes either from a forced colour string or from the global
 * night-mode setting resolved through Digi24.app.currentContext. The colour helpers take an
 * untyped model, branch on its runtime type and write forced-colour flags and colour strings onto
 * it. The author helper turns a list of authors or editors into a heading and a comma-separated
 * run of HTML anchors.
 */
package ro.privavel.digi24.tools.helpers.article.helper

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import java.util.Locale

import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.api.ad.ApiArticle
import ro.privavel.digi24.data.model.api.ad.ApiAuthor
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UIArticleOffline
import ro.privavel.digi24.data.model.ui.article.UiArticleFavoritePayload
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.extensions.checkColorReturnBlackByDefault
import ro.privavel.digi24.tools.extensions.checkColorReturnWhiteByDefault
import ro.privavel.digi24.tools.extensions.checkTextColorReturnInvertedForBackground
import ro.privavel.digi24.tools.helpers.article.CenterVerticalSpan
import ro.privavel.digi24.tools.helpers.article.LabelStyle

/**
 * Holds no state; every method works on its arguments plus the global night-mode setting and the
 * application's current context.
 */
class ArticleTools {

    /**
     * Returns the combined styled text for a list row; a null or empty title, label or sponsored
     * tag simply skips that stage. For example sponsored "Ad", label "live" and title "Hello" give
     * " Ad   LIVE  Hello".
     */
    fun spannedSponsoredLabelWithText(
            nRow: UIArticle,
            nSponsored: LabelStyle?,
            nLabel: String?,
            nTitle: String?
    ): SpannableStringBuilder {
        // Starts empty so the label and sponsored stages can still prepend to something when the
        // title is null or empty.
        var spanned = SpannableStringBuilder("")

        nTitle?.let {
            val positionText = 0

            if (it.isNotEmpty()) {
                val textLength = it.length
                spanned = SpannableStringBuilder(nTitle)

                // A forced colour comes from nRow.textColor and is parsed directly, so it must be
                // a string Color.parseColor accepts.
                if (nRow.isForcedTextColor) {
                    val color = Color.parseColor(nRow.textColor)
                    spanned.setSpan(
                        ForegroundColorSpan(color),
                        positionText,
                        positionText + textLength,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                } else {
                    // Night mode 0 and 1 each pick their own colour resource, and any other value
                    // falls through to the last branch.
                    if (CustomDataStorePreferences.mSettingsNightMode == 0) {
                        val color = ContextCompat.getColor(
                                Digi24.app.currentContext,
                                R.color.default_text_just_white
                        )
                        spanned.setSpan(
                                ForegroundColorSpan(color),
                                positionText,
                                positionText + textLength,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } else if (CustomDataStorePreferences.mSettingsNightMode == 1) {
                        val color = ContextCompat.getColor(
                                Digi24.app.currentContext,
                                R.color.default_text_just_black
                        )
                        spanned.setSpan(
                                ForegroundColorSpan(color),
                                positionText,
                                positionText + textLength,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } else {
                        val color = ContextCompat.getColor(
                                Digi24.app.currentContext,
                                R.color.default_text_night_black
                        )
                        spanned.setSpan(
                                ForegroundColorSpan(color),
                                positionText,
                                positionText + textLength,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }

                // A transparent background span covers the whole title.
                val colorBg = ContextCompat.getColor(
                        Digi24.app.currentContext,
                        android.R.color.transparent
                )
                spanned.setSpan(
                    BackgroundColorSpan(colorBg),
                    positionText,
                    positionText + textLength,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        nLabel?.let {
            if (it.isNotEmpty()) {
                val positionStart = 0
                val labelLength = it.length

                // The label is padded with one space on each side, and one more space is appended
                // after uppercasing. For "live" this gives " LIVE  ", length 7, with its spans
                // covering indices 0 to 5 (labelLength + 2 = 6 exclusive) and leaving the final
                // space unstyled.
                val updateLabel = " $nLabel "

                // This is the index of the closing pad space inside the coloured block, for
                // example 5 for "live".
                val start = labelLength + 1

                val positionTitleWithLabel = updateLabel.uppercase() + " "
                var spannedT1 = SpannableStringBuilder(positionTitleWithLabel)

                val colorWhite = Color.parseColor("#ffffff")
                spannedT1.setSpan(
                    ForegroundColorSpan(colorWhite),
                    positionStart,
                    positionStart + labelLength + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The label background is one of two fixed colours, chosen by whether the row is
                // in article context.
                if (nRow.isArticleContext) {
                    val colorgRed = Color.parseColor("#f4cb4f")
                    spannedT1.setSpan(
                        BackgroundColorSpan(colorgRed),
                        positionStart,
                        positionStart + labelLength + 2,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                } else {
                    val colorgRed = Color.parseColor("#f7248d")
                    spannedT1.setSpan(
                        BackgroundColorSpan(colorgRed),
                        positionStart,
                        positionStart + labelLength + 2,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }

                // The span is applied with flags 0 and only to the single closing pad space,
                // [labelLength + 1, labelLength + 2).
                spannedT1.setSpan(
                    CenterVerticalSpan(),
                    start, positionStart + labelLength + 2,
                    0
                )

                // The already built title is appended, so the label ends up in front of it.
                spannedT1.append(spanned)

                spanned = spannedT1
            }
        }

        // This stage runs last, so the sponsored tag is placed before both the label and the
        // title.
        nSponsored?.let {
            if (it.mText.isNotEmpty()) {
                val positionStart = 0

                // There is one leading space and two trailing spaces. For mText "Ad" this gives "
                // Ad  ", length 5, and the colour spans cover indices 0 to 3, leaving the last
                // space unstyled.
                val positionTitleWithLabel = " ${it.mText}  "
                val labelLength = it.mText.length
                var spannedT1 = SpannableStringBuilder(positionTitleWithLabel)

                // Color.parseColor throws IllegalArgumentException on a malformed string, so
                // mTextColor must be a valid colour string; an empty mBackground gives no colour.
                val colorLabel = Color.parseColor(it.mTextColor)
                spannedT1.setSpan(
                    ForegroundColorSpan(colorLabel),
                    positionStart,
                    positionStart + labelLength + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                val colorBg = if (it.mBackground.isEmpty()) 0 else Color.parseColor(it.mBackground)
                spannedT1.setSpan(
                    BackgroundColorSpan(colorBg),
                    positionStart,
                    positionStart + labelLength + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The span covers only the first trailing space, index labelLength + 1, just as in
                // the label stage.
                spannedT1.setSpan(
                    CenterVerticalSpan(),
                    labelLength + 1, positionStart + labelLength + 2,
                    0
                )

                spannedT1.append(spanned)

                spanned = spannedT1
            }
        }

        return spanned
    }

    /**
     * Does the same three-stage build as spannedSponsoredLabelWithText, but it takes the
     * forced-colour flag and colour string as arguments instead of reading them from a UIArticle.
     */
    fun spannedSponsoredLabelWithTextArticleDetails(
        nIsForcedTextColor: Boolean,
        nSponsored: LabelStyle?,
        nLabel: String?,
        nTitle: String?,
        nTextColor: String
    ): SpannableStringBuilder {
        var spanned = SpannableStringBuilder("")

        nTitle?.let {
            val positionText = 0

            if (it.isNotEmpty()) {
                val textLength = it.length
                spanned = SpannableStringBuilder(nTitle)

                // When the colour is forced, nTextColor must be parseable by Color.parseColor.
                if (nIsForcedTextColor) {
                    val color = Color.parseColor(nTextColor)
                    spanned.setSpan(
                            ForegroundColorSpan(color),
                            positionText,
                            positionText + textLength,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                } else {
                    if (CustomDataStorePreferences.mSettingsNightMode == 0) {
                        val color = ContextCompat.getColor(
                                Digi24.app.currentContext,
                                R.color.default_text_just_white
                        )
                        spanned.setSpan(
                                ForegroundColorSpan(color),
                                positionText,
                                positionText + textLength,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } else if (CustomDataStorePreferences.mSettingsNightMode == 1) {
                        val color = ContextCompat.getColor(
                                Digi24.app.currentContext,
                                R.color.default_text_just_black
                        )
                        spanned.setSpan(
                                ForegroundColorSpan(color),
                                positionText,
                                positionText + textLength,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } else {
                        val color = ContextCompat.getColor(
                                Digi24.app.currentContext,
                                R.color.default_text_night_black
                        )
                        spanned.setSpan(
                                ForegroundColorSpan(color),
                                positionText,
                                positionText + textLength,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }

                val colorBg = ContextCompat.getColor(
                        Digi24.app.currentContext,
                        android.R.color.transparent
                )
                spanned.setSpan(
                        BackgroundColorSpan(colorBg),
                        positionText,
                        positionText + textLength,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        nLabel?.let {
            if (it.isNotEmpty()) {
                val positionStart = 0
                val labelLength = it.length

                val updateLabel = " $nLabel "

                val start = labelLength + 1

                val positionTitleWithLabel = updateLabel.uppercase() + " "
                var spannedT1 = SpannableStringBuilder(positionTitleWithLabel)

                val colorWhite = Color.parseColor("#ffffff")
                spannedT1.setSpan(
                        ForegroundColorSpan(colorWhite),
                        positionStart,
                        positionStart + labelLength + 2,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // Unlike the list-row variant, the label background here is chosen by the
                // forced-text-colour flag and not by article context.
                if (nIsForcedTextColor) {
                    val colorgRed = Color.parseColor("#f4cb4f")
                    spannedT1.setSpan(
                            BackgroundColorSpan(colorgRed),
                            positionStart,
                            positionStart + labelLength + 2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                } else {
                    val colorgRed = Color.parseColor("#f7248d")
                    spannedT1.setSpan(
                            BackgroundColorSpan(colorgRed),
                            positionStart,
                            positionStart + labelLength + 2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }

                spannedT1.setSpan(
                        CenterVerticalSpan(),
                        start, positionStart + labelLength + 2,
                        0
                )

                spannedT1.append(spanned)

                spanned = spannedT1
            }
        }

        // The sponsored tag is prepended last, with the same padding and span ranges as in the
        // list-row variant.
        nSponsored?.let {
            if (it.mText.isNotEmpty()) {
                val positionStart = 0

                val positionTitleWithLabel = " ${it.mText}  "
                val labelLength = it.mText.length
                var spannedT1 = SpannableStringBuilder(positionTitleWithLabel)

                val colorLabel = Color.parseColor(it.mTextColor)
                spannedT1.setSpan(
                        ForegroundColorSpan(colorLabel),
                        positionStart,
                        positionStart + labelLength + 2,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                val colorBg = if (it.mBackground.isEmpty()) 0 else Color.parseColor(it.mBackground)
                spannedT1.setSpan(
                        BackgroundColorSpan(colorBg),
                        positionStart,
                        positionStart + labelLength + 2,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                spannedT1.setSpan(
                        CenterVerticalSpan(),
                        labelLength + 1, positionStart + labelLength + 2,
                        0
                )

                spannedT1.append(spanned)

                spanned = spannedT1
            }
        }

        return spanned
    }

    /**
     * Returns a pair of heading text and anchor markup; an empty list returns Pair("", ""). The
     * heading is a plural resource when there is more than one entry and a singular one otherwise.
     * Only the type values "authors" and "editors" produce a heading; any other type gives an
     * empty heading but still produces anchors.
     */
    fun extractSimpleAuthorEditor(nData: List<ApiAuthor>, nType: String): Pair<String, String> {
        var authors: Pair<String, String> = Pair("", "")
        var authorsFormatted = ""

        val resources = Digi24.app.currentContext.resources

        if (nData.isNotEmpty()) {
            val titleFormatted = if (nData.size > 1) {
                if (nType == "authors") {
                    resources.getString(R.string.autori_text)
                } else if (nType == "editors") {
                    resources.getString(R.string.editori_text)
                } else {
                    ""
                }
            } else {
                if (nType == "authors") {
                    resources.getString(R.string.autor_text)
                } else if (nType == "editors") {
                    resources.getString(R.string.editor_text)
                } else {
                    ""
                }
            }

            // Each entry becomes an anchor whose data-redirect path ends in its id and whose text
            // is its name, followed by ", ". For two entries named A and B this builds "<a
            // …>A</a>, <a …>B</a>, " before the trim.
            nData.forEach {
                authorsFormatted = "${authorsFormatted}<a href=`http:www.news-portal.example` data-redirect=category/writer" +
                        "/${it.id}" +
                        ">" +
                        "${it.name}</a>, "
            }
            // drop the trailing ", " separator
            authorsFormatted = if (authorsFormatted.length > 2)
                authorsFormatted.dropLast(2) else authorsFormatted

            // The pair is only replaced when the list is non-empty, so callers can test the second
            // value for emptiness.
            authors = Pair(titleFormatted, authorsFormatted)
        }

        return authors
    }

    /**
     * Sets the forced-text flag and normalised text colour on a UIArticle,
     * ArticleSection.Sections, UIArticleOffline or UiArticleFavoritePayload; any other type is
     * left untouched.
     */
    fun checkAndSetTextColor(nApiArticle: ApiArticle, nUiArticle: Any) {
        // a missing color or the default dark text color is not forced
        val isForcedColor = if (nApiArticle.textColor?.let { it.lowercase(Locale.ROOT) != "#181818" } == true) {
            true
        } else {
            false
        }

        // The branches are tested in order, and the UIArticleOffline branch writes to its
        // m-prefixed fields instead of the plain ones.
        if (nUiArticle is UIArticle) {
            nUiArticle.isForcedTextColor = isForcedColor
            nUiArticle.textColor = nApiArticle.textColor.checkColorReturnBlackByDefault()
        } else if (nUiArticle is ArticleSection.Sections) {
            // forceWhiteText overrides the API colour, always forcing white text whatever
            // textColor holds.
            if (nUiArticle.forceWhiteText) {
                nUiArticle.isForcedTextColor = true
                nUiArticle.textColor = "#ffffff"
            } else {
                nUiArticle.isForcedTextColor = isForcedColor
                nUiArticle.textColor = nApiArticle.textColor.checkColorReturnBlackByDefault()
            }
        } else if (nUiArticle is UIArticleOffline) {
            nUiArticle.mIsForcedTextColor = isForcedColor
            nUiArticle.mTextColor = nApiArticle.textColor.checkColorReturnBlackByDefault()
        } else if (nUiArticle is UiArticleFavoritePayload) {
            nUiArticle.isForcedTextColor = isForcedColor
            nUiArticle.textColor = nApiArticle.textColor.checkColorReturnBlackByDefault()
        }
    }

    /**
     * Forces the text colour unless the category background is exactly "#ffffff" (ignoring case),
     * and derives the text colour from the background through
     * checkTextColorReturnInvertedForBackground.
     */
    fun checkAndSetTextColorForHeader(nCategoryBgColor: String, nUiArticle: Any) {
        val isForcedColor = if (nCategoryBgColor.lowercase(Locale.ROOT) != "#ffffff") {
            true
        } else {
            false
        }

        (nUiArticle as UIArticle).isForcedTextColor = isForcedColor
        // The preceding cast lets this line treat nUiArticle as a UIArticle; any other type throws
        // ClassCastException at the cast before any field is changed.
        nUiArticle.textColor = nCategoryBgColor.checkTextColorReturnInvertedForBackground()
    }

    /**
     * Writes background flags and colours onto one of four model types and ignores any other type;
     * nIsContext decides whether the background is always forced or only forced when it is not
     * white.
     */
    fun setBgColorIfElseContext(nSectionArticle: Any, nBgColor: String?, nIsContext: Boolean) {
        // In context, the background is always forced and a colour is always written, even when
        // nBgColor is null.
        if (nIsContext) {
            // set context
            if (nSectionArticle is ArticleSection.Sections) {
                nSectionArticle.isForcedBg = true
                nSectionArticle.bgColor = nBgColor.checkColorReturnBlackByDefault()
            } else if (nSectionArticle is UIArticleOffline) {
                nSectionArticle.mIsForcedBg = true
                nSectionArticle.mBgColor = nBgColor.checkColorReturnBlackByDefault()
            } else if (nSectionArticle is UiArticleFavoritePayload) {
                nSectionArticle.isForcedBg = true
                nSectionArticle.bgColor = nBgColor.checkColorReturnBlackByDefault()
            } else if (nSectionArticle is UIArticle) {
                nSectionArticle.isForcedBg = true
                // UIArticle keeps this colour in forcedBgColor, not bgColor.
                nSectionArticle.forcedBgColor = nBgColor.checkColorReturnBlackByDefault()
            }
        } else {
            // Outside context, a null colour leaves every forced flag as it was and only the
            // colour string is set.
            if (nSectionArticle is ArticleSection.Sections) {
                nBgColor?.let {
                    if (nBgColor.lowercase(Locale.ROOT) != "#ffffff") {
                        nSectionArticle.isForcedBg = true
                    } else {
                        // For Sections, a white background still counts as forced when
                        // forcedBlackBackground is set.
                        nSectionArticle.isForcedBg = nSectionArticle.forcedBlackBackground
                    }
                }
                nSectionArticle.bgColor = nBgColor.checkColorReturnWhiteByDefault()

            } else if (nSectionArticle is UIArticleOffline) {
                // For the other types, a white or null colour never clears the flag, so an earlier
                // true value stays.
                nBgColor?.let {
                    if (nBgColor.lowercase(Locale.ROOT) != "#ffffff") {
                        nSectionArticle.mIsForcedBg = true
                    }
                }
                nSectionArticle.mBgColor = nBgColor.checkColorReturnWhiteByDefault()

            } else if (nSectionArticle is UiArticleFavoritePayload) {
                nBgColor?.let {
                    if (nBgColor.lowercase(Locale.ROOT) != "#ffffff") {
                        nSectionArticle.isForcedBg = true
                    }
                }
                nSectionArticle.bgColor = nBgColor.checkColorReturnWhiteByDefault()

            } else if (nSectionArticle is UIArticle) {
                nBgColor?.let {
                    if (nBgColor.lowercase(Locale.ROOT) != "#ffffff") {
                        nSectionArticle.isForcedBg = true
                    }
                }
                // The colour is written whether or not the flag changed.
                nSectionArticle.forcedBgColor = nBgColor.checkColorReturnWhiteByDefault()
            }
        }
    }

    /**
     * Copies the offline article's text colour onto the section only when the article is in
     * context.
     */
    fun checkAndSetTextOfflineSectionColorIfContext(
        nArticle: UIArticleOffline,
        nSectionArticle: ArticleSection.Sections
    ) {
        if (nArticle.mIsContext) {
            nSectionArticle.isForcedTextColor = true
            nSectionArticle.textColor = nArticle.mTextColor.checkColorReturnBlackByDefault()
        } else {
            // Only the flag is cleared here; textColor keeps whatever value it had before.
            nSectionArticle.isForcedTextColor = false
        }
    }

}
