/*
 * Stand-in for the app's server: the API host (api.example, the paths of unnamed.VideoApiService) and the
 * media hosts (media.example, cdn.example, videohost.example, privacy-policy.example), on 127.0.0.1:80 with
 * the JDK's HttpServer. State is in memory, loaded from stubs/server/data at start (the folder can be set
 * with -Dstubserver.data). Pages hold PAGE_SIZE videos; page numbers start at 0.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * An HTTP server kept as a single instance by start(). Every request goes through handle: /api/
 * paths go to the api switch, and all other paths are served as files from disk. The catalogue and
 * the recorded calls live in public fields that a caller can read, or clear with reset().
 */
public class StubServer {

    /**
     * The number of videos per page in videoPage, so page 2 covers list indexes 10 to 14.
     */
    public static final int PAGE_SIZE = 5;
    /**
     * How many of the newest videos the trending route keeps before it reorders them by views.
     */
    public static final int TRENDING_SIZE = 4;

    /**
     * Set once by start() under the class lock, so every later call returns the same running
     * server.
     */
    private static StubServer instance;

    private final Gson gson = new Gson();
    /**
     * Read when the instance is built; the data files, the media folder and privacy.html are all
     * resolved against it.
     */
    private final Path data = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
    /**
     * Files written by upload go here. handle falls back to this folder when a name is not found
     * among the data files, which is how the /uploads/ paths of new videos get served.
     */
    public final Path uploadDir;
    private final HttpServer server;

    /** The catalogue, reloaded by reset(). */
    public List<JsonObject> videos;
    /**
     * Holds the "category" and "language" arrays; item and languageId look up names and ids in
     * them.
     */
    private JsonObject categories;
    private JsonArray searchTerms;
    private JsonArray adSettings;
    /** android_id -> push_id, from api/register. */
    public final Map<String, String> registrations = new LinkedHashMap<>();
    /** The bodies of api/report. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** While set, every API call answers 500, as a server that has broken down. */
    public volatile boolean broken;

