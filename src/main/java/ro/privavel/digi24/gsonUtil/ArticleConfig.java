/*
 * Maps an article-page response through Gson. data holds ad slots, an ordered list of layout
 * blocks and video ad entries. Each block wraps the main article entries and the related,
 * related-video and suggested lists. Every SerializedName string is one literal JSON key, so a
 * dotted name such as ads.list or image.url is a single key containing dots, not a nested path.
 * Boxed Integer and Boolean fields stay null when their key is missing, while the primitive error
 * flag defaults to false.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleConfig {
    /**
     * Null when the response has no data key, so read it only after a null check.
     */
    @SerializedName("data")
    public Data data;
    /**
     * With no SerializedName, Gson matches the key named error.
     */
    public boolean error;

    public class Data{

        /**
         * Ad slots for the page; each pairs a boxed position with an ad unit id string.
         */
        @SerializedName("ads.list")
        public List<ADS> adsList;
        public class ADS{
            @SerializedName("position")
            public Integer position;

            @SerializedName("adunitid")
            public String adunitid;
        }

        /**
         * The outer layout.list is a JSON array of blocks, kept in array order. The same key
         * reappears inside each block as a single object, so the two levels differ in shape.
         */
        @SerializedName("layout.list")
        public List<layoutItem> layoutList;
        public class layoutItem{
            @SerializedName("position")
            public Integer position;
            @SerializedName("title")
            public String title;
            @SerializedName("type")
            public String type;
            @SerializedName("label")
            public String label;

            /**
             * This inner layout.list must be a JSON object; a JSON array at this spot makes Gson
             * throw a JsonSyntaxException.
             */
            @SerializedName("layout.list")
            public layoutListMic layoutListMic;
            public class layoutListMic{

                /**
                 * Main article entries. Each entry is a wrapper whose only field reads the
                 * article.item key, so callers go through articles.get(n).article.
                 */
                @SerializedName("articleContent")
                public List<Articles> articles;
                public class Articles{
                    @SerializedName("article.item")
                    public Article article;
                    public class Article{
                        @SerializedName("id")
                        public Integer id;

                        @SerializedName("title")
                        public String title;

                        @SerializedName("label")
                        public String label;

                        /**
                         * short is a Java keyword, hence the trailing underscore.
                         */
                        @SerializedName("short")
                        public String short_;

                        /**
                         * Read as an Integer here; a non-numeric JSON string for this key makes
                         * parsing fail.
                         */
                        @SerializedName("category.id")
                        public Integer categoryId;

                        @SerializedName("category.title")
                        public String categoryTitle;

                        @SerializedName("url")
                        public String url;

                        @SerializedName("tag")
                        public String tag;

                        /**
                         * The key holds a hyphen, which Java identifiers cannot, so the field uses
                         * camel case.
                         */
                        @SerializedName("feature-image")
                        public FeatureImage featureImage;
                        public class FeatureImage{
                            /**
                             * The base image URL is kept apart from the four per-size file fields
                             * that follow.
                             */
                            @SerializedName("image.url")
                            public String imageUrl;
                            @SerializedName("image.s.file")
                            public String imageSFile;
                            @SerializedName("image.m.file")
                            public String imageMFile;
                            @SerializedName("image.l.file")
                            public String imageLFile;
                            @SerializedName("image.xl.file")
                            public String imageXLFile;

                            @SerializedName("caption")
                            public String caption;
                        }


                        /**
                         * Both dates stay raw strings; no parsing or time zone handling happens in
                         * this model.
                         */
                        @SerializedName("datePublished")
                        public String datePublished;

                        @SerializedName("dateModified")
                        public String dateModified;

                        /**
                         * The article body as an HTML string, stored as received.
                         */
                        @SerializedName("content.article.HTML")
                        public String contentArticleHTML;


                        /**
                         * Embedded media under the shortcode key: a caption object, a gallery
                         * array and a video object. The category listing reads the same shape from
                         * shortcode.article instead.
                         */
                        @SerializedName("shortcode")
                        public ShortcodeArticle shortcodeArticle;
                        public class ShortcodeArticle{
                            @SerializedName("caption")
                            public Caption caption;
                            public class Caption{
                                @SerializedName("captionConfig")
                                public CaptionConfig captionConfig;
                                public class CaptionConfig{
                                    /**
                                     * Caption images in JSON order; each item repeats the image
                                     * URL and size-file fields and adds text and an id.
                                     */
                                    @SerializedName("caption.items")
                                    public List<CaptionItems> captionItems;
                                    public class CaptionItems{
                                        @SerializedName("item")
                                        public Item item;
                                        public class Item{
                                            @SerializedName("image.url")
                                            public String imageUrl;
                                            @SerializedName("image.s.file")
                                            public String imageSFile;
                                            @SerializedName("image.m.file")
                                            public String imageMFile;
                                            @SerializedName("image.l.file")
                                            public String imageLFile;
                                            @SerializedName("image.xl.file")
                                            public String imageXLFile;

                                                @SerializedName("image.text")
                                                public String imageText;

                                                /**
                                                 * A String here, while the article id above is an
                                                 * Integer.
                                                 */
                                                @SerializedName("image.id")
                                                public String imageId;

                                        }
                                    }
                                }
                            }
                            /**
                             * Unlike caption and video, gallery is an array, so one article may
                             * carry several galleries.
                             */
                            @SerializedName("gallery")
                            public List<gallery> gallery;
                            public class gallery{
                                @SerializedName("galleryConfig")
                                public GalleryConfig galleryConfig;
                                public class GalleryConfig{
                                    @SerializedName("gallery.id")
                                    public String galleryId;
                                    /**
                                     * Gallery entries carry only an id and a source string.
                                     */
                                    @SerializedName("gallery.items")
                                    public List<GItem> galleryItems;
                                    public class GItem{
                                            @SerializedName("item")
                                            public Item item;
                                            public class Item{
                                                @SerializedName("id")
                                                public String id;

                                                @SerializedName("source")
                                                public String source;


                                            }

                                    }
                                }
                            }

                            @SerializedName("video")
                            public Video video;
                            public class Video{
                                @SerializedName("videoConfig")
                                public VideoConfig videoConfig;
                                public class VideoConfig{
                                    /**
                                     * Each video item lists a URL, snapshot, id and three file
                                     * fields keyed mq, lq and hq.
                                     */
                                    @SerializedName("video.items")
                                    public List<VideoItems> videoItems;
                                    public class VideoItems{
                                        @SerializedName("item")
                                        public Item item;
                                        public class Item{
                                            @SerializedName("video.url")
                                            public String videoUrl;

                                            /**
                                             * The key video.snapshot lands in a field named
                                             * videoImage, so trace this one by its key.
                                             */
                                            @SerializedName("video.snapshot")
                                            public String videoImage;

                                            @SerializedName("video.id")
                                            public String videoId;

                                            @SerializedName("video.mq.file")
                                            public String videoMqFile;

                                            @SerializedName("video.lq.file")
                                            public String videoLqFile;

                                            @SerializedName("video.hq.file")
                                            public String videoHqFile;
                                        }
                                    }
                                }
                            }
                        }

                        @SerializedName("author")
                        public String author;

                        /**
                         * A String, not a Boolean, so a JSON boolean here arrives as the text true
                         * or false.
                         */
                        @SerializedName("sponsored")
                        public String sponsored;


                        /**
                         * Maps short flag keys one to one: six Boolean fields that stay null when
                         * absent, and five String fields.
                         */
                        @SerializedName("flags")
                        public Flags flags;
                        public class Flags{
                                @SerializedName("v")
                                public Boolean v;

                                @SerializedName("s")
                                public Boolean s;

                                @SerializedName("b")
                                public Boolean b;

                                @SerializedName("c")
                                public Boolean c;

                                @SerializedName("h")
                                public Boolean h;

                                @SerializedName("a")
                                public Boolean a;

                                @SerializedName("abc")
                                public String abc;
                                @SerializedName("afc")
                                public String afc;
                                @SerializedName("o")
                                public String o;
                                @SerializedName("co")
                                public String co;
                                @SerializedName("cs")
                                public String cs;
                        }


                    }
                }

                /**
                 * related, relatedVideoArticles and suggested reuse the Articles wrapper, so each
                 * of their entries also goes through article.item.
                 */
                @SerializedName("relatedArticles")
                public List<Articles> related;

                @SerializedName("relatedVideoArticles")
                public List<Articles> relatedVideoArticles;

                /**
                 * The ads key is read into showAds; because it is boxed, absence gives null, not
                 * false.
                 */
                @SerializedName("ads")
                public Boolean showAds;

                @SerializedName("suggestedArticles")
                public List<Articles> suggested;
            }
        }


        /**
         * Video ad entries, each a type string and a URL string; EPGRoot declares the same shape.
         */
        @SerializedName("ads.video")
        public List<adsVideo> adsVideo;
        public class adsVideo{
            @SerializedName("type")
            public String type;

            @SerializedName("url")
            public String url;
        }

    }
}
