// Stand-in for the app's web API server: builds the JSON shapes the app's response models read.
package ro.privavel.digi24.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.stub.ContentStore.Article;
import ro.privavel.digi24.stub.ContentStore.Author;
import ro.privavel.digi24.stub.ContentStore.Category;
import ro.privavel.digi24.stub.ContentStore.Episode;
import ro.privavel.digi24.stub.ContentStore.Picture;
import ro.privavel.digi24.stub.ContentStore.Show;
import ro.privavel.digi24.stub.ContentStore.Slot;

/**
 * Builds Gson JSON trees for the stub server's responses from a ContentStore, and links made by
 * url, media and articleUrl start with the base URL given to the constructor. Static helpers
 * (sati, destination, pagination, slice, shortcode, baseArticle) supply shared pieces. article and
 * showRow fill a baseArticle with store data, and the listing, details, show and schedule methods
 * wrap such rows in layout entries inside a response object with an error flag. Dates count back
 * from mNow, which is fixed once per instance, so all responses from one instance agree on the
 * current time. articleDetails puts a video tag ahead of the body and caption and gallery tags
 * after its first paragraph, each naming a shortcode entry by id.
 */
class ApiJson {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final String[] DAY_NAMES = {"Luni", "Marți", "Miercuri", "Joi", "Vineri", "Sâmbătă", "Duminică"};

    private final ContentStore mStore;
    /** "http://host:port/v4/" as the caller reached this server. */
    private final String mBase;
    private final LocalDateTime mNow = LocalDateTime.now().withNano(0);

    ApiJson(ContentStore store, String base) {
        mStore = store;
        mBase = base;
    }

    String url(String path) {
        return mBase + path;
    }

    String media(String file) {
        return mBase + "media/" + file;
    }

    // ---------------------------------------------------------------- common pieces

    static JsonObject sati(String section, String url) {
        JsonObject param = new JsonObject();
        param.addProperty("param", "sectiune");
        param.addProperty("value", section);
        JsonArray params = new JsonArray();
        params.add(param);
        JsonObject sati = new JsonObject();
        sati.add("customParams", params);
        sati.addProperty("url", url);
        return sati;
    }

    JsonObject featureImage(String file, String caption) {
        JsonObject image = new JsonObject();
        image.addProperty("type", "image");
        image.addProperty("s.file", media(file));
        image.addProperty("m.file", media(file));
        image.addProperty("l.file", media(file));
        image.addProperty("xl.file", media(file));
        image.addProperty("gif", "");
        image.addProperty("caption", caption);
        return image;
    }

    static JsonObject destination(String id) {
        JsonObject destination = new JsonObject();
        destination.addProperty("redirectType", id.isEmpty() ? "" : "internal");
        destination.addProperty("id", id);
        destination.addProperty("url", "");
        return destination;
    }

