// Stand-in for the app's web API server (the real one is not available): serves the endpoints of
// ApiInterface from the content store under /stubserver/ on the class path, and keeps what the app
// sends (uploads, forms, tokens, tracking pings) for tests to check.
package ro.privavel.digi24.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import ro.privavel.digi24.stub.ContentStore.Article;
import ro.privavel.digi24.stub.ContentStore.Author;
import ro.privavel.digi24.stub.ContentStore.Category;
import ro.privavel.digi24.stub.ContentStore.Episode;
import ro.privavel.digi24.stub.ContentStore.Show;

public class StubServer {

    public static final String HOME_AD_UNIT = "/stub/home-listing";

    public static final List<String> DEFAULT_TOPICS = Arrays.asList("breakingnews", "newsalert", "newsmain");

    public static final class Upload {
        public final String id;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Upload(String id, String fileName, String contentType, byte[] data) {
            this.id = id;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public static final class Form {
        public final String name;
        public final String phone;
        public final String email;
        public final String message;
        /** Null when the form came without a file. */
        public final String fileId;

        Form(String name, String phone, String email, String message, String fileId) {
            this.name = name;
            this.phone = phone;
            this.email = email;
            this.message = message;
            this.fileId = fileId;
        }
    }

    public static final class Ping {
        public final String path;
        public final Map<String, String> params;

        Ping(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    private static final String PREFIX = "/v4/";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private final ContentStore mStore;
    private final HttpServer mServer;
    private final ExecutorService mExecutor;

    private final List<Upload> mUploads = Collections.synchronizedList(new ArrayList<>());
    private final List<Form> mForms = Collections.synchronizedList(new ArrayList<>());
    private final List<Ping> mPings = Collections.synchronizedList(new ArrayList<>());
    /** Old token -> new token, in the order the refreshes came. */
    private final Map<String, String> mTokenRefreshes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Token -> (topic -> date added). */
    private final Map<String, Map<String, String>> mTopics = Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicInteger mUploadCounter = new AtomicInteger();
    private volatile boolean mDropForms;

    private StubServer(int port) throws IOException {
        mStore = ContentStore.load();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mExecutor = Executors.newCachedThreadPool();
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.mServer.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server on port " + port, e);
        }
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** Where a push message's ws_track_url can point to have its pings recorded here. */
    public String trackUrl() {
        return baseUrl() + "notifications/track";
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = start(port);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- what the app sent

    public List<Upload> uploads() {
        synchronized (mUploads) {
            return new ArrayList<>(mUploads);
        }
    }

    public List<Form> forms() {
        synchronized (mForms) {
            return new ArrayList<>(mForms);
        }
    }

    public List<Ping> pings() {
        synchronized (mPings) {
            return new ArrayList<>(mPings);
        }
    }

    public Map<String, String> tokenRefreshes() {
        synchronized (mTokenRefreshes) {
            return new LinkedHashMap<>(mTokenRefreshes);
        }
    }

    /** The topics stored for a token; empty when the server has not seen it. */
    public Set<String> topicsOf(String token) {
        Map<String, String> topics = mTopics.get(token);
        return topics == null ? Collections.emptySet() : new HashSet<>(topics.keySet());
    }

    /** Sets what the server reports for a token (the app itself subscribes through the push service). */
    public void setTopics(String token, Collection<String> topics) {
        Map<String, String> dated = new LinkedHashMap<>();
        String now = LocalDateTime.now().format(DATE_TIME);
        for (String topic : topics) dated.put(topic, now);
        mTopics.put(token, dated);
    }

    /** While set, each form request loses its connection before any answer (as on a dropped network), and
     *  the form is not kept. */
    public void dropForms(boolean drop) {
        mDropForms = drop;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (!path.startsWith(PREFIX)) {
                send(exchange, 404, ApiJson.error("Not found"));
                return;
            }
            String route = path.substring(PREFIX.length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host");
            ApiJson json = new ApiJson(mStore, "http://" + (host == null ? "127.0.0.1:" + port() : host) + PREFIX);
            String method = exchange.getRequestMethod();

            if (method.equals("POST")) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (mDropForms && route.equals("digivox/form")) {
                    // closing before the response headers closes the connection
                    exchange.close();
                    return;
                }
                switch (route) {
                    case "notifications/topics": send(exchange, 200, topics(body)); return;
                    case "notifications/token": send(exchange, 200, tokenRefresh(body)); return;
                    case "digivox/upload": send(exchange, 200, upload(contentType, body)); return;
                    case "digivox/form": send(exchange, 200, form(contentType, body)); return;
                    default: send(exchange, 404, ApiJson.error("Not found")); return;
                }
            }
            if (!method.equals("GET")) {
                send(exchange, 405, ApiJson.error("Method not allowed"));
                return;
            }
            if (route.startsWith("media/")) {
                media(exchange, route.substring(6));
                return;
            }
            JsonObject response;
            switch (route) {
                case "home": response = home(json); break;
                case "articles/top": response = top(json, query); break;
                case "articles/latest": response = latest(json, query); break;
                case "category/text": response = category(json, query, null); break;
                case "category/video": response = category(json, query, "video"); break;
                case "category/context": response = category(json, query, "context"); break;
                case "category/show": response = showCategory(json, query, false); break;
                case "category/show/list": response = showCategory(json, query, true); break;
                case "author": response = author(json, query); break;
                case "search": response = search(json, query); break;
                case "article/text":
                case "article/video":
                case "article/podcast": response = article(json, query); break;
                case "show": response = show(json, query); break;
                case "tv/schedule": response = json.schedule(json.url("live/balancer")); break;
                case "live/balancer": response = json.liveStream(); break;
                case "menu": response = menu(); break;
                case "notifications/track": response = track(route, query); break;
                default: send(exchange, 404, ApiJson.error("Not found")); return;
            }
            send(exchange, 200, response);
        } catch (RuntimeException e) {
            send(exchange, 500, ApiJson.error(String.valueOf(e)));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int intParam(Map<String, String> query, String key, int fallback) {
        try {
            return Integer.parseInt(query.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int page(Map<String, String> query) {
        return Math.max(1, intParam(query, "page", 1));
    }

    private static int limit(Map<String, String> query, int fallback) {
        return Math.max(1, Math.min(100, intParam(query, "limit", fallback)));
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- listings

    private JsonObject home(ApiJson json) {
        JsonArray layouts = new JsonArray();
        Set<Integer> used = new HashSet<>();
        String[][] alerts = {{"breakingnews", "Breaking news"}, {"newsalert", "Alertă"}};
        for (String[] alert : alerts) {
            List<Article> items = new ArrayList<>();
            for (Article a : mStore.latest()) {
                if (alert[0].equals(a.alert)) items.add(a);
            }
            if (items.isEmpty()) continue;
            items.forEach(a -> used.add(a.id));
            layouts.add(json.listingLayout(layouts.size(), 0, alert[1], alert[0], "#ffffff", json.rows(items, false), ""));
        }

        List<Article> recommended = new ArrayList<>();
        for (Article a : mStore.ofKind("text")) {
            if (recommended.size() < 8 && !used.contains(a.id)) recommended.add(a);
        }
        recommended.forEach(a -> used.add(a.id));
        layouts.add(json.listingLayout(layouts.size(), 0, "Alte știri", "widget-recommended", "#ffffff",
                json.rows(recommended, true), "home/latestNews"));

        for (Category c : mStore.categories) {
            if (c.kind.equals("show")) continue;
            List<Article> items = new ArrayList<>();
            for (Article a : mStore.inCategory(c.id)) {
                if (items.size() < 3 && !used.contains(a.id)) items.add(a);
            }
            if (items.isEmpty()) continue;
            items.forEach(a -> used.add(a.id));
            boolean video = c.kind.equals("video");
            layouts.add(json.listingLayout(layouts.size(), c.id, c.title, video ? "widget-video" : "widget",
                    c.kind.equals("context") ? "#000000" : "#ffffff", json.rows(items, true),
                    (video ? "category/video/" : "category/text/") + c.id));
        }
        JsonObject response = ApiJson.listingResponse(layouts, null, ApiJson.sati("home", json.url("home")));
        // one banner in the home listing, after the second row
        JsonObject ad = new JsonObject();
        ad.addProperty("adunitid", HOME_AD_UNIT);
        ad.addProperty("width", 300);
        ad.addProperty("height", 250);
        ad.addProperty("position", 2);
        ad.addProperty("zone", "listing");
        response.getAsJsonObject("data").getAsJsonArray("ads.list").add(ad);
        return response;
    }

    private JsonObject top(ApiJson json, Map<String, String> query) {
        int limit = limit(query, 10);
        List<Article> items = mStore.top(limit);
        JsonArray layouts = new JsonArray();
        layouts.add(json.listingLayout(0, 0, "Cele mai citite", "category.list", "#ffffff", json.rows(items, false), ""));
        return ApiJson.listingResponse(layouts, ApiJson.pagination(limit, items.size(), 1),
                ApiJson.sati("top", json.url("articles/top")));
    }

    private JsonObject latest(ApiJson json, Map<String, String> query) {
        return json.pagedArticles(mStore.latest(), page(query), limit(query, 20), 0, "Ultimele știri",
                "category.list", "#ffffff", "articles/latest");
    }

    /** Articles of a category; kind narrows the list to video or context articles (id 0 = all of that kind). */
    private JsonObject category(ApiJson json, Map<String, String> query, String kind) {
        int id = intParam(query, "id", 0);
        Category category = mStore.category(id);
        List<Article> items;
        if (category != null) {
            items = new ArrayList<>(mStore.inCategory(id));
            if (kind != null) items.removeIf(a -> !kind.equals(mStore.kind(a)));
        } else if (id == 0 && kind != null) {
            items = mStore.ofKind(kind);
        } else {
            return ApiJson.error("Categoria nu există");
        }
        String title = category != null ? category.title : kind.equals("video") ? "Video" : "Context";
        String type = category != null ? ApiJson.menuType(category) : kind.equals("context") ? "category.podcast.list" : "category.list";
        boolean dark = "context".equals(kind) || (category != null && category.kind.equals("context"));
        return json.pagedArticles(items, page(query), limit(query, 20), id, title, type,
                dark ? "#000000" : "#ffffff", "category/" + id);
    }

    private JsonObject showCategory(ApiJson json, Map<String, String> query, boolean paged) {
        int id = intParam(query, "id", 0);
        Category category = mStore.category(id);
        if (category == null || !category.kind.equals("show")) return ApiJson.error("Categoria nu există");
        List<Show> shows = mStore.showsInCategory(id);
        int page = paged ? page(query) : 1;
        int limit = paged ? limit(query, 20) : Math.max(1, shows.size());
        JsonArray rows = new JsonArray();
        for (Show s : ApiJson.slice(shows, page, limit)) rows.add(json.showRow(s));
        JsonArray layouts = new JsonArray();
        layouts.add(json.listingLayout(0, id, category.title, "category.show.list", "#ffffff", rows, ""));
        return ApiJson.listingResponse(layouts, paged ? ApiJson.pagination(limit, shows.size(), page) : null,
                ApiJson.sati(category.title, json.url("category/" + id)));
    }

    private JsonObject author(ApiJson json, Map<String, String> query) {
        int id = intParam(query, "id", 0);
        Author author = mStore.author(id);
        if (author == null) return ApiJson.error("Autorul nu există");
        return json.pagedArticles(mStore.byAuthor(id), page(query), limit(query, 20), id, author.name,
                "category.list", "#ffffff", "author/" + id);
    }

    private JsonObject search(ApiJson json, Map<String, String> query) {
        String q = query.getOrDefault("q", "");
        List<Article> items = mStore.search(q, intParam(query, "id", 0));
        return json.pagedArticles(items, page(query), limit(query, 20), 0, "Rezultate pentru: " + q,
                "category.list", "#ffffff", "search");
    }

    // ---------------------------------------------------------------- article and show pages

    private JsonObject article(ApiJson json, Map<String, String> query) {
        Article a = mStore.article(intParam(query, "id", 0));
        if (a == null) return ApiJson.detailsError("Articolul nu a fost găsit");
        int limit = Math.max(0, Math.min(20, intParam(query, "limit", 5)));

        List<Article> order = mStore.ofKind(mStore.kind(a));
        int index = order.indexOf(a);
        List<String> previous = new ArrayList<>();
        for (int i = Math.max(0, index - limit); i < index; i++) previous.add(String.valueOf(order.get(i).id));
        List<String> next = new ArrayList<>();
        for (int i = index + 1; i < Math.min(order.size(), index + 1 + limit); i++) next.add(String.valueOf(order.get(i).id));

        List<Article> related = new ArrayList<>();
        for (Article other : mStore.inCategory(a.category)) {
            if (other.id != a.id && related.size() < 3) related.add(other);
        }

        JsonArray main = new JsonArray();
        main.add(json.articleDetails(a));
        JsonArray layouts = new JsonArray();
        layouts.add(json.detailsLayout(0, "article", "article", main, Collections.emptyList()));
        layouts.add(json.detailsLayout(1, "outPrevArticles", "outPrevArticles", new JsonArray(), previous));
        layouts.add(json.detailsLayout(2, "outNextArticles", "outNextArticles", new JsonArray(), next));
        if (!related.isEmpty()) {
            Category category = mStore.category(a.category);
            layouts.add(json.detailsLayout(3, "Mai multe din " + (category == null ? "" : category.title),
                    "widget", json.rows(related, false), Collections.emptyList()));
        }
        Category category = mStore.category(a.category);
        return ApiJson.detailsResponse(layouts, ApiJson.sati(category == null ? "" : category.title, json.articleUrl(a)));
    }

    /** A show id opens its latest episode; an episode id opens that episode. */
    private JsonObject show(ApiJson json, Map<String, String> query) {
        int id = intParam(query, "id", 0);
        Show show = mStore.show(id);
        Episode episode = null;
        if (show != null) {
            episode = show.episodes.get(0);
        } else {
            show = mStore.showOfEpisode(id);
            if (show != null) {
                for (Episode e : show.episodes) if (e.id == id) episode = e;
            }
        }
        if (show == null) return ApiJson.error("Emisiunea nu există");

        JsonArray current = new JsonArray();
        current.add(json.showWidget(show, episode, true));
        JsonArray recommended = new JsonArray();
        for (Episode e : show.episodes) {
            if (e != episode) recommended.add(json.showWidget(show, e, false));
        }
        for (Show other : mStore.shows) {
            if (other != show) recommended.add(json.showWidget(other, other.episodes.get(0), false));
        }
        JsonArray layouts = new JsonArray();
        layouts.add(ApiJson.showLayout(0, "article", "article", current));
        layouts.add(ApiJson.showLayout(1, "Recomandate", "widget", recommended));

        JsonObject data = new JsonObject();
        data.add("ads.list", new JsonArray());
        data.add("ads.video", new JsonArray());
        data.add("sati", ApiJson.sati(show.title, json.url("show/" + episode.id)));
        data.add("layout", layouts);
        JsonObject response = new JsonObject();
        response.addProperty("error", false);
        response.add("data", data);
        return response;
    }

    private JsonObject menu() {
        JsonArray items = new JsonArray();
        for (Category c : mStore.categories) {
            JsonObject item = new JsonObject();
            item.addProperty("id", c.id);
            item.addProperty("title", c.title);
            item.addProperty("type", ApiJson.menuType(c));
            items.add(item);
        }
        JsonObject list = new JsonObject();
        list.add("categories", items);
        JsonArray layoutList = new JsonArray();
        layoutList.add(list);
        JsonObject data = new JsonObject();
        data.add("layout.list", layoutList);
        JsonObject response = new JsonObject();
        response.addProperty("error", false);
        response.add("data", data);
        return response;
    }

    // ---------------------------------------------------------------- notifications

    private JsonObject parseBody(byte[] body) {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String field(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private JsonObject topics(byte[] body) {
        String token = field(parseBody(body), "token");
        if (token.isEmpty()) return notificationStatus(false, "Token lipsă", token, Collections.emptyMap());
        Map<String, String> topics;
        synchronized (mTopics) {
            if (!mTopics.containsKey(token)) setTopics(token, DEFAULT_TOPICS);
            topics = new LinkedHashMap<>(mTopics.get(token));
        }
        return notificationStatus(true, "ok", token, topics);
    }

    private JsonObject tokenRefresh(byte[] body) {
        JsonObject request = parseBody(body);
        String token = field(request, "token");
        String oldToken = field(request, "tokenOld");
        if (token.isEmpty()) return notificationStatus(false, "Token lipsă", token, Collections.emptyMap());
        mTokenRefreshes.put(oldToken, token);
        Map<String, String> topics;
        synchronized (mTopics) {
            Map<String, String> moved = mTopics.remove(oldToken);
            if (moved != null && !mTopics.containsKey(token)) mTopics.put(token, moved);
            topics = new LinkedHashMap<>(mTopics.getOrDefault(token, Collections.emptyMap()));
        }
        return notificationStatus(true, "Token actualizat", token, topics);
    }

    private static JsonObject notificationStatus(boolean success, String message, String token, Map<String, String> topics) {
        JsonObject relTopics = new JsonObject();
        JsonArray data = new JsonArray();
        for (String name : DEFAULT_TOPICS) {
            String date = topics.get(name);
            if (date == null) continue;
            JsonObject added = new JsonObject();
            added.addProperty("addDate", date);
            relTopics.add(name, added);
        }
        for (Map.Entry<String, String> topic : topics.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("topicName", topic.getKey());
            item.addProperty("crDate", topic.getValue());
            data.add(item);
        }
        JsonObject rel = new JsonObject();
        rel.add("topics", relTopics);
        JsonObject response = new JsonObject();
        response.addProperty("applicationVersion", "4");
        response.addProperty("gmiRegistrationId", token);
        response.addProperty("application", "android");
        response.add("rel", rel);
        response.addProperty("success", success);
        response.addProperty("message", message);
        response.add("data", data);
        return response;
    }

    private JsonObject track(String route, Map<String, String> query) {
        mPings.add(new Ping(route, query));
        JsonObject response = new JsonObject();
        response.addProperty("error", false);
        return response;
    }

    // ---------------------------------------------------------------- reader uploads

    private static JsonObject voxResponse(boolean error, String message, String type, String fileId) {
        JsonObject response = new JsonObject();
        response.addProperty("error", error);
        response.addProperty("message", message);
        response.addProperty("type", type);
        response.addProperty("file", fileId);
        return response;
    }

    private JsonObject upload(String contentType, byte[] body) {
        Multipart.Part file = Multipart.parse(contentType, body).get("file");
        if (file == null || file.data.length == 0) return voxResponse(true, "Fișierul lipsește", "", "");
        String id = "vox-" + mUploadCounter.incrementAndGet();
        mUploads.add(new Upload(id, file.fileName, file.contentType, file.data));
        return voxResponse(false, "Fișierul a fost primit", file.contentType, id);
    }

    private JsonObject form(String contentType, byte[] body) {
        Map<String, Multipart.Part> parts = Multipart.parse(contentType, body);
        String name = text(parts, "name");
        String phone = text(parts, "phone");
        String email = text(parts, "email");
        String message = text(parts, "message");
        String fileId = parts.containsKey("file-id") ? text(parts, "file-id") : null;
        if (name.isEmpty() || email.isEmpty() || message.isEmpty()) {
            return voxResponse(true, "Completează numele, adresa de email și mesajul", "", "");
        }
        if (fileId != null) {
            boolean known = false;
            for (Upload u : uploads()) if (u.id.equals(fileId)) known = true;
            if (!known) return voxResponse(true, "Fișierul trimis nu a fost găsit", "", fileId);
        }
        mForms.add(new Form(name, phone, email, message, fileId));
        return voxResponse(false, "Mulțumim! Mesajul tău a fost trimis.", "", fileId == null ? "" : fileId);
    }

    private static String text(Map<String, Multipart.Part> parts, String name) {
        Multipart.Part part = parts.get(name);
        return part == null ? "" : part.text().trim();
    }

    // ---------------------------------------------------------------- media

    /** Files held under /stubserver/media/ (a silent MP3 and HLS playlists of it for the live stream and the
     *  show videos) are served as they are; other images are answered with a small solid-colour PNG; other
     *  media are not held here. */
    private void media(HttpExchange exchange, String file) throws IOException {
        try (java.io.InputStream in = StubServer.class.getResourceAsStream("/stubserver/media/" + file)) {
            if (in != null) {
                send(exchange, 200, file.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "audio/mpeg", in.readAllBytes());
                return;
            }
        }
        String lower = file.toLowerCase();
        if (!(lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg"))) {
            send(exchange, 404, ApiJson.error("Fișierul nu există"));
            return;
        }
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((file.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        send(exchange, 200, "image/png", out.toByteArray());
    }
}
