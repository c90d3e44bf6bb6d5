/*
 * Describes, as plain public fields, the JSON shape of a news listing so that Gson can map it into
 * an object tree. The root holds a data block with ad slots and a list of layout sections. Each
 * section holds its own paging info and articles, and each article can carry a feature image, flag
 * values and embedded video, gallery and caption blocks. Each @SerializedName value is the exact
 * JSON member name, so keys with dots or hyphens such as "ads.list" are single keys, not paths. A
 * key missing from the JSON leaves its field null, and because numbers and flags use boxed types a
 * missing value reads as null rather than 0 or false.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree; everything is reached through data, which stays null if the JSON has no "data"
 * key.
 */
public class UltimeleStiriConfig {

    @SerializedName("data")
    public Data data;

    public class Data {
        /**
         * Ad slots, each pairing a position with an ad unit id string; the list is null rather
         * than empty when the key is absent.
         */
        @SerializedName("ads.list")
        public List<ADS> ads;

        public class ADS {
            @SerializedName("position")
            public Integer position;
            @SerializedName("adunitid")
            public String adunitid;
        }

        /**
         * Sections of the page, kept in the order the JSON array gives them.
         */
        @SerializedName("layout.list")
        public List<LayoutList> layoutList;


        /**
         * One section: its articles come first in the class, and its own title, position, type,
         * label and paging fields are declared further down.
         */
        public class LayoutList {
            @SerializedName("articles")
            public List<Article> articles;

            /**
             * An article entry only wraps its payload under the "article.item" key, so articleItem
             * must be checked for null before reading a title or any other field.
             */
            public class Article {
                @SerializedName("article.item")
                public ArticleItem articleItem;

                public class ArticleItem {
                    /**
                     * Several size variants of one picture plus a separate image URL, all kept as
                     * strings exactly as the JSON sends them.
                     */
                    @SerializedName("feature-image")
                    public FeatureImage featureImage;

                    public class FeatureImage {
                        @SerializedName("image.s.file")
                        public String imageSFile;

                        @SerializedName("image.m.file")
                        public String imageMFile;

                        @SerializedName("image.l.file")
                        public String imageLFile;
                        @SerializedName("image.xl.file")
                        public String imageXLFile;

                        @SerializedName("image.url")
                        public String imageUrl;
                    }

                    /**
                     * The article id is parsed as a number here, unlike the string ids of the
                     * gallery and caption items below.
                     */
                    @SerializedName("id")
                    public Integer id;
                    /**
                     * Both dates stay unparsed strings; this class does no date parsing.
                     */
                    @SerializedName("dateModified")
                    public String dateModified;
                    @SerializedName("url")
                    public String url;
                    @SerializedName("title")
                    public String title;
                    /**
                     * The JSON key short is a Java keyword, so the field takes a trailing
                     * underscore.
                     */
                    @SerializedName("short")
                    public String short_;
                    @SerializedName("datePublished")
                    public String datePublished;
                    @SerializedName("label")
                    public String label;
                    @SerializedName("tag")
                    public String tag;
                    /**
                     * The field name does not match its key: shortContent reads "shortExcerpt".
                     */
                    @SerializedName("shortExcerpt")
                    public String shortContent;
                    @SerializedName("author")
                    public String author;


                    /**
                     * Article body as one HTML string under a single dotted key.
                     */
                    @SerializedName("content.article.HTML")
                    public String contentArticleHTML;

                    /**
                     * Category id is kept as a string, with the category title beside it under its
                     * own dotted key.
                     */
                    @SerializedName("category.id")
                    public String category_id;

                    @SerializedName("category.title")
                    public String category_title;

                    @SerializedName("flags")
                    public Flags flags;

                    /**
                     * Short keys map one to one onto same-named fields; six are Boolean and five
                     * are String, and each is null when its key is absent.
                     */
                    public class Flags {
                        @SerializedName("c")
                        public Boolean c;
                        @SerializedName("v")
                        public Boolean v;
                        @SerializedName("b")
                        public Boolean b;
                        @SerializedName("a")
                        public Boolean a;
                        @SerializedName("s")
                        public Boolean s;
                        @SerializedName("h")
                        public Boolean h;
                        @SerializedName("afc")
                        public String afc;
                        @SerializedName("co")
                        public String co;
                        @SerializedName("cs")
                        public String cs;
                        @SerializedName("abc")
                        public String abc;
                        @SerializedName("o")
                        public String o;
                    }