    static JsonObject pagination(int limit, int total, int page) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("limit", limit);
        pagination.addProperty("total", total);
        pagination.addProperty("page", page);
        pagination.addProperty("last-page", Math.max(1, (total + limit - 1) / limit));
        return pagination;
    }

    static <T> List<T> slice(List<T> list, int page, int limit) {
        int from = Math.min(list.size(), (page - 1) * limit);
        int to = Math.min(list.size(), from + limit);
        return new ArrayList<>(list.subList(from, to));
    }

    String articleUrl(Article a) {
        return mBase + "web/article/" + a.id;
    }

    String published(Article a) {
        return mNow.minusMinutes(a.minutesAgo).format(DATE_TIME);
    }

    // ---------------------------------------------------------------- articles

    /** Listing layout name for a row: large or small image, with the video or background variant. */
    String rowLayout(Article a, boolean large) {
        String base = large ? "image.title.large" : "image.title.small";
        switch (mStore.kind(a)) {
            case "video": return base + ".video";
            case "context": return base + ".bg";
            default: return base;
        }
    }

    JsonArray authorsOf(Article a) {
        JsonArray authors = new JsonArray();
        Author author = mStore.author(a.author);
        if (author != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(author.id));
            o.addProperty("name", author.name);
            o.addProperty("title", author.title);
            o.addProperty("description", author.description);
            o.addProperty("logo", media(author.logo));
            authors.add(o);
        }
        return authors;
    }

    private static JsonObject baseArticle(int id, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("url", "");
        o.addProperty("content.article.HTML", "");
        o.addProperty("category.title", "");
        o.addProperty("category.id", 0);
        o.add("authors", new JsonArray());
        o.add("editors", new JsonArray());
        o.addProperty("tag", "");
        o.addProperty("label", "");
        o.addProperty("sponsored", "");
        o.addProperty("sponsoredBgcolor", "");
        o.addProperty("datePublished", "");
        o.addProperty("dateModified", "");
        o.addProperty("layout", "image.title.small");
        o.addProperty("presenter", "");
        o.addProperty("bgcolor", "#ffffff");
        o.addProperty("textColor", "#181818");
        o.add("podcastRedirect", new JsonArray());
        o.addProperty("isVideoArticle", false);
        o.addProperty("isArticleVideo", false);
        o.addProperty("isArticleContext", false);
        o.addProperty("isArticleShow", false);
        o.addProperty("isLiveText", false);
        o.addProperty("isCategory", false);
        o.add("shortcode", shortcode());
        o.addProperty("excerpt", "");
        o.addProperty("shortDescription", "");
        o.addProperty("shortExcerpt", "");
        o.addProperty("crossType", "");
        o.addProperty("crossPkgName", "");
        o.addProperty("crossLanding", "");
        o.addProperty("urlView", "");
        o.addProperty("huaweiAppId", "");
        return o;
    }

    private static JsonObject shortcode() {
        JsonObject shortcode = new JsonObject();
        shortcode.add("gallery", new JsonArray());
        shortcode.add("caption", new JsonArray());
        shortcode.add("video", new JsonArray());
        shortcode.add("audio", new JsonArray());
        return shortcode;
    }

    /** An article as the listings send it (no body). */
    JsonObject article(Article a, String layout) {
        Category category = mStore.category(a.category);
        String kind = mStore.kind(a);
        JsonObject o = baseArticle(a.id, a.title);
        o.addProperty("url", articleUrl(a));
        o.addProperty("category.title", category == null ? "" : category.title);
        o.addProperty("category.id", a.category);
        o.add("authors", authorsOf(a));
        o.addProperty("datePublished", published(a));
        o.addProperty("dateModified", published(a));
        o.addProperty("layout", layout);
        o.add("feature-image", featureImage(a.image, a.title));
        o.addProperty("isArticleVideo", "video".equals(kind));
        o.addProperty("isArticleContext", "context".equals(kind));
        if ("context".equals(kind)) {
            o.addProperty("bgcolor", "#000000");
            o.addProperty("textColor", "#ffffff");
        }
        if (a.sponsored != null) o.addProperty("sponsored", a.sponsored);
        o.addProperty("excerpt", a.summary);
        o.addProperty("shortDescription", a.summary);
        o.addProperty("shortExcerpt", a.summary);
        return o;
    }

    /** The full article: body HTML with its shortcode tags, and the shortcode data they name. */
    JsonObject articleDetails(Article a) {
        String kind = mStore.kind(a);
        JsonObject o = article(a, rowLayout(a, false));
        JsonObject shortcode = shortcode();
        String body = a.body.replace("{media}", mBase + "media/");
        StringBuilder html = new StringBuilder();

        if ("video".equals(kind) && a.media != null) {
            String id = "v" + a.id;
            JsonObject video = new JsonObject();
            video.addProperty("id", id);
            video.addProperty("url", media(a.media));
            video.addProperty("lq.file", media(a.media));
            video.addProperty("mq.file", media(a.media));
            video.addProperty("hq.file", media(a.media));
            video.addProperty("snapshot", media(a.image));
            shortcode.getAsJsonArray("video").add(video);
            html.append("<video-api data-identifier=\"").append(id).append("\"></video-api>");
        }
        if ("context".equals(kind) && a.media != null) {
            JsonObject audio = new JsonObject();
            audio.addProperty("id", "a" + a.id);
            audio.addProperty("url", media(a.media));
            shortcode.getAsJsonArray("audio").add(audio);
            JsonObject redirect = new JsonObject();
            redirect.addProperty("platform", "android");
            redirect.addProperty("logo", media("podcast-app.png"));
            redirect.addProperty("url", articleUrl(a));
            o.getAsJsonArray("podcastRedirect").add(redirect);
        }

        int firstParagraphEnd = body.indexOf("</p>");
        int split = firstParagraphEnd < 0 ? body.length() : firstParagraphEnd + 4;
        html.append(body, 0, split);
        if (a.photo != null) {
            String id = "c" + a.id;
            JsonObject caption = new JsonObject();
            caption.addProperty("id", id);
            caption.addProperty("text", a.photo.caption);
            caption.addProperty("url", media(a.photo.file));
            caption.add("sati", sati("foto", articleUrl(a)));
            caption.addProperty("s.file", media(a.photo.file));
            caption.addProperty("m.file", media(a.photo.file));
            caption.addProperty("l.file", media(a.photo.file));
            caption.addProperty("xl.file", media(a.photo.file));
            shortcode.getAsJsonArray("caption").add(caption);
            html.append("<caption-api data-identifier=\"").append(id).append("\"></caption-api>");
        }
        if (a.gallery != null && !a.gallery.isEmpty()) {
            String id = "g" + a.id;
            JsonArray items = new JsonArray();
            int n = 0;
            for (Picture p : a.gallery) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id + "-" + (++n));
                item.add("sati", sati("galerie", articleUrl(a) + "#foto-" + n));
                item.addProperty("source", media(p.file));
                item.addProperty("caption", p.caption);
                items.add(item);
            }
            JsonObject gallery = new JsonObject();
            gallery.addProperty("id", id);
            gallery.add("items", items);
            shortcode.getAsJsonArray("gallery").add(gallery);
            html.append("<gallery-api data-identifier=\"").append(id).append("\"></gallery-api>");
        }
        html.append(body.substring(split));

        o.addProperty("content.article.HTML", html.toString());
        o.add("shortcode", shortcode);
        return o;
    }

    /** A show as a listing row: opens the show page (row type 702). */
    JsonObject showRow(Show s) {
        Category category = mStore.category(s.category);
        JsonObject o = baseArticle(s.id, s.title);
        o.addProperty("category.title", category == null ? "" : category.title);
        o.addProperty("category.id", s.category);
        o.addProperty("presenter", s.presenter);
        o.addProperty("isArticleShow", true);
        o.addProperty("datePublished", mNow.minusDays(s.episodes.get(0).daysAgo).format(DATE_TIME));
        o.addProperty("dateModified", mNow.minusDays(s.episodes.get(0).daysAgo).format(DATE_TIME));
        o.add("feature-image", featureImage(s.image, s.title));
        return o;
    }

    // ---------------------------------------------------------------- listings

    JsonObject listingLayout(int position, int id, String title, String type, String bgColor,
                             JsonArray articles, String destinationId) {
        JsonObject layout = new JsonObject();
        layout.addProperty("position", position);
        layout.addProperty("id", id);
        layout.addProperty("title", title);
        layout.addProperty("type", type);
        layout.addProperty("presenter", "");
        layout.addProperty("category_type", "");
        layout.addProperty("bgcolor", bgColor);
        layout.add("feature-image", featureImage("categorie-" + id + ".png", title));
        layout.addProperty("bgcolorTag", "#cd3c3c");
        layout.add("articles", articles);
        layout.add("destination", destination(destinationId));
        layout.add("categories", JsonNull.INSTANCE);
        return layout;
    }

    static JsonObject listingResponse(JsonArray layouts, JsonObject pagination, JsonObject sati) {
        JsonObject data = new JsonObject();
        data.add("ads.list", new JsonArray());
        data.add("ads.video", new JsonArray());
        data.add("sati", sati);
        data.add("layout", layouts);
        data.add("pagination", pagination == null ? JsonNull.INSTANCE : pagination);
        JsonObject response = new JsonObject();
        response.addProperty("error", false);
        response.add("data", data);
        return response;
    }

    static JsonObject error(String message) {
        JsonObject response = new JsonObject();
        response.addProperty("error", true);
        response.addProperty("message", message);
        response.add("data", JsonNull.INSTANCE);
        return response;
    }

    /** A paged listing of articles under one layout entry; the first row of page 1 is large. */
    JsonObject pagedArticles(List<Article> all, int page, int limit, int id, String title, String type,
                             String bgColor, String section) {
        JsonArray rows = new JsonArray();
        List<Article> pageItems = slice(all, page, limit);
        for (int i = 0; i < pageItems.size(); i++) {
            rows.add(article(pageItems.get(i), rowLayout(pageItems.get(i), page == 1 && i == 0)));
        }
        JsonArray layouts = new JsonArray();
        layouts.add(listingLayout(0, id, title, type, bgColor, rows, ""));
        return listingResponse(layouts, pagination(limit, all.size(), page), sati(section, url(section)));
    }

    JsonArray rows(List<Article> articles, boolean firstLarge) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < articles.size(); i++) {
            rows.add(article(articles.get(i), rowLayout(articles.get(i), firstLarge && i == 0)));
        }
        return rows;
    }

    static String menuType(Category c) {
        switch (c.kind) {
            case "show": return "category.show.list";
            case "context": return "category.podcast.list";
            default: return "category.list";
        }
    }

    // ---------------------------------------------------------------- article details

    JsonObject detailsLayout(int position, String title, String type, JsonArray articles, List<String> ids) {
        JsonObject layout = new JsonObject();
        layout.addProperty("position", position);
        layout.addProperty("title", title);
        layout.addProperty("label", "");
        layout.add("articles", articles);
        layout.addProperty("type", type);
        JsonArray articleIds = new JsonArray();
        for (String id : ids) articleIds.add(id);
        layout.add("articleIds", articleIds);
        return layout;
    }

    static JsonObject detailsResponse(JsonArray layouts, JsonObject sati) {
        JsonObject data = new JsonObject();
        data.add("ads.list", new JsonArray());
        data.add("ads.video", new JsonArray());
        data.add("sati", sati);
        data.addProperty("noVideoPlaceholder", "");
        data.add("layout", layouts);
        JsonObject response = new JsonObject();
        response.addProperty("error", false);
        response.add("message", JsonNull.INSTANCE);
        response.add("data", data);
        return response;
    }

    static JsonObject detailsError(String message) {
        JsonObject data = new JsonObject();
        data.add("ads.list", new JsonArray());
        data.add("ads.video", new JsonArray());
        data.add("sati", JsonNull.INSTANCE);
        data.addProperty("noVideoPlaceholder", "");
        data.add("layout", new JsonArray());
        JsonObject response = new JsonObject();
        response.addProperty("error", true);
        response.addProperty("message", message);
        response.add("data", data);
        return response;
    }

    // ---------------------------------------------------------------- shows

    String episodeTitle(Episode e) {
        return "Ediția din " + mNow.toLocalDate().minusDays(e.daysAgo).format(DAY);
    }

    JsonObject showWidget(Show s, Episode e, boolean withVideo) {
        JsonObject o = new JsonObject();
        o.addProperty("title", episodeTitle(e));
        o.addProperty("category.title", s.title);
        o.addProperty("presenter", s.presenter);
        o.addProperty("id", e.id);
        o.add("feature-image", featureImage(s.image, s.title));
        JsonObject shortcode = shortcode();
        if (withVideo) {
            String file = "emisiuni/" + e.id + "/index.m3u8";
            JsonObject video = new JsonObject();
            video.addProperty("id", "e" + e.id);
            video.addProperty("url", media(file));
            video.addProperty("lq.file", media(file));
            video.addProperty("mq.file", media(file));
            video.addProperty("hq.file", media(file));
            video.addProperty("snapshot", media(s.image));
            shortcode.getAsJsonArray("video").add(video);
        }
        o.add("shortcode", shortcode);
        return o;
    }

    static JsonObject showLayout(int position, String title, String type, JsonArray articles) {
        JsonObject layout = new JsonObject();
        layout.addProperty("position", position);
        layout.addProperty("title", title);
        layout.addProperty("type", type);
        layout.add("articles", articles);
        return layout;
    }

    // ---------------------------------------------------------------- tv schedule

    JsonObject schedule(String balancerUrl) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = mNow.toLocalDate();
        JsonArray days = new JsonArray();
        for (int d = 0; d < 7; d++) {
            LocalDate date = today.plusDays(d);
            List<Slot> slots = templateFor(date.getDayOfWeek());
            JsonArray programs = new JsonArray();
            for (int i = 0; i < slots.size(); i++) {
                Slot slot = slots.get(i);
                LocalDateTime start = date.atTime(LocalTime.parse(slot.time));
                LocalDateTime end = i + 1 < slots.size()
                        ? date.atTime(LocalTime.parse(slots.get(i + 1).time))
                        : date.plusDays(1).atStartOfDay();
                if (d == 0 && !end.isAfter(mNow)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("time", start.atZone(zone).toEpochSecond());
                item.addProperty("date-time", start.format(DATE_TIME));
                item.addProperty("timeslot", slot.time);
                item.addProperty("title", slot.title);
                item.addProperty("link", slot.show > 0 ? "article/show/" + slot.show : "");
                item.addProperty("synopsis", slot.synopsis);
                item.addProperty("subtitle", slot.subtitle);
                JsonObject program = new JsonObject();
                program.add("program.item", item);
                programs.add(program);
            }
            JsonObject day = new JsonObject();
            day.addProperty("dayTime", date.atStartOfDay(zone).toEpochSecond());
            day.addProperty("dayDate", date.toString());
            day.addProperty("dayName", d == 0 ? "Azi" : d == 1 ? "Mâine" : DAY_NAMES[date.getDayOfWeek().getValue() - 1]);
            day.add("programs", programs);
            days.add(day);
        }
        JsonObject data = new JsonObject();
        data.add("ads.list", new JsonArray());
        data.add("ads.video", new JsonArray());
        data.add("sati", sati("live", mBase + "live"));
        data.add("days.list", days);
        JsonObject liveConfig = new JsonObject();
        liveConfig.addProperty("castEnabled", mStore.tv.live.castEnabled);
        JsonObject response = new JsonObject();
        response.addProperty("error", false);
        response.addProperty("urlstream", balancerUrl);
        response.add("liveConfig", liveConfig);
        response.add("data", data);
        return response;
    }

    private List<Slot> templateFor(DayOfWeek day) {
        if (day == DayOfWeek.SATURDAY) return mStore.tv.week.get("saturday");
        if (day == DayOfWeek.SUNDAY) return mStore.tv.week.get("sunday");
        return mStore.tv.week.get("weekdays");
    }

    JsonObject liveStream() {
        String url = media(mStore.tv.live.stream);
        JsonObject stream = new JsonObject();
        for (String key : new String[]{"abr", "au", "lq", "mq", "hq", "sd", "sdb", "hd", "hdb", "fhd", "fhdb"}) {
            stream.addProperty(key, url);
        }
        stream.addProperty("scope", "live");
        stream.addProperty("name", mStore.tv.live.name);
        stream.addProperty("ar", "16:9");
        stream.addProperty("d", "");
        stream.addProperty("f", mStore.tv.live.format);
        stream.addProperty("t", "");
        stream.addProperty("t2", "");
        JsonObject response = new JsonObject();
        response.addProperty("error", false);
        response.add("stream", stream);
        return response;
    }
}
