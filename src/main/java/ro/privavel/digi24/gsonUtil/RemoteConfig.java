/*
 * Gson model for the application's remote configuration: data splits into application settings and
 * content settings, and meta carries update details. application.configuration holds a block of
 * boolean switches next to detail objects stored under the same key names (forcedupgrade, layout,
 * maintenance, notifications). content holds menus, URLs, ad lists, feature switches and
 * categories. Gson fills every field from its @SerializedName key; no logic runs here, and any
 * absent key leaves null.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteConfig {

    @SerializedName("data")
    public Data data;

    /**
     * Unlike most fields here, Meta's fields have package access, so code outside
     * ro.privavel.digi24.gsonUtil cannot read them directly.
     */
    @SerializedName("meta")
    public Meta meta;

    public class Data{

        @SerializedName("application")
        public Application application;

        public class Application{

            @SerializedName("configuration")
            public Configuration configuration;

            public class Configuration{

                @SerializedName("features")
                public Features features;

                /**
                 * Boxed Booleans: an absent switch is null, not false, and auto-unboxing it throws
                 * NullPointerException.
                 */
                public class Features{
                    @SerializedName("access.anonymous")
                    public Boolean accessAnonymous;
                    @SerializedName("access.authenticated")
                    public Boolean accessAuthenticated;
                    @SerializedName("access.authenticators")
                    public List<String> accessAuthenticators;
                    /**
                     * The "forcedupgrade" key names a Boolean here and an object one level up in
                     * Configuration; the nesting keeps the two apart.
                     */
                    @SerializedName("forcedupgrade")
                    public Boolean forcedupgradeApi;
                    @SerializedName("layout")
                    public Boolean layout;
                    @SerializedName("maintenance")
                    public Boolean maintenance;
                    @SerializedName("notifications")
                    public Boolean notifications;
                }

                @SerializedName("forcedupgrade")
                public ForcedUpgrade forcedUpgrade;

                public class ForcedUpgrade{
                    /**
                     * Despite starting with get, this is a plain field holding the iOS version
                     * list, not an accessor.
                     */
                    @SerializedName("lastavailable.after.supportedversions.ios")
                    public List<String> getLastavailable_after_supportedversions_ios;
                    @SerializedName("lastavailable")
                    public String lastavailable;
                    @SerializedName("lastavailable.after.dialog.action")
                    public String lastavailable_after_dialog_action;
                    @SerializedName("lastavailable.after.dialog.message.text")
                    public String lastavailable_after_dialog_message_text;
                    @SerializedName("lastavailable.after.dialog.startapp.allow")
                    public Boolean lastavailable_after_dialog_startapp_allow;
                    /**
                     * Version strings are stored as sent; no comparison with the running version
                     * happens here.
                     */
                    @SerializedName("lastavailable.after.supportedversions.android")
                    public List<String> lastavailable_after_supportedversions_android;
                    /**
                     * Taken as an Integer as sent, and null when the key is missing.
                     */
                    @SerializedName("lastavailable.before.dialog.message.show.count")
                    public Integer lastavailable_before_dialog_message_show_count;
                    @SerializedName("lastavailable.before.dialog.message.text")
                    public String lastavailable_before_dialog_message_text;
                }

                @SerializedName("layout")
                public Layout layout;

                public class Layout{
                    /**
                     * graphics_active is a plain String while the graphics list is an object with
                     * named entries; no lookup between the two happens here.
                     */
                    @SerializedName("graphics.active")
                    public String graphics_active;
                    @SerializedName("graphics.list")
                    public GraphicsList list;

                    /**
                     * Only three keys are bound; any further entry in the JSON object is dropped
                     * by Gson because no field matches it.
                     */
                    public class GraphicsList{

                        /**
                         * These three fields have package access, so they can be read only from
                         * ro.privavel.digi24.gsonUtil.
                         */
                        @SerializedName("craciun")
                        SpecialLayout craciun;

                        @SerializedName("iarna")
                        SpecialLayout iarna;

                        @SerializedName("paste")
                        SpecialLayout paste;

                        public class SpecialLayout{

                            /**
                             * These keys use underscores rather than dots, so each annotation only
                             * maps a snake_case key onto a camelCase field.
                             */
                            @SerializedName("images_url")
                            public String imagesUrl;

                            @SerializedName("splashscreen_mobile_landscape")
                            public String splashscreenMobileLandscape;

                            @SerializedName("splashscreen_mobile_portrait")
                            public String splashscreenMobilePortrati;

                            @SerializedName("splashscreen_tablet_landscape")
                            public String splashscreenTabletLandscape;

                            @SerializedName("splashscreen_tablet_portrait")
                            public String splashscreenTabletPortrati;

                        }
                    }

                }

                @SerializedName("maintenance")
                public Maintenance maintenance;

                public class Maintenance{
                    @SerializedName("before.dialog.message.show.count")
                    public Integer before_dialog_message_show_count;
                    @SerializedName("before.dialog.message.text")
                    public String before_dialog_message_text;
                    @SerializedName("during.dialog.message.text")
                    public String during_dialog_message_text;
                    /**
                     * start_dt and end_dt stay raw strings; parsing and comparing them against the
                     * current time is left to callers.
                     */
                    @SerializedName("end_dt")
                    public String end_dt;
                    @SerializedName("start_dt")
                    public String start_dt;
                }

                @SerializedName("notifications")
                public Notifications notifications;

                /**
                 * Separates receiving from tracking, each with its own active flag.
                 */
                public class Notifications{

                    @SerializedName("receive")
                    public Receive receive;

                    public class Receive{
                        @SerializedName("active")
                        public Boolean active;
                    }

                    @SerializedName("tracking")
                    public Tracking tracking;

                    /**
                     * A master active flag plus five per-event objects, each with its own active
                     * flag and url; nothing here combines the master flag with the per-event ones.
                     */
                    public class Tracking{
                        @SerializedName("active")
                        public Boolean active;

                        @SerializedName("onaccess")
                        public Onaccess onaccess;

                        public class Onaccess{
                            @SerializedName("active")
                            public Boolean active;
                            @SerializedName("url")
                            public String url;
                        }

                        @SerializedName("onpingnotification")
                        public Onpingnotification onpingnotification;

                        public class Onpingnotification{
                            @SerializedName("active")
                            public Boolean active;
                            @SerializedName("url")
                            public String url;
                        }

                        @SerializedName("onreceive")
                        public Onreceive onreceive;

                        public class Onreceive{
                            @SerializedName("active")
                            public Boolean active;
                            @SerializedName("url")
                            public String url;
                        }

                        @SerializedName("onsubscribe")
                        public Onsubscribe onsubscribe;

                        public class Onsubscribe{
                            @SerializedName("active")
                            public Boolean active;
                            @SerializedName("url")
                            public String url;
                        }

                        @SerializedName("onunsubscribe")
                        public Onunsubscribe onunsubscribe;

                        public class Onunsubscribe{
                            @SerializedName("active")
                            public Boolean active;
                            @SerializedName("url")
                            public String url;
                        }
                    }
                }
            }
        }

        @SerializedName("content")
        public Content content;

        public class Content{

            @SerializedName("native.menu.main")
            public NativeMenuMain nativeMenuMain;

            public class NativeMenuMain{

                /**
                 * Each option is an object with action and nd strings, unlike the string-only
                 * option lists of the two menus below.
                 */
                @SerializedName("options")
                public List<Option> options;

                public class Option{
                    @SerializedName("action")
                    public String action;
                    @SerializedName("nd")
                    public String nd;
                }

            }

            @SerializedName("native.menu.app")
            public NativeMenuApp nativeMenuApp;

            public class NativeMenuApp{

                /**
                 * Here options are bare strings, so the JSON array must hold strings; an object
                 * element makes Gson throw.
                 */
                @SerializedName("options")
                public List<String> options;

            }

            @SerializedName("native.fluxulmeu")
            public NativeFluxulmeu nativeFluxulmeu;

            public class NativeFluxulmeu{

                @SerializedName("options")
                public List<String> options;

            }

            @SerializedName("features")
            public Features features;

            /**
             * A different type from Configuration.Features with its own keys; the two are reached
             * through data.content and data.application.configuration respectively.
             */
            public class Features{
                @SerializedName("ads")
                public Boolean ads;
                @SerializedName("native.comments")
                public Boolean native_comments;
                @SerializedName("native.digivox")
                public Boolean native_digivox;
                @SerializedName("native.exchange")
                public Boolean native_exchange;
                @SerializedName("native.live")
                public Boolean native_live;
                @SerializedName("native.weather")
                public Boolean native_weather;
                @SerializedName("news.save")
                public Boolean news_save;
                @SerializedName("news.share")
                public Boolean news_share;
            }

            @SerializedName("urls")
            public Urls urls;

            /**
             * Each value is stored as one string; no parameters are filled in here.
             */
            public class Urls{
                @SerializedName("article")
                public String article;
                @SerializedName("category.articles")
                public String categoryArticles;
                @SerializedName("native.digivox")
                public String nativeDigivox;
                @SerializedName("native.emisiuni")
                public String nativeEmisiuni;
                @SerializedName("native.fluxulmeu")
                public String nativeFluxulMeu;
                @SerializedName("native.home")
                public String nativeHome;
                @SerializedName("native.live")
                public String nativeLive;
            }

            @SerializedName("ads")
            public Ads ads;

            /**
             * List<Object> elements come back as Gson's generic values (maps for objects, Doubles
             * for numbers, strings, booleans, lists), so readers must cast each element.
             */
            public class Ads{
                @SerializedName("article")
                public List<Object> article;
                @SerializedName("category.articles")
                public List<Object> categoryArticles;
                @SerializedName("native.home")
                public List<Object> nativeHome;
            }

            @SerializedName("categories")
            public List<Category> categories;

            /**
             * Keys are bound literally; a non-numeric value under "i" makes Gson throw.
             */
            public class Category{
                @SerializedName("i")
                public Integer i;
                @SerializedName("nd")
                public String nd;
                @SerializedName("ns")
                public String ns;
                @SerializedName("t")
                public String t;
            }

        }

    }

    public class Meta{
        @SerializedName("lastupdate.dt")
        String lastUpdateDt;
        /**
         * Kept as a String, so a numeric JSON timestamp arrives as its text.
         */
        @SerializedName("lastupdate.ts")
        String lastUpdateTs;
        @SerializedName("version")
        String version;
    }

}
