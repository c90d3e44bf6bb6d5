/*
 * Turns one article held in an ArticleConfig into a flat, ordered list of ArticleList entries,
 * each tagged with an integer type and carrying the data for that piece. Header entries (feature
 * image, its caption, title, author, publish date) come first. Then the article HTML is parsed
 * with Jsoup and each matched element is mapped, in document order, to one entry or none. Online,
 * a closing banner and the suggested, related and related-video sections are appended at the end.
 * Offline mode swaps remote files for local paths from ToolsOfflineArticles and drops ads, inline
 * images, embeds and the closing sections. The add methods reuse instance fields such as
 * mItemSlave as scratch slots, so one start call should run at a time on an instance.
 */
package ro.privavel.digi24.utils;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.ArticleConfig;
import ro.privavel.digi24.moduleActivity.article.models.ArticleCaption;
import ro.privavel.digi24.moduleActivity.article.models.ArticleFacebookYoutube;
import ro.privavel.digi24.moduleActivity.article.models.ArticleGallery;
import ro.privavel.digi24.moduleActivity.article.models.ArticleH;
import ro.privavel.digi24.moduleActivity.article.models.ArticleImg;
import ro.privavel.digi24.moduleActivity.article.models.ArticleInfo;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.moduleActivity.article.models.ArticleParagraph;
import ro.privavel.digi24.moduleActivity.article.models.ArticleTwitterInstagram;
import ro.privavel.digi24.moduleActivity.article.models.ArticleVideo;
import ro.privavel.digi24.moduleActivity.article.utils.VideoData;
import ro.privavel.digi24.moduleFragment.main.models.HomeArticle;
import ro.privavel.digi24.moduleFragment.main.models.HomeBanners;

/**
 * Holds the parsed response, the display flags set through the chained setters, and scratch fields
 * that every builder method overwrites.
 */
public class ParserArticle {

    /**
     * Every lookup goes through layoutList index 0 and layoutListMic.articles index 0, so both
     * lists must hold at least one element or parsing throws.
     */
    private ArticleConfig                                        mArticle;
    private Context                                              mContext;
    /**
     * Scratch entry overwritten by nearly every add method; callers use the returned reference,
     * and nothing in this field is carried from one call to the next.
     */
    private ArticleList                                          mItemSlave;
    private ArticleVideo                                         mItemVideoSlave;
    private ArticleParagraph                                     mItemParagraphSlave;
    private HomeBanners                                          mItemBanner;
    private ArticleCaption                                       mItemCaption;
    private ArticleGallery                                       mItemGallery;
    private ArticleImg                                           mItemImg;
    private ArticleFacebookYoutube                               mFacebookYoutube;
    private ArticleTwitterInstagram                              mTwitterInstagram;
    /**
     * Shortcode config of the main article, cached by the constructor; video, caption and gallery
     * tags are resolved by matching their data-identifier against lists inside it.
     */
    private ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle mTagsConfig;
    /**
     * This field and imageDiskPath hold the last local path resolved; only the offline builders
     * write them.
     */
    private String                                               videoDiskPath;
    private String                                               imageDiskPath;
    /**
     * Created only by setOfflineMode; the offline builders use it, and they only run when
     * isOffline is true, which only setOfflineMode can set.
     */
    private ToolsOfflineArticles                                 toolsOfflineArticles;
    private boolean                                              isOffline = false;
    private boolean                                              mShowAds=false;
    /**
     * Only the value 1 lets blockquote and iframe embeds through; any other value, including the
     * default 0, turns each of them into a placeholder entry.
     */
    private int                                                  mShowContinutExtern;

    /**
     * Reads the shortcode config eagerly, so a missing layout, article or shortcode object fails
     * here rather than later in start.
     */
    public ParserArticle(Context mContext, ArticleConfig mArticle){
        this.mArticle = mArticle;
        this.mContext = mContext;
        this.mTagsConfig = this.mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.shortcodeArticle;
    }

