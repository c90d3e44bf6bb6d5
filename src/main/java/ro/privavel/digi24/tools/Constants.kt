/*
 * Gathers string keys, integer codes and date patterns for navigation, redirects, notifications,
 * listing and article rows, widgets and settings. Integer codes are grouped by hundreds, and
 * several strings share a value across groups, so each should be compared only within its own
 * group.
 */
package ro.privavel.digi24.tools

object Constants {

    // Redirect params
    const val KEY_REDIRECT_ID_ARTICLE = "idArticle"
    const val KEY_REDIRECT_ID_CATEGORY = "idCategory"
    const val KEY_REDIRECT_DESTINATION_TYPE = "destinationType"
    const val KEY_REDIRECT_IS_VIDEO = "isVideo"
    const val KEY_REDIRECT_IS_CONTEXT = "isContext"

    // General listing
    const val KEY_GENERAL_LISTING_SECTION = "generalListingSection"
    const val KEY_GENERAL_LISTING_CATEG_ID = "generalListingCategoryId"

    /** Notification channels **/
    const val NOTIFICATION_PARAM_TOPIC_ID = "mTopicId"
    /**
     * Channel ids use the same MAIN, NA and BN suffixes as the topic constants below.
     */
    const val NOTIF_CHANNEL_MAIN = "notification_channel_main"
    const val NOTIF_CHANNEL_NA = "notification_channel_na"
    const val NOTIF_CHANNEL_BN = "notification_channel_bn"

    /** Topics **/
    const val TOPIC_ID_MAIN = "newsmain"
    const val TOPIC_NAME_MAIN = "Stiri principale"
    const val TOPIC_ID_NA = "newsalert"
    const val TOPIC_NAME_NA = "News Alert"
    const val TOPIC_ID_BN = "breakingnews"
    const val TOPIC_NAME_BN = "Breaking News"

    /** AUDIO BACKGROUND **/
    const val AUDIO_IN_BG = "audio_in_bg"

    /** ROW TYPES **/

    const val ROW_IMAGE_TITLE_LARGE = 100
    const val ROW_IMAGE_TITLE_LARGE_BG = 101
    const val ROW_IMAGE_TITLE_LARGE_TEXT = 102
    const val ROW_IMAGE_TITLE_LARGE_TEXT_BG = 103
    const val ROW_IMAGE_TITLE_SMALL = 104
    const val ROW_IMAGE_TITLE_SMALL_BG = 105
    const val ROW_IMAGE_TITLE_LARGE_VIDEO = 106
    const val ROW_IMAGE_TITLE_LARGE_VIDEO_BG = 107
    const val ROW_IMAGE_TITLE_LARGE_TEXT_VIDEO = 108
    const val ROW_IMAGE_TITLE_LARGE_TEXT_VIDEO_BG = 109
    const val ROW_IMAGE_TITLE_SMALL_VIDEO = 110
    const val ROW_IMAGE_TITLE_SMALL_VIDEO_BG = 111
    const val ROW_TITLE = 112
    const val ROW_TITLE_BG = 113
    const val ROW_CATEGORY_HEADER = 116

    /**
     * Separators use 200 to 202, category rows 300 to 302, search 400, pagination 500 and ads 900;
     * a new code must not reuse any value here, including the 600 article rows and the 700 article
     * types.
     */
    const val ROW_IMAGE_TITLE_PRESENTER = 115
    const val ROW_LINE = 200
    const val ROW_LINE_BG = 201
    const val ROW_SPACE = 202
    const val ROW_SEARCH = 400
    const val ROW_CATEGORY = 300
    const val ROW_CATEGORY_TITLE = 301
    const val ROW_CATEGORY_VIEW_MORE = 302
    const val ROW_PAGINATION = 500
    const val ROW_AD = 900

    /** DATE FORMATS **/
    const val DATE_API_IN = "yyyy-MM-dd HH:mm:ss"
    const val DATE_OUT_LONG = "dd.MM.yyyy HH:mm"
    const val DATE_OUT_SHORT = "dd.MM.yyyy"
    const val DATE_LINES = "yyyy-MM-dd"

    /** WIDGET TYPES **/
    const val TYPE_WIDGET = "widget"
    const val TYPE_WIDGETS = "widgets"
    const val TYPE_WIDGET_BN = "breakingnews"
    const val TYPE_WIDGET_NA = "newsalert"
    const val TYPE_WIDGET_VIDEO_TITLE = "video"

    const val TYPE_WIDGET_CATEGORY_TEXT = "text"
    const val TYPE_WIDGET_CATEGORY_VIDEO = "video"
    const val TYPE_WIDGET_AD_ZONE = "articles"
    const val TYPE_WIDGET_RECOMMENDED = "widget-recommended"
    const val TYPE_WIDGET_VIDEO = "widget-video"
    const val TYPE_WIDGET_CROSS = "widgetCross"

