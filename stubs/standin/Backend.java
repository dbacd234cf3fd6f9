// Stand-in for the operator backend (not available here): it commands real dispensers, so it is not
// rebuilt. This plain server answers the app's routes on this machine from an in-memory store seeded
// from seed.json beside this file: the envelope, paging and token of the protocol, lists filtered by
// the request's params, gets by key, adds/updates/deletes kept in the store. Commands to dispensers are
// recorded and nothing more; purchases are never marked paid.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class Backend {

    static final int PAGE_SIZE = 20;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final JsonObject store;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final HttpServer server;

    private Backend(JsonObject store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Starts a backend seeded from seed.json on the port of the given base URL (http://127.0.0.1:PORT). */
    public static Backend start(String baseUrl) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile().toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        Backend backend = new Backend(seed, URI.create(baseUrl).getPort());
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The stored rows of a table, for a look at what the app posted. */
    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static File seedFile() {
        File f = new File("stubs/standin/seed.json");
        return f.exists() ? f : new File(System.getProperty("standin.seed", "seed.json"));
    }

    public static void main(String[] args) throws IOException {
        String base = args.length > 0 ? args[0] : "http://127.0.0.1:18086";
        start(base);
        System.out.println("stand-in backend on " + base);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            Map<String, String> params = params(ex);
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            synchronized (this) {
                reply = route(path, params);
            }
        } catch (RuntimeException e) {
            reply = fail(500, String.valueOf(e));
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        for (String fixed : new String[]{"v", "f", "lang", "v_code"}) {
            params.remove(fixed);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", 0);
        o.addProperty("errorMsg", "");
        o.add("result", result);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", code);
        o.addProperty("errorMsg", msg);
        return o;
    }

    // ---- routes ----

    private JsonObject route(String path, Map<String, String> p) {
        if (path.equals("/app_version")) {
            return ok(store.get("app_version"));
        }
        if (!path.startsWith("/operator/")) {
            return fail(404, "no such route: " + path);
        }
        String route = path.substring("/operator/".length());
        if (route.equals("user/login")) {
            return login(p);
        }
        JsonObject account = sessions.get(p.getOrDefault("token", ""));
        if (account == null) {
            return fail(3004, "Please log in again");
        }
        switch (route) {
            case "user/logout":
                sessions.remove(p.get("token"));
                return ok(new JsonObject());
            case "user/get":
                return ok(personInfo(account, null));
            case "user/get_device_num":
                return ok(deviceNum());
            case "statistics/index2":
                return ok(store.getAsJsonObject("statistics_index"));
            case "cynelio_pay/get_ap_token":
                return ok(store.getAsJsonObject("ap_token"));
            case "advanced_serve_list":
                return ok(table("advanced_serve"));
            case "device/expired_list":
                return ok(page(select(table("device"), p, row -> row.get("validDate").getAsLong()
                        < System.currentTimeMillis() + 30L * 86400000L), p));
            case "device/maintain_list":
                return ok(page(select(table("device"), p, row -> row.has("needMaintain")
                        && row.get("needMaintain").getAsInt() == 1), p));
            default:
                return generic(route, p);
        }
    }

    private JsonObject login(Map<String, String> p) {
        for (JsonElement e : table("account")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("mobile").getAsString().equals(p.get("username"))) {
                if (!account.get("password").getAsString().equals(p.get("password"))) {
                    return fail(1001, "Wrong account or password");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.put(token, account);
                return ok(personInfo(account, token));
            }
        }
        return fail(1001, "Wrong account or password");
    }

    private JsonObject personInfo(JsonObject account, String token) {
        JsonObject info = store.getAsJsonObject("person_info").deepCopy();
        JsonObject member = account.getAsJsonObject("member").deepCopy();
        member.addProperty("mobile", account.get("mobile").getAsString());
        info.add("member", member);
        JsonObject operator = info.getAsJsonObject("operator");
        operator.addProperty("deviceCount", String.valueOf(table("device").size()));
        operator.addProperty("cardCount", String.valueOf(table("card").size()));
        if (token != null) {
            info.addProperty("token", token);
        }
        return info;
    }

    private JsonObject deviceNum() {
        int online = 0;
        int offline = 0;
        int expired = 0;
        int abnormal = 0;
        long now = System.currentTimeMillis();
        for (JsonElement e : table("device")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("isOnline").getAsInt() == 1) {
                online++;
            } else {
                offline++;
            }
            if (d.get("validDate").getAsLong() < now) {
                expired++;
            }
            if (d.get("isError").getAsInt() == 1) {
                abnormal++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("onlineNum", online);
        o.addProperty("offlineNum", offline);
        o.addProperty("expiredNum", expired);
        o.addProperty("abnormalNum", abnormal);
        return o;
    }

    /** Routes by their shape: <table>/list*, <table>/get, <table>/add|new, <table>/update|set_*, <table>/delete. */
    private JsonObject generic(String route, Map<String, String> p) {
        int slash = route.lastIndexOf('/');
        String name = slash < 0 ? route : route.substring(0, slash);
        String action = slash < 0 ? "list" : route.substring(slash + 1);
        JsonArray rows = table(name);
        if (action.startsWith("list")) {
            return ok(page(select(rows, p, row -> true), p));
        }
        if (action.equals("get")) {
            JsonObject row = find(rows, p);
            return row == null ? fail(404, "not found") : ok(row);
        }
        if (action.equals("add") || action.equals("new")) {
            JsonObject row = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().equals("token")) {
                    row.addProperty(e.getKey(), e.getValue());
                }
            }
            row.addProperty("id", nextId(rows));
            row.addProperty("createTime", System.currentTimeMillis());
            rows.add(row);
            return ok(row.get("id"));
        }
        if (action.equals("update") || action.startsWith("set_")) {
            JsonObject row = find(rows, p);
            if (row == null) {
                return fail(404, "not found");
            }
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().equals("token")) {
                    row.addProperty(e.getKey(), e.getValue());
                }
            }
            return ok(new com.google.gson.JsonPrimitive(true));
        }
        if (action.equals("delete")) {
            JsonObject row = find(rows, p);
            if (row != null) {
                rows.remove(row);
            }
            return ok(new com.google.gson.JsonPrimitive(true));
        }
        // commands to dispensers and the like: accepted and recorded
        JsonObject command = new JsonObject();
        command.addProperty("route", route);
        command.add("params", GSON.toJsonTree(p));
        table("command").add(command);
        return ok(new com.google.gson.JsonPrimitive(true));
    }

    interface Filter {
        boolean keep(JsonObject row);
    }

    /** Rows that match every request param naming one of their fields, and the given filter. */
    static List<JsonObject> select(JsonArray rows, Map<String, String> p, Filter filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            boolean keep = filter.keep(row);
            for (Map.Entry<String, String> q : p.entrySet()) {
                String v = q.getValue();
                if (keep && row.has(q.getKey()) && !v.isEmpty() && row.get(q.getKey()).isJsonPrimitive()) {
                    keep = row.get(q.getKey()).getAsString().equals(v);
                }
            }
            if (keep) {
                out.add(row);
            }
        }
        return out;
    }

    static JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Integer.parseInt(p.getOrDefault("size", String.valueOf(PAGE_SIZE)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", rows.size());
        return o;
    }

    private static JsonObject find(JsonArray rows, Map<String, String> p) {
        for (String key : new String[]{"id", "deviceNo", "cardNo", "realCardNo", "mobile"}) {
            if (p.containsKey(key)) {
                for (JsonElement e : rows) {
                    JsonObject row = e.getAsJsonObject();
                    if (row.has(key) && row.get(key).getAsString().equals(p.get(key))) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    private static long nextId(JsonArray rows) {
        long max = 0;
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("id")) {
                max = Math.max(max, row.get("id").getAsLong());
            }
        }
        return max + 1;
    }

    JsonArray table(String name) {
        String key = name.replace('/', '_');
        if (!store.has(key)) {
            store.add(key, new JsonArray());
        }
        return store.getAsJsonArray(key);
    }
}