    /**
     * The setters return this so they can be chained before start, e.g. new ParserArticle(ctx,
     * cfg).setShowAds(true).setShowContinutExtern(1).start().
     */
    public ParserArticle setShowContinutExtern(int show){
        this.mShowContinutExtern=show;
        return this;
    }
    /**
     * The offline helper is created even when false is passed; only the flag decides which
     * builders run.
     */
    public ParserArticle setOfflineMode(boolean isOffline){
        this.isOffline=isOffline;
        toolsOfflineArticles=new ToolsOfflineArticles();
        return this;
    }
    public ParserArticle setShowAds(boolean showAds){
        this.mShowAds=showAds;
        return this;
    }

    /**
     * Each call builds a new list and parses the HTML again, but reuses the same scratch fields.
     */
    public List<ArticleList> start(){return mParseArticle();}

    private List<ArticleList> mParseArticle(){

        Log.d("show_continut",mShowContinutExtern+"");
        List<ArticleList> mAllElements = new ArrayList<>();
        // Each header helper adds nothing when its value is null, but featureImage itself is
        // dereferenced here and must be non-null.
        if(isOffline)
            addArticleImageOffline(mAllElements,mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                    article.featureImage.imageLFile);
        else
            addArticleImage(mAllElements,mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                    article.featureImage.imageLFile);
        addArticleImageCaption(mAllElements,mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                article.featureImage.caption);
        addArticleTitle(mAllElements,mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.title);
        addArticleAuthor(mAllElements,mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.author);
        addArticlePublishedDate(mAllElements,mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                article.datePublished);
        org.jsoup.nodes.Document doc;
        Elements sections;

        // Jsoup select returns matches in document order and includes nested matches, so a tag
        // inside a paragraph shows up as its own element after that paragraph.
        doc = Jsoup.parse(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.contentArticleHTML);
        sections = doc.select("p,caption-api,ad-api,video-api,gallery-api,iframe,blockquote,img,h1,h2,h3,h4,h5,h6,H1,H2,H3,H4,H5,H6,li");

        int mSize = sections.size();
        for(int i=0;i<mSize;i++){
            // A fresh entry is made per element, but only the case branches add anything to the
            // list, so tags without a branch add no entry.
            mItemSlave = new ArticleList();
             switch (sections.get(i).tagName()){
                 // The test is a plain substring check on the paragraph's full HTML, tag names and
                 // attributes included. Example: <p>Text <img src="a.jpg"></p> is dropped here and
                 // only its img is emitted by the img case, and offline not even that.
                 case "p":
                     // Paragraphs that wrap embedded content are handled through their own tags
                     if(!sections.get(i).toString().contains("video-api")
                             && !sections.get(i).toString().contains("caption-api")
                             && !sections.get(i).toString().contains("ad-api")
                             && !sections.get(i).toString().contains("gallery-api")
                             && !sections.get(i).toString().contains("img")
                             && !sections.get(i).toString().contains("src"))
                     mAllElements.add(addParaghraph(sections.get(i)));
                     break;
                 // The data-identifier value is looked up in the video shortcode list; an
                 // unmatched id still yields a video entry with null data.
                 case "video-api":
                     if(!isOffline)
                         mAllElements.add(addVideo(sections.get(i).attributes().get("data-identifier")));
                     else
                         mAllElements.add(addVideoOffline(sections.get(i).attributes().get("data-identifier")));
                     break;
                 // Ad tags produce nothing offline or with ads off; otherwise the data-slot value
                 // becomes the banner id and the element is kept with it.
                 case "ad-api":
                     if(!isOffline) {
                         if(mShowAds)
                            mAllElements.add(addBanner(sections.get(i).attributes().get("data-slot"), sections.get(i)));
                     }
                     break;
                 // Caption tags are resolved through the caption shortcode list by
                 // data-identifier, online to remote files and offline to local paths.
                 case "caption-api":
                     if(!isOffline)
                         mAllElements.add(addCaption(sections.get(i).attributes().get("data-identifier"),sections.get(i)));
                     else
                         mAllElements.add(addCaptionOffline(sections.get(i).attributes().get("data-identifier"),sections.get(i)));
                     break;
                 // Gallery tags match data-identifier against each gallery's galleryId in the
                 // shortcode config.
                 case "gallery-api":
                     if(!isOffline)
                         mAllElements.add(addGallery(sections.get(i).attributes().get("data-identifier"),sections.get(i)));
                     else
                         mAllElements.add(addGalleryOffline(sections.get(i).attributes().get("data-identifier"),sections.get(i)));
                     break;
                 // Both letter cases map to the same lower-case level string handed to addH.
                 case "h1":
                 case "H1":
                     mAllElements.add(addH("h1",sections.get(i)));
                     break;
                 case "h2":
                 case "H2":
                     mAllElements.add(addH("h2",sections.get(i)));
                     break;
                 case "h3":
                 case "H3":
                     mAllElements.add(addH("h3",sections.get(i)));
                     break;
                 case "h4":
                 case "H4":
                     mAllElements.add(addH("h4",sections.get(i)));
                     break;
                 case "h5":
                 case "H5":
                     mAllElements.add(addH("h5",sections.get(i)));
                     break;
                 case "h6":
                 case "H6":
                     mAllElements.add(addH("h6",sections.get(i)));
                     break;
                 // Inline images are only emitted online; offline they add no entry at all.
                 case "img":
                     if(!isOffline)
                         mAllElements.add(addImg(sections.get(i)));
                     break;
                 case "li":
                     mAllElements.add(addBulletText(sections.get(i)));
                     break;

                 // With external content disabled a placeholder entry takes the embed's place, so
                 // the reader still sees where it was.
                 case "blockquote":
                     if(!isOffline) {
                         if(mShowContinutExtern==1)
                            mAllElements.add(addTwitterInstagram(sections.get(i)));
                         else
                            mAllElements.add(addNoExternal());
                     }
                     break;
                 // Any exception while building the iframe entry is printed and that iframe is
                 // skipped, so one bad embed does not stop the rest of the parse.
                 case "iframe":
                     if(!isOffline) {
                         if (mShowContinutExtern== 1) {
                             try {
                                 mAllElements.add(addFaceboobIframe(sections.get(i), true));
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                         } else
                             mAllElements.add(addNoExternal());
                     }
                     break;
             }
        }

        // The closing banner uses adsList index 2, so with ads on that list needs at least three
        // entries.
        if(!isOffline) {
            if(mShowAds)
                mAllElements.add(addBanner(mArticle.data.adsList.get(2).adunitid, null));
            // Calls run inside out: the related section is appended first, then the suggested
            // section, then the related-video section, each adding to the same list and returning
            // it.
            mAllElements = addRelatedVideoArticles(addSuggested(addYouMayBeInterested(mAllElements)));
        }

        return mAllElements;
    }
    /**
     * The parameter shadows the config field, which is why the config is reached through
     * this.mArticle here.
     */
    private List<ArticleList> addSuggested(List<ArticleList> mArticle){
        int indexSugested=0;
        // The suggested list must be non-null and non-empty for the section to appear.
        if(this.mArticle.data.layoutList.get(0).layoutListMic.suggested!=null
                && this.mArticle.data.layoutList.get(0).layoutListMic.suggested.size()>0){

            // A heading entry of type 60 opens the section before any suggested item.
            mArticle.add(addTitle("Recomand\u0103rile redac\u021biei :"));
            for(ArticleConfig.Data.layoutItem.layoutListMic.Articles item :
                    this.mArticle.data.layoutList.get(0).layoutListMic.suggested){

                // The first suggested item gets type 61 and all later ones type 62. Example: three
                // suggestions give 60, 61, 62, 62.
                mItemSlave = new ArticleList();
                if(indexSugested==0)
                    mItemSlave.setType(61);
                else
                    mItemSlave.setType(62);

                mItemSlave.setHomeArticle(addArticle(item));
                mArticle.add(mItemSlave);
                indexSugested++;
            }
        }


        return mArticle;
    }
    /**
     * Builds a heading plus one type 61 entry per related article, with an optional banner among
     * them.
     */
    private List<ArticleList> addYouMayBeInterested(List<ArticleList> mArticle){
        int indexInterested=0;
        // The section appears only when the related list is non-null and non-empty and articles is
        // non-null.
        if(this.mArticle.data.layoutList.get(0).layoutListMic.related!=null
                && this.mArticle.data.layoutList.get(0).layoutListMic.articles !=null
                && this.mArticle.data.layoutList.get(0).layoutListMic.related !=null
                && this.mArticle.data.layoutList.get(0).layoutListMic.related.size()>0){

            mArticle.add(addTitle("Te-ar putea interesa \u0219i :"));
            for(ArticleConfig.Data.layoutItem.layoutListMic.Articles item :
                    this.mArticle.data.layoutList.get(0).layoutListMic.related){
                // When ads are on, a banner from adsList index 3 goes before the third item.
                // Example: four related items give heading, 61, 61, banner, 61, 61; with two or
                // fewer items no banner is added and adsList index 3 is never read.
                if(indexInterested==2 && mShowAds)
                    mArticle.add(addBanner(this.mArticle.data.adsList.get(3).adunitid, null));
                mItemSlave = new ArticleList();
                mItemSlave.setType(61);
                mItemSlave.setHomeArticle(addArticle(item));
                mArticle.add(mItemSlave);
                indexInterested++;
            }
        }

        return mArticle;
    }
    /**
     * Same layout as the related section, including its heading string and the banner before the
     * third item, but fed from relatedVideoArticles.
     */
    private List<ArticleList> addRelatedVideoArticles(List<ArticleList> mArticle){
        int indexRelatedVideo=0;
        if(this.mArticle.data.layoutList.get(0).layoutListMic.relatedVideoArticles!=null
                && this.mArticle.data.layoutList.get(0).layoutListMic.articles !=null
                && this.mArticle.data.layoutList.get(0).layoutListMic.relatedVideoArticles !=null
                && this.mArticle.data.layoutList.get(0).layoutListMic.relatedVideoArticles.size()>0){

            mArticle.add(addTitle("Te-ar putea interesa \u0219i :"));
            for(ArticleConfig.Data.layoutItem.layoutListMic.Articles item :
                    this.mArticle.data.layoutList.get(0).layoutListMic.relatedVideoArticles){
                // As in the related section, adsList index 3 is only read when ads are on and at
                // least three items exist.
                if(indexRelatedVideo==2 && mShowAds)
                    mArticle.add(addBanner(this.mArticle.data.adsList.get(3).adunitid, null));
                mItemSlave = new ArticleList();
                mItemSlave.setType(61);
                mItemSlave.setHomeArticle(addArticle(item));
                mArticle.add(mItemSlave);
                indexRelatedVideo++;
            }
        }

        return mArticle;
    }
    /**
     * Copies title, feature image, id and publish date into a HomeArticle; featureImage must be
     * non-null. Here mArticle names the local HomeArticle, not the config field.
     */
    private HomeArticle addArticle(ArticleConfig.Data.layoutItem.layoutListMic.Articles local){
        HomeArticle mArticle = new HomeArticle();
        mArticle.setmTitle(local.article.title);
        mArticle.setImage(local.article.featureImage.imageLFile);
        mArticle.setId(local.article.id);
        mArticle.setPublishDate(local.article.datePublished);
        return mArticle;
    }
    /**
     * Section heading entry of type 60 with the text in extra content.
     */
    private ArticleList addTitle(String title){
        mItemSlave=new ArticleList();
        mItemSlave.setType(60);
        mItemSlave.setExtraContent(title);
        return mItemSlave;
    }
    /**
     * Scans every video item with no early exit, so if several share the id the last one wins;
     * with no match the entry still goes out with null data.
     */
    private ArticleList addVideo(String id){
        mItemVideoSlave = new ArticleVideo();
        mItemSlave = new ArticleList();
        mItemVideoSlave.setData(null);
        for(ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.Video.VideoConfig.VideoItems
                vitem : mTagsConfig.video.videoConfig.videoItems){
            // videoId must be non-null for each item; the ad URL comes from adsVideo index 0,
            // which must exist once any item matches.
            if(vitem.item.videoId.equals(id)){
                mItemVideoSlave.setData(new VideoData(vitem.item.videoMqFile,vitem.item.videoImage,vitem.item.videoId,
                        mArticle.data.adsVideo.get(0).url));
            }

        }
        mItemSlave.setType(51);
        mItemSlave.setVideo(mItemVideoSlave);
        return mItemSlave;
    }
    /**
     * Offline uses the low-quality file where online uses videoMqFile; both file and poster are
     * mapped to local paths keyed by the main article id.
     */
    private ArticleList addVideoOffline(String id){
        mItemVideoSlave = new ArticleVideo();
        mItemSlave = new ArticleList();
        mItemVideoSlave.setData(null);
        for(ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.Video.VideoConfig.VideoItems
                vitem : mTagsConfig.video.videoConfig.videoItems){
            if(vitem.item.videoId.equals(id)){
                 videoDiskPath=toolsOfflineArticles.getArticleFilePath(mArticle.data.layoutList.get(0).layoutListMic.
                        articles.get(0).article.id,vitem.item.videoLqFile);

                 imageDiskPath = toolsOfflineArticles.getArticleFilePath(mArticle.data.layoutList.get(0).layoutListMic.
                        articles.get(0).article.id,vitem.item.videoImage);
                // The id and ad URL are passed as empty strings, so offline playback carries no ad
                // URL.
                mItemVideoSlave.setData(new VideoData(videoDiskPath,imageDiskPath,"",""));
            }

        }
        mItemSlave.setType(51);
        // Only the offline variants, paragraphs and bullet items set this flag; the online video,
        // caption and gallery builders leave it at its default.
        mItemSlave.setOffline(isOffline);
        mItemSlave.setVideo(mItemVideoSlave);
        return mItemSlave;
    }
    /**
     * Paragraph entry of type 50 that keeps the Jsoup Element itself, so later code works from the
     * markup.
     */
    private ArticleList addParaghraph(Element view){
        mItemParagraphSlave = new ArticleParagraph();
        mItemSlave = new ArticleList();
        mItemParagraphSlave.setElement(view);
        mItemSlave.setType(50);
        mItemSlave.setOffline(isOffline);
        mItemSlave.setParagraph(mItemParagraphSlave);
        return mItemSlave;
    }
    /**
     * Heading entry of type 52 pairing the level string with its element.
     */
    private ArticleList addH(String type,Element view){
        mItemSlave = new ArticleList();
        mItemSlave.setType(52);
        mItemSlave.setH(new ArticleH(type,view));
        return mItemSlave;
    }
    /**
     * Banner entry of type 53; the element is null for banners inserted outside the HTML, namely
     * the closing banner and the ones inside related lists.
     */
    private ArticleList addBanner(String id,Element view){
        mItemBanner = new HomeBanners();
        mItemBanner.setBannerId(id);
        mItemBanner.setElement(view);
        mItemSlave = new ArticleList();
        mItemSlave.setType(53);
        mItemSlave.setBanner(mItemBanner);
        return mItemSlave;
    }
    /**
     * Text and image start as null and stay null if no caption item matches; with several matches
     * the last one wins. Online sets both the L and XL files.
     */
    private ArticleList addCaption(String id,Element view){
        mItemCaption = new ArticleCaption();
        mItemCaption.setText(null);
        mItemCaption.setImage(null);
        mItemCaption.setElement(view);
        for(ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.Caption.CaptionConfig.CaptionItems
                vitem : mTagsConfig.caption.captionConfig.captionItems){
            if(vitem.item.imageId.equals(id)){
                mItemCaption.setText(vitem.item.imageText);
                mItemCaption.setImage(vitem.item.imageLFile);
                mItemCaption.setXLImage(vitem.item.imageXLFile);
            }

        }
        mItemSlave = new ArticleList();
        mItemSlave.setType(54);
        mItemSlave.setCaption(mItemCaption);
        return mItemSlave;
    }
    /**
     * Offline maps only the M file to a local path and sets no XL image.
     */
    private ArticleList addCaptionOffline(String id,Element view){
        mItemCaption = new ArticleCaption();
        mItemCaption.setText(null);
        mItemCaption.setImage(null);
        mItemCaption.setElement(view);
        for(ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.Caption.CaptionConfig.CaptionItems
                vitem : mTagsConfig.caption.captionConfig.captionItems){
            if(vitem.item.imageId.equals(id)){
                imageDiskPath=toolsOfflineArticles.getArticleFilePath(mArticle.data.layoutList.get(0).layoutListMic.
                        articles.get(0).article.id,vitem.item.imageMFile);
                mItemCaption.setText(vitem.item.imageText);
                mItemCaption.setImage(imageDiskPath);
            }

        }
        mItemSlave = new ArticleList();
        mItemSlave.setType(54);
        mItemSlave.setOffline(isOffline);
        mItemSlave.setCaption(mItemCaption);
        return mItemSlave;
    }
    /**
     * start() is called on the gallery for each matching gallery before its sources are added in
     * list order; with no match the gallery holds only its element.
     */
    private ArticleList addGallery(String id,Element view){
        mItemGallery = new ArticleGallery();
        mItemGallery.setElement(view);

        for(ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.gallery vitem : mTagsConfig.gallery){
            if(vitem.galleryConfig.galleryId.equals(id)){
                mItemGallery.start();
                for(ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.gallery.GalleryConfig.GItem jtem :
                        vitem.galleryConfig.galleryItems){

                    mItemGallery.setImage(jtem.item.source);
                }
            }

        }
        mItemSlave = new ArticleList();
        mItemSlave.setType(55);
        mItemSlave.setGallery(mItemGallery);
        return mItemSlave;
    }
    /**
     * Same matching as addGallery, but each source is mapped to a local path under the main
     * article id before it is added.
     */
    private ArticleList addGalleryOffline(String id,Element view){
        mItemGallery = new ArticleGallery();
        mItemGallery.setElement(view);

        for(ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.gallery vitem : mTagsConfig.gallery){
            if(vitem.galleryConfig.galleryId.equals(id)){
                mItemGallery.start();
                for(ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.gallery.GalleryConfig.GItem jtem :
                        vitem.galleryConfig.galleryItems){
                    imageDiskPath=toolsOfflineArticles.getArticleFilePath(mArticle.data.layoutList.get(0).layoutListMic.
                            articles.get(0).article.id,jtem.item.source);
                    mItemGallery.setImage(imageDiskPath);
                }
            }

        }
        mItemSlave = new ArticleList();
        mItemSlave.setType(55);
        mItemSlave.setOffline(isOffline);
        mItemSlave.setGallery(mItemGallery);
        return mItemSlave;
    }
    /**
     * List items reuse the paragraph model but with type 63, so they can be shown differently from
     * plain paragraphs.
     */
    private ArticleList addBulletText(Element view){
        mItemParagraphSlave = new ArticleParagraph();
        mItemSlave = new ArticleList();
        mItemParagraphSlave.setElement(view);
        mItemSlave.setType(63);
        mItemSlave.setOffline(isOffline);
        mItemSlave.setParagraph(mItemParagraphSlave);
        return mItemSlave;
    }
    /**
     * Image entry of type 56 taking its source straight from the src attribute.
     */
    private ArticleList addImg(Element view){
        mItemImg = new ArticleImg();
        mItemImg.setImage(view.attr("src"));
        mItemImg.setElement(view);
        mItemSlave = new ArticleList();
        mItemSlave.setType(56);
        mItemSlave.setImg(mItemImg);
        return mItemSlave;
    }
    /**
     * Iframe entry of type 57; width is fixed to 100% while height is copied from the element, and
     * the only caller passes true for showJS.
     */
    private ArticleList addFaceboobIframe(Element view,boolean showJS){
        mFacebookYoutube = new ArticleFacebookYoutube();
        mFacebookYoutube.setElement(view);
        mFacebookYoutube.setActivateJs(showJS);
        mFacebookYoutube.setSrc(view.attr("src"));
        mFacebookYoutube.setWidht("100%");
        mFacebookYoutube.setHeight(view.attr("height"));
        mItemSlave = new ArticleList();
        mItemSlave.setType(57);
        mItemSlave.setFacebookYoutube(mFacebookYoutube);
        return mItemSlave;
    }
    /**
     * Placeholder entry of type 58 whose text is the localized no_external_content string, set
     * directly on the field.
     */
    private ArticleList addNoExternal(){
        mItemSlave=new ArticleList();
        mItemSlave.setType(58);
        mItemSlave.mExtraContent = mContext.getString(R.string.no_external_content);
        return mItemSlave;
    }
    /**
     * Blockquote entry of type 59. The class must equal the value exactly: class="twitter-tweet
     * tw-align-center" matches neither branch, so the HTML goes through with no script appended
     * and JS left unset.
     */
    private ArticleList addTwitterInstagram(Element view){
        mTwitterInstagram = new ArticleTwitterInstagram();
        mTwitterInstagram.setElement(view);
        String finalResult=view.toString();
        if(view.attr("class")!=null) {
            if (view.attr("class").equals("twitter-tweet")) {
                mTwitterInstagram.setActivateJS(true);
                mTwitterInstagram.setType("twitter");
                finalResult = finalResult.concat("<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>");
            } else if (view.attr("class").equals("instagram-media")) {
                mTwitterInstagram.setActivateJS(true);
                mTwitterInstagram.setType("instagram");
                finalResult = finalResult.concat("<script async src=\"https://www.instagram.com/embed.js\"></script>");
            }

            // The value stored is the element's HTML, plus the matching async embed script tag
            // when the class was recognized.
            mTwitterInstagram.setUrl(finalResult);
        }
        mItemSlave = new ArticleList();
        mItemSlave.setType(59);
        mItemSlave.setTwitterInstagram(mTwitterInstagram);
        return mItemSlave;
    }
    /**
     * Feature image entry of type 30 that also carries the article's id, publish date, URL, title
     * and sponsored flag; a null image URL skips the entry and its metadata together.
     */
    private void addArticleImage(List<ArticleList> mArticles,String imgUrl){
        if(imgUrl==null)
            return;
        ArticleInfo mInfoArticle = new ArticleInfo();
        mInfoArticle.setArticleId(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.id);
        mInfoArticle.setArticlePublish(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                article.datePublished);
        mInfoArticle.setArticleUrl(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.url);
        mInfoArticle.setArticleTitle(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                article.title);
        mInfoArticle.setSponsoredContent(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                article.sponsored);
        mItemSlave = new ArticleList();
        mItemSlave.setType(30);
        mItemSlave.setExtraContent(imgUrl);
        mItemSlave.setArticleInfo(mInfoArticle);
        mArticles.add(mItemSlave);
    }
    /**
     * Offline counterpart: sets no article URL and stores the local path, resolved under the
     * article id, instead of the remote image.
     */
    private void addArticleImageOffline(List<ArticleList> mArticles,String imgUrl){
        if(imgUrl==null)
            return;
        ArticleInfo mInfoArticle = new ArticleInfo();
        mInfoArticle.setArticleId(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.id);
        mInfoArticle.setArticlePublish(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                article.datePublished);
        mInfoArticle.setArticleTitle(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                article.title);
        mInfoArticle.setSponsoredContent(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).
                article.sponsored);
        imageDiskPath=toolsOfflineArticles.getArticleFilePath(mArticle.data.layoutList.get(0).layoutListMic.
                articles.get(0).article.id,imgUrl);
        mItemSlave = new ArticleList();
        mItemSlave.setType(30);
        mItemSlave.setOffline(isOffline);
        mItemSlave.setExtraContent(imageDiskPath);
        mItemSlave.setArticleInfo(mInfoArticle);
        mArticles.add(mItemSlave);
    }
    /**
     * Feature image caption entry of type 31; null text adds nothing.
     */
    private void addArticleImageCaption(List<ArticleList> mArticles,String text){
        if(text==null)
            return;
        mItemSlave = new ArticleList();
        mItemSlave.setType(31);
        mItemSlave.setExtraContent(text);
        mArticles.add(mItemSlave);
    }
    /**
     * Title entry of type 32; skipped on null like the other header entries.
     */
    private void addArticleTitle(List<ArticleList> mArticles,String text){
        if(text==null)
            return;
        mItemSlave = new ArticleList();
        mItemSlave.setType(32);
        mItemSlave.setExtraContent(text);
        mArticles.add(mItemSlave);
    }
    /**
     * Author entry of type 33; skipped on null.
     */
    private void addArticleAuthor(List<ArticleList> mArticles,String text){
        if(text==null)
            return;
        mItemSlave = new ArticleList();
        mItemSlave.setType(33);
        mItemSlave.setExtraContent(text);
        mArticles.add(mItemSlave);
    }
    /**
     * Publish date entry of type 34, passed on as the raw string with no parsing; skipped on null.
     */
    private void addArticlePublishedDate(List<ArticleList> mArticles,String text){
        if(text==null)
            return;
        mItemSlave = new ArticleList();
        mItemSlave.setType(34);
        mItemSlave.setExtraContent(text);
        mArticles.add(mItemSlave);
    }
}
