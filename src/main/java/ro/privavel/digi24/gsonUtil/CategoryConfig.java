/*
 * Maps a category listing response through Gson. data holds ad slots and a list of layout
 * sections. Each section has paging info, identity fields, child ids and a direct array of wrapped
 * articles. The article items carry image, media and flag objects. As in the article model, every
 * SerializedName string is one literal key, dots included. Missing keys leave object, String and
 * boxed fields null, and nested lists are null rather than empty when absent.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryConfig {
    /**
     * Null when the response lacks a data key.
     */
    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * Ad slots pairing a boxed position with an ad unit id.
         */
        @SerializedName("ads.list")
        public List<Ads> adsList;
        public class Ads{
            @SerializedName("position")
            public Integer position;

            @SerializedName("adunitid")
            public String adunitid;
        }


        /**
         * Each entry is one section; its articles sit directly in an array here, with no inner
         * layout object as in the article model.
         */
        @SerializedName("layout.list")
        public List<Layout> layoutList;
        public class Layout{
            /**
             * The key page holds an object whose own page key is the current page number, read
             * into pageNum.
             */
            @SerializedName("page")
            public Page page;
            public class Page{
                @SerializedName("page")
                public Integer pageNum;

                /**
                 * The hyphenated key needs the field name last_page; it sits beside limit and
                 * total, all boxed and null when absent.
                 */
                @SerializedName("last-page")
                public Integer last_page;

                @SerializedName("limit")
                public Integer limit;

                @SerializedName("total")
                public Integer total;

            }

            @SerializedName("id")
            public Integer id;

            @SerializedName("type")
            public String type;

            @SerializedName("title")
            public String title;

            @SerializedName("slug")
            public String slug;

            @SerializedName("position")
            public Integer position;

            @SerializedName("url")
            public String url;

            /**
             * Children are plain integer ids, not nested Layout objects, so resolving them needs
             * another lookup.
             */
            @SerializedName("children")
            public List<Integer> children;

            /**
             * Section articles, each wrapped under the article.item key.
             */
            @SerializedName("articles")
            public List<Article> articles;
            public class Article{
                @SerializedName("article.item")
                public ArticleItem articleItem;
                public class ArticleItem{

                    /**
                     * Uses the same image keys as the article model but has no caption field.
                     */
                    public class FeatureImage{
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
                    }

                    @SerializedName("id")
                    public Integer id;

                    @SerializedName("title")
                    public String title;

                    @SerializedName("label")
                    public String label;

                    @SerializedName("author")
                    public String author;

                    @SerializedName("url")
                    public String url;


                    @SerializedName("feature-image")
                    public FeatureImage featureImage;

                    @SerializedName("tag")
                    public String tag;

                    /**
                     * A String here, while ArticleConfig reads the same key as an Integer; Gson
                     * turns a JSON number into its text for a String field.
                     */
                    @SerializedName("category.id")
                    public String category_id;

                    @SerializedName("category.title")
                    public String category_title;

                    /**
                     * shortExcerpt and short are separate keys, kept in shortContent and short_
                     * respectively.
                     */
                    @SerializedName("shortExcerpt")
                    public String shortContent;

                    @SerializedName("short")
                    public String short_;

                    @SerializedName("datePublished")
                    public String datePublished;

                    @SerializedName("dateModified")
                    public String dateModified;

                    @SerializedName("content.article.HTML")
                    public String contentArticleHTML;

                    /**
                     * Media blocks sit under shortcode.article here, not under the plain shortcode
                     * key the article model reads.
                     */
                    @SerializedName("shortcode.article")
                    public ShortcodeArticle shortcodeArticle;

                    public class ShortcodeArticle{
                        @SerializedName("caption")
                        public Caption caption;
                        public class Caption{
                            @SerializedName("captionConfig")
                            public CaptionConfig captionConfig;
                            public class CaptionConfig{
                                /**
                                 * Caption images in JSON order, each with a URL, four size-file
                                 * fields, a text and a string id.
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

                                        @SerializedName("image.id")
                                        public String imageId;
                                    }
                                }
                            }
                        }
                        /**
                         * An array, so several galleries may appear; each has a string id and
                         * items made of an id and a source.
                         */
                        @SerializedName("gallery")
                        public List<gallery> gallery;
                        public class gallery{
                            @SerializedName("galleryConfig")
                            public GalleryConfig galleryConfig;
                            public class GalleryConfig{
                                @SerializedName("gallery.id")
                                public String galleryId;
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
                                 * Video items here carry an id, three quality file fields and a
                                 * URL, but no video.snapshot key.
                                 */
                                @SerializedName("video.items")
                                public List<VideoItems> videoItems;
                                public class VideoItems{
                                    @SerializedName("item")
                                    public Item item;
                                    public class Item{
                                        @SerializedName("video.id")
                                        public String videoId;

                                        @SerializedName("video.mq.file")
                                        public String videoMqFile;

                                        @SerializedName("video.lq.file")
                                        public String videoLqFile;

                                        @SerializedName("video.hq.file")
                                        public String videoHqFile;


                                        @SerializedName("video.url")
                                        public String videoUrl;
                                    }
                                }
                            }
                        }
                    }

                    /**
                     * Same Boolean and String flag keys as the article model, plus one more.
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

                        /**
                         * The layout key appears only in the category listing's flags, as a raw
                         * string.
                         */
                        @SerializedName("layout")
                        public String layout;
                    }
                }
            }
        }
    }
}
