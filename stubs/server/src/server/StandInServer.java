// Stand-in for the app's REST and Umbraco servers, the web portal pages and the media files: answers from JSON files, keeps what is posted in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    static final String REST = "/api/v1/";
    static final String UMBRACO = "/umbraco/api/";

    /** A request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        Headers headers;
        byte[] body;
        String token;
        JsonObject user;

        /** A query value; null when absent or empty (the app leaves out null filters). */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Long qLong(String name) {
            String v = q(name);
            if (v == null) {
                return null;
            }
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Parâmetro inválido: " + name);
            }
        }

        long param(int i) {
            try {
                return Long.parseLong(params.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Identificador inválido: " + params.get(i));
            }
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "Corpo do pedido inválido.");
            }
        }

        String userId() {
            return user == null ? "" : str(user, "id");
        }
    }

    /** An error answered as the envelope with the HTTP code and statusMessages. */
    static final class Fail extends RuntimeException {
        final int code;
        final int statusCode;

        Fail(int code, String message) {
            this(code, code * 100, message);
        }

        Fail(int code, int statusCode, String message) {
            super(message);
            this.code = code;
            this.statusCode = statusCode;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        String method;
        String[] parts;
        boolean open;
        Handler handler;
    }

    private final Path dataDir;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonElement> files = new HashMap<>();
    private final Map<String, List<JsonObject>> posted = new HashMap<>();
    private final Map<String, Set<String>> marks = new HashMap<>();
    private final MediaFiles media;
    private HttpServer http;
    private ExecutorService executor;

    public StandInServer(Path dataDir) {
        this.dataDir = dataDir;
        this.media = new MediaFiles(dataDir);
        RestApi.register(this);
        ContentApi.register(this);
        ContactsApi.register(this);
        CommercialApi.register(this);
        AcademyApi.register(this);
    }

    public int start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** What was posted under a name (application, suggestion, meeting, like, dislike, videoview, videorate), oldest first. */
    public synchronized List<JsonObject> posted(String what) {
        List<JsonObject> list = posted.get(what);
        return list == null ? new ArrayList<JsonObject>() : new ArrayList<>(list);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(Paths.get("stubs/server/data"));
        port = server.start(port);
        System.out.println("http://127.0.0.1:" + port + "/  (REST " + REST + ", Umbraco " + UMBRACO + ", pages /web/, media /media/)");
    }

    // ---------------------------------------------------------------- routing

    /** path is the full path; "{}" stands for one segment, handed to the handler in Req.params. */
    void route(String method, String path, boolean open, Handler handler) {
        Route route = new Route();
        route.method = method;
        route.parts = path.substring(1).split("/");
        route.open = open;
        route.handler = handler;
        routes.add(route);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            if (rawPath.equals("/web") || rawPath.startsWith("/web/")) {
                send(ex, 200, "text/html; charset=utf-8", WebPages.page(decode(rawPath.substring(4)), query(ex.getRequestURI().getRawQuery()).get("userToken")));
                return;
            }
            if (rawPath.startsWith("/media/")) {
                send(ex, 200, MediaFiles.type(rawPath), media.file(rawPath));
                return;
            }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = rawPath;
            r.query.putAll(query(ex.getRequestURI().getRawQuery()));
            r.headers = ex.getRequestHeaders();
            r.body = readAll(ex.getRequestBody());
            r.token = r.headers.getFirst("x-user-token");
            r.user = userFor(r.token);
            Object data = dispatch(r);
            send(ex, 200, "application/json; charset=utf-8", envelope(data, 20000, "OK"));
        } catch (Fail f) {
            send(ex, f.code, "application/json; charset=utf-8", envelope(null, f.statusCode, f.getMessage()));
        } catch (Exception e) {
            send(ex, 500, "application/json; charset=utf-8", envelope(null, 50000, String.valueOf(e)));
        }
    }

    private Object dispatch(Req r) throws Exception {
        String[] parts = r.path.substring(1).split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.parts.length != parts.length) {
                continue;
            }
            List<String> params = new ArrayList<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (route.parts[i].equals("{}")) {
                    params.add(decode(parts[i]));
                } else {
                    same = route.parts[i].equalsIgnoreCase(parts[i]);
                }
            }
            if (!same) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(r.method)) {
                continue;
            }
            if (!route.open && r.user == null) {
                throw new Fail(401, 40101, "Sessão inválida. Inicie sessão novamente.");
            }
            r.params.addAll(params);
            return route.handler.handle(r);
        }
        throw pathKnown ? new Fail(405, "Método não suportado.") : new Fail(404, "Recurso não encontrado: " + r.path);
    }

    private String envelope(Object data, int statusCode, String message) {
        JsonObject o = new JsonObject();
        o.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        o.addProperty("responseDate", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        o.addProperty("statusCode", statusCode);
        o.addProperty("statusMessages", message);
        return gson.toJson(o);
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                } else if (!pair.isEmpty()) {
                    map.put(decode(pair), "");
                }
            }
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- data files

    /** A fresh copy of data/NAME.json. */
    synchronized JsonElement file(String name) {
        JsonElement e = files.get(name);
        if (e == null) {
            try (Reader in = Files.newBufferedReader(dataDir.resolve(name + ".json"), StandardCharsets.UTF_8)) {
                e = JsonParser.parseReader(in);
            } catch (IOException x) {
                throw new UncheckedIOException(x);
            }
            files.put(name, e);
        }
        return e.deepCopy();
    }

    JsonObject obj(String name) {
        return file(name).getAsJsonObject();
    }

    JsonObject userFor(String token) {
        if (token == null) {
            return null;
        }
        for (JsonElement e : file("users").getAsJsonArray()) {
            if (token.equals(str(e.getAsJsonObject(), "token"))) {
                return e.getAsJsonObject().getAsJsonObject("user");
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- what was posted

    synchronized void record(String what, JsonObject o) {
        List<JsonObject> list = posted.get(what);
        if (list == null) {
            list = new ArrayList<>();
            posted.put(what, list);
        }
        list.add(o);
    }

    /** Sets or clears a per-user mark such as "like:news:3" (likes, reads, views). */
    synchronized void mark(String key, String userId, boolean on) {
        Set<String> users = marks.get(key);
        if (users == null) {
            users = new HashSet<>();
            marks.put(key, users);
        }
        if (on) {
            users.add(userId);
        } else {
            users.remove(userId);
        }
    }

    synchronized boolean marked(String key, String userId) {
        Set<String> users = marks.get(key);
        return users != null && users.contains(userId);
    }

    synchronized int count(String key) {
        Set<String> users = marks.get(key);
        return users == null ? 0 : users.size();
    }

    // ---------------------------------------------------------------- likes and reads

    /** Sets IsRead, UserLiked and NumLikes (data count plus the likes posted) of an item for the user. */
    JsonObject personal(String area, JsonObject o, Req r) {
        String id = o.get("Id").getAsString();
        o.addProperty("IsRead", marked("read:" + area + ":" + id, r.userId()));
        o.addProperty("UserLiked", marked("like:" + area + ":" + id, r.userId()));
        o.addProperty("NumLikes", (o.has("NumLikes") ? o.get("NumLikes").getAsInt() : 0) + count("like:" + area + ":" + id));
        return o;
    }

    interface Items {
        JsonArray get();
    }

    /** POST like and DELETE dislike routes of an area; both answer true. */
    void likeRoutes(String area, String likePath, String dislikePath, Items items) {
        route("POST", likePath, false, r -> like(area, items, r, true));
        route("DELETE", dislikePath, false, r -> like(area, items, r, false));
    }

    private Object like(String area, Items items, Req r, boolean on) {
        long id = r.param(0);
        byId(items.get(), id);
        mark("like:" + area + ":" + id, r.userId(), on);
        record(on ? "like" : "dislike", fields(r, "area", area, "id", String.valueOf(id)));
        return true;
    }

    // ---------------------------------------------------------------- helpers for the areas

    /** The skip/take page of a list; an empty list past the end. */
    static JsonArray page(JsonArray items, Req r) {
        Long skip = r.qLong("skip");
        Long take = r.qLong("take");
        int from = skip == null ? 0 : (int) Math.max(0, Math.min(skip, items.size()));
        int to = take == null ? items.size() : (int) Math.min(items.size(), from + Math.max(0, take));
        JsonArray out = new JsonArray();
        for (int i = from; i < to; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    static JsonObject byId(JsonArray items, long id) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.has("Id") ? o.get("Id") : o.get("id");
            if (v != null && v.getAsString().equals(String.valueOf(id))) {
                return o;
            }
        }
        throw new Fail(404, "Não encontrado: " + id);
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** Case- and accent-blind "contains". */
    static boolean contains(String text, String needle) {
        return text != null && plain(text).contains(plain(needle));
    }

    static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    /** The date part of "yyyy-MM-dd..." strings. */
    static LocalDate day(String s) {
        return LocalDate.parse(s.substring(0, 10));
    }

    /** Adds lower-camel twins of the given keys, for the app classes whose key spelling is unknown. */
    static JsonObject twins(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k)) {
                o.add(Character.toLowerCase(k.charAt(0)) + k.substring(1), o.get(k));
            }
        }
        return o;
    }

    static JsonObject without(JsonObject o, String... keys) {
        for (String k : keys) {
            o.remove(k);
        }
        return o;
    }

    static JsonObject fields(Req r, String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        o.addProperty("user", r.user == null ? null : str(r.user, "username"));
        return o;
    }
}
