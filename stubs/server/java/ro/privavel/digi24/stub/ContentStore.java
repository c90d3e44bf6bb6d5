// Stand-in for the app's web API server: the content store, loaded from the class path at start.
package ro.privavel.digi24.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class ContentStore {

    public static class Category {
        public int id;
        public String title;
        public String kind;
    }

    public static class Author {
        public int id;
        public String name;
        public String title;
        public String description;
        public String logo;
    }

    public static class Picture {
        public String file;
        public String caption;
    }

    public static class Article {
        public int id;
        public int category;
        public int author;
        public int minutesAgo;
        public int views;
        public String alert;
        public String sponsored;
        public String title;
        public String summary;
        public String body;
        public String image;
        public String media;
        public Picture photo;
        public List<Picture> gallery;
    }

    public static class Episode {
        public int id;
        public int daysAgo;
    }

    public static class Show {
        public int id;
        public int category;
        public String title;
        public String presenter;
        public String image;
        /** Newest first once loaded. */
        public List<Episode> episodes;
    }

    public static class Slot {
        public String time;
        public String title;
        public String subtitle;
        public String synopsis;
        public int show;
    }

    public static class Live {
        public String name;
        public String stream;
        public String format;
        public boolean castEnabled;
    }

    public static class Tv {
        public Live live;
        public Map<String, List<Slot>> week;
    }

    private static class Catalog {
        List<Category> categories;
        List<Author> authors;
        List<Show> shows;
    }

    public final List<Category> categories;
    public final List<Author> authors;
    public final List<Show> shows;
    public final List<Article> articles;
    public final Tv tv;

    private ContentStore(Catalog catalog, List<Article> articles, Tv tv) {
        this.categories = catalog.categories;
        this.authors = catalog.authors;
        this.shows = catalog.shows;
        for (Show s : shows) s.episodes.sort(Comparator.comparingInt(e -> e.daysAgo));
        this.articles = articles.stream()
                .sorted(Comparator.comparingInt(a -> a.minutesAgo))
                .collect(Collectors.toList());
        this.tv = tv;
    }

    public static ContentStore load() {
        Gson gson = new Gson();
        Catalog catalog = read(gson, "catalog.json", Catalog.class);
        List<Article> articles = read(gson, "articles.json", new TypeToken<List<Article>>() {}.getType());
        Tv tv = read(gson, "tv.json", Tv.class);
        return new ContentStore(catalog, articles, tv);
    }

    private static <T> T read(Gson gson, String name, java.lang.reflect.Type type) {
        String path = "/stubserver/" + name;
        try (InputStream in = ContentStore.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing content file on the class path: " + path);
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, type);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    public Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    public Author author(int id) {
        for (Author a : authors) if (a.id == id) return a;
        return null;
    }

    public Article article(int id) {
        for (Article a : articles) if (a.id == id) return a;
        return null;
    }

    public Show show(int id) {
        for (Show s : shows) if (s.id == id) return s;
        return null;
    }

    public Show showOfEpisode(int episodeId) {
        for (Show s : shows) for (Episode e : s.episodes) if (e.id == episodeId) return s;
        return null;
    }

    /** "text", "video" or "context", from the article's category. */
    public String kind(Article a) {
        Category c = category(a.category);
        return c == null ? "text" : c.kind;
    }

    /** Newest first. */
    public List<Article> latest() {
        return articles;
    }

    public List<Article> ofKind(String kind) {
        return articles.stream().filter(a -> kind.equals(kind(a))).collect(Collectors.toList());
    }

    public List<Article> inCategory(int categoryId) {
        return articles.stream().filter(a -> a.category == categoryId).collect(Collectors.toList());
    }

    public List<Article> byAuthor(int authorId) {
        return articles.stream().filter(a -> a.author == authorId).collect(Collectors.toList());
    }

    public List<Article> top(int limit) {
        return articles.stream()
                .sorted(Comparator.comparingInt((Article a) -> a.views).reversed())
                .limit(limit)
                .collect(Collectors.toList());
    }

    public List<Show> showsInCategory(int categoryId) {
        return shows.stream().filter(s -> s.category == categoryId).collect(Collectors.toList());
    }

    /** Every word of the query must occur in the title, summary or body (case and diacritics ignored). */
    public List<Article> search(String query, int categoryId) {
        List<String> words = new ArrayList<>();
        for (String w : fold(query == null ? "" : query).split("\\s+")) if (!w.isEmpty()) words.add(w);
        List<Article> result = new ArrayList<>();
        if (words.isEmpty()) return result;
        for (Article a : articles) {
            if (categoryId > 0 && a.category != categoryId) continue;
            String text = fold(a.title + " " + a.summary + " " + a.body.replaceAll("<[^>]*>", " "));
            boolean all = true;
            for (String w : words) {
                if (!text.contains(w)) {
                    all = false;
                    break;
                }
            }
            if (all) result.add(a);
        }
        return result;
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT);
    }
}
