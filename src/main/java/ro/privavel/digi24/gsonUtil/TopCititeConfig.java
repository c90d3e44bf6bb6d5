/*
 * Gson model for a paged article-list response: data carries ad slots and a list of layout
 * sections, each with articles, paging figures and section labels. Articles here carry more than
 * in MainConfig, including the article HTML and a "shortcode.article" block with captioned images,
 * video items and galleries. A story is reached as
 * data.layoutList.get(i).articles.get(j).articleItem. Gson fills all of it from the
 * @SerializedName keys and leaves null wherever a key is absent.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopCititeConfig {

    /**
     * Primitive and unannotated: Gson reads it from the "error" key under its default naming, and
     * it stays false when the key is absent.
     */
    public boolean error;

    @SerializedName("data")
    public Data data;

    public class Data{
        @SerializedName("ads.list")
        public List<ADS> ads;

        /**
         * Each entry is one section with its own articles and page block.
         */
        @SerializedName("layout.list")
        public List<LayoutList> layoutList;

        public class LayoutList{

            @SerializedName("articles")
            public List<Article> articles;

            public class Article{

                @SerializedName("article.item")
                public ArticleItem articleItem;

                public class ArticleItem{

                    @SerializedName("author")
                    public String author;
                    /**
                     * A String, so a JSON number here arrives as its text.
                     */
                    @SerializedName("category.id")
                    public String category_id;
                    @SerializedName("category.title")
                    public String category_title;
                    /**
                     * The full article markup kept as one string; it is not parsed here.
                     */
                    @SerializedName("content.article.HTML")
                    public String contentArticleHTML;
                    @SerializedName("dateModified")
                    public String dateModified;
                    @SerializedName("datePublished")
                    public String datePublished;

                    @SerializedName("feature-image")
                    public FeatureImage featureImage;

                    public class FeatureImage{
                        @SerializedName("image.l.file")
                        public String imageLFile;
                        @SerializedName("image.m.file")
                        public String imageMFile;
                        @SerializedName("image.s.file")
                        public String imageSFile;
                        @SerializedName("image.url")
                        public String imageUrl;
                        @SerializedName("image.xl.file")
                        public String imageXLFile;
                    }

                    @SerializedName("flags")
                    public Flags flags;

                    /**
                     * Same keys as MainConfig's article flags minus layout, yet a different type,
                     * so a Flags from one model cannot be assigned to the other. Absent flags stay
                     * null.
                     */
                    public class Flags{
                        @SerializedName("a")
                        public Boolean a;
                        @SerializedName("abc")
                        public String abc;
                        @SerializedName("afc")
                        public String afc;
                        @SerializedName("b")
                        public Boolean b;
                        @SerializedName("c")
                        public Boolean c;
                        @SerializedName("co")
                        public String co;
                        @SerializedName("cs")
                        public String cs;
                        @SerializedName("h")
                        public Boolean h;
                        @SerializedName("o")
                        public String o;
                        @SerializedName("s")
                        public Boolean s;
                        @SerializedName("v")
                        public Boolean v;
                    }

                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("label")
                    public String label;
                    @SerializedName("shortExcerpt")
                    public String shortContent;
                    /**
                     * The JSON key is the Java keyword short, hence the trailing underscore.
                     */
                    @SerializedName("short")
                    public String short_;

                    @SerializedName("shortcode.article")
                    public ShortcodeArticle shortcodeArticle;

                    /**
                     * caption and video are single objects while gallery is an array; if the JSON
                     * shape differs, for example an array under "video", Gson throws instead of
                     * skipping the field.
                     */
                    public class ShortcodeArticle{

                        @SerializedName("caption")
                        public Caption caption;

                        public class Caption{
                            @SerializedName("captionConfig")
                            public CaptionConfig captionConfig;

                            public class CaptionConfig{
                                /**
                                 * Each caption entry wraps its image data under "item", one level
                                 * deeper.
                                 */
                                @SerializedName("caption.items")
                                public List<CaptionItems> captionItems;

                                public class CaptionItems{
                                    @SerializedName("item")
                                    public Item item;

                                    public class Item{
                                        /**
                                         * The image id is a String here, so numeric ids arrive as
                                         * text.
                                         */
                                        @SerializedName("image.id")
                                        public String imageId;
                                        @SerializedName("image.l.file")
                                        public String imageLFile;
                                        @SerializedName("image.m.file")
                                        public String imageMFile;
                                        @SerializedName("image.s.file")
                                        public String imageSFile;
                                        @SerializedName("image.text")
                                        public String imageText;
                                        @SerializedName("image.url")
                                        public String imageUrl;
                                        @SerializedName("image.xl.file")
                                        public String imageXLFile;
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
                                 * Each video entry wraps its file references under "item".
                                 */
                                @SerializedName("video.items")
                                public List<VideoItems> videoItems;

                                public class VideoItems{

                                    @SerializedName("item")
                                    public Item item;

                                    public class Item{
                                        @SerializedName("video.hq.file")
                                        public String videoHqFile;
                                        @SerializedName("video.id")
                                        public String videoId;
                                        @SerializedName("video.lq.file")
                                        public String videoLqFile;
                                        @SerializedName("video.mq.file")
                                        public String videoMqFile;
                                        @SerializedName("video.url")
                                        public String videoUrl;
                                    }

                                }

                            }

                        }

                        /**
                         * The element type gallery is declared just below with the same lowercase
                         * name as the field; Java keeps type and field names apart, so both
                         * resolve.
                         */
                        @SerializedName("gallery")
                        public List<gallery> gallery;

                        public class gallery{

                            @SerializedName("galleryConfig")
                            public GalleryConfig galleryConfig;

                            public class GalleryConfig{
                                /**
                                 * The gallery id is a String, so a numeric id arrives as text.
                                 */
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

                    }

                    @SerializedName("tag")
                    public String tag;
                    @SerializedName("title")
                    public String title;
                    @SerializedName("url")
                    public String url;

                    public boolean hasAdd = false;

                }

            }

            @SerializedName("page")
            public Page page;

            /**
             * Paging figures are stored, not computed: for
             * {"page":2,"limit":10,"total":35,"last-page":4}, pageNum is 2 and last_page is 4
             * exactly as sent, and nothing checks last_page against total divided by limit.
             */
            public class Page{

                /**
                 * The key contains a hyphen, which a Java name cannot, hence the explicit mapping.
                 */
                @SerializedName("last-page")
                public Integer last_page;
                @SerializedName("limit")
                public Integer limit;
                @SerializedName("page")
                public Integer pageNum;
                @SerializedName("total")
                public Integer total;

            }

            @SerializedName("label")
            public String label;
            @SerializedName("position")
            public Integer position;
            @SerializedName("title")
            public String title;
            @SerializedName("type")
            public String type;

        }

        /**
         * A separate type from MainConfig's ADS with the same two fields, so objects of one cannot
         * be assigned to fields of the other.
         */
        public class ADS{
            @SerializedName("adunitid")
            public String adunitid;
            @SerializedName("position")
            public Integer position;
        }

    }


}
