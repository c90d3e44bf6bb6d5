/*
 * Maps Android layout resources and their root-view tags to data binding objects for 105 layouts.
 * A static SparseIntArray turns each R.layout id into a dense internal id from 1 to 105.
 * getDataBinder reads the root view's tag and divides the internal id into blocks of fifty to pick
 * one of three switch helpers, which check the tag against one expected string and construct the
 * matching binding class. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString turns a small integer into a property name; both read tables in nested
 * holder classes that are filled on first use. collectDependencies lists three further mappers.
 */
package ro.privavel.digi24;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ro.privavel.digi24.databinding.ActivityAboutBindingImpl;
import ro.privavel.digi24.databinding.ActivityArticleTextBindingImpl;
import ro.privavel.digi24.databinding.ActivityDigivoxBindingImpl;
import ro.privavel.digi24.databinding.ActivityGdprDetailsBindingImpl;
import ro.privavel.digi24.databinding.ActivityGdprDetailsHuaweiBindingImpl;
import ro.privavel.digi24.databinding.ActivityGdprIntroBindingImpl;
import ro.privavel.digi24.databinding.ActivityLiveBindingImpl;
import ro.privavel.digi24.databinding.ActivityMainBindingImpl;
import ro.privavel.digi24.databinding.ActivityNotificariBindingImpl;
import ro.privavel.digi24.databinding.ActivityOfflineBindingImpl;
import ro.privavel.digi24.databinding.ActivityOnboardingBindingImpl;
import ro.privavel.digi24.databinding.ActivityShowSingleBindingImpl;
import ro.privavel.digi24.databinding.ActivitySplashBindingImpl;
import ro.privavel.digi24.databinding.ActivityWebviewBindingImpl;
import ro.privavel.digi24.databinding.DialogGeneralBindingImpl;
import ro.privavel.digi24.databinding.DialogGeneralErrorBindingImpl;
import ro.privavel.digi24.databinding.FragmentArticleDetailsBindingImpl;
import ro.privavel.digi24.databinding.FragmentGeneralListingBindingImpl;
import ro.privavel.digi24.databinding.FragmentMoreBindingImpl;
import ro.privavel.digi24.databinding.FragmentSettingsBindingImpl;
import ro.privavel.digi24.databinding.IncludeAppLoadingBindingImpl;
import ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBindingImpl;
import ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBindingImpl;
import ro.privavel.digi24.databinding.IncludeDefaultHeaderBindingImpl;
import ro.privavel.digi24.databinding.IncludePlayerForVhBindingImpl;
import ro.privavel.digi24.databinding.IncludeRowMenuBindingImpl;
import ro.privavel.digi24.databinding.IncludeSearchBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsAudioBgBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsDisplayBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsExternBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsExternDataBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsExternGdprBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsLayoutImagesBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsLayoutListingBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsLayoutTextSizeBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsLayoutTextSpacingBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsNeccesaryBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsNightModeBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsNotifcationChannelsBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsUserDataAnalyticsBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsUserDataBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsUserDataCrashlyticsBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsUserDataHuaweiBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsUserDataPerformanceBindingImpl;
import ro.privavel.digi24.databinding.IncludeSettingsUserGdprBindingImpl;
import ro.privavel.digi24.databinding.ItemImageBindingImpl;
import ro.privavel.digi24.databinding.MenuBottomItemBindingImpl;
import ro.privavel.digi24.databinding.RowArticleAuthorBindingImpl;
import ro.privavel.digi24.databinding.RowArticleAuthorDetailsBindingImpl;
import ro.privavel.digi24.databinding.RowArticleCategoryBindingImpl;
import ro.privavel.digi24.databinding.RowArticleLineBgBindingImpl;
import ro.privavel.digi24.databinding.RowArticleLineBindingImpl;
import ro.privavel.digi24.databinding.RowArticlePublishDateBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextAuthorDateBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextBannerAdBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextBlockQuoteBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextBulletBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextCaptionBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextCategoryBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextGalleryBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextHeadingBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextIframeBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextImageBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextMatchBulletBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextParagraphBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextParagraphDescriptionBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextPodcastPlayerBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextPodcastRedirectBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextRelatedTitleBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextShareBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextSpacingBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextSpacingHBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextSubtitleBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextTitleBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextTopImageBindingImpl;
import ro.privavel.digi24.databinding.RowArticleTextVideoBindingImpl;
import ro.privavel.digi24.databinding.RowArticleUpdatedDateBindingImpl;
import ro.privavel.digi24.databinding.RowCategoryTitleBindingImpl;
import ro.privavel.digi24.databinding.RowCategoryTitleHeaderBindingImpl;
import ro.privavel.digi24.databinding.RowCategoryViewMoreBindingImpl;
import ro.privavel.digi24.databinding.RowEpgliveAdBindingImpl;
import ro.privavel.digi24.databinding.RowHomeAdBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleLargeBgBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleLargeBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleLargeTextBgBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleLargeTextBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleLargeTextVideoBgBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleLargeTextVideoBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleLargeVideoBgBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleLargeVideoBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitlePresenterBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleSmallBgBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleSmallBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleSmallVideoBgBindingImpl;
import ro.privavel.digi24.databinding.RowImageTitleSmallVideoBindingImpl;
import ro.privavel.digi24.databinding.RowPaginationBindingImpl;
import ro.privavel.digi24.databinding.RowSearchBindingImpl;
import ro.privavel.digi24.databinding.RowSpaceBindingImpl;
import ro.privavel.digi24.databinding.RowTitleBgBindingImpl;
import ro.privavel.digi24.databinding.RowTitleBindingImpl;
import ro.privavel.digi24.databinding.TabEpgContentBindingImpl;
import ro.privavel.digi24.databinding.TabEpgInactivBindingImpl;
import ro.privavel.digi24.databinding.TabEpgRowBindingImpl;
import ro.privavel.digi24.databinding.FeedItemBindingImpl;

