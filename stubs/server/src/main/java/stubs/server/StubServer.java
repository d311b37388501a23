// Stand-in for the servers the app calls (the video site's search, channel and playlist pages, the media service's stream-link flow, the y2mate info and convert calls, the backend config), working from catalogue.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public class StubServer {
    private static final String CHANNEL = "/youtube/channel/UC-9-kyTW8ZkZNDHQJ6FgpwQ";
    private static final List<String> QUALITIES = List.of("128kbps", "256kbps", "320kbps");
    private static final Pattern MEDIA_HOME = Pattern.compile("/media/home/([a-z]+)");
    private static final Pattern MEDIA_SEARCH = Pattern.compile("/media/s/([a-z]+)");
    private static final Pattern MEDIA_CONVERT = Pattern.compile("/media/convert/([^/]+)/mp3");
    private static final Pattern AUDIO = Pattern.compile("/audio/([^/]+)\\.wav");
    private static final Pattern ART = Pattern.compile("/art/([^/]+)\\.png");
    private static final Pattern THUMBNAIL = Pattern.compile("/vi_webp/([^/]+)/[a-z]+\\.webp");
    private static final Pattern WATCH_ID = Pattern.compile("[?&]v=([^&#]+)");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final String HTML = "text/html; charset=utf-8";
    private static final String JSON = "application/json; charset=utf-8";
    private static final int RATE = 8000;

    private final Gson gson = new Gson();
    private final JsonObject catalogue;
    private final Map<String, String> songs = new LinkedHashMap<>();          // id -> title
    private final Map<String, List<String>> playlists = new LinkedHashMap<>(); // id -> song ids
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    private volatile boolean failing;
    private volatile String failingPath;

    public StubServer(int port) {
        catalogue = loadCatalogue();
        for (JsonElement e : catalogue.getAsJsonArray("songs")) {
            JsonObject song = e.getAsJsonObject();
            String title = song.get("title").getAsString();
            if (title.contains(";")) throw new IllegalStateException("';' in title: " + title);
            songs.put(song.get("id").getAsString(), title);
        }
        for (JsonElement e : catalogue.getAsJsonArray("playlists")) {
            JsonObject list = e.getAsJsonObject();
            List<String> ids = new ArrayList<>();
            for (JsonElement id : list.getAsJsonArray("songs")) {
                if (!songs.containsKey(id.getAsString())) throw new IllegalStateException("unknown song " + id);
                ids.add(id.getAsString());
            }
            playlists.put(list.get("id").getAsString(), ids);
        }
        for (JsonElement section : catalogue.getAsJsonArray("sections")) {
            for (JsonElement st : section.getAsJsonObject().getAsJsonArray("stations")) {
                String pid = st.getAsJsonObject().get("playlistId").getAsString();
                if (!playlists.containsKey(pid)) throw new IllegalStateException("unknown playlist " + pid);
            }
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void setFailing(boolean failing) { this.failing = failing; }

    /** Fails only the requests whose path starts with this prefix (null: none). */
    public void setFailing(String pathPrefix) { this.failingPath = pathPrefix; }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        StubServer stub = new StubServer(port);
        stub.start();
        System.out.println("Stub server on " + stub.baseUrl());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            stub.stop();
            done.countDown();
        }));
        done.await();
    }

    private static JsonObject loadCatalogue() {
        try (InputStream in = StubServer.class.getResourceAsStream("/catalogue.json")) {
            if (in == null) throw new IllegalStateException("catalogue.json not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            // The real services have no such switch: after setFailing(true), or with a path prefix
            // set through setFailing(String) that matches the request, every request gets a 500
            // page instead of being routed.
            if (failing || (failingPath != null && path.startsWith(failingPath))) {
                send(ex, 500, HTML, "<html><body>failing</body></html>");
            } else {
                route(ex);
            }
        } catch (Exception e) {
            try {
                send(ex, 500, HTML, "<html><body>error</body></html>");
            } catch (IOException | RuntimeException ignored) {
                // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        boolean get = method.equals("GET") || method.equals("HEAD");
        boolean post = method.equals("POST");
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        Matcher m;
        if (get && path.equals("/")) {
            String token = newToken();
            tokens.add(token);
            ex.getResponseHeaders().set("Location", baseUrl() + "media/home/" + token);
            send(ex, 302, HTML, "");
        } else if (get && path.equals("/youtube/results") && query.containsKey("search_query")) {
            search(ex, query.get("search_query"));
        } else if (get && path.equals(CHANNEL)) {
            if (query.containsKey("gl")) channel(ex);
            else send(ex, 400, HTML, "<html><body>gl missing</body></html>");
        } else if (get && path.equals("/youtube/playlist") && playlists.containsKey(query.get("list"))) {
            playlist(ex, query.get("list"));
        } else if (get && (m = MEDIA_HOME.matcher(path)).matches() && tokens.contains(m.group(1))) {
            send(ex, 200, HTML, "<html><body><form method=\"post\" action=\"/media/s/" + m.group(1)
                    + "\"><input name=\"q\"><button>Search</button></form></body></html>");
        } else if (post && (m = MEDIA_SEARCH.matcher(path)).matches() && tokens.contains(m.group(1))) {
            String q = parseForm(readBody(ex)).getOrDefault("q", "");
            String id = q.substring(q.lastIndexOf('/') + 1);
            String item = songs.containsKey(id)
                    ? "<div class=\"search-item__download item__download\" data-url=\"/convert/" + id + "\"></div>"
                    : "<p>No results</p>";
            send(ex, 200, HTML, "<html><body><div class=\"search-item\">" + item + "</div></body></html>");
        } else if (get && (m = MEDIA_CONVERT.matcher(path)).matches() && songs.containsKey(m.group(1))) {
            send(ex, 200, HTML, "<html><body><a class=\"search-item__download dl_progress_finished btn_clck_spec\""
                    + " data-href=\"" + audioUrl(m.group(1)) + "\">Download</a></body></html>");
        } else if (post && path.equals("/y2mate/api/info")) {
            info(ex, parseForm(readBody(ex)).getOrDefault("url", ""));
        } else if (post && path.equals("/y2mate/api/convert")) {
            convert(ex, parseForm(readBody(ex)).getOrDefault("key", ""));
        } else if (get && path.equals("/backend/config")) {
            JsonObject body = new JsonObject();
            body.add("config", catalogue.get("config"));
            send(ex, 200, JSON, gson.toJson(body));
        } else if (get && (m = AUDIO.matcher(path)).matches() && songs.containsKey(m.group(1))) {
            audio(ex, m.group(1));
        } else if (get && ((m = ART.matcher(path)).matches() && playlists.containsKey(m.group(1))
                || (m = THUMBNAIL.matcher(path)).matches() && songs.containsKey(m.group(1)))) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            send(ex, 200, png(m.group(1)));
        } else {
            send(ex, 404, HTML, "<html><body>not found</body></html>");
        }
    }

    // ---- video site pages ----

    private void search(HttpExchange ex, String q) throws IOException {
        // Search here is a case-insensitive substring match on titles. Matching songs come back in
        // catalogue order with no ranking, and the empty list is returned when none match.
        String needle = q.toLowerCase(Locale.ROOT);
        List<Object> items = new ArrayList<>();
        songs.forEach((id, title) -> {
            if (title.toLowerCase(Locale.ROOT).contains(needle)) {
                items.add(map("videoRenderer", map("videoId", id, "title", runs(title))));
            }
        });
        Object section = map("itemSectionRenderer", map("contents", items));
        ytPage(ex, map("contents", map("twoColumnSearchResultsRenderer", map("primaryContents",
                map("sectionListRenderer", map("contents", List.of(section)))))));
    }

    private void channel(HttpExchange ex) throws IOException {
        List<Object> sections = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            List<Object> items = new ArrayList<>();
            for (JsonElement s : section.getAsJsonArray("stations")) {
                JsonObject station = s.getAsJsonObject();
                String pid = station.get("playlistId").getAsString();
                items.add(map("compactStationRenderer", map(
                        "title", map("simpleText", station.get("title").getAsString()),
                        "navigationEndpoint", map("watchPlaylistEndpoint", map("playlistId", pid)),
                        "thumbnail", map("thumbnails", List.of(map("url", baseUrl() + "art/" + pid + ".png"))))));
            }
            Object shelf = map("shelfRenderer", map("title", runs(section.get("title").getAsString()),
                    "content", map("horizontalListRenderer", map("items", items))));
            sections.add(map("itemSectionRenderer", map("contents", List.of(shelf))));
        }
        ytPage(ex, browse(sections));
    }

    private void playlist(HttpExchange ex, String listId) throws IOException {
        List<Object> videos = new ArrayList<>();
        for (String id : playlists.get(listId)) {
            videos.add(map("playlistVideoRenderer", map("videoId", id, "title", runs(songs.get(id)))));
        }
        Object list = map("playlistVideoListRenderer", map("contents", videos));
        ytPage(ex, browse(List.of(map("itemSectionRenderer", map("contents", List.of(list))))));
    }

    private static Object browse(List<Object> sectionContents) {
        Object tab = map("tabRenderer", map("content", map("sectionListRenderer", map("contents", sectionContents))));
        return map("contents", map("twoColumnBrowseResultsRenderer", map("tabs", List.of(tab))));
    }

    private static Object runs(String text) { return map("runs", List.of(map("text", text))); }

    /**
     * Only ytInitialData is sent, as a JSON literal inside a script tag. A real page carries much
     * more markup and script around it.
     */
    private void ytPage(HttpExchange ex, Object data) throws IOException {
        send(ex, 200, HTML, "<html><body><script>var ytInitialData = " + gson.toJson(data)
                + ";</script></body></html>");
    }

    // ---- y2mate ----

    private void info(HttpExchange ex, String url) throws IOException {
        Matcher m = WATCH_ID.matcher(url);
        String id = m.find() ? m.group(1) : url.substring(url.lastIndexOf('/') + 1);
        if (!songs.containsKey(id)) {
            send(ex, 404, JSON, "{\"status\":\"failed\"}");
            return;
        }
        String title = songs.get(id);
        Map<String, Object> mp3 = new LinkedHashMap<>();
        String[] letters = {"a", "b", "c"};
        for (int i = 0; i < QUALITIES.size(); i++) {
            String quality = QUALITIES.get(i);
            mp3.put(letters[i], map("ext", "mp3", "quality", quality, "title", title, "key", id + ":" + quality));
        }
        send(ex, 200, JSON, gson.toJson(map("id", id, "title", title, "links", map("mp3", mp3))));
    }

    private void convert(HttpExchange ex, String key) throws IOException {
        int colon = key.lastIndexOf(':');
        String id = colon < 0 ? "" : key.substring(0, colon);
        if (!songs.containsKey(id) || !QUALITIES.contains(key.substring(colon + 1))) {
            send(ex, 404, JSON, "{\"status\":\"failed\"}");
            return;
        }
        // No conversion takes place: for any valid quality the dlink points to the same generated
        // WAV file, not an MP3.
        send(ex, 200, JSON, gson.toJson(map("dlink", audioUrl(id))));
    }

    // ---- audio and art ----

    private String audioUrl(String id) { return baseUrl() + "audio/" + id + ".wav"; }

    private void audio(HttpExchange ex, String id) throws IOException {
        // Each song's audio is one second of a sine tone rather than the recording. The first
        // catalogue song gets 220 Hz, and each song after it is 20 Hz higher, so the third song
        // gets 260 Hz.
        byte[] wav = wav(220 + 20 * new ArrayList<>(songs.keySet()).indexOf(id));
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null) {
            send(ex, 200, wav);
            return;
        }
        // Only bytes=first- or bytes=first-last is read. A suffix range such as bytes=-500, which
        // HTTP allows for the last 500 bytes, gets 416 here.
        Matcher m = RANGE.matcher(range.trim());
        long first = m.matches() ? Long.parseLong(m.group(1)) : -1;
        long last = m.matches() && !m.group(2).isEmpty() ? Long.parseLong(m.group(2)) : wav.length - 1;
        if (first < 0 || first >= wav.length || last < first) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + wav.length);
            send(ex, 416, new byte[0]);
            return;
        }
        last = Math.min(last, wav.length - 1);
        ex.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + wav.length);
        send(ex, 206, Arrays.copyOfRange(wav, (int) first, (int) last + 1));
    }

    /** One second of a sine tone: RIFF/WAVE, PCM 16-bit mono, 8000 Hz. */
    private static byte[] wav(int frequency) {
        int dataSize = RATE * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize);
        b.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        b.putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        for (int i = 0; i < RATE; i++) {
            b.putShort((short) Math.round(8000 * Math.sin(2 * Math.PI * frequency * i / RATE)));
        }
        return b.array();
    }

    /** A 16x16 PNG in one colour derived from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    private String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append((char) ('a' + random.nextInt(26)));
        return sb.toString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return form;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        send(ex, code, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the body with its Content-Length; for HEAD only the headers. */
    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