    // NAV DESTINATIONS
    const val DESTINATION_EXTERNAL = "external"
    const val DESTINATION_INTERNAL = "internal"
    const val DESTINATION_HOME = "home"
    const val DESTINATION_HOME_HOME = "home/home"
    const val DESTINATION_HOME_MORE = "home/more"
    const val DESTINATION_HOME_TOP = "home/topNews"
    const val DESTINATION_HOME_LATEST = "home/latestNews"
    const val DESTINATION_HOME_SEARCH = "home/search"

    const val DESTINATION_ARTICLE = "article"
    /**
     * Article and category sub-types both use "text" and "video", so they have to be read together
     * with DESTINATION_ARTICLE or DESTINATION_CATEGORY to be told apart.
     */
    const val DESTINATION_ART_TEXT = "text"
    const val DESTINATION_ART_VIDEO = "video"
    const val DESTINATION_ART_CONTEXT = "context"
    const val DESTINATION_ART_SHOW = "show"

    const val DESTINATION_CATEGORY = "category"
    const val DESTINATION_CATEG_TEXT = "text"
    const val DESTINATION_CATEG_VIDEO = "video"
    const val DESTINATION_CATEG_WRITER = "writer"

    /**
     * There is one argument key per level, so at most three levels can be passed through these
     * keys.
     */
    const val DESTINATION_ARGKEY_LVL1 = "level_1"
    const val DESTINATION_ARGKEY_LVL2 = "level_2"
    const val DESTINATION_ARGKEY_LVL3 = "level_3"

    // ARTICLE
    const val ROW_ARTICLE_TEXT_HEADER = 600
    const val ROW_ARTICLE_TEXT_TITLE = 601
    const val ROW_ARTICLE_TEXT_CATEGORY = 602
    const val ROW_ARTICLE_TEXT_SUBTITLE = 603

    const val ROW_ARTICLE_TEXT_TOP_IMAGE = 604
    const val ROW_ARTICLE_TEXT_AUTHOR_DATE = 605
    const val ROW_ARTICLE_TEXT_VIDEO = 606
    const val ROW_ARTICLE_TEXT_AD = 607
    const val ROW_ARTICLE_TEXT_BULLET_TEXT = 608
    const val ROW_ARTICLE_TEXT_PARAGRAPH = 609
    const val ROW_ARTICLE_TEXT_GALLERY = 610
    const val ROW_ARTICLE_TEXT_CAPTION = 611
    const val ROW_ARTICLE_TEXT_RELATED_TITLE = 612
    const val ROW_ARTICLE_TEXT_IMAGE = 613
    const val ROW_ARTICLE_TEXT_SHARE = 614
    const val ROW_ARTICLE_TEXT_MATCH_BULLET = 615
    const val ROW_ARTICLE_TEXT_BLOCK_QUOTE = 616
    const val ROW_ARTICLE_TEXT_IFRAME = 617

    const val ROW_ARTICLE_AUTHOR = 618
    const val ROW_ARTICLE_AUTHOR_DETAILS = 619
    const val ROW_ARTICLE_PUBLISH_DATE = 620
    const val ROW_ARTICLE_UPDATED_DATE = 621

    const val ROW_ARTICLE_TEXT_SPACING_H = 622
    const val ROW_ARTICLE_TEXT_SPACING = 623

    const val ROW_PODCAST_PLAYER = 624
    const val ROW_PODCAST_REDIRECT = 625

    const val ROW_ARTICLE_TEXT_PARAGRAPH_DESCRIPTION = 626


    // TYPES ROW
    const val TYPE_ROW_IMG_TITLE_LARGE = "image.title.large"
    const val TYPE_ROW_IMG_TITLE_SMALL = "image.title.small"
    const val TYPE_ROW_IMG_TITLE_SMALL_BG = "image.title.small.bg"
    const val TYPE_ROW_IMG_TITLE_SMALL_VIDEO_BG = "image.title.small.video.bg"
    const val TYPE_ROW_TITLE = "row.title"
    const val TYPE_ROW_TITLE_BG = "row.title.bg"

    // TYPES ARTICLE AUTHORS
    const val TYPE_ARTICLE_AUTHORS = "authors"
    const val TYPE_ARTICLE_EDITORS = "editors"

    const val IMG_TYPE = "image"
    const val GIF_TYPE = "gif"

    // SATI TYPES
    const val TYPE_SATI_URL = "url"
    const val TYPE_SATI_PARAMS = "params"

    const val TYPE_AD_PREROLL = "preroll"

    // Services
    const val SERVICE_HMS = "HMS"
    const val SERVICE_GMS = "GMS"

    // ArticleCategories
    const val ARTICLE_TYPE_TEXT = 700
    const val ARTICLE_TYPE_CONTEXT = 701
    const val ARTICLE_TYPE_SHOW = 702
    const val ARTICLE_TYPE_CATEGORY = 703

    // Settings
    const val SETTINGS_ARTICLE_LAYOUT = "listing_article_layout"
    const val SETTINGS_IMAGE_Q = "listing_image_quality"
    const val SETTINGS_NIGHT_MODE = "night_mode"
    const val SETTINGS_FONT_SIZE = "font_size"
    const val SETTINGS_LINE_SPACING = "line_spacing"


}
