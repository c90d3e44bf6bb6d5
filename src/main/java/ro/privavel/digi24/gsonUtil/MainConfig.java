/*
 * Gson model for a JSON payload whose top level holds a data block and an error string. The data
 * block splits into ad slots, a list of layout sections and a widgets object. Each field is bound
 * through @SerializedName, which lets dotted or hyphenated keys such as "ads.list" or
 * "feature-image" land on legal Java field names. No methods run here: Gson fills the fields
 * reflectively and ignores JSON keys that have no matching field. A key that is absent leaves its
 * field null, so a story is reached as data.news.get(i).articles.get(j).item only after null
 * checks at each step.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainConfig {

    /**
     * Null when the payload has no "data" key, so check it before reading any nested list.
     */
    @SerializedName("data")
    public Data data;
    /**
     * Kept as raw text and not interpreted here; Gson turns a JSON number or boolean under this
     * key into its text.
     */
    @SerializedName("error")
    public String error;

    /**
     * Each list field is null when its key is absent and empty when the JSON array is empty, so
     * readers need both checks.
     */
    public class Data{
        @SerializedName("ads.list")
        public List<ADS> ads;
        @SerializedName("layout.list")
        public List<News> news;
        /**
         * Although the key ends in ".list", it is bound to a single Widgets object, so the JSON
         * value must be an object; an array here makes Gson throw during parsing.
         */
        @SerializedName("widgets.list")
        public Widgets widgets;

        /**
         * One layout section. Articles, categories and custom posts can all be present side by
         * side; which are filled depends only on the JSON, and type is kept as a plain string for
         * callers to branch on.
         */
        public class News{

            @SerializedName("articles")
            public List<Articles> articles;
            @SerializedName("categories")
            public List<Categories> category;
            @SerializedName("customPosts")
            public List<CustomPosts> customPosts;
            @SerializedName("label")
            public String label;
            @SerializedName("position")
            public Integer position;
            @SerializedName("title")
            public String title;
            @SerializedName("type")
            public String type;

            /**
             * The keys carry a "category." prefix, so id and name come from "category.id" and
             * "category.title", and each category brings its own article list.
             */
            public class Categories{
                @SerializedName("category.articles")
                public List<CategoryArticles> categoryArticles;
                @SerializedName("category.id")
                public Integer id;
                @SerializedName("category.title")
                public String name;

                /**
                 * Wrapper whose only content sits under "article.item", so each list element is
                 * one level above the article data itself.
                 */
                public class CategoryArticles{
                    @SerializedName("article.item")
                    public ArticleItem articleItem;

                    /**
                     * A separate type from Articles.ArticleItem despite the same name: here
                     * categoryId is an Integer, Flags holds only layout, and there is a short
                     * field but no excerpt. Objects of one cannot be assigned to fields of the
                     * other.
                     */
                    public class ArticleItem{
                        @SerializedName("author")
                        public String author;
                        /**
                         * A quoted numeric value such as "7" still parses into 7, but a
                         * non-numeric string makes Gson throw and abandons the whole parse.
                         */
                        @SerializedName("category.id")
                        public Integer categoryId;
                        @SerializedName("category.title")
                        public String categoryTitle;
                        @SerializedName("dateModified")
                        public String dateModified;
                        @SerializedName("datePublished")
                        public String datePublished;
                        @SerializedName("flags")
                        public Flags flags;

                        /**
                         * Only layout is bound, so any other flag keys sent for this article are
                         * dropped during parsing.
                         */
                        public class Flags{
                            @SerializedName("layout")
                            public String layout;
                        }

                        @SerializedName("id")
                        public Integer id;
                        @SerializedName("feature-image")
                        public Images images;

                        /**
                         * Holds the five image references as sent; no size is chosen and no URL is
                         * built here.
                         */
                        public class Images{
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

                        @SerializedName("label")
                        public String label;
                        @SerializedName("shortExcerpt")
                        public String shortText;
                        /**
                         * The JSON key is the Java keyword short, which cannot be a field name, so
                         * the field takes a trailing underscore.
                         */
                        @SerializedName("short")
                        public String short_;
                        @SerializedName("sponsored")
                        public String sponsored;
                        @SerializedName("tag")
                        public String tag;
                        @SerializedName("title")
                        public String title;
                        @SerializedName("url")
                        public String url;
                    }

                }
            }

            /**
             * Wrapper around "customPost.item", adding one level between the list and the post
             * fields.
             */
            public class CustomPosts{
                @SerializedName("customPost.item")
                public CustomPost item;

                public class CustomPost{
                    @SerializedName("author")
                    public String author;
                    @SerializedName("category")
                    public String category;
                    @SerializedName("date")
                    public String date;
                    @SerializedName("id")
                    public Integer id;

                    /**
                     * Declared inside CustomPost, so this Images is a distinct type from the two
                     * other Images classes with identical fields.
                     */
                    public class Images{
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
                    @SerializedName("feature-image")
                    public Images images;

                    @SerializedName("label")
                    public String label;
                    @SerializedName("tag")
                    public String tag;
                    @SerializedName("title")
                    public String title;
                    @SerializedName("url")
                    public String url;
                }
            }

            /**
             * Wrapper around "article.item" for the plain article rows of a section.
             */
            public class Articles{

                @SerializedName("article.item")
                public ArticleItem item;

                public class ArticleItem{

                    @SerializedName("author")
                    public String author;
                    @SerializedName("category.title")
                    public String category;
                    /**
                     * A String here, unlike the Integer categoryId in the category variant; Gson
                     * turns a JSON number into its text, so both a number and a quoted value load.
                     */
                    @SerializedName("category.id")
                    public String categoryId;
                    @SerializedName("dateModified")
                    public String dateModified;
                    @SerializedName("datePublished")
                    public String datePublished;
                    @SerializedName("excerpt")
                    public String excerpt;
                    @SerializedName("flags")
                    public Flags flags;

                    /**
                     * Boxed Booleans stay null when a flag is absent, and unboxing a null into a
                     * boolean throws NullPointerException, so compare against Boolean.TRUE.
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
                        @SerializedName("layout")
                        public String layout;
                        @SerializedName("o")
                        public String o;
                        @SerializedName("s")
                        public Boolean s;
                        @SerializedName("v")
                        public Boolean v;
                    }

                    @SerializedName("id")
                    public Integer id;

                    @SerializedName("feature-image")
                    public Images images;

                    public class Images{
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

                    @SerializedName("label")
                    public String label;
                    @SerializedName("shortExcerpt")
                    public String shortText;
                    @SerializedName("sponsored")
                    public String sponsored;
                    @SerializedName("tag")
                    public String tag;
                    @SerializedName("title")
                    public String title;
                    @SerializedName("url")
                    public String url;
                }

            }
        }

        public class Widgets{
            @SerializedName("widget.currency")
            public WidgetCurrency widgetCurrency;
            /**
             * Bound to plain "weather", while the currency widget uses "widget.currency"; the JSON
             * must carry these exact keys.
             */
            @SerializedName("weather")
            public WidgetWeather widgetWeather;

            public class WidgetWeather{
                @SerializedName("title")
                public String title;
                @SerializedName("type")
                public String type;

                /**
                 * The list sits under a second "weather" key inside the weather object, so its
                 * path reads data.widgets.widgetWeather.values.
                 */
                @SerializedName("weather")
                public List<Value> values;

                /**
                 * The numeric readings are Integers, so a fractional JSON number such as 12.5
                 * makes Gson throw rather than round, and a missing reading stays null.
                 */
                public class Value{
                    @SerializedName("airpressure")
                    public Integer airpressure;
                    @SerializedName("humidity")
                    public Integer humidity;
                    @SerializedName("label")
                    public String label;
                    @SerializedName("seatemp")
                    public Integer seatemp;
                    @SerializedName("snowlayer")
                    public Integer snowlayer;
                    @SerializedName("symbol")
                    public String symbol;
                    @SerializedName("temperature")
                    public Integer temperature;
                    @SerializedName("value")
                    public String value;
                    @SerializedName("winddir")
                    public Integer winddir;
                    @SerializedName("windspeed")
                    public Integer windspeed;
                }
            }

            public class WidgetCurrency{

                @SerializedName("currencies")
                public List<CurrencyItem> currencies;

                /**
                 * Wrapper around "currency.item", one level above the currency data.
                 */
                public class CurrencyItem{
                    @SerializedName("currency.item")
                    public Value currency;

                    /**
                     * All four fields are strings, value included, so any numeric handling or
                     * comparison is left to callers.
                     */
                    public class Value{
                        @SerializedName("arrow")
                        public String arrow;
                        @SerializedName("currency")
                        public String currency;
                        @SerializedName("info")
                        public String info;
                        @SerializedName("value")
                        public String value;
                    }

                }

                @SerializedName("title")
                public String title;
                @SerializedName("type")
                public String type;
            }

        }

        /**
         * An ad slot as a unit id and a position; nothing in this model ties that position to the
         * layout sections.
         */
        public class ADS{
            @SerializedName("adunitid")
            public String adunitid;
            @SerializedName("position")
            public Integer position;
        }

    }

}