    /**
     * Synchronized on the class, so two first calls cannot both build a server. An IOException
     * while building it, such as a failed bind, comes out as UncheckedIOException.
     */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stub server on http://127.0.0.1:80/ with data from " + instance.data.toAbsolutePath());
    }

    /**
     * reset() runs first so the catalogue exists before the server takes requests; each instance
     * makes its own fresh upload folder.
     */
    private StubServer() throws IOException {
        reset();
        uploadDir = Files.createTempDirectory("stub-uploads");
        // Binds where the hosts setting sends the app (127.0.0.1 in stubs/hosts).
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.example"), 80), 0);
        // A single context on the root path, so every request path reaches handle.
        server.createContext("/", this::handle);
        server.start();
    }

    /** Reloads the data files, forgets registrations and reports, and works again if broken. */
    public synchronized void reset() throws IOException {
        // A new list replaces the old one, so view counts raised by view_event and videos added by
        // upload are both dropped.
        videos = new ArrayList<>();
        for (JsonElement e : read("videos.json").getAsJsonArray()) videos.add(e.getAsJsonObject());
        categories = read("categories.json").getAsJsonObject();
        searchTerms = read("search_terms.json").getAsJsonArray();
        adSettings = read("ad_settings.json").getAsJsonArray();
        registrations.clear();
        reports.clear();
        broken = false;
    }

    private JsonElement read(String name) throws IOException {
        // Each file is read whole as UTF-8 and parsed; a missing file or bad JSON throws, and in
        // the constructor that makes start() fail.
        return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8));
    }

    /**
     * Locks the instance, the same lock reset() takes, so requests run one at a time and never see
     * a half-reloaded catalogue.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if (path.startsWith("/api/")) {
                // Thrown inside the try, so the catch turns it into the 500 JSON answer.
                if (broken) throw new IOException("Server broken");
                // The route is the method plus the path after "/api/", such as "POST video_list".
                // A null result means no case matched and becomes a 404 with status false.
                JsonObject out = api(method + " " + path.substring(5), ex);
                send(ex, out == null ? 404 : 200, "application/json; charset=utf-8",
                        gson.toJson(out == null ? result(false, "Unknown endpoint " + method + " " + path) : out)
                                .getBytes(StandardCharsets.UTF_8));
                return;
            }
            // Only the last path segment is used, so "/uploads/upload_7.mp4" and "/x/upload_7.mp4"
            // name the same file.
            String name = path.substring(path.lastIndexOf('/') + 1);
            // privacy.html comes from the data folder itself; any other name comes from its media
            // folder.
            Path file = name.equals("privacy.html") ? data.resolve(name) : data.resolve("media").resolve(name);
            if (!Files.isRegularFile(file)) file = uploadDir.resolve(name);
            // An empty name (for "/" or a path ending in a slash) and any method but GET both give
            // 404.
            if (method.equals("GET") && !name.isEmpty() && Files.isRegularFile(file)) {
                send(ex, 200, contentType(name), Files.readAllBytes(file));
            } else {
                send(ex, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any exception, from the API or from reading a file, answers 500 with status false
            // and the exception text as the message.
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(result(false, e.toString())).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject api(String route, HttpExchange ex) throws IOException {
        switch (route) {
            case "GET ad_settings": {
                JsonObject out = result(true, "Ad settings");
                // deepCopy keeps changes made to the answer away from the loaded settings.
                out.add("data", adSettings.deepCopy());
                return out;
            }
            case "POST register": {
                JsonObject req = body(ex);
                // Registering the same android_id again replaces its push_id and keeps its first
                // place in the map.
                registrations.put(str(req, "android_id"), str(req, "push_id"));
                return result(true, "Device registered");
            }
            case "GET categories": {
                JsonObject out = result(true, "Categories");
                out.add("category", categories.get("category").deepCopy());
                out.add("language", categories.get("language").deepCopy());
                return out;
            }
            case "POST video_list": {
                JsonObject req = body(ex);
                // These are -1 when absent. Zero or less means no filter, so c_id 0 lists every
                // category.
                int cId = num(req, "c_id", -1), lId = num(req, "l_id", -1);
                int sort = num(req, "sort", -1), orderBy = num(req, "order_by", -1);
                List<JsonObject> list = videos.stream()
                        .filter(v -> cId <= 0 || num(v, "category_id", 0) == cId)
                        .filter(v -> lId <= 0 || num(v, "language_id", 0) == lId)
                        .sorted(order(sort >= 1 && sort <= 4 ? sort : orderBy >= 1 && orderBy <= 4 ? orderBy : 1))
                        .collect(Collectors.toList());
                return videoPage(list, num(req, "page", 0));
            }
            case "POST popular":
                // Every video, most viewed first, paged the same way as video_list.
                return videoPage(videos.stream().sorted(order(3)).collect(Collectors.toList()), num(body(ex), "page", 0));
            case "GET trending": {
                // the newest videos, most viewed first
                List<JsonObject> list = videos.stream().sorted(order(1)).limit(TRENDING_SIZE)
                        .sorted(order(3)).collect(Collectors.toList());
                // The count is the size of this short list. Page 0 holds all of it because
                // TRENDING_SIZE is below PAGE_SIZE.
                return videoPage(list, 0);
            }
            case "GET search_terms": {
                JsonObject out = result(true, "Search terms");
                out.add("data", searchTerms.deepCopy());
                return out;
            }
            case "POST search_videos": {
                String keyword = str(body(ex), "keyword");
                // A missing or blank keyword answers status false, but with HTTP 200, since the
                // route did match.
                if (keyword == null || keyword.trim().isEmpty()) return result(false, "Please enter a keyword");
                String k = keyword.trim().toLowerCase(Locale.ROOT);
                List<JsonObject> list = videos.stream()
                        .filter(v -> str(v, "title").toLowerCase(Locale.ROOT).contains(k))
                        .sorted(order(1)).collect(Collectors.toList());
                // All matches come back in one answer, newest first and without paging; the count
                // equals the list size.
                return videoList(list, list.size(), "Videos for " + keyword.trim());
            }
            case "POST related_videos": {
                JsonObject video = video(num(body(ex), "v_id", 0));
                if (video == null) return result(false, "Video not found");
                List<JsonObject> list = videos.stream()
                        .filter(v -> v != video && num(v, "category_id", 0) == num(video, "category_id", -1))
                        .sorted(order(1)).collect(Collectors.toList());
                return videoList(list, list.size(), "Related videos");
            }
            case "POST report": {
                JsonObject req = body(ex);
                // A report is kept only if it names an existing video; the whole request body is
                // stored as sent.
                if (video(num(req, "report_v_id", 0)) == null) return result(false, "Video not found");
                reports.add(req);
                return result(true, "Thank you, the video has been reported");
            }
            case "POST view_event": {
                JsonObject video = video(num(body(ex), "video_id", 0));
                if (video == null) return result(false, "Video not found");
                // Changes the stored object in place, so later lists show the new count until
                // reset().
                video.addProperty("view", num(video, "view", 0) + 1);
                return result(true, "View added");
            }
            case "POST upload":
                return upload(ex);
            default:
                return null;
        }
    }

    private JsonObject upload(HttpExchange ex) throws IOException {
        // The boundary comes from the Content-Type header, quoted or not. String.valueOf turns a
        // missing header into "null", which holds no boundary and so gives the error answer.
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        if (!m.find()) return result(false, "Expected multipart/form-data");
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Map<String, String> fileNames = new LinkedHashMap<>();
        byte[] body = readAll(ex.getRequestBody());
        // dash finds the first boundary. next is CRLF plus the boundary, which ends each part, so
        // the CRLF before a boundary is kept out of the part's data.
        byte[] dash = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dash, 0);
        // The loop stops when no boundary is found, when fewer than two bytes follow it, or when
        // it is followed by '-', as in the closing "--boundary--".
        while (pos >= 0 && pos + dash.length + 2 <= body.length && body[pos + dash.length] != '-') {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = headerEnd < 0 ? -1 : indexOf(body, next, headerEnd + 4);
            // A part with no blank line, or with no boundary after it, ends the scan; the parts
            // read so far are kept.
            if (end < 0) break;
            String headers = new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8);
            // The leading semicolon keeps "filename=" from matching as the part name.
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                // A later part with the same name replaces the earlier one, and a part with no
                // name is skipped.
                parts.put(name.group(1), Arrays.copyOfRange(body, headerEnd + 4, end));
                if (file.find()) fileNames.put(name.group(1), file.group(1));
            }
            // Skips the CRLF, so pos lands on the "--" of the next boundary, as the loop test
            // expects.
            pos = end + 2;
        }
        // All three parts must be present, and this is checked before any file is written.
        for (String part : new String[]{"video_file", "img_file", "upload_data"}) {
            if (!parts.containsKey(part)) return result(false, "Missing part " + part);
        }
        JsonObject meta = JsonParser.parseString(new String(parts.get("upload_data"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The new id is one above the highest id in the catalogue, or 1 when it is empty. With ids
        // 3, 8 and 5 the new video is 9, and its files are upload_9 plus each file's extension.
        int id = videos.stream().mapToInt(v -> num(v, "id", 0)).max().orElse(0) + 1;
        String videoName = "upload_" + id + extension(fileNames.get("video_file"), ".mp4");
        String imageName = "upload_" + id + extension(fileNames.get("img_file"), ".jpg");
        Files.write(uploadDir.resolve(videoName), parts.get("video_file"));
        Files.write(uploadDir.resolve(imageName), parts.get("img_file"));

        JsonObject video = new JsonObject();
        video.addProperty("id", id);
        video.addProperty("title", str(meta, "u_video_title"));
        video.addProperty("category_id", num(meta, "u_video_category", 0));
        // Matches the language "value" ignoring case, and gives 0 when none matches.
        video.addProperty("language_id", languageId(str(meta, "u_video_language")));
        video.addProperty("path", "/uploads/" + videoName);
        video.addProperty("thumbnail", "/uploads/" + imageName);
        video.addProperty("size", str(meta, "u_video_size"));
        video.addProperty("view", 0);
        video.addProperty("video_of_day", 0);
        // order() compares created_at as plain strings; in this fixed-width pattern, string order
        // matches time order.
        video.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        videos.add(video);
        return result(true, "Video uploaded");
    }

    private JsonObject videoPage(List<JsonObject> list, int page) {
        // The start is clamped to the range 0 to size. With 12 videos, page 1 gives items 5 to 9,
        // page 2 gives 10 and 11, page 3 is empty, and a negative page acts as 0.
        int from = Math.min(Math.max(page, 0) * PAGE_SIZE, list.size());
        return videoList(list.subList(from, Math.min(from + PAGE_SIZE, list.size())), list.size(), "Videos");
    }

    /**
     * count is passed in separately so a page can report the total rather than its own size.
     */
    private JsonObject videoList(List<JsonObject> list, int count, String message) {
        JsonObject out = result(true, message);
        out.addProperty("count", count);
        JsonArray items = new JsonArray();
        for (JsonObject v : list) items.add(item(v));
        out.add("data", items);
        return out;
    }

    /** One video as VideoResponse.VideoModel reads it: names added, the view count as a string. */
    private JsonObject item(JsonObject v) {
        // The copy keeps the string view count and the added names out of the stored video.
        JsonObject o = v.deepCopy();
        o.addProperty("view", String.valueOf(num(v, "view", 0)));
        // An id with no entry gives a null name, which addProperty stores as JSON null.
        o.addProperty("category_name", name(categories.getAsJsonArray("category"), num(v, "category_id", 0), "name"));
        o.addProperty("language_name", name(categories.getAsJsonArray("language"), num(v, "language_id", 0), "value"));
        return o;
    }

    /**
     * 2 sorts oldest first, 3 most viewed first, 4 least viewed first, and any other value newest
     * first. id breaks ties, so videos with equal dates or views keep a fixed order.
     */
    private static Comparator<JsonObject> order(int sort) {
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject v) -> str(v, "created_at"))
                .thenComparingInt(v -> num(v, "id", 0));
        Comparator<JsonObject> byViews = Comparator.comparingInt((JsonObject v) -> num(v, "view", 0))
                .thenComparingInt(v -> num(v, "id", 0));
        switch (sort) {
            case 2: return byDate;
            // reversed() also flips the id tie-break, so among equal view counts the higher id
            // comes first.
            case 3: return byViews.reversed();
            case 4: return byViews;
            default: return byDate.reversed();
        }
    }

    /**
     * Returns the first video with that id, or null; a video without an id counts as id 0.
     */
    private JsonObject video(int id) {
        return videos.stream().filter(v -> num(v, "id", 0) == id).findFirst().orElse(null);
    }

    private static String name(JsonArray list, int id, String field) {
        for (JsonElement e : list) {
            if (num(e.getAsJsonObject(), "id", 0) == id) return str(e.getAsJsonObject(), field);
        }
        return null;
    }

    private int languageId(String value) {
        for (JsonElement e : categories.getAsJsonArray("language")) {
            // String.valueOf turns a null value into "null", so a missing language does not throw
            // here.
            if (str(e.getAsJsonObject(), "value").equalsIgnoreCase(String.valueOf(value))) return num(e.getAsJsonObject(), "id", 0);
        }
        return 0;
    }

    /**
     * The status and message pair that every API answer carries.
     */
    private static JsonObject result(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonElement e = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        // JSON that is not an object gives an empty object, so every field falls back to its
        // default.
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static int num(JsonObject o, String key, int dflt) {
        JsonElement e = o.get(key);
        // An absent or JSON null value gives the default. A string like "12" reads as 12; text
        // that is not a number throws, which handle answers with 500.
        return e == null || e.isJsonNull() ? dflt : e.getAsInt();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String extension(String fileName, String dflt) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        // Keeps the text from the last dot on and strips every character except dots, letters and
        // digits. So "clip.MP4" gives ".MP4", "a.m p4" gives ".mp4", and no name or no dot gives
        // the default.
        return dot < 0 ? dflt : fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
    }

    /**
     * Chosen by suffix, ignoring case; anything else is sent as a plain byte stream.
     */
    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /**
     * Scans for the first full match at or after from. A negative from starts at 0, and a pattern
     * longer than what is left gives -1.
     */
    private static int indexOf(byte[] a, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (a[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // -1 tells HttpServer that no body follows, which an empty answer needs; otherwise the
        // length is sent up front. Closing the stream ends the exchange.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
