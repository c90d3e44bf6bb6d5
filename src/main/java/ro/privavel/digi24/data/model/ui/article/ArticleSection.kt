/*
 * Holds one piece of a rendered article as a mutable set of optional fields, tagged by a
 * SectionType in type. The tag can be resolved from a string through SectionType.fromString, while
 * the other fields carry HTML, a Spannable, a jsoup Element, and gallery, video, podcast, ad,
 * image and writer data. Nested classes group the video, audio, podcast-redirect and image
 * details. Every field has a default (an empty string, null, zero, false or a new object), so a
 * section can be created before any field is set.
 */
package ro.privavel.digi24.data.model.ui.article

import android.text.Spannable
import org.jsoup.nodes.Element
import ro.privavel.customviews.gallery.models.GalleryItem
import ro.privavel.digi24.data.model.ui.ad.UIAd

open class ArticleSection {
    class Sections {
        /**
         * Both colours default to an empty string rather than null, so callers may see either
         * value when nothing was set.
         */
        var textColor: String? = ""
        var bgColor: String? = ""
        var height: String? = null
        var descriptionHtml: String? = null
        var html: String? = null
        var isForcedBg: Boolean = false
        var podcastItem: UIAudioItem? = null
        var ad: UIAd? = null
        var isForcedTextColor: Boolean = false
        var span: Spannable? = null
        var element: Element? = null

        var podcastRedirectItems: List<UIPodcastRedirect>? = null

        enum class SectionType(val text: String) {
            PARAGRAPH("p"),
            PARAGRAPH_DESCRIPTION("p_desc"),
            VIDEO("video-api"),
            AD("ad-api"),
            GALLERY("gallery-api"),
            CAPTION("caption-api"),
            MAP("map-api"),
            IFRAME("iframe"),
            BLOCK_QUOTE("blockquote"),
            IMAGE("img"),
            LIVESTREAM("livestream-api"),
            BULLET_TEXT("li"),
            H1("h1"),
            H2("h2"),
            H3("h3"),
            H4("h4"),
            H5("h5"),
            H6("h6"),
            CATEGORY("category"),
            TITLE("title"),
            AUTHOR_DATE("author_date"),
            SUBTITLE("subtitle"),
            TOP_IMAGE("top_image"),
            PODCAST_PLAYER("podcast_player"),
            VIDEO_SNAPSHOT("video_snapshot"),
            SPACING("spacing"),
            SPACING_H("spacing_h"),
            WIDGET("widget"),
            RELATED_TITLE("related-title"),
            SHARE("share"),
            PUBLISH_DATE("publish_date"),
            UPDATED_DATE("updated_date"),
            MATCH_BULLET("match_bullet"),
            AUTHOR("author"),
            AUTHOR_DETAILS("author_details"),
            PODCAST_REDIRECT("podcast_redirect");

            companion object {
                /**
                 * Checks the cases in declaration order and returns the one whose tag equals text,
                 * ignoring case; since all tags differ, at most one can match. For example "H2"
                 * gives H2, while null or "span" gives null, because equals with a null argument
                 * is false.
                 */
                fun fromString(text: String?): SectionType? {
                    SectionType.values().forEach {
                        if(it.text.equals(text, ignoreCase = true)) return it
                    }
                    return null
                }
            }
        }

        /**
         * Null until assigned, and also when fromString found no matching tag.
         */
        var type: SectionType? = null
        var galleryItem: GalleryItem? = null
        var videoItem: VideoItem? = null
        var blockQuoteType: BlocQuoteType? = null
        var forceWhiteText: Boolean = false
        var webViewHtml: String = ""
        var authors: String = ""
        /**
         * Each instance gets its own UIArticleImage and UIArticle, so sections never share these
         * default objects.
         */
        var featureImage: UIArticleImage = UIArticleImage()
        var uiArticle: UIArticle = UIArticle()

        var topImageType: String = ""
        var articleImage: ArticleImage? = null

        var writerTitle: String? = null
        var writerDescription: String? = null
        var writerLogo: String? = null
        var writerVisibility: Boolean = false

        var forcedBlackBackground: Boolean = false

        var gifItem: String? = ""

        var label: String? = null;
        var date: String? = null;
        var hour: String? = null;

        var articleId: Int = 0;
        var articleDownloaded: Boolean = false;
        var articleFavorite: Boolean = false;

        var articleUrl: String? = null;

        class VideoItem {
            var id: String? = null
            var preroll: String? = null
            var chosenUrl: String? = null
            var castTitle: String? = null
            var castSubtitle: String? = null
            var videoSnapshot: String? = null
            var hasBackgroundTint: Boolean = false
        }

        /**
         * The ad unit and size are kept as strings that default to empty, so they must be parsed
         * before being used as numbers.
         */
        var adUnitId: String = ""
        var adWidth: String = ""
        var adHeight: String = ""
        class UIAudioItem {
            var id: String? = null
            var url: String? = null

            var notificationImage: String? = null
        }

        class UIPodcastRedirect {
            var logo: String? = null
            var url: String? = null
        }

        var writerType: String = ""
        var writerName: String = ""
        var writerId: String = ""
        enum class BlocQuoteType{
            INSTAGRAM,
            TWITTER
        }

       class ArticleImage {
           /**
            * Starts at 0.0F, so an image whose ratio was never set reads as zero rather than null.
            */
           var ratio = 0.0F
           var url: String? = null
        }

    }
}