                    /**
                     * Embedded media blocks of the article; video, gallery or caption is null when
                     * its key is absent.
                     */
                    @SerializedName("shortcode.article")
                    public ShortcodeArticle shortcodeArticle;

                    public class ShortcodeArticle {
                        @SerializedName("video")
                        public Video video;

                        public class Video {

                            /**
                             * Video data sits three levels deep: videoConfig holds "video.items",
                             * and each entry wraps an item with the video id, URL and three
                             * quality file strings.
                             */
                            @SerializedName("videoConfig")
                            public VideoConfig videoConfig;

                            public class VideoConfig {
                                @SerializedName("video.items")
                                public List<VideoItems> videoItems;

                                public class VideoItems {
                                    @SerializedName("item")
                                    public Item item;

                                    public class Item {
                                        @SerializedName("video.id")
                                        public String videoId;
                                        @SerializedName("video.url")
                                        public String videoUrl;
                                        @SerializedName("video.hq.file")
                                        public String videoHqFile;
                                        @SerializedName("video.mq.file")
                                        public String videoMqFile;
                                        @SerializedName("video.lq.file")
                                        public String videoLqFile;
                                    }
                                }
                            }
                        }

                        /**
                         * Unlike video and caption, gallery is a JSON array, so one article can
                         * hold several galleries.
                         */
                        @SerializedName("gallery")
                        public List<gallery> gallery;

                        /**
                         * The lowercase class name is the element type of the list above, so
                         * renaming it means changing both.
                         */
                        public class gallery {
                            @SerializedName("galleryConfig")
                            public GalleryConfig galleryConfig;

                            public class GalleryConfig {
                                @SerializedName("gallery.id")
                                public String galleryId;

                                /**
                                 * Each gallery entry wraps its data under "item"; this Item is a
                                 * separate type from the video Item even though the names match.
                                 */
                                @SerializedName("gallery.items")
                                public List<GItem> galleryItems;

                                public class GItem {
                                    @SerializedName("item")
                                    public Item item;

                                    public class Item {
                                        @SerializedName("id")
                                        public String id;
                                        @SerializedName("source")
                                        public String source;
                                    }
                                }
                            }
                        }

                        /**
                         * Caption images follow the same config, list and item wrapping as video.
                         */
                        @SerializedName("caption")
                        public Caption caption;

                        public class Caption {
                            @SerializedName("captionConfig")
                            public CaptionConfig captionConfig;

                            public class CaptionConfig {
                                @SerializedName("caption.items")
                                public List<CaptionItems> captionItems;
                                public class CaptionItems {
                                    @SerializedName("item")
                                    public Item item;
                                    /**
                                     * Uses the same image size keys as FeatureImage, plus an image
                                     * id and a caption text per item.
                                     */
                                    public class Item {
                                        @SerializedName("image.id")
                                        public String imageId;
                                        @SerializedName("image.url")
                                        public String imageUrl;
                                        @SerializedName("image.m.file")
                                        public String imageMFile;
                                        @SerializedName("image.s.file")
                                        public String imageSFile;
                                        @SerializedName("image.l.file")
                                        public String imageLFile;
                                        @SerializedName("image.xl.file")
                                        public String imageXLFile;
                                        @SerializedName("image.text")
                                        public String imageText;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Section-level fields of LayoutList, placed after the nested Article class but
             * belonging to each section.
             */
            @SerializedName("title")
            public String title;
            @SerializedName("position")
            public Integer position;
            @SerializedName("type")
            public String type;
            @SerializedName("label")
            public String label;

            @SerializedName("page")
            public Page page;
            /**
             * Paging state for the section's articles, all as boxed integers.
             */
            public class Page {
                @SerializedName("page")
                public Integer pageNum;
                @SerializedName("limit")
                public Integer limit;
                @SerializedName("total")
                public Integer total;
                /**
                 * The JSON key uses a hyphen, so it is mapped onto last_page explicitly.
                 */
                @SerializedName("last-page")
                public Integer last_page;
            }


        }
    }
}