/**
 * Holds no instance state: every table is static and filled once during class or holder-class
 * initialization, so one mapper instance behaves like any other. The three
 * internalGetViewDataBinding helpers are private and are called only from the single-view
 * getDataBinder, which has already rejected unknown layouts and null tags. Within this class a
 * layout is wired in four places that must agree: a constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose block of fifty holds the id, and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as a layout this mapper does not know. The ids are contiguous
   * from 1 to 105, and the division by fifty in getDataBinder decides which helper switch must
   * hold each id's case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYARTICLETEXT = 2;

  private static final int LAYOUT_ACTIVITYDIGIVOX = 3;

  private static final int LAYOUT_ACTIVITYGDPRDETAILS = 4;

  private static final int LAYOUT_ACTIVITYGDPRDETAILSHUAWEI = 5;

  private static final int LAYOUT_ACTIVITYGDPRINTRO = 6;

  private static final int LAYOUT_ACTIVITYLIVE = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICARI = 9;

  private static final int LAYOUT_ACTIVITYOFFLINE = 10;

  private static final int LAYOUT_ACTIVITYONBOARDING = 11;

  private static final int LAYOUT_ACTIVITYSHOWSINGLE = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_DIALOGGENERAL = 15;

  private static final int LAYOUT_DIALOGGENERALERROR = 16;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 17;

  private static final int LAYOUT_FRAGMENTGENERALLISTING = 18;

  private static final int LAYOUT_FRAGMENTMORE = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  private static final int LAYOUT_INCLUDEAPPLOADING = 21;

  private static final int LAYOUT_INCLUDEAPPLOADINGOPACITY = 22;

  private static final int LAYOUT_INCLUDEDEFAULTHEADER = 23;

  private static final int LAYOUT_INCLUDEDEFAULTHEADERBACK = 24;

  private static final int LAYOUT_INCLUDEPLAYERFORVH = 25;

  private static final int LAYOUT_INCLUDEROWMENU = 26;

  private static final int LAYOUT_INCLUDESEARCH = 27;

  private static final int LAYOUT_INCLUDESETTINGSAUDIOBG = 28;

  private static final int LAYOUT_INCLUDESETTINGSDISPLAY = 29;

  private static final int LAYOUT_INCLUDESETTINGSEXTERN = 30;

  private static final int LAYOUT_INCLUDESETTINGSEXTERNDATA = 31;

  private static final int LAYOUT_INCLUDESETTINGSEXTERNGDPR = 32;

  private static final int LAYOUT_INCLUDESETTINGSLAYOUTIMAGES = 33;

  private static final int LAYOUT_INCLUDESETTINGSLAYOUTLISTING = 34;

  private static final int LAYOUT_INCLUDESETTINGSLAYOUTTEXTSIZE = 35;

  private static final int LAYOUT_INCLUDESETTINGSLAYOUTTEXTSPACING = 36;

  private static final int LAYOUT_INCLUDESETTINGSNECCESARY = 37;

  private static final int LAYOUT_INCLUDESETTINGSNIGHTMODE = 38;

  private static final int LAYOUT_INCLUDESETTINGSNOTIFCATIONCHANNELS = 39;

  private static final int LAYOUT_INCLUDESETTINGSUSERDATA = 40;

  private static final int LAYOUT_INCLUDESETTINGSUSERDATAADS = 41;

  private static final int LAYOUT_INCLUDESETTINGSUSERDATAANALYTICS = 42;

  private static final int LAYOUT_INCLUDESETTINGSUSERDATACRASHLYTICS = 43;

  private static final int LAYOUT_INCLUDESETTINGSUSERDATAHUAWEI = 44;

  private static final int LAYOUT_INCLUDESETTINGSUSERDATAPERFORMANCE = 45;

  private static final int LAYOUT_INCLUDESETTINGSUSERGDPR = 46;

  private static final int LAYOUT_ITEMIMAGE = 47;

  private static final int LAYOUT_MENUBOTTOMITEM = 48;

  private static final int LAYOUT_ROWARTICLEAUTHOR = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0. If a constant's value moved across this boundary without its case
   * moving too, the dispatch would call a helper with no case for it and getDataBinder would
   * return null for that layout.
   */
  private static final int LAYOUT_ROWARTICLEAUTHORDETAILS = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so this id and every id up to 100 are handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWARTICLECATEGORY = 51;

  private static final int LAYOUT_ROWARTICLELINE = 52;

  private static final int LAYOUT_ROWARTICLELINEBG = 53;

  private static final int LAYOUT_ROWARTICLEPUBLISHDATE = 54;

  private static final int LAYOUT_ROWARTICLETEXTAUTHORDATE = 55;

  private static final int LAYOUT_ROWARTICLETEXTBANNERAD = 56;

  private static final int LAYOUT_ROWARTICLETEXTBLOCKQUOTE = 57;

  private static final int LAYOUT_ROWARTICLETEXTBULLET = 58;

  private static final int LAYOUT_ROWARTICLETEXTCAPTION = 59;

  private static final int LAYOUT_ROWARTICLETEXTCATEGORY = 60;

  private static final int LAYOUT_ROWARTICLETEXTGALLERY = 61;

  private static final int LAYOUT_ROWARTICLETEXTHEADING = 62;

  private static final int LAYOUT_ROWARTICLETEXTIFRAME = 63;

  private static final int LAYOUT_ROWARTICLETEXTIMAGE = 64;

  private static final int LAYOUT_ROWARTICLETEXTMATCHBULLET = 65;

  private static final int LAYOUT_ROWARTICLETEXTPARAGRAPH = 66;

  private static final int LAYOUT_ROWARTICLETEXTPARAGRAPHDESCRIPTION = 67;

  private static final int LAYOUT_ROWARTICLETEXTPODCASTPLAYER = 68;

  private static final int LAYOUT_ROWARTICLETEXTPODCASTREDIRECT = 69;

  private static final int LAYOUT_ROWARTICLETEXTRELATEDTITLE = 70;

  private static final int LAYOUT_ROWARTICLETEXTSHARE = 71;

  private static final int LAYOUT_ROWARTICLETEXTSPACING = 72;

  private static final int LAYOUT_ROWARTICLETEXTSPACINGH = 73;

  private static final int LAYOUT_ROWARTICLETEXTSUBTITLE = 74;

  private static final int LAYOUT_ROWARTICLETEXTTITLE = 75;

  private static final int LAYOUT_ROWARTICLETEXTTOPIMAGE = 76;

  private static final int LAYOUT_ROWARTICLETEXTVIDEO = 77;

  private static final int LAYOUT_ROWARTICLEUPDATEDDATE = 78;

  private static final int LAYOUT_ROWCATEGORYTITLE = 79;

  private static final int LAYOUT_ROWCATEGORYTITLEHEADER = 80;

  private static final int LAYOUT_ROWCATEGORYVIEWMORE = 81;

  private static final int LAYOUT_ROWEPGLIVEAD = 82;

  private static final int LAYOUT_ROWHOMEAD = 83;

  private static final int LAYOUT_ROWIMAGETITLELARGE = 84;

  private static final int LAYOUT_ROWIMAGETITLELARGEBG = 85;

  private static final int LAYOUT_ROWIMAGETITLELARGETEXT = 86;

  private static final int LAYOUT_ROWIMAGETITLELARGETEXTBG = 87;

  private static final int LAYOUT_ROWIMAGETITLELARGETEXTVIDEO = 88;

  private static final int LAYOUT_ROWIMAGETITLELARGETEXTVIDEOBG = 89;

  private static final int LAYOUT_ROWIMAGETITLELARGEVIDEO = 90;

  private static final int LAYOUT_ROWIMAGETITLELARGEVIDEOBG = 91;

  private static final int LAYOUT_ROWIMAGETITLEPRESENTER = 92;

  private static final int LAYOUT_ROWIMAGETITLESMALL = 93;

  private static final int LAYOUT_ROWIMAGETITLESMALLBG = 94;

  private static final int LAYOUT_ROWIMAGETITLESMALLVIDEO = 95;

  private static final int LAYOUT_ROWIMAGETITLESMALLVIDEOBG = 96;

  private static final int LAYOUT_ROWPAGINATION = 97;

  private static final int LAYOUT_ROWSEARCH = 98;

  private static final int LAYOUT_ROWSPACE = 99;

  /**
   * 100 closes block 1, since (100 - 1) / 50 is still 1; the next id, 101, is the first one that
   * lands in the third helper.
   */
  private static final int LAYOUT_ROWTITLE = 100;

  /**
   * 101 is the first id of block 2: (101 - 1) / 50 = 2. Only ids 101 to 105 are defined in this
   * block, so internalGetViewDataBinding2 has five cases although the arithmetic would route up to
   * fifty ids there.
   */
  private static final int LAYOUT_ROWTITLEBG = 101;

  private static final int LAYOUT_TABEPGCONTENT = 102;

  private static final int LAYOUT_TABEPGINACTIV = 103;

  private static final int LAYOUT_TABEPGROW = 104;

  /**
   * Highest internal id, reached by (105 - 1) / 50 = 2 in the third helper. The binding class its
   * case constructs is FeedItemBindingImpl, which is the name to search for when tracing how this
   * layout is bound.
   */
  private static final int LAYOUT_INCARCARE = 105;

  /**
   * Translates an R.layout resource id, which is not itself a small switch index, into the dense
   * internal id 1 to 105 that the helper switches use. SparseIntArray keeps int keys and values
   * without boxing, and a lookup of an absent key yields 0, which is why no internal id is 0. The
   * table is written only in the static block below and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Each put pairs one layout resource with one constant. Resource ids of different layouts
    // differ, so no put overwrites another, and each constant appears exactly once, giving 105
    // entries. The order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_text, LAYOUT_ACTIVITYARTICLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digivox, LAYOUT_ACTIVITYDIGIVOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdpr_details, LAYOUT_ACTIVITYGDPRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdpr_details_huawei, LAYOUT_ACTIVITYGDPRDETAILSHUAWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdpr_intro, LAYOUT_ACTIVITYGDPRINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notificari, LAYOUT_ACTIVITYNOTIFICARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_single, LAYOUT_ACTIVITYSHOWSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_general, LAYOUT_DIALOGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_general_error, LAYOUT_DIALOGGENERALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_listing, LAYOUT_FRAGMENTGENERALLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_loading, LAYOUT_INCLUDEAPPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_loading_opacity, LAYOUT_INCLUDEAPPLOADINGOPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_default_header, LAYOUT_INCLUDEDEFAULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_default_header_back, LAYOUT_INCLUDEDEFAULTHEADERBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_player_for_vh, LAYOUT_INCLUDEPLAYERFORVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_row_menu, LAYOUT_INCLUDEROWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search, LAYOUT_INCLUDESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_audio_bg, LAYOUT_INCLUDESETTINGSAUDIOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_display, LAYOUT_INCLUDESETTINGSDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_extern, LAYOUT_INCLUDESETTINGSEXTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_extern_data, LAYOUT_INCLUDESETTINGSEXTERNDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_extern_gdpr, LAYOUT_INCLUDESETTINGSEXTERNGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_layout_images, LAYOUT_INCLUDESETTINGSLAYOUTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_layout_listing, LAYOUT_INCLUDESETTINGSLAYOUTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_layout_text_size, LAYOUT_INCLUDESETTINGSLAYOUTTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_layout_text_spacing, LAYOUT_INCLUDESETTINGSLAYOUTTEXTSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_neccesary, LAYOUT_INCLUDESETTINGSNECCESARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_night_mode, LAYOUT_INCLUDESETTINGSNIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_notifcation_channels, LAYOUT_INCLUDESETTINGSNOTIFCATIONCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_user_data, LAYOUT_INCLUDESETTINGSUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_user_data_ads, LAYOUT_INCLUDESETTINGSUSERDATAADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_user_data_analytics, LAYOUT_INCLUDESETTINGSUSERDATAANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_user_data_crashlytics, LAYOUT_INCLUDESETTINGSUSERDATACRASHLYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_user_data_huawei, LAYOUT_INCLUDESETTINGSUSERDATAHUAWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_user_data_performance, LAYOUT_INCLUDESETTINGSUSERDATAPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_user_gdpr, LAYOUT_INCLUDESETTINGSUSERGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_bottom_item, LAYOUT_MENUBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_author, LAYOUT_ROWARTICLEAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_author_details, LAYOUT_ROWARTICLEAUTHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_category, LAYOUT_ROWARTICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_line, LAYOUT_ROWARTICLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_line_bg, LAYOUT_ROWARTICLELINEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_publish_date, LAYOUT_ROWARTICLEPUBLISHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_author_date, LAYOUT_ROWARTICLETEXTAUTHORDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_banner_ad, LAYOUT_ROWARTICLETEXTBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_block_quote, LAYOUT_ROWARTICLETEXTBLOCKQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_bullet, LAYOUT_ROWARTICLETEXTBULLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_caption, LAYOUT_ROWARTICLETEXTCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_category, LAYOUT_ROWARTICLETEXTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_gallery, LAYOUT_ROWARTICLETEXTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_heading, LAYOUT_ROWARTICLETEXTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_iframe, LAYOUT_ROWARTICLETEXTIFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_image, LAYOUT_ROWARTICLETEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_match_bullet, LAYOUT_ROWARTICLETEXTMATCHBULLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_paragraph, LAYOUT_ROWARTICLETEXTPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_paragraph_description, LAYOUT_ROWARTICLETEXTPARAGRAPHDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_podcast_player, LAYOUT_ROWARTICLETEXTPODCASTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_podcast_redirect, LAYOUT_ROWARTICLETEXTPODCASTREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_related_title, LAYOUT_ROWARTICLETEXTRELATEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_share, LAYOUT_ROWARTICLETEXTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_spacing, LAYOUT_ROWARTICLETEXTSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_spacing_h, LAYOUT_ROWARTICLETEXTSPACINGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_subtitle, LAYOUT_ROWARTICLETEXTSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_title, LAYOUT_ROWARTICLETEXTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_top_image, LAYOUT_ROWARTICLETEXTTOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_text_video, LAYOUT_ROWARTICLETEXTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_article_updated_date, LAYOUT_ROWARTICLEUPDATEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_title, LAYOUT_ROWCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_title_header, LAYOUT_ROWCATEGORYTITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_view_more, LAYOUT_ROWCATEGORYVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_epglive_ad, LAYOUT_ROWEPGLIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_ad, LAYOUT_ROWHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_large, LAYOUT_ROWIMAGETITLELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_large_bg, LAYOUT_ROWIMAGETITLELARGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_large_text, LAYOUT_ROWIMAGETITLELARGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_large_text_bg, LAYOUT_ROWIMAGETITLELARGETEXTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_large_text_video, LAYOUT_ROWIMAGETITLELARGETEXTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_large_text_video_bg, LAYOUT_ROWIMAGETITLELARGETEXTVIDEOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_large_video, LAYOUT_ROWIMAGETITLELARGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_large_video_bg, LAYOUT_ROWIMAGETITLELARGEVIDEOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_presenter, LAYOUT_ROWIMAGETITLEPRESENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_small, LAYOUT_ROWIMAGETITLESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_small_bg, LAYOUT_ROWIMAGETITLESMALLBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_small_video, LAYOUT_ROWIMAGETITLESMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_title_small_video_bg, LAYOUT_ROWIMAGETITLESMALLVIDEOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pagination, LAYOUT_ROWPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search, LAYOUT_ROWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_space, LAYOUT_ROWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_title, LAYOUT_ROWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_title_bg, LAYOUT_ROWTITLEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_epg_content, LAYOUT_TABEPGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_epg_inactiv, LAYOUT_TABEPGINACTIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_epg_row, LAYOUT_TABEPGROW);
    // Last entry, giving the incarcare layout id 105. A layout left out of this block makes both
    // getDataBinder overloads return null for it, even if a helper has a case for its internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incarcare, LAYOUT_INCARCARE);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case compares the view's tag with the
   * single string expected for that layout and, on a match, constructs the binding class with the
   * component and view passed through unchanged; on a mismatch it throws. The caller has already
   * checked that the tag is non-null, so these checks only decide whether it equals the right
   * string.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls into the next one even
    // though none ends with break.
    switch(internalId) {
      // Example: getDataBinder receives R.layout.activity_about, the lookup table yields 1, (1 -
      // 1) / 50 = 0 routes to this helper, and this case runs.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal sits on the left of equals, so the Object tag needs no cast; a tag that is
        // not a String, or is the string of another layout, simply fails the comparison and leads
        // to the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A wrong tag is a hard failure rather than a null return: it signals that the view's tag
        // does not belong to the layout id the caller named. The message names the expected layout
        // and appends the received tag through string concatenation, which helps locate the
        // mismatched view.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLETEXT: {
        if ("layout/activity_article_text_0".equals(tag)) {
          return new ActivityArticleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGIVOX: {
        if ("layout/activity_digivox_0".equals(tag)) {
          return new ActivityDigivoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digivox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGDPRDETAILS: {
        if ("layout/activity_gdpr_details_0".equals(tag)) {
          return new ActivityGdprDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gdpr_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGDPRDETAILSHUAWEI: {
        if ("layout/activity_gdpr_details_huawei_0".equals(tag)) {
          return new ActivityGdprDetailsHuaweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gdpr_details_huawei is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGDPRINTRO: {
        if ("layout/activity_gdpr_intro_0".equals(tag)) {
          return new ActivityGdprIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gdpr_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICARI: {
        if ("layout/activity_notificari_0".equals(tag)) {
          return new ActivityNotificariBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notificari is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINE: {
        if ("layout/activity_offline_0".equals(tag)) {
          return new ActivityOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWSINGLE: {
        if ("layout/activity_show_single_0".equals(tag)) {
          return new ActivityShowSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERAL: {
        if ("layout/dialog_general_0".equals(tag)) {
          return new DialogGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERALERROR: {
        if ("layout/dialog_general_error_0".equals(tag)) {
          return new DialogGeneralErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEDETAILS: {
        if ("layout/fragment_article_details_0".equals(tag)) {
          return new FragmentArticleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALLISTING: {
        if ("layout/fragment_general_listing_0".equals(tag)) {
          return new FragmentGeneralListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEAPPLOADING: {
        if ("layout/include_app_loading_0".equals(tag)) {
          return new IncludeAppLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_app_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEAPPLOADINGOPACITY: {
        if ("layout/include_app_loading_opacity_0".equals(tag)) {
          return new IncludeAppLoadingOpacityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_app_loading_opacity is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDEFAULTHEADER: {
        if ("layout/include_default_header_0".equals(tag)) {
          return new IncludeDefaultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_default_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDEFAULTHEADERBACK: {
        if ("layout/include_default_header_back_0".equals(tag)) {
          return new IncludeDefaultHeaderBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_default_header_back is invalid. Received: " + tag);
      }
      // Same shape as every other case: the expected tag is the layout name wrapped in the layout/
      // prefix and the _0 suffix, here layout/include_player_for_vh_0, and the class name is the
      // layout name in camel case with BindingImpl appended.
      case  LAYOUT_INCLUDEPLAYERFORVH: {
        if ("layout/include_player_for_vh_0".equals(tag)) {
          return new IncludePlayerForVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_player_for_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEROWMENU: {
        if ("layout/include_row_menu_0".equals(tag)) {
          return new IncludeRowMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_row_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCH: {
        if ("layout/include_search_0".equals(tag)) {
          return new IncludeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSAUDIOBG: {
        if ("layout/include_settings_audio_bg_0".equals(tag)) {
          return new IncludeSettingsAudioBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_audio_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSDISPLAY: {
        if ("layout/include_settings_display_0".equals(tag)) {
          return new IncludeSettingsDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_display is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSEXTERN: {
        if ("layout/include_settings_extern_0".equals(tag)) {
          return new IncludeSettingsExternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_extern is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSEXTERNDATA: {
        if ("layout/include_settings_extern_data_0".equals(tag)) {
          return new IncludeSettingsExternDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_extern_data is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSEXTERNGDPR: {
        if ("layout/include_settings_extern_gdpr_0".equals(tag)) {
          return new IncludeSettingsExternGdprBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_extern_gdpr is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSLAYOUTIMAGES: {
        if ("layout/include_settings_layout_images_0".equals(tag)) {
          return new IncludeSettingsLayoutImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_layout_images is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSLAYOUTLISTING: {
        if ("layout/include_settings_layout_listing_0".equals(tag)) {
          return new IncludeSettingsLayoutListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_layout_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSLAYOUTTEXTSIZE: {
        if ("layout/include_settings_layout_text_size_0".equals(tag)) {
          return new IncludeSettingsLayoutTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_layout_text_size is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSLAYOUTTEXTSPACING: {
        if ("layout/include_settings_layout_text_spacing_0".equals(tag)) {
          return new IncludeSettingsLayoutTextSpacingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_layout_text_spacing is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSNECCESARY: {
        if ("layout/include_settings_neccesary_0".equals(tag)) {
          return new IncludeSettingsNeccesaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_neccesary is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSNIGHTMODE: {
        if ("layout/include_settings_night_mode_0".equals(tag)) {
          return new IncludeSettingsNightModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_night_mode is invalid. Received: " + tag);
      }
      // The tag and the class keep the layout's spelling notifcation. Matching is exact, so
      // changing the spelling in the layout name, the tag literal or the InnerLayoutIdLookup key
      // without changing the others would make this case throw or getLayoutId return 0.
      case  LAYOUT_INCLUDESETTINGSNOTIFCATIONCHANNELS: {
        if ("layout/include_settings_notifcation_channels_0".equals(tag)) {
          return new IncludeSettingsNotifcationChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_notifcation_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSUSERDATA: {
        if ("layout/include_settings_user_data_0".equals(tag)) {
          return new IncludeSettingsUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_user_data is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSUSERDATAADS: {
        if ("layout/include_settings_user_data_ads_0".equals(tag)) {
          return new IncludeSettingsUserDataAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_user_data_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSUSERDATAANALYTICS: {
        if ("layout/include_settings_user_data_analytics_0".equals(tag)) {
          return new IncludeSettingsUserDataAnalyticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_user_data_analytics is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSUSERDATACRASHLYTICS: {
        if ("layout/include_settings_user_data_crashlytics_0".equals(tag)) {
          return new IncludeSettingsUserDataCrashlyticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_user_data_crashlytics is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSUSERDATAHUAWEI: {
        if ("layout/include_settings_user_data_huawei_0".equals(tag)) {
          return new IncludeSettingsUserDataHuaweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_user_data_huawei is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSUSERDATAPERFORMANCE: {
        if ("layout/include_settings_user_data_performance_0".equals(tag)) {
          return new IncludeSettingsUserDataPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_user_data_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSUSERGDPR: {
        if ("layout/include_settings_user_gdpr_0".equals(tag)) {
          return new IncludeSettingsUserGdprBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_user_gdpr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUBOTTOMITEM: {
        if ("layout/menu_bottom_item_0".equals(tag)) {
          return new MenuBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEAUTHOR: {
        if ("layout/row_article_author_0".equals(tag)) {
          return new RowArticleAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_author is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper. Ids above 50 never reach this switch, so a case for
      // any of them placed here would never run.
      case  LAYOUT_ROWARTICLEAUTHORDETAILS: {
        if ("layout/row_article_author_details_0".equals(tag)) {
          return new RowArticleAuthorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_author_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder sends only ids 1 to
    // 50 here and each of them has a case, so through that caller this method always returns a
    // binding or throws.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for ids 51 through 100, which are fifty of the
   * row_ layouts; row_title_bg, the remaining row_ layout, falls into the next block. Each
   * helper's switch holds at most fifty cases, and the only link between the helpers is the
   * division in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.row_article_category maps to 51, and (51 - 1) / 50 = 1 selects this
      // helper, where it is the first case.
      case  LAYOUT_ROWARTICLECATEGORY: {
        if ("layout/row_article_category_0".equals(tag)) {
          return new RowArticleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLELINE: {
        if ("layout/row_article_line_0".equals(tag)) {
          return new RowArticleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLELINEBG: {
        if ("layout/row_article_line_bg_0".equals(tag)) {
          return new RowArticleLineBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_line_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEPUBLISHDATE: {
        if ("layout/row_article_publish_date_0".equals(tag)) {
          return new RowArticlePublishDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_publish_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTAUTHORDATE: {
        if ("layout/row_article_text_author_date_0".equals(tag)) {
          return new RowArticleTextAuthorDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_author_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTBANNERAD: {
        if ("layout/row_article_text_banner_ad_0".equals(tag)) {
          return new RowArticleTextBannerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_banner_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTBLOCKQUOTE: {
        if ("layout/row_article_text_block_quote_0".equals(tag)) {
          return new RowArticleTextBlockQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_block_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTBULLET: {
        if ("layout/row_article_text_bullet_0".equals(tag)) {
          return new RowArticleTextBulletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_bullet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTCAPTION: {
        if ("layout/row_article_text_caption_0".equals(tag)) {
          return new RowArticleTextCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_caption is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTCATEGORY: {
        if ("layout/row_article_text_category_0".equals(tag)) {
          return new RowArticleTextCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTGALLERY: {
        if ("layout/row_article_text_gallery_0".equals(tag)) {
          return new RowArticleTextGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTHEADING: {
        if ("layout/row_article_text_heading_0".equals(tag)) {
          return new RowArticleTextHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTIFRAME: {
        if ("layout/row_article_text_iframe_0".equals(tag)) {
          return new RowArticleTextIframeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_iframe is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTIMAGE: {
        if ("layout/row_article_text_image_0".equals(tag)) {
          return new RowArticleTextImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTMATCHBULLET: {
        if ("layout/row_article_text_match_bullet_0".equals(tag)) {
          return new RowArticleTextMatchBulletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_match_bullet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTPARAGRAPH: {
        if ("layout/row_article_text_paragraph_0".equals(tag)) {
          return new RowArticleTextParagraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_paragraph is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTPARAGRAPHDESCRIPTION: {
        if ("layout/row_article_text_paragraph_description_0".equals(tag)) {
          return new RowArticleTextParagraphDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_paragraph_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTPODCASTPLAYER: {
        if ("layout/row_article_text_podcast_player_0".equals(tag)) {
          return new RowArticleTextPodcastPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_podcast_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTPODCASTREDIRECT: {
        if ("layout/row_article_text_podcast_redirect_0".equals(tag)) {
          return new RowArticleTextPodcastRedirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_podcast_redirect is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTRELATEDTITLE: {
        if ("layout/row_article_text_related_title_0".equals(tag)) {
          return new RowArticleTextRelatedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_related_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTSHARE: {
        if ("layout/row_article_text_share_0".equals(tag)) {
          return new RowArticleTextShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTSPACING: {
        if ("layout/row_article_text_spacing_0".equals(tag)) {
          return new RowArticleTextSpacingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_spacing is invalid. Received: " + tag);
      }
      // Kept apart from row_article_text_spacing above: both tags begin with
      // layout/row_article_text_spacing, but equals compares whole strings, so
      // layout/row_article_text_spacing_0 never matches this case and each layout gets its own
      // binding class.
      case  LAYOUT_ROWARTICLETEXTSPACINGH: {
        if ("layout/row_article_text_spacing_h_0".equals(tag)) {
          return new RowArticleTextSpacingHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_spacing_h is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTSUBTITLE: {
        if ("layout/row_article_text_subtitle_0".equals(tag)) {
          return new RowArticleTextSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTTITLE: {
        if ("layout/row_article_text_title_0".equals(tag)) {
          return new RowArticleTextTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTTOPIMAGE: {
        if ("layout/row_article_text_top_image_0".equals(tag)) {
          return new RowArticleTextTopImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_top_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLETEXTVIDEO: {
        if ("layout/row_article_text_video_0".equals(tag)) {
          return new RowArticleTextVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_text_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEUPDATEDDATE: {
        if ("layout/row_article_updated_date_0".equals(tag)) {
          return new RowArticleUpdatedDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_updated_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYTITLE: {
        if ("layout/row_category_title_0".equals(tag)) {
          return new RowCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYTITLEHEADER: {
        if ("layout/row_category_title_header_0".equals(tag)) {
          return new RowCategoryTitleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_title_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYVIEWMORE: {
        if ("layout/row_category_view_more_0".equals(tag)) {
          return new RowCategoryViewMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_view_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEPGLIVEAD: {
        if ("layout/row_epglive_ad_0".equals(tag)) {
          return new RowEpgliveAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_epglive_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEAD: {
        if ("layout/row_home_ad_0".equals(tag)) {
          return new RowHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_ad is invalid. Received: " + tag);
      }
      // The large and small, text, video and bg row variants each have their own id, tag and
      // binding class; nothing here derives one variant from another, so each case is matched on
      // its own full tag string.
      case  LAYOUT_ROWIMAGETITLELARGE: {
        if ("layout/row_image_title_large_0".equals(tag)) {
          return new RowImageTitleLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLELARGEBG: {
        if ("layout/row_image_title_large_bg_0".equals(tag)) {
          return new RowImageTitleLargeBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_large_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLELARGETEXT: {
        if ("layout/row_image_title_large_text_0".equals(tag)) {
          return new RowImageTitleLargeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_large_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLELARGETEXTBG: {
        if ("layout/row_image_title_large_text_bg_0".equals(tag)) {
          return new RowImageTitleLargeTextBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_large_text_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLELARGETEXTVIDEO: {
        if ("layout/row_image_title_large_text_video_0".equals(tag)) {
          return new RowImageTitleLargeTextVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_large_text_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLELARGETEXTVIDEOBG: {
        if ("layout/row_image_title_large_text_video_bg_0".equals(tag)) {
          return new RowImageTitleLargeTextVideoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_large_text_video_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLELARGEVIDEO: {
        if ("layout/row_image_title_large_video_0".equals(tag)) {
          return new RowImageTitleLargeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_large_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLELARGEVIDEOBG: {
        if ("layout/row_image_title_large_video_bg_0".equals(tag)) {
          return new RowImageTitleLargeVideoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_large_video_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLEPRESENTER: {
        if ("layout/row_image_title_presenter_0".equals(tag)) {
          return new RowImageTitlePresenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_presenter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLESMALL: {
        if ("layout/row_image_title_small_0".equals(tag)) {
          return new RowImageTitleSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLESMALLBG: {
        if ("layout/row_image_title_small_bg_0".equals(tag)) {
          return new RowImageTitleSmallBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_small_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLESMALLVIDEO: {
        if ("layout/row_image_title_small_video_0".equals(tag)) {
          return new RowImageTitleSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_small_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGETITLESMALLVIDEOBG: {
        if ("layout/row_image_title_small_video_bg_0".equals(tag)) {
          return new RowImageTitleSmallVideoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_title_small_video_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAGINATION: {
        if ("layout/row_pagination_0".equals(tag)) {
          return new RowPaginationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCH: {
        if ("layout/row_search_0".equals(tag)) {
          return new RowSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPACE: {
        if ("layout/row_space_0".equals(tag)) {
          return new RowSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_space is invalid. Received: " + tag);
      }
      // Id 100 closes this helper. row_title_bg, whose tag shares the layout/row_title prefix, has
      // id 101 and is handled in internalGetViewDataBinding2, so the exact comparison here never
      // confuses the two.
      case  LAYOUT_ROWTITLE: {
        if ("layout/row_title_0".equals(tag)) {
          return new RowTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_title is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder for the same reason as in the first helper: every id from
    // 51 to 100 has a case in this switch.
    return null;
  }

  /**
   * Covers block 2, ids 101 to 150, of which only 101 to 105 are defined: the last row_ layout,
   * the three tab_epg layouts and incarcare. It follows the same tag-check-then-construct contract
   * as the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ROWTITLEBG: {
        if ("layout/row_title_bg_0".equals(tag)) {
          return new RowTitleBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_title_bg is invalid. Received: " + tag);
      }
      // The three tab_epg layouts take ids 102 to 104 and sit together here, each checked against
      // its own tag literal.
      case  LAYOUT_TABEPGCONTENT: {
        if ("layout/tab_epg_content_0".equals(tag)) {
          return new TabEpgContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_epg_content is invalid. Received: " + tag);
      }
      case  LAYOUT_TABEPGINACTIV: {
        if ("layout/tab_epg_inactiv_0".equals(tag)) {
          return new TabEpgInactivBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_epg_inactiv is invalid. Received: " + tag);
      }
      case  LAYOUT_TABEPGROW: {
        if ("layout/tab_epg_row_0".equals(tag)) {
          return new TabEpgRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_epg_row is invalid. Received: " + tag);
      }
      // The binding class for the incarcare layout is FeedItemBindingImpl, while the tag it checks
      // is still built from the layout name, layout/incarcare_0, matching the key
      // InnerLayoutIdLookup holds for R.layout.incarcare.
      case  LAYOUT_INCARCARE: {
        if ("layout/incarcare_0".equals(tag)) {
          return new FeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incarcare is invalid. Received: " + tag);
      }
    }
    // Only ids 106 to 150 would end here, and none of them is defined in the lookup table.
    return null;
  }

  /**
   * Single-view entry point. It resolves the resource id to an internal id, returns null for
   * layouts not in the table, requires a non-null tag on the view and routes to the helper for the
   * id's block. A known layout with a wrong tag throws IllegalArgumentException from the helper; a
   * known layout with no tag throws RuntimeException here; an unknown layout returns null without
   * reading the tag. For a known layout, view must not be null, since getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a missing key, so any layout id not among
    // this mapper's 105, including 0 or a negative value, yields 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The only filter on layoutId: when the id is not in the table, the method skips the tag check
    // entirely and falls through to return null.
    if(internalId > 0) {
      // The tag is read from the view passed in; the helpers compare it with a layout/<name>_0
      // string, so only a view carrying such a tag can be bound here.
      Object tag = view.getTag();
      if(tag == null) {
        // Thrown before dispatch, so the helpers never see a null tag. A missing tag is reported
        // as a plain RuntimeException, while a present but wrong tag becomes an
        // IllegalArgumentException naming the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Ids are 1-based; each helper covers a block of 50
      switch((internalId - 1) / 50) {
        // Worked numbers: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
        // id 100 gives 99 / 50 = 1, id 101 gives 100 / 50 = 2 and id 105 gives 104 / 50 = 2.
        // Integer division truncates, so each id picks exactly one helper.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a quotient above 2, which the current ids, ending at
    // 105, never produce.
    return null;
  }

  /**
   * Array overload, for a layout whose inflation yields several root views. It returns null for a
   * null or empty array and for any layout not in the table. For a layout in the table it checks
   * that the first view carries a tag and throws if not, then still returns null, since this
   * overload has no dispatch to the helpers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array; a null first element is not
    // checked and would fail on getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, with 0 meaning a layout this mapper does not
    // know.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this overload get null for every
    // layout in this mapper.
    return null;
  }

  /**
   * Converts a view tag string back into the R.layout resource id, the inverse of the tag checks
   * in the helpers. An unknown tag returns 0, as does null, so 0 is the single value meaning no
   * layout. Example: layout/row_space_0 yields R.layout.row_space, which getDataBinder maps to 99;
   * (99 - 1) / 50 = 1, and internalGetViewDataBinding1 builds RowSpaceBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also avoids touching InnerLayoutIdLookup, whose table is filled the first
    // time this method reaches the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the holder class and fills its 105
    // entries; later calls read the filled map. The value is a boxed Integer, null when the tag is
    // absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a numeric id in InnerBrLookup, or null when the id is
   * not one of 0 to 53, since SparseArray.get returns null for a missing key. Unlike getLayoutId
   * there is no sentinel: callers receive null directly and must handle it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is initialized on this first access, so its 54 names are built only once a
    // name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the data binding library's base-adapters mapper and the
   * mappers of two other modules. Each call allocates a new list and new mapper instances, so the
   * result can be changed by the caller without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.privavel.exoplayerv2.DataBinderMapperImpl());
    result.add(new ro.privavel.customviews.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialized only when its
   * field is first read, which in this class happens only in convertBrIdToString, so building the
   * table waits until a name is needed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 54 matches the puts below: keys 0 through 53 with no gaps, so every key in that
     * range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Key 0 is _all, the name the data binding library uses for a change notification covering
      // every property rather than one.
      sKeys.put(0, "_all");
      // From 1 onward the names follow ASCII order, which puts uppercase letters before lowercase:
      // mActivity through mViewModel come before myActivity, and vCategoryRow, vInterface and vUrl
      // come before view. The order makes it quick to check by eye whether a name is present.
      sKeys.put(1, "activity");
      sKeys.put(2, "articleDetailsIterface");
      sKeys.put(3, "articleRow");
      sKeys.put(4, "articleSection");
      sKeys.put(5, "caption");
      sKeys.put(6, "captionPadding");
      sKeys.put(7, "clickInterface");
      sKeys.put(8, "data");
      sKeys.put(9, "dialog");
      sKeys.put(10, "galleryAdapterInterface");
      sKeys.put(11, "galleryInterface");
      sKeys.put(12, "galleryItem");
      sKeys.put(13, "gallerySize");
      sKeys.put(14, "gdrpConstants");
      sKeys.put(15, "getImageFromLocal");
      sKeys.put(16, "imageUrl");
      sKeys.put(17, "isExternalOn");
      sKeys.put(18, "isPip");
      sKeys.put(19, "lifecycle");
      // Several names appear with and without a prefix, such as activity, mActivity, myActivity
      // and nActivity; each has its own number, and convertBrIdToString returns exactly the name
      // its number was registered under.
      sKeys.put(20, "liveViewModel");
      sKeys.put(21, "mActivity");
      sKeys.put(22, "mData");
      sKeys.put(23, "mDefaultHeaderInterface");
      sKeys.put(24, "mDialog");
      sKeys.put(25, "mFragment");
      sKeys.put(26, "mInterface");
      sKeys.put(27, "mShowLoading");
      sKeys.put(28, "mTvVisible");
      sKeys.put(29, "mView");
      sKeys.put(30, "mViewModel");
      sKeys.put(31, "myActivity");
      sKeys.put(32, "myArticleDetails");
      sKeys.put(33, "myFragment");
      sKeys.put(34, "myPosition");
      sKeys.put(35, "nActivity");
      sKeys.put(36, "nDays");
      sKeys.put(37, "nDrawEpg");
      sKeys.put(38, "nInterface");
      sKeys.put(39, "nNewPosition");
      sKeys.put(40, "nOldPosition");
      sKeys.put(41, "nPosition");
      sKeys.put(42, "nViewModel");
      sKeys.put(43, "photoCaption");
      sKeys.put(44, "photoPosition");
      sKeys.put(45, "settingsFragment");
      sKeys.put(46, "showLoading");
      sKeys.put(47, "vCategoryRow");
      sKeys.put(48, "vInterface");
      sKeys.put(49, "vUrl");
      sKeys.put(50, "view");
      sKeys.put(51, "viewHolder");
      sKeys.put(52, "viewModel");
      // 53 is the highest key; convertBrIdToString with 54, any larger id or a negative id returns
      // null.
      sKeys.put(53, "viewPager");
    }
  }

  /**
   * Holder for the tag-to-resource table used only by getLayoutId, filled on its first read. Keys
   * are the exact strings the helper switches compare with, and each value is the same R.layout
   * field the static block at the top pairs with an internal id, so a tag that resolves here also
   * dispatches to the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag text; each key is distinct, so no put overwrites another and all 105 layouts
     * remain reachable.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Every key has the shape layout/<layout name>_0. The _0 suffix is part of the exact string,
      // so a tag without it makes getLayoutId return 0.
      sKeys.put("layout/activity_about_0", ro.privavel.digi24.R.layout.activity_about);
      sKeys.put("layout/activity_article_text_0", ro.privavel.digi24.R.layout.activity_article_text);
      sKeys.put("layout/activity_digivox_0", ro.privavel.digi24.R.layout.activity_digivox);
      sKeys.put("layout/activity_gdpr_details_0", ro.privavel.digi24.R.layout.activity_gdpr_details);
      sKeys.put("layout/activity_gdpr_details_huawei_0", ro.privavel.digi24.R.layout.activity_gdpr_details_huawei);
      sKeys.put("layout/activity_gdpr_intro_0", ro.privavel.digi24.R.layout.activity_gdpr_intro);
      sKeys.put("layout/activity_live_0", ro.privavel.digi24.R.layout.activity_live);
      sKeys.put("layout/activity_main_0", ro.privavel.digi24.R.layout.activity_main);
      sKeys.put("layout/activity_notificari_0", ro.privavel.digi24.R.layout.activity_notificari);
      sKeys.put("layout/activity_offline_0", ro.privavel.digi24.R.layout.activity_offline);
      sKeys.put("layout/activity_onboarding_0", ro.privavel.digi24.R.layout.activity_onboarding);
      sKeys.put("layout/activity_show_single_0", ro.privavel.digi24.R.layout.activity_show_single);
      sKeys.put("layout/activity_splash_0", ro.privavel.digi24.R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", ro.privavel.digi24.R.layout.activity_webview);
      sKeys.put("layout/dialog_general_0", ro.privavel.digi24.R.layout.dialog_general);
      sKeys.put("layout/dialog_general_error_0", ro.privavel.digi24.R.layout.dialog_general_error);
      sKeys.put("layout/fragment_article_details_0", ro.privavel.digi24.R.layout.fragment_article_details);
      sKeys.put("layout/fragment_general_listing_0", ro.privavel.digi24.R.layout.fragment_general_listing);
      sKeys.put("layout/fragment_more_0", ro.privavel.digi24.R.layout.fragment_more);
      sKeys.put("layout/fragment_settings_0", ro.privavel.digi24.R.layout.fragment_settings);
      sKeys.put("layout/include_app_loading_0", ro.privavel.digi24.R.layout.include_app_loading);
      sKeys.put("layout/include_app_loading_opacity_0", ro.privavel.digi24.R.layout.include_app_loading_opacity);
      sKeys.put("layout/include_default_header_0", ro.privavel.digi24.R.layout.include_default_header);
      sKeys.put("layout/include_default_header_back_0", ro.privavel.digi24.R.layout.include_default_header_back);
      sKeys.put("layout/include_player_for_vh_0", ro.privavel.digi24.R.layout.include_player_for_vh);
      sKeys.put("layout/include_row_menu_0", ro.privavel.digi24.R.layout.include_row_menu);
      sKeys.put("layout/include_search_0", ro.privavel.digi24.R.layout.include_search);
      sKeys.put("layout/include_settings_audio_bg_0", ro.privavel.digi24.R.layout.include_settings_audio_bg);
      sKeys.put("layout/include_settings_display_0", ro.privavel.digi24.R.layout.include_settings_display);
      sKeys.put("layout/include_settings_extern_0", ro.privavel.digi24.R.layout.include_settings_extern);
      sKeys.put("layout/include_settings_extern_data_0", ro.privavel.digi24.R.layout.include_settings_extern_data);
      sKeys.put("layout/include_settings_extern_gdpr_0", ro.privavel.digi24.R.layout.include_settings_extern_gdpr);
      sKeys.put("layout/include_settings_layout_images_0", ro.privavel.digi24.R.layout.include_settings_layout_images);
      sKeys.put("layout/include_settings_layout_listing_0", ro.privavel.digi24.R.layout.include_settings_layout_listing);
      sKeys.put("layout/include_settings_layout_text_size_0", ro.privavel.digi24.R.layout.include_settings_layout_text_size);
      sKeys.put("layout/include_settings_layout_text_spacing_0", ro.privavel.digi24.R.layout.include_settings_layout_text_spacing);
      sKeys.put("layout/include_settings_neccesary_0", ro.privavel.digi24.R.layout.include_settings_neccesary);
      sKeys.put("layout/include_settings_night_mode_0", ro.privavel.digi24.R.layout.include_settings_night_mode);
      sKeys.put("layout/include_settings_notifcation_channels_0", ro.privavel.digi24.R.layout.include_settings_notifcation_channels);
      sKeys.put("layout/include_settings_user_data_0", ro.privavel.digi24.R.layout.include_settings_user_data);
      sKeys.put("layout/include_settings_user_data_ads_0", ro.privavel.digi24.R.layout.include_settings_user_data_ads);
      sKeys.put("layout/include_settings_user_data_analytics_0", ro.privavel.digi24.R.layout.include_settings_user_data_analytics);
      sKeys.put("layout/include_settings_user_data_crashlytics_0", ro.privavel.digi24.R.layout.include_settings_user_data_crashlytics);
      sKeys.put("layout/include_settings_user_data_huawei_0", ro.privavel.digi24.R.layout.include_settings_user_data_huawei);
      sKeys.put("layout/include_settings_user_data_performance_0", ro.privavel.digi24.R.layout.include_settings_user_data_performance);
      sKeys.put("layout/include_settings_user_gdpr_0", ro.privavel.digi24.R.layout.include_settings_user_gdpr);
      sKeys.put("layout/item_image_0", ro.privavel.digi24.R.layout.item_image);
      sKeys.put("layout/menu_bottom_item_0", ro.privavel.digi24.R.layout.menu_bottom_item);
      sKeys.put("layout/row_article_author_0", ro.privavel.digi24.R.layout.row_article_author);
      sKeys.put("layout/row_article_author_details_0", ro.privavel.digi24.R.layout.row_article_author_details);
      sKeys.put("layout/row_article_category_0", ro.privavel.digi24.R.layout.row_article_category);
      sKeys.put("layout/row_article_line_0", ro.privavel.digi24.R.layout.row_article_line);
      sKeys.put("layout/row_article_line_bg_0", ro.privavel.digi24.R.layout.row_article_line_bg);
      sKeys.put("layout/row_article_publish_date_0", ro.privavel.digi24.R.layout.row_article_publish_date);
      sKeys.put("layout/row_article_text_author_date_0", ro.privavel.digi24.R.layout.row_article_text_author_date);
      sKeys.put("layout/row_article_text_banner_ad_0", ro.privavel.digi24.R.layout.row_article_text_banner_ad);
      sKeys.put("layout/row_article_text_block_quote_0", ro.privavel.digi24.R.layout.row_article_text_block_quote);
      sKeys.put("layout/row_article_text_bullet_0", ro.privavel.digi24.R.layout.row_article_text_bullet);
      sKeys.put("layout/row_article_text_caption_0", ro.privavel.digi24.R.layout.row_article_text_caption);
      sKeys.put("layout/row_article_text_category_0", ro.privavel.digi24.R.layout.row_article_text_category);
      sKeys.put("layout/row_article_text_gallery_0", ro.privavel.digi24.R.layout.row_article_text_gallery);
      sKeys.put("layout/row_article_text_heading_0", ro.privavel.digi24.R.layout.row_article_text_heading);
      sKeys.put("layout/row_article_text_iframe_0", ro.privavel.digi24.R.layout.row_article_text_iframe);
      sKeys.put("layout/row_article_text_image_0", ro.privavel.digi24.R.layout.row_article_text_image);
      sKeys.put("layout/row_article_text_match_bullet_0", ro.privavel.digi24.R.layout.row_article_text_match_bullet);
      sKeys.put("layout/row_article_text_paragraph_0", ro.privavel.digi24.R.layout.row_article_text_paragraph);
      sKeys.put("layout/row_article_text_paragraph_description_0", ro.privavel.digi24.R.layout.row_article_text_paragraph_description);
      sKeys.put("layout/row_article_text_podcast_player_0", ro.privavel.digi24.R.layout.row_article_text_podcast_player);
      sKeys.put("layout/row_article_text_podcast_redirect_0", ro.privavel.digi24.R.layout.row_article_text_podcast_redirect);
      sKeys.put("layout/row_article_text_related_title_0", ro.privavel.digi24.R.layout.row_article_text_related_title);
      sKeys.put("layout/row_article_text_share_0", ro.privavel.digi24.R.layout.row_article_text_share);
      sKeys.put("layout/row_article_text_spacing_0", ro.privavel.digi24.R.layout.row_article_text_spacing);
      sKeys.put("layout/row_article_text_spacing_h_0", ro.privavel.digi24.R.layout.row_article_text_spacing_h);
      sKeys.put("layout/row_article_text_subtitle_0", ro.privavel.digi24.R.layout.row_article_text_subtitle);
      sKeys.put("layout/row_article_text_title_0", ro.privavel.digi24.R.layout.row_article_text_title);
      sKeys.put("layout/row_article_text_top_image_0", ro.privavel.digi24.R.layout.row_article_text_top_image);
      sKeys.put("layout/row_article_text_video_0", ro.privavel.digi24.R.layout.row_article_text_video);
      sKeys.put("layout/row_article_updated_date_0", ro.privavel.digi24.R.layout.row_article_updated_date);
      sKeys.put("layout/row_category_title_0", ro.privavel.digi24.R.layout.row_category_title);
      sKeys.put("layout/row_category_title_header_0", ro.privavel.digi24.R.layout.row_category_title_header);
      sKeys.put("layout/row_category_view_more_0", ro.privavel.digi24.R.layout.row_category_view_more);
      sKeys.put("layout/row_epglive_ad_0", ro.privavel.digi24.R.layout.row_epglive_ad);
      sKeys.put("layout/row_home_ad_0", ro.privavel.digi24.R.layout.row_home_ad);
      sKeys.put("layout/row_image_title_large_0", ro.privavel.digi24.R.layout.row_image_title_large);
      sKeys.put("layout/row_image_title_large_bg_0", ro.privavel.digi24.R.layout.row_image_title_large_bg);
      sKeys.put("layout/row_image_title_large_text_0", ro.privavel.digi24.R.layout.row_image_title_large_text);
      sKeys.put("layout/row_image_title_large_text_bg_0", ro.privavel.digi24.R.layout.row_image_title_large_text_bg);
      sKeys.put("layout/row_image_title_large_text_video_0", ro.privavel.digi24.R.layout.row_image_title_large_text_video);
      sKeys.put("layout/row_image_title_large_text_video_bg_0", ro.privavel.digi24.R.layout.row_image_title_large_text_video_bg);
      sKeys.put("layout/row_image_title_large_video_0", ro.privavel.digi24.R.layout.row_image_title_large_video);
      sKeys.put("layout/row_image_title_large_video_bg_0", ro.privavel.digi24.R.layout.row_image_title_large_video_bg);
      sKeys.put("layout/row_image_title_presenter_0", ro.privavel.digi24.R.layout.row_image_title_presenter);
      sKeys.put("layout/row_image_title_small_0", ro.privavel.digi24.R.layout.row_image_title_small);
      sKeys.put("layout/row_image_title_small_bg_0", ro.privavel.digi24.R.layout.row_image_title_small_bg);
      sKeys.put("layout/row_image_title_small_video_0", ro.privavel.digi24.R.layout.row_image_title_small_video);
      sKeys.put("layout/row_image_title_small_video_bg_0", ro.privavel.digi24.R.layout.row_image_title_small_video_bg);
      sKeys.put("layout/row_pagination_0", ro.privavel.digi24.R.layout.row_pagination);
      sKeys.put("layout/row_search_0", ro.privavel.digi24.R.layout.row_search);
      sKeys.put("layout/row_space_0", ro.privavel.digi24.R.layout.row_space);
      sKeys.put("layout/row_title_0", ro.privavel.digi24.R.layout.row_title);
      sKeys.put("layout/row_title_bg_0", ro.privavel.digi24.R.layout.row_title_bg);
      sKeys.put("layout/tab_epg_content_0", ro.privavel.digi24.R.layout.tab_epg_content);
      sKeys.put("layout/tab_epg_inactiv_0", ro.privavel.digi24.R.layout.tab_epg_inactiv);
      sKeys.put("layout/tab_epg_row_0", ro.privavel.digi24.R.layout.tab_epg_row);
      // Last entry, pairing layout/incarcare_0 with R.layout.incarcare; getDataBinder turns that
      // resource into 105 and builds FeedItemBindingImpl for it.
      sKeys.put("layout/incarcare_0", ro.privavel.digi24.R.layout.incarcare);
    }
  }
}
