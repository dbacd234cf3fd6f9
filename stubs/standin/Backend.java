// Stand-in for the operator backend (not available here): it commands real dispensers, so it is not
// rebuilt. This plain server answers the app's /operator/ routes on this machine from an in-memory
// store seeded from seed.json beside this file (a seed time written "<n>d" is n days from the start):
// the envelope, paging, token and codes of the protocol. Most routes are served by their shape (the
// SHAPES table and the route's last word): lists filtered by the request's params, totals summed over
// the filtered rows, gets by key, adds/updates/deletes kept in the store. The routes whose result a
// screen shows follow their rule below (charges, refunds, resets, card states, groups, sub-accounts,
// partners, vendors, statistics summed from the records). Commands to dispensers are recorded in
// table "command" and nothing more; payment routes answer payment parameters and never mark anything
// paid. The wallet API (/wallet/...) reads its requests and seals its replies with the key pair of the
// build (RSA-wrapped AES key + AES data) and answers from the wallet_* tables; /oss/ keeps uploads and
// answers them back (and the seed's placeholder pictures of oss/ beside this file), /contract/N is a plain page.
package standin;

import com.cynelio.waterer.operator.BuildConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {

    static final int PAGE_SIZE = 20;
    static final long DAY = 86400000L;
    static final ZoneOffset UTC8 = ZoneOffset.ofHours(8);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final JsonPrimitive TRUE = new JsonPrimitive(true);

    /**
     * Routes whose last word does not tell their shape: route, form, table (default: the route's first
     * part). Forms: P Page{list,total} of the table's rows that match the params, L the same rows as a
     * bare list, G the row found by its key, T totals summed over the matching rows, A add a row, U update
     * the row found by its key, D delete it, C a command, only recorded. A second letter says what
     * A/U/D/C answer: I the row's id, E {}, S "", none: true (A: the id). By the last word: list*,
     * *_list, *_log P; total T; get G; add, new A; update*, set_* U; delete D; anything else C.
     */
    private static final Map<String, String[]> SHAPES = new HashMap<>();

    static {
        for (String line : ("user/update_notify_token C\nuser/invite_list P invite\n"
                + "device/timing_log P timing_log\ndevice/slot_log P slot_log\ndevice/update_capacity C\n"
                + "device/test CE\ndevice/set_test_mode_status CE\n"
                + "device/maintain_record_list P maintain_record\ndevice/add_maintain_record A maintain_record\n"
                + "device/maintain_record_complete U maintain_record\ndevice/maintain_option_list L maintain_option\n"
                + "device/maintain_config_list2 L maintain_config\ndevice/add_maintain_config A maintain_config\n"
                + "device/update_maintain_config UI maintain_config\ndevice/delete_maintain_config DI maintain_config\n"
                + "card/bind_log_list P bind_log\ncard/reset_log P card_reset_log\necard/reset_log P ecard_reset_log\n"
                + "card/expire_log_list P card_expire_log\necard/expire_log_list P ecard_expire_log\n"
                + "card/dismiss U\ncard/set_expire UI\necard/set_expire UI\necard/update UE\n"
                + "card_record/cash_back_record G cash_back\ncard_device/reset_list P card_device_reset\n"
                + "charge_option/list L\ncharge_option/delete DE\nscan_option/list L\nscan_option/delete DE\n"
                + "scan_template/list L\nscan_template_option/list L\nvip_package/update UI\n"
                + "memo/update UI\nmemo/delete DI\nremind/set_temperature C\nremind/set_pure_tds_threshold C\n"
                + "account/alloc_sub_purview U\naccount/sub_device_list P device\n"
                + "account/sub_authorized_cash_log_list P authorized_cash_log\naccount/sub_card_record_list P trade\n"
                + "advanced_serve_list L advanced_serve\nsms/sms_option_list L sms_option\n"
                + "sms/sms_template_list L sms_template\nsms/sms_record_list P sms_record\n"
                + "sms/sms_detail_record_list P sms_detail\nsms/sms_trade_list P sms_trade\n"
                + "partner/list L\npartner/list_zone L partner_zone\npartner/bill_list P partner_bill\n"
                + "partner/trade_list P partner_trade\nvend_device/supply_list P vend_supply\n"
                + "vend_device_channel/vend CE\nvend_device_channel/open CE").split("\n")) {
            String[] f = line.split(" ");
            SHAPES.put(f[0], Arrays.copyOfRange(f, 1, f.length));
        }
    }

    /** Request params that name a row, each with the field it is matched against, in the order tried. */
    private static final String[] KEYS = {"id", "id", "option_id", "id", "maintainConfigId", "id",
            "cardDeviceId", "id", "vendDeviceId", "id", "vendDeviceChannelId", "id", "tradeNo", "id",
            "cardRecordId", "cardRecordId", "uid", "uid", "cardDeviceNo", "cardDeviceNo", "vendDeviceNo",
            "vendDeviceNo", "deviceNo", "deviceNo", "cardNo", "realCardNo", "cardNo", "cardNo", "memberId",
            "memberId", "mobile", "mobile"};
    /** Params that only name a row (not stored into it), and params that are no filters. */
    private static final Set<String> NOT_STORED = Set.of("token", "id", "option_id", "maintainConfigId",
            "cardDeviceId", "vendDeviceId", "vendDeviceChannelId", "tradeNo");
    private static final Set<String> NO_FILTER = Set.of("page", "size", "token", "order", "mode");
    /** Filter params named otherwise than the field they filter. */
    private static final Map<String, String> ALIAS = Map.of("keywords", "keyword", "keyWords", "keyword",
            "isAbnormal", "isError", "isPaybyQuantity", "paybyQuantity", "partnerUid", "uid",
            "startTime", "startDate", "endTime", "endDate");
    /** Posted fields that hold a date the app sends as text and reads back as epoch milliseconds. */
    private static final Set<String> DATE_FIELDS = Set.of("expireDate", "freeStartDate", "freeEndDate");

    final JsonObject store;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Files PUT to /oss/<bucket>/<key>, by that path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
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
                StandardCharsets.UTF_8).replace("{host}", baseUrl)).getAsJsonObject();
        relativeDays(seed, now());
        Backend backend = new Backend(seed, URI.create(baseUrl).getPort());
        // the seed's pictures, as if uploaded: oss/<bucket>/<key> beside the seed
        File oss = new File(seedFile().getAbsoluteFile().getParentFile(), "oss");
        try (Stream<Path> pictures = Files.walk(oss.toPath())) {
            for (Path f : pictures.filter(Files::isRegularFile).toList()) {
                backend.files.put("/oss/" + oss.toPath().relativize(f).toString().replace(File.separatorChar, '/'), Files.readAllBytes(f));
            }
        }
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The stored rows of a table, for a look at what the app posted. */
    public List<JsonObject> rows(String table) {
        return rows(table, Map.of());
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

    /** Seed values written "<n>d" become the time n days from now. */
    private static void relativeDays(JsonElement e, long start) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(v -> relativeDays(v, start));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsString().matches("-?\\d+d")) {
                    String d = v.getAsString();
                    f.setValue(new JsonPrimitive(start + Long.parseLong(d.substring(0, d.length() - 1)) * DAY));
                } else {
                    relativeDays(v, start);
                }
            }
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply;
        String get = ex.getRequestMethod().equals("GET") ? ex.getRequestURI().getPath().replaceAll("/+", "/") : "";
        if (get.startsWith("/oss/") || get.startsWith("/contract/") || get.startsWith("/shop/")) {
            // an uploaded file as it was put, the page of a merchant's e-contract, or of a shop ad
            byte[] body;
            synchronized (this) {
                boolean shop = get.startsWith("/shop/");
                JsonObject row = get.startsWith("/oss/") ? null
                        : find(shop ? "shop_tip" : "wallet_merchant", shop ? "id" : "mid", get.substring(get.lastIndexOf('/') + 1));
                String page = row == null ? null : shop ? "<html><body><h1>" + s(row, "tipName") + "</h1></body></html>"
                        : "<html><body><h1>E-contract " + s(row, "contractNo") + "</h1><p>"
                        + s(row, "realName") + " signs the collection contract.</p></body></html>";
                body = get.startsWith("/oss/") ? files.get(get) : page == null ? null : page.getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", get.startsWith("/oss/") ? "application/octet-stream" : "text/html; charset=utf-8");
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                ex.getResponseBody().write(body);
            }
            ex.close();
            return;
        }
        if (ex.getRequestURI().getPath().startsWith("/oss/")) {
            // The file store of uploaded pictures: the file is kept under its bucket and key.
            byte[] file = ex.getRequestBody().readAllBytes();
            files.put(ex.getRequestURI().getPath().replaceAll("/+", "/"), file);
            synchronized (this) {
                log("oss", "key", ex.getRequestURI().getPath().substring(5), "size", file.length);
            }
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            Map<String, String> params = params(ex);
            synchronized (this) {
                reply = route(path, params);
            }
        } catch (Fail e) {
            reply = fail(e.code, e.getMessage());
            if (e.result != null) {
                reply.add("result", e.result);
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
            // Java's URLDecoder follows HTML form encoding and reads a '+' as a space. Escaping
            // each '+' as %2B first keeps it as a literal plus sign here, so a client that encodes
            // spaces as '+' gets plus signs back instead of spaces.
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

    /** A failing answer with the backend's code and message (and, for some codes, a result). */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonElement result;

        Fail(int code, String msg, JsonElement result) {
            super(msg);
            this.code = code;
            this.result = result;
        }
    }

    // ---- routes ----

    private JsonObject route(String path, Map<String, String> p) {
        if (path.equals("/app_version")) {
            return ok(store.get("app_version"));
        }
        if (path.startsWith("/wallet/")) {
            return wallet(path.substring("/wallet/".length()), p);
        }
        if (!path.startsWith("/operator/")) {
            return fail(404, "no such route: " + path);
        }
        // a doubled slash after /operator/ is merged, as web servers do
        String route = path.substring("/operator/".length()).replaceFirst("^/+", "");
        if (route.equals("user/login")) {
            return login(p);
        }
        if (route.equals("user/send_code")) {
            // No SMS leaves this machine: the code is kept in table "sms_code" for the reset.
            need("account", "mobile", p.get("mobile"));
            log("sms_code", "mobile", p.get("mobile"), "code", String.format("%06d", new Random().nextInt(1000000)));
            return ok(TRUE);
        }
        if (route.equals("user/reset_password")) {
            List<JsonObject> codes = rows("sms_code", Map.of("mobile", p.get("mobile")));
            if (codes.isEmpty() || !s(codes.get(codes.size() - 1), "code").equals(p.get("vcode"))) {
                return fail(1003, "Wrong verification code");
            }
            need("account", "mobile", p.get("mobile")).addProperty("password", p.get("newPassword"));
            return ok(TRUE);
        }
        JsonObject me = sessions.get(p.getOrDefault("token", ""));
        if (me == null) {
            return fail(3004, "Please log in again");
        }
        expire();
        JsonElement special = special(route, p, me);
        return ok(special != null ? special : generic(route, p));
    }

    private JsonObject login(Map<String, String> p) {
        JsonObject account = find("account", "mobile", p.get("username"));
        if (account == null || !s(account, "password").equals(p.get("password"))) {
            return fail(1001, "Wrong account or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        return ok(personInfo(account, token));
    }

    private JsonObject personInfo(JsonObject account, String token) {
        JsonObject info = person().deepCopy();
        JsonObject member = account.deepCopy();
        member.remove("password");
        if (n(account, "isSuper") == 1) {
            member.add("purview", info.getAsJsonObject("operator_role").get("purview"));
        }
        // the account's own figures: the cards it made, today's cards and charges, the alerts since it read them
        member.addProperty("totalCardNum", rows("card", Map.of("memberId", s(account, "id"))).size());
        info.add("member", member);
        info.add("reportSubAccount", subReport(account, dayStart(0), Long.MAX_VALUE));
        info.addProperty("unreadCount", rows("remind").stream().filter(r -> n(r, "sid") > n(account, "readSid")).count());
        JsonObject operator = info.getAsJsonObject("operator");
        operator.addProperty("deviceCount", String.valueOf(table("device").size()));
        operator.addProperty("cardCount", String.valueOf(table("card").size()));
        if (token != null) {
            info.addProperty("token", token);
        }
        return info;
    }

    /** Routes with a rule of their own; null for the routes served by their shape. */
    private JsonElement special(String route, Map<String, String> p, JsonObject me) {
        JsonObject operator = person().getAsJsonObject("operator");
        long now = now();
        switch (route) {
            case "user/logout":
                sessions.remove(p.get("token"));
                return new JsonObject();
            case "user/get":
                return personInfo(me, null);
            case "user/get_device_num": // a sub-account counts the devices allocated to it
                return deviceNum(rows("device", n(me, "isSuper") == 1 ? Map.of() : Map.of("subMemberId", s(me, "id"))));
            case "user/update_password":
                if (!s(me, "password").equals(p.get("oldPassword"))) {
                    throw new Fail(1002, "Wrong old password", null);
                }
                me.addProperty("password", p.get("newPassword"));
                return new JsonObject();
            case "user/write_off":
                log("command", "route", route, "params", GSON.toJsonTree(p));
                table("account").remove(me);
                sessions.values().removeIf(a -> a == me);
                return new JsonPrimitive("Account " + s(me, "mobile") + " is written off");
            case "user/update_show_apps":
                person().addProperty("showApps2", p.get("showApps"));
                return TRUE;
            case "get_marketing":
                return store.get("marketing");
            case "set_marketing":
                set(store.getAsJsonObject("marketing"), p);
                return TRUE;
            case "set_card_threshold":
                operator.addProperty("cardThreshold", num(p.get("card_threshold")));
                return TRUE;
            case "operator_credit_config/get":
                return person().get("operatorCreditConfig");
            case "credit/list":
                p.put("memberId", s(me, "id")); // an account's own credit records
                return null;
            case "remind/set_flag":
                me.addProperty("remindFlag", num(p.get("remind_flag")));
                return new JsonObject();
            case "remind/clear_unread_count":
                me.addProperty("readSid", rows("remind").stream().mapToLong(r -> n(r, "sid")).max().orElse(0));
                return new JsonObject();
            case "remind/list2": {
                List<JsonObject> rows = rows("remind", Map.of());
                rows.removeIf(r -> n(r, "sid") <= num(p.get("min_sid")));
                rows.sort(Comparator.comparingLong(r -> -n(r, "sid")));
                return page(rows, p);
            }
            case "area":
            case "setting":
                return store.get(route.replace("cynelio_pay/get_", ""));
            case "cynelio_pay/get_ap_token":
                return apToken(me);
            case "cynelio_pay/create_merchant": {
                JsonObject token = apToken(me);
                if (n(token, "mid") != 0) {
                    throw new Fail(5101, "The merchant exists", null);
                }
                long mid = rows("wallet_merchant").stream().mapToLong(m -> n(m, "mid")).max().orElse(0) + 1;
                token.addProperty("mid", mid);
                log("wallet_merchant", "mid", mid, "type", 0, "certState", 0, "freeWithdraw", 0);
                log("wallet_account", "mid", mid, "balance", 0, "totalCash", 0, "withdrawing", 0);
                return token;
            }
            case "cynelio_pay/get_paycode": { // the code of the asking account's merchant, none without one
                long mid = n(apToken(me), "mid");
                return new JsonPrimitive(mid == 0 ? "" : "http://127.0.0.1/paycode/" + mid);
            }
            case "payment/device/charge":
            case "payment/sms/charge": {
                JsonObject sms = find("sms_option", "id", p.getOrDefault("smsOptionId", ""));
                JsonObject order = add(sms != null ? "sms_trade" : "device_payment", p);
                order.addProperty("payStatus", 0);
                order.addProperty("type", 3);
                if (sms != null) {
                    order.add("cash", sms.get("cash"));
                    order.add("smsNumber", sms.get("smsNumber"));
                }
                if ("2".equals(p.get("payType"))) {
                    // The app id and sign are fixed text and the order's own id stands as
                    // out_trade_no. No payment service has signed this string, so no payment
                    // client can complete a payment with it.
                    return new JsonPrimitive("app_id=standin&out_trade_no=" + s(order, "id") + "&sign=standin");
                }
                // The keys follow a WeChat Pay app payment request, and package holds that
                // request's fixed Sign=WXPay. The app id, partner id, prepay id, nonce and sign
                // are made-up text built from the order id, not a prepay order and signature from
                // WeChat Pay, so the WeChat client cannot pay with them.
                JsonObject pay = new JsonObject();
                for (String k : new String[]{"appid", "partnerid", "prepayid", "noncestr", "sign"}) {
                    pay.addProperty(k, "standin-" + k + "-" + s(order, "id"));
                }
                pay.addProperty("package", "Sign=WXPay");
                pay.addProperty("timestamp", String.valueOf(now / 1000));
                return pay;
            }

            // ---- statistics, summed from the records ----
            case "trade/list":
            case "trade/total":
            case "water_record/list":
            case "water_record/total":
            case "rebate_record/list":
            case "rebate_record/total": {
                // the record screens send type / payType 0 for all of them
                Map<String, String> q = new HashMap<>(p);
                q.remove("type", "0");
                q.remove("payType", "0");
                return generic(route, q);
            }
            case "card_time_record/list":
            case "card_time_record/total": {
                // the time-recharge records send tradePayType 0 for all of them; their total is the money charged
                Map<String, String> q = new HashMap<>(p);
                q.remove("tradePayType", "0");
                JsonElement out = generic(route, q);
                if (route.endsWith("total")) {
                    long money = sum(rows("card_time_record", q), "amount");
                    out.getAsJsonObject().addProperty("total_amount", money);
                    out.getAsJsonObject().addProperty("totalAmount", money);
                }
                return out;
            }
            case "statistics/index2": {
                long today = dayStart(0);
                long month = LocalDate.now(UTC8).withDayOfMonth(1).atStartOfDay().toInstant(UTC8).toEpochMilli();
                JsonObject o = new JsonObject();
                o.addProperty("monthCash", sum(between(rows("trade"), month, Long.MAX_VALUE), "cash"));
                o.addProperty("monthMl", sum(between(rows("water_record"), month, Long.MAX_VALUE), "volume"));
                o.addProperty("totalCash", sum(rows("trade"), "cash"));
                o.addProperty("totalMl", sum(rows("water_record"), "volume"));
                o.add("reportTrade4today", reportTrade(today, Long.MAX_VALUE));
                o.add("reportOperatorWater4today", reportWater(today, Long.MAX_VALUE));
                o.add("reportTrade4month", reportTrade(month, Long.MAX_VALUE));
                o.add("reportOperatorWater4month", reportWater(month, Long.MAX_VALUE));
                // the month's reports carry the running totals beside the month's sums
                o.getAsJsonObject("reportTrade4month").add("totalCash", o.get("totalCash"));
                o.getAsJsonObject("reportOperatorWater4month").add("totalVolume", o.get("totalMl"));
                o.addProperty("cardSurplusCash", sum(rows("card"), "balance") + sum(rows("card"), "unsyncCash"));
                o.addProperty("ecardSurplusCash", sum(rows("ecard"), "balance"));
                JsonObject cards = new JsonObject();
                cards.addProperty("totalNum", rows("card").size());
                cards.addProperty("newNum", between(rows("card"), today, Long.MAX_VALUE).size());
                o.add("reportCard", cards);
                return o;
            }
            case "statistics/report_trade_statistics":
                return reportTrade(from(p), to(p));
            case "statistics/report_water_statistics":
                return reportWater(from(p), to(p));
            case "statistics/report_card_reissue": {
                List<JsonObject> cards = between(rows("card"), from(p), to(p));
                cards.removeIf(c -> s(c, "oldCardNo").isEmpty());
                // the money received for them: what each new card was paid and given when it was made
                return obj("cardNum", cards.size(), "newCash", sum(cards, "initCash"), "newPresentCash", sum(cards, "presentCash"));
            }
            case "statistics/report_balance": {
                // the balances at the end of reportDate: today's less what moved them since; the unsynced cash
                // apart, the charges made by then that waited for their card then (not synced, not yet revoked)
                long at = to(p, "reportDate");
                long[] sums = new long[3];
                for (String table : new String[]{"card", "ecard"}) {
                    for (JsonObject c : between(rows(table), 0, at)) {
                        sums[table.equals("card") ? 0 : 1] += n(c, "balance") - movedSince(table.equals("ecard"), c, at);
                    }
                }
                for (JsonObject t : between(rows("trade", Map.of("type", "1")), 0, at)) {
                    long sync = syncStatus(t);
                    sums[2] += sync == 0 || sync == 2 && n(t, "revokeTime") > at ? n(t, "cash") + n(t, "presentCash") : 0;
                }
                return obj("cardBalance", sums[0], "ecardBalance", sums[1], "unsyncCash", sums[2]);
            }
            case "statistics/report_trade":
            case "statistics/report_water":
                return trend(route.endsWith("water"), p);
            case "statistics/device_water_ranking": {
                List<JsonObject> list = ranking(between(rows("water_record"), from(p, "reportDate"),
                        to(p, "reportDate")), "deviceNo", p.get("orderType"));
                for (JsonObject r : list) {
                    JsonObject d = find("device", "deviceNo", s(r, "deviceNo"));
                    r.addProperty("deviceAlias", d == null ? "" : s(d, "deviceAlias"));
                    r.addProperty("reportDate", p.getOrDefault("reportDate", ""));
                }
                return array(list);
            }
            case "statistics/consume_ranking":
                return array(ranking(between(rows("water_record", Map.of("deviceNo", p.getOrDefault("deviceNo", ""))),
                        from(p, "reportDate"), to(p, "reportDate")), "cardNo", p.get("orderType")));
            case "statistics/charge_ranking": {
                List<JsonObject> cards = new ArrayList<>();
                for (JsonObject c : rows("card")) {
                    cards.add(charged(c.deepCopy()));
                }
                sort(cards, "chargeBalance_DESC");
                return array(cards);
            }
            case "card/get_num":
            case "ecard/get_num": {
                boolean e = route.startsWith("e");
                List<JsonObject> cards = rows(e ? "ecard" : "card");
                long threshold = n(operator, "cardThreshold");
                return obj("totalNum", cards.size(),
                        // as its list: at most the threshold, and for cards only the normal ones without an e-card
                        "insuffNum", cards.stream().filter(c -> n(c, "balance") <= threshold && (e || n(c, "valid") == 1
                                && n(c, "isBlack") == 0 && n(c, "ecardId") == 0)).count(),
                        "lossNum", cards.stream().filter(c -> n(c, "valid") == 2).count(),
                        "blackNum", cards.stream().filter(c -> n(c, "isBlack") == 1).count(),
                        "todayCharge", sum(between(rows("trade", Map.of("type", e ? "4" : "1")), dayStart(0),
                                Long.MAX_VALUE), "cash"),
                        "todayConsume", sum(between(rows("water_record", Map.of("type", e ? "4" : "1")),
                                dayStart(0), Long.MAX_VALUE), "cash"));
            }

            // ---- devices ----
            case "device/get": {
                JsonObject d = need("device", p);
                String no = s(d, "deviceNo");
                List<JsonObject> water = rows("water_record", Map.of("deviceNo", no));
                List<JsonObject> yesterday = between(water, dayStart(-1), dayStart(0));
                List<JsonObject> today = between(water, dayStart(0), Long.MAX_VALUE);
                JsonObject status = orNew(find("device_status", "deviceNo", no), no);
                JsonObject info = new JsonObject();
                info.add("device", d);
                info.add("reportDeviceWater", obj("reportDate", dayStart(0), "yesterdayCash", sum(yesterday, "cash"),
                        "yesterdayVolume", sum(yesterday, "volume"), "newCash", sum(today, "cash"),
                        "newVolume", sum(today, "volume")));
                info.add("status", status);
                info.add("status2", status);
                info.add("timingConfig", orNew(find("timing_config", "deviceNo", no), no));
                info.add("deviceTestModeStatus", orNew(find("test_mode_status", "deviceNo", no), no));
                info.add("testModeConfig", orNew(find("test_mode_config", "deviceNo", no), no));
                info.add("filters", array(rows("filter", Map.of("deviceNo", no))));
                // a filter used up (10000 of 10000) until it is reset
                info.addProperty("filterExpired", rows("filter", Map.of("deviceNo", no)).stream()
                        .anyMatch(f -> n(f, "usedRate") >= 10000) ? 1 : 0);
                return info;
            }
            case "device/expired_list":
            case "device/maintain_list": {
                ownDevices(p, me);
                List<JsonObject> rows = rows("device", p);
                rows.removeIf(d -> route.startsWith("device/exp") ? n(d, "validDate") > now + 30 * DAY
                        : !needsMaintenance(s(d, "deviceNo")));
                return page(rows, p);
            }
            case "device/timing_config": {
                JsonObject row = find("timing_config", "deviceNo", p.get("deviceNo"));
                row = row != null ? row : add("timing_config", Map.of());
                set(row, p);
                return row.get("id");
            }
            case "device/update_outlet":
            case "device/set_scan_template":
            case "device/update_key_board": {
                JsonObject d = need("device", p);
                String field = route.endsWith("key_board") ? "keyBoard" : "outlet";
                String no = p.getOrDefault("no", p.get("outlet"));
                Map<String, String> values = new HashMap<>(p);
                values.remove("outlet");
                values.remove("deviceNo");
                values.remove("type");
                JsonObject template = find("scan_template", "id", p.getOrDefault("scanTemplateId", ""));
                if (template != null) {
                    values.put("scanTemplateName", s(template, "name"));
                }
                if (no == null) {
                    set(d, values);
                    return TRUE;
                }
                JsonArray list = JsonParser.parseString(s(d, field).isEmpty() ? "[]" : s(d, field)).getAsJsonArray();
                JsonObject entry = null;
                for (JsonElement e : list) {
                    entry = s(e.getAsJsonObject(), "no").equals(no) ? e.getAsJsonObject() : entry;
                }
                if ("0".equals(p.get("type")) || entry == null) {
                    list.add(entry = new JsonObject());
                } else if ("2".equals(p.get("type"))) {
                    list.remove(entry);
                }
                set(entry, values);
                d.addProperty(field, list.toString());
                return TRUE;
            }
            case "device/maintain_record_complete": {
                JsonObject record = need("maintain_record", p);
                set(record, p);
                record.addProperty("isComplete", 1);
                record.addProperty("completeTime", now);
                return TRUE;
            }
            case "device/add_maintain_config":
            case "device/update_maintain_config":
            case "device/add_maintain_record": {
                // the row names its maintenance type
                JsonElement id = generic(route, p);
                JsonObject row = find(route.endsWith("record") ? "maintain_record" : "maintain_config", "id", id.getAsString());
                JsonObject option = find("maintain_option", "id", s(row, "optionId"));
                row.addProperty("optionName", option == null ? "" : s(option, "name"));
                if (route.endsWith("record")) {
                    row.addProperty("isComplete", 0);
                }
                return id;
            }
            case "device/adjust_price":
                // the volume and amounts go to the dispenser: recorded as its command
                need("device", p).addProperty("adjustPrice", num(p.get("outlet")));
                return generic(route, p);
            case "device/set_test_mode_status":
            case "device/test": {
                // the switches of the test mode are kept per device, all off when it ends
                JsonObject d = need("device", p);
                JsonObject status = find("test_mode_status", "deviceNo", s(d, "deviceNo"));
                status = status != null ? status : log("test_mode_status", "deviceNo", s(d, "deviceNo"));
                if (route.endsWith("test")) {
                    int type = (int) num(p.get("type"));
                    String[] parts = {"", "ozoneControl", "lightControl", "fillingPump", "waterLamp", "waterMakingPump",
                            "flushValve", "warmerControl"};
                    status.addProperty(parts[type] + (type < 3 ? "" : num(p.get("outlet")) == 2 ? "2" : "1"), num(p.get("swith")));
                } else {
                    orNew(find("device_status", "deviceNo", s(d, "deviceNo")), "")
                            .addProperty("testModeStatus", num(p.get("testModeStatus")));
                    if (num(p.get("testModeStatus")) == 0) {
                        table("test_mode_status").remove(status);
                    }
                }
                return generic(route, p);
            }
            case "device/set_sell_lock_status": {
                // kept in the device's status, where device/get reads it
                String no = s(need("device", p), "deviceNo");
                JsonObject status = find("device_status", "deviceNo", no);
                (status != null ? status : log("device_status", "deviceNo", no))
                        .addProperty("sellLockStatus", num(p.get("sellLockStatus")));
                return TRUE;
            }
            case "filter/reset":
                for (JsonObject f : rows("filter", Map.of("deviceNo", p.get("deviceNo"), "filterLevel", p.get("filterLevel")))) {
                    f.addProperty("usedRate", 0);
                    f.addProperty("usedQuantity", 0);
                    f.addProperty("resetTime", now);
                }
                return generic(route, p);
            case "device/update_payby_quantity": {
                JsonObject d = need("device", p);
                long used = rows("device").stream().filter(x -> n(x, "paybyQuantity") != 0).count();
                if (n(d, "paybyQuantity") == 0 && num(p.get("paybyQuantity")) != 0 && used >= n(operator, "paybyQuantityLimit")) {
                    throw new Fail(1006, "Pay by quantity is open on " + used + " devices, the limit", null);
                }
                return null;
            }
            case "device/update_device_ext":
                set(need("device", p).getAsJsonObject("deviceExt"), p);
                return TRUE;
            case "device/batch_update_light":
            case "device/batch_update_warmer":
            case "device/batch_update_free_mode":
            case "device/batch_close_free_mode": {
                Map<String, String> values = new HashMap<>(p);
                values.remove("deviceNos");
                if (route.endsWith("close_free_mode")) {
                    values.put("freeMode", "0");
                }
                for (JsonObject d : rows("device", Map.of("deviceNos", p.get("deviceNos")))) {
                    set(d, values);
                }
                return TRUE;
            }
            case "device/batch_check_free_mode": {
                long promoted = rows("device", Map.of("deviceNos", p.get("deviceNos"), "freeMode", "1")).size();
                if (promoted > 0) {
                    throw new Fail(12500, promoted + " of these devices are promoted already", null);
                }
                return TRUE;
            }
            case "device/reset_slot_cash": {
                JsonObject d = need("device", p);
                log("slot_log", "deviceNo", s(d, "deviceNo"), "slotCash", n(d, "slotCash"), "nickname", s(me, "nickname"));
                d.addProperty("slotCash", 0);
                return TRUE;
            }
            case "ecard/set_present_cash":
                (p.containsKey("deviceNo") ? need("device", p) : operator)
                        .addProperty("ecardPresentCash", num(p.get("ecardPresentCash")));
                return TRUE;

            // ---- groups and options ----
            case "zone/list":
            case "zone/list_for_transfer_device": {
                JsonArray out = new JsonArray();
                for (JsonObject z : rows("zone")) {
                    JsonObject g = z.deepCopy();
                    String id = s(z, "id");
                    g.addProperty("deviceCount", rows("device", Map.of("zoneId", id)).size());
                    g.addProperty("cardCount", rows("card", Map.of("zoneId", id)).size());
                    g.addProperty("ecardCount", rows("ecard", Map.of("zoneId", id)).size());
                    g.addProperty("scanOptionCount", rows("scan_option", Map.of("zoneId", id)).size());
                    for (String kind : new String[]{"card", "cardTime", "ecard", "ecardTime"}) {
                        g.addProperty(kind + "ChargeOptionCount", rows("charge_option", Map.of("zoneId", id,
                                "isEcard", kind.startsWith("e") ? "1" : "0", "isTime", kind.endsWith("Time") ? "1" : "0")).size());
                    }
                    out.add(g);
                }
                return out;
            }
            case "vip_package/list": {
                JsonArray out = new JsonArray();
                for (JsonObject v : rows("vip_package")) {
                    JsonObject copy = v.deepCopy();
                    copy.addProperty("cardCount", rows("card", Map.of("vipId", s(v, "id"))).size());
                    copy.addProperty("ecardCount", rows("ecard", Map.of("vipId", s(v, "id"))).size());
                    out.add(copy);
                }
                return out;
            }
            case "zone/transfer_device":
            case "zone/transfer_card":
            case "zone/transfer_ecard": {
                String table = route.substring("zone/transfer_".length());
                String list = p.getOrDefault("deviceNos", p.get("cardNos"));
                JsonObject zone = find("zone", "id", p.get("zoneId"));
                for (JsonObject row : rows(table, Map.of(table.equals("device") ? "deviceNos" : "cardNos", list))) {
                    row.addProperty("zoneId", num(p.get("zoneId")));
                    row.addProperty("zoneTitle", zone == null ? "" : s(zone, "title"));
                }
                return TRUE;
            }
            case "charge_option/add": {
                JsonObject option = add("charge_option", Map.of("isEcard", "0", "isTime", "0", "zoneId", "0",
                        "vipId", "0", "days", "0", "remark", "", "reviewStatus", "1", "extJson", ""));
                set(option, p);
                if (p.containsKey("days")) {
                    option.addProperty("isTime", 1); // the time-recharge options post their days, not isTime
                }
                option.add("chargeOptionExt", obj("peNum", 0, "memberFee", num(p.get("memberFee"))));
                return option.get("id");
            }
            case "charge_option/copy": {
                // the options the screen showed: a group that shares its e-card options (its switch off) shows the card options
                List<JsonObject> options = rows("charge_option", Map.of("zoneId", p.get("zoneId"),
                        "isEcard", sharesCardOptions(p) ? "0" : p.getOrDefault("isEcard", "0"), "isTime", p.getOrDefault("isTime", "0")));
                for (String target : p.get("targetZoneIds").split(",")) {
                    table("charge_option").asList().removeAll(rows("charge_option", Map.of("zoneId", target,
                            "isEcard", p.getOrDefault("isEcard", "0"), "isTime", p.getOrDefault("isTime", "0"))));
                    for (JsonObject o : options) {
                        JsonObject copy = o.deepCopy();
                        copy.addProperty("id", nextId(table("charge_option")));
                        copy.addProperty("zoneId", num(target));
                        copy.addProperty("isEcard", num(p.getOrDefault("isEcard", "0")));
                        table("charge_option").add(copy);
                    }
                }
                return TRUE;
            }
            case "scan_template/delete_check": {
                JsonObject template = need("scan_template", p);
                String id = s(template, "id");
                long users = table("device").asList().stream().filter(d -> s(d.getAsJsonObject(), "scanTemplateId").equals(id)
                        || s(d.getAsJsonObject(), "outlet").contains("\"scanTemplateId\":" + id + ",")).count();
                if (users > 0) {
                    throw new Fail(0, users + " device(s) use the template \"" + s(template, "name")
                            + "\". Delete it anyway?", null);
                }
                table("scan_template").remove(template);
                return TRUE;
            }

            // ---- cards and e-cards ----
            case "card/update":
            case "ecard/update": {
                JsonElement out = generic(route, p);
                names(need(route.startsWith("e") ? "ecard" : "card", p));
                return out;
            }
            case "charge_option/list": {
                // the e-card options of a group that shares them (its switch off) are the card options
                if (sharesCardOptions(p)) {
                    p.put("isEcard", "0");
                }
                return null;
            }
            case "card/list2": // a bound card answers its e-card as it is, and what was charged on it
                rows("card").forEach(c -> {
                    ecardNow(c);
                    charged(c);
                });
                return null;
            case "card/get": {
                JsonObject card = find("card", p);
                if (card != null) {
                    ecardNow(card);
                }
                return card != null ? card : need("ecard", p);
            }
            case "card/new": {
                String no = p.get("cardNo").toUpperCase();
                if (find("card", "cardNo", no) != null) {
                    throw new Fail(13002, "The card " + no + " exists", null);
                }
                JsonObject card = newCard(no, num(p.get("initCash")), p, me);
                JsonObject old = find("card", "cardNo", p.getOrDefault("oldCardNo", ""));
                if (old != null) {
                    inc(card, "balance", n(old, "balance"));
                    inc(card, "presentBalance", n(old, "presentBalance"));
                    card.addProperty("reissueTime", now);
                    old.addProperty("valid", 3);
                    old.addProperty("newCardNo", no);
                    old.addProperty("dismissTime", now);
                    old.addProperty("balance", 0);
                    old.addProperty("presentBalance", 0);
                }
                return new JsonPrimitive(no);
            }
            case "card/batch_add": {
                List<String> numbers = numbers(p.get("cardType"), p.get("cardNo"),
                        String.valueOf(num(p.get("cardNo")) + num(p.get("num")) - 1));
                JsonArray existed = new JsonArray();
                numbers.stream().filter(no -> find("card", "cardNo", no) != null).forEach(existed::add);
                if (existed.size() > 0) {
                    throw new Fail(13001, "Some card numbers exist", obj("existedCardNoList", existed));
                }
                withinQuota(me, numbers.size() * (num(p.get("cash")) + num(p.get("presentCash"))));
                for (String no : numbers) {
                    newCard(no, num(p.get("cash")), p, me);
                }
                return TRUE;
            }
            case "card/batch_charge_check":
            case "card/batch_charge": {
                List<String> numbers = numbers(p.get("cardType"), p.get("startRealCardNo"), p.get("endRealCardNo"));
                long missing = 0, abnormal = 0, bound = 0;
                List<JsonObject> normal = new ArrayList<>();
                for (String no : numbers) {
                    JsonObject c = find("card", "cardNo", no);
                    if (c == null) {
                        missing++;
                    } else if (n(c, "valid") != 1 || n(c, "isBlack") == 1) {
                        abnormal++;
                    } else if (n(c, "ecardId") > 0) {
                        bound++;
                    } else {
                        normal.add(c);
                    }
                }
                long each = num(p.get("cash")) + num(p.get("presentCash"));
                if (route.endsWith("check")) { // the normal cards that the quota left cannot pay
                    return obj("num", numbers.size(), "notExistNum", missing, "abnormalNum", abnormal, "bindEcardNum", bound,
                            "exceedLimitNum", each == 0 ? 0 : Math.max(0, normal.size() - quotaLeft(me) / each), "normalNum", normal.size());
                }
                withinQuota(me, normal.size() * each);
                for (JsonObject c : normal) {
                    charge(c, false, num(p.get("cash")), num(p.get("presentCash")), p, me);
                }
                return TRUE;
            }
            case "card/charge":
            case "ecard/charge":
                charge(need(route.startsWith("e") ? "ecard" : "card", p), route.startsWith("e"),
                        num(p.get("cash")), num(p.get("presentCash")), p, me);
                return new JsonObject();
            case "card/refund":
            case "ecard/refund": {
                boolean e = route.startsWith("e");
                JsonObject c = need(e ? "ecard" : "card", p);
                long cash = num(p.get("cash"));
                long present = num(p.get("presentCash"));
                // the money is handed back: the balance changes only by the reset asked for with it
                if (p.containsKey("resetBalance")) {
                    reset(c, e, num(p.get("resetBalance")), p.containsKey("resetPresentBalance")
                            ? num(p.get("resetPresentBalance")) : null, me);
                }
                return log("refund", "type", e ? 2 : 1, "cardNo", s(c, "cardNo"), "deviceNo", "",
                        "balance", n(c, "balance"), "presentBalance", n(c, "presentBalance"), "cash", cash,
                        "presentCash", present, "channel", 0, "createType", 0, "tradeCash", cash,
                        "remark", p.getOrDefault("remark", "")).get("id");
            }
            case "card/reset":
            case "ecard/reset": {
                boolean e = route.startsWith("e");
                // With presentBalance, balance is the paid part only (the split reset dialog).
                reset(need(e ? "ecard" : "card", p), e, num(p.get("balance")) + num(p.get("presentBalance")),
                        p.containsKey("presentBalance") ? num(p.get("presentBalance")) : null, me);
                return TRUE;
            }
            case "refund/list":
            case "refund/total":
                if ("0".equals(p.get("type"))) {
                    p.remove("type"); // refund type 0 means all
                }
                return null;
            case "card/cancel_reset": {
                // the pending reset is dropped (3, as the app marks it) and its log says so
                JsonObject c = need("card", p);
                c.addProperty("resetStatus", 3);
                c.addProperty("resetBalance", 0);
                c.addProperty("resetPresentBalance", 0);
                rows("card_reset_log", Map.of("cardNo", s(c, "cardNo"), "resetStatus", "1"))
                        .forEach(r -> r.addProperty("resetStatus", 3));
                return TRUE;
            }
            case "card/set_black":
                need("card", p).addProperty("isBlack", 1);
                return TRUE;
            case "card/revoke_charge": {
                // the unsynced charges are dropped (sync status 2, cancelled); the balance never held them
                JsonObject c = need("card", p);
                c.addProperty("unsyncCash", 0);
                c.addProperty("unsyncPresentCash", 0);
                for (JsonObject t : rows("trade", Map.of("cardNo", s(c, "cardNo"), "type", "1"))) {
                    if (syncStatus(t) == 0) {
                        t.addProperty("extJson", s(t, "extJson").replace("\"syncStatus\":0", "\"syncStatus\":2"));
                        t.addProperty("revokeTime", now);
                    }
                }
                rows("card_time_record", Map.of("cardNo", s(c, "cardNo"), "syncStatus", "0"))
                        .forEach(r -> r.addProperty("syncStatus", 2));
                return TRUE;
            }
            case "card/bind_ecard":
            case "card/unbind_ecard": {
                JsonObject c = need("card", p);
                String bound = s(c, "ecardNo");
                boolean bind = route.endsWith("/bind_ecard");
                JsonObject e = bind ? need("ecard", "cardNo", p.get("ecardNo")) : orNew(null, "");
                JsonObject was = bind ? e : orNew(find("ecard", "cardNo", bound), "");
                log("bind_log", "cardNo", s(c, "cardNo"), "ecardNo", bind ? s(e, "cardNo") : bound,
                        "cardBalance", n(c, "balance") + n(c, "unsyncCash"), "realBalance", n(c, "balance"),
                        "ecardBalance", n(was, "balance"),
                        "bindType", bind ? 1 : 2, "createrName", s(me, "nickname"));
                if (bind) { // the cash on the card goes to the e-card, as the log says; an unbind moves none
                    inc(e, "balance", n(c, "balance"));
                    inc(e, "presentBalance", n(c, "presentBalance"));
                    c.addProperty("balance", 0);
                    c.addProperty("presentBalance", 0);
                }
                c.addProperty("ecardId", n(e, "id"));
                c.addProperty("ecardNo", s(e, "cardNo"));
                ecardNow(c);
                return TRUE;
            }
            case "card/get_auto_recharge":
            case "ecard/get_auto_recharge":
            case "card/set_auto_recharge":
            case "ecard/set_auto_recharge": {
                boolean e = route.startsWith("e");
                String table = e ? "ecard_auto_recharge" : "card_auto_recharge";
                JsonObject config = find(table, "cardNo", p.get("cardNo"));
                if (route.contains("/get_")) {
                    return config != null ? config : obj("cardNo", p.get("cardNo"), "valid", 0);
                }
                config = config != null ? config : add(table, Map.of());
                set(config, p);
                need(e ? "ecard" : "card", p).addProperty("isAutoRecharge", num(p.get("valid")));
                return config.get("id");
            }
            case "member_credit_account/bind_card":
            case "member_credit_account/unbind_card": {
                JsonObject c = need("card", "cardNo", p.get("cardNo"));
                boolean bind = route.endsWith("/bind_card");
                c.addProperty("isMemberCredit", bind ? 1 : 0);
                c.addProperty("memberCreditAccountId", bind ? num(p.get("id")) : 0);
                return TRUE;
            }
            case "member_credit_detail/incr":
            case "member_credit_detail/decr": {
                if (!p.getOrDefault("credit", "").matches("\\d+")) { // credits are whole points
                    throw new Fail(1008, "The credit is not a whole number", null);
                }
                JsonObject account = need("member_credit_account", "id", p.get("memberCreditAccountId"));
                long start = n(account, "creditBalance");
                inc(account, "creditBalance", route.endsWith("incr") ? num(p.get("credit")) : -num(p.get("credit")));
                log("member_credit_detail", "memberCreditAccountId", n(account, "id"), "nickname", s(account, "nickname"),
                        "mobile", s(account, "mobile"), "remark", p.getOrDefault("remark", ""),
                        "type", route.endsWith("incr") ? 101 : 201, "credit", num(p.get("credit")), "startCredit", start,
                        "endCredit", n(account, "creditBalance"));
                return account.get("creditBalance");
            }

            // ---- sub-accounts ----
            case "account/sub_list": {
                List<JsonObject> subs = new ArrayList<>();
                for (JsonObject a : rows("account", p)) {
                    if (n(a, "isSuper") == 0) {
                        JsonObject copy = a.deepCopy();
                        copy.remove("password");
                        copy.add("isSuper", a.get("accountType")); // the list's isSuper is the account type
                        subs.add(copy);
                    }
                }
                return page(subs, p);
            }
            case "account/get_purviews": {
                // the operator's codes an account of the type may get: an operation account (0) all but the
                // statistics; a financial account (2) the statistics, the records, the card view and complaints
                String codes = "2".equals(p.get("accountType"))
                        ? "statistics_.*|trade_.*|water_record_view|refund_view|card_view|complaint" : "(?!statistics_).*";
                return obj("permission", Arrays.stream(s(person().getAsJsonObject("operator_role"), "purview").split(","))
                        .filter(c -> c.matches(codes)).collect(Collectors.joining(",")));
            }
            case "account/alloc_sub_purview":
                p.put("purview", "," + p.get("purview") + ","); // kept wrapped in commas, as member.purview is read
                return null;
            case "device/list": {
                ownDevices(p, me);
                for (JsonObject d : rows("device")) { // a promotion's free cash left today: its day limit less today's free water
                    d.addProperty("freeCashAvailable", Math.max(0, n(d, "freeCash") - sum(of(between(rows("water_record",
                            Map.of("deviceNo", s(d, "deviceNo"))), dayStart(0), Long.MAX_VALUE), "isFree", 1), "cash")));
                }
                // the batch settings list the devices whose board drives a warmer, or the light
                List<JsonObject> devices = rows("device", p);
                devices.removeIf(d -> {
                    JsonObject board = orNew(find("test_mode_config", "deviceNo", s(d, "deviceNo")), "");
                    return "1".equals(p.get("isBatchUpdateWarmer")) && n(board, "spWarmerControl1") + n(board, "spWarmerControl2") == 0
                            || "1".equals(p.get("isBatchUpdateLight")) && n(board, "spLightControl") == 0;
                });
                return page(devices, p);
            }
            case "account/sub_add":
            case "account/sub_update": {
                JsonObject account;
                Map<String, String> values = new HashMap<>(p);
                if (route.endsWith("add")) {
                    if (find("account", "mobile", p.get("mobile")) != null) {
                        throw new Fail(1003, "The mobile number has an account", null);
                    }
                    values.remove("id");
                    account = add("account", Map.of("isSuper", "0", "isPartner", "0", "purview", ",",
                            "remindFlag", "0", "authorizedCash", "-1", "disableCustomCharge", "0", "accountType", "0"));
                } else {
                    account = need("account", "id", p.get("id"));
                }
                if (values.getOrDefault("password", "").isEmpty()) {
                    values.remove("password");
                }
                set(account, values);
                for (JsonObject partner : rows("partner", Map.of("uid", s(account, "id")))) {
                    partner.add("nickname", account.get("nickname"));
                }
                return new JsonPrimitive("");
            }
            case "account/sub_delete": {
                JsonObject account = need("account", "id", p.get("id"));
                table("account").remove(account);
                table("sub_device").asList().removeAll(rows("sub_device", Map.of("subMemberId", p.get("id"))));
                return TRUE;
            }
            case "account/sub_batch_add_device":
            case "account/sub_add_device":
                for (String no : p.getOrDefault("deviceNos", p.getOrDefault("deviceNo", "")).split(",")) {
                    if (!no.isEmpty() && rows("sub_device", Map.of("subMemberId", p.get("subMemberId"), "deviceNo", no)).isEmpty()) {
                        log("sub_device", "subMemberId", num(p.get("subMemberId")), "deviceNo", no);
                    }
                }
                return TRUE;
            case "account/sub_del_device":
                table("sub_device").asList().removeAll(rows("sub_device", p));
                return TRUE;
            case "account/sub_set_authorized_cash": {
                JsonObject account = need("account", "id", p.get("id"));
                long type = num(p.get("authorizedType"));
                account.addProperty("authorizedCash", type == 1 ? Math.max(0, n(account, "authorizedCash"))
                        + num(p.get("cash")) : type == 2 ? 0 : -1);
                log("authorized_cash_log", "mobile", s(account, "mobile"), "nickname", s(account, "nickname"),
                        "endCash", n(account, "authorizedCash"), "createrName", s(me, "nickname"));
                return TRUE;
            }
            case "account/sub_card_top":
            case "account/sub_charge_top": {
                long from = from(p, "reportDate");
                String type = p.getOrDefault("type", "1");
                long to = type.equals("2") ? from + 7 * DAY : to(p, "reportDate");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : rows("account", Map.of("isSuper", "0"))) {
                    JsonObject r = subReport(a, from, to);
                    r.add("nickname", a.get("nickname"));
                    r.add("mobile", a.get("mobile"));
                    r.addProperty("memberId", s(a, "id"));
                    r.addProperty("reportDate", p.getOrDefault("reportDate", ""));
                    list.add(r);
                }
                sort(list, (route.contains("card") ? "cardNum" : "chargeCash") + "_DESC");
                return array(list);
            }

            // ---- partners ----
            case "partner/list_zone":
            case "partner/bill_list":
            case "partner/trade_list": {
                // a partner (no main account) sees its own rows; trade type 0 is any type
                Map<String, String> q = new HashMap<>(p);
                if (n(me, "isSuper") == 0) {
                    q.put("uid", s(me, "id"));
                }
                q.remove("type", "0");
                return generic(route, q);
            }
            case "partner/add": {
                JsonObject account = need("account", "id", p.get("uid"));
                account.addProperty("isPartner", 1);
                JsonObject partner = log("partner", "uid", n(account, "id"), "nickname", s(account, "nickname"),
                        "mobile", s(account, "mobile"), "realName", "", "certNo", "", "bindPhone", "", "legalPhone", "",
                        "bankNo", "", "certState", 0, "certFailReason", "");
                for (String k : new String[]{"onlineTotalCash", "offlineBalance", "offlineWithdrawing", "offlineCash",
                        "offlineTotalCash", "slotBalance", "slotWithdrawing", "slotCash", "slotTotalCash"}) {
                    partner.addProperty(k, 0);
                }
                return new JsonObject();
            }
            case "partner/update": {
                generic(route, p);
                // complete details authenticate the partner, in its groups too
                JsonObject partner = need("partner", "uid", p.get("uid"));
                if (Arrays.stream(new String[]{"realName", "certNo", "bindPhone", "legalPhone", "bankNo"})
                        .noneMatch(k -> s(partner, k).isEmpty())) {
                    partner.addProperty("certState", 1);
                    partner.addProperty("certTime", now);
                    rows("partner_zone", Map.of("uid", s(partner, "uid"))).forEach(z -> z.addProperty("certState", 1));
                }
                return TRUE;
            }
            case "partner/get": {
                String uid = "0".equals(p.get("uid")) ? s(me, "id") : p.get("uid");
                JsonObject partner = find("partner", "uid", uid);
                return partner != null ? partner : obj("uid", num(uid), "nickname", s(me, "nickname"), "mobile", s(me, "mobile"));
            }
            case "partner/delete":
                table("partner").asList().removeAll(rows("partner", p));
                table("partner_zone").asList().removeAll(rows("partner_zone", p));
                need("account", "id", p.get("uid")).addProperty("isPartner", 0);
                return new JsonObject();
            case "partner/add_zone": {
                JsonObject partner = need("partner", "uid", p.get("uid"));
                JsonObject zone = find("zone", "id", p.get("zoneId"));
                return log("partner_zone", "uid", n(partner, "uid"), "nickname", s(partner, "nickname"),
                        "mobile", s(partner, "mobile"), "zoneId", num(p.get("zoneId")),
                        "zoneTitle", zone == null ? "" : s(zone, "title"), "onlineRate", 0, "offlineRate", 0,
                        "slotRate", 0, "certState", n(partner, "certState")).get("id");
            }
            case "partner/update_zone":
                for (String rate : p.get("rates").split(",")) {
                    String[] f = rate.split(":");
                    for (JsonObject row : rows("partner_zone", Map.of("uid", f[0], "zoneId", p.get("zoneId")))) {
                        row.addProperty(p.get("mode") + "Rate", num(f[1]));
                    }
                }
                return new JsonObject();
            case "partner/delete_zone":
                table("partner_zone").asList().removeAll(rows("partner_zone", p));
                return new JsonObject();
            case "partner/total": {
                String mode = p.getOrDefault("mode", "offline");
                String kind = mode.equals("slot") || mode.equals("2") ? "slot" : "offline";
                return obj("totalBalance", sum(rows("partner"), kind + "Balance"), "totalCash", sum(rows("partner"), kind + "Cash"));
            }
            case "partner/pre_withdraw": {
                String mode = p.getOrDefault("mode", "offline");
                String kind = mode.equals("slot") || mode.equals("2") ? "slot" : "offline";
                JsonObject partner = need("partner", "uid", s(me, "id"));
                long money = n(partner, kind + "Balance");
                if (money <= 0) {
                    throw new Fail(11604, "The balance is too low to settle", null);
                }
                // the order's amount, and what the partner had settled before (the screen's settled amount)
                return log("partner_pre", "uid", n(partner, "uid"), "kind", kind, "money", money, "cash", n(partner, kind + "Cash"));
            }
            case "partner/withdraw": {
                JsonObject pre = need("partner_pre", "id", p.get("id"));
                JsonObject partner = need("partner", "uid", s(pre, "uid"));
                String kind = s(pre, "kind");
                inc(partner, kind + "Balance", -n(pre, "money"));
                inc(partner, kind + "Withdrawing", n(pre, "money"));
                return log("partner_bill", "uid", n(partner, "uid"), "nickname", s(partner, "nickname"),
                        "mobile", s(partner, "mobile"), "money", n(pre, "money"), "reviewStatus", 3,
                        "type", kind.equals("slot") ? 2 : 1).get("id");
            }
            case "partner/withdraw_pass":
            case "partner/withdraw_fail": {
                JsonObject bill = need("partner_bill", "id", p.get("id"));
                JsonObject partner = need("partner", "uid", s(bill, "uid"));
                String kind = n(bill, "type") == 2 ? "slot" : "offline";
                boolean pass = route.endsWith("pass");
                bill.addProperty("reviewStatus", pass ? 1 : 2);
                inc(partner, kind + "Withdrawing", -n(bill, "money"));
                inc(partner, kind + (pass ? "Cash" : "Balance"), n(bill, "money"));
                return bill.get("id");
            }

            // ---- vending-card machines and vendors ----
            case "card_device/add":
            case "card_device/update_device_no": {
                JsonObject c = route.endsWith("add") ? add("card_device", Map.of("remainCard", "0", "valid", "1",
                        "isOnline", "1", "powerStatus", "1", "isError", "0", "amount", "0", "deviceNo", ""))
                        : need("card_device", p);
                set(c, p);
                if (route.endsWith("add")) {
                    c.addProperty("validDate", now + 365 * DAY);
                }
                JsonObject d = find("device", "deviceNo", s(c, "deviceNo"));
                if (d != null) {
                    d.add("cardDeviceNo", c.get("cardDeviceNo"));
                    d.add("cardDeviceId", c.get("id"));
                }
                return route.endsWith("add") ? c.get("id") : TRUE;
            }
            case "card_device/get2": {
                JsonObject c = need("card_device", p);
                JsonObject info = new JsonObject();
                info.add("cardDevice", c);
                info.add("reportCardDeviceSale", saleReport(rows("card_sale_record", Map.of("cardDeviceNo", s(c, "cardDeviceNo"))),
                        n(c, "remainCard")));
                return info;
            }
            case "card_device/report_card_sale":
                return obj("reportOperatorCardSale", saleReport(rows("card_sale_record"), sum(rows("card_device"), "remainCard")),
                        "count", rows("card_device").size());
            case "card_device/reset_card_device": {
                JsonObject c = need("card_device", p);
                log("card_device_reset", "cardDeviceId", n(c, "id"), "cardDeviceNo", s(c, "cardDeviceNo"),
                        "deviceNo", s(c, "deviceNo"), "remainCard", n(c, "remainCard"), "resetCard", num(p.get("resetCard")),
                        "createrId", n(me, "id"), "createrName", s(me, "nickname"));
                c.addProperty("remainCard", num(p.get("resetCard")));
                return TRUE;
            }
            case "vend_device/add":
            case "vend_device/update_channel_num": {
                JsonObject v = route.endsWith("add") ? add("vend_device", Map.of("remainNum", "0", "amount", "0",
                        "valid", "1", "isOnline", "1", "powerStatus", "1", "isError", "0")) : need("vend_device", p);
                set(v, p);
                if (route.endsWith("add")) {
                    v.addProperty("validDate", now + 365 * DAY);
                }
                List<JsonObject> channels = rows("vend_device_channel", Map.of("vendDeviceId", s(v, "id")));
                for (JsonObject ch : channels) {
                    if (n(ch, "vendDeviceChannelNo") > n(v, "channelNum")) {
                        table("vend_device_channel").remove(ch);
                    }
                }
                for (long no = channels.size() + 1; no <= n(v, "channelNum"); no++) {
                    log("vend_device_channel", "vendDeviceChannelNo", no, "vendDeviceChannelAlias", "",
                            "vendDeviceNo", s(v, "vendDeviceNo"), "vendDeviceId", n(v, "id"), "itemName", "",
                            "itemPrice", 0, "itemDesc", "", "remainNum", 0, "isDelete", 0);
                }
                return route.endsWith("add") ? v.get("id") : TRUE;
            }
            case "vend_device/list":
                restock();
                return null;
            case "vend_device/get": {
                restock();
                JsonObject v = need("vend_device", p);
                JsonObject detail = new JsonObject();
                detail.add("vendDevice", v);
                List<JsonObject> channels = rows("vend_device_channel", Map.of("vendDeviceId", s(v, "id")));
                sort(channels, "vendDeviceChannelNo_ASC");
                detail.add("vendDeviceChannelList", array(channels));
                return detail;
            }
            case "vend_device_channel/supply": {
                JsonObject ch = need("vend_device_channel", p);
                JsonObject v = need("vend_device", "id", s(ch, "vendDeviceId"));
                long start = n(ch, "remainNum");
                inc(ch, "remainNum", num(p.get("supplyNum")));
                log("vend_supply", "vendDeviceId", n(v, "id"), "vendDeviceNo", s(v, "vendDeviceNo"),
                        "vendDeviceAlias", s(v, "vendDeviceAlias"), "vendDeviceChannelId", s(ch, "id"),
                        "vendDeviceChannelNo", s(ch, "vendDeviceChannelNo"),
                        "vendDeviceChannelAlias", s(ch, "vendDeviceChannelAlias"), "supplyNum", num(p.get("supplyNum")),
                        "startRemainNum", start, "endRemainNum", n(ch, "remainNum"), "operatorId", n(operator, "id"),
                        "operatorName", s(operator, "operatorName"), "createrId", n(me, "id"), "createrName", s(me, "nickname"));
                return TRUE;
            }
            case "vend_device/report_vend": {
                List<JsonObject> day = between(rows("vend_record"), dayStart(0), Long.MAX_VALUE);
                List<JsonObject> month = between(rows("vend_record"),
                        LocalDate.now(UTC8).withDayOfMonth(1).atStartOfDay().toInstant(UTC8).toEpochMilli(), Long.MAX_VALUE);
                return obj("reportOperatorVend", obj("newTrade4day", day.size(), "newCash4day", sum(day, "cash"),
                        "newTrade4month", month.size(), "newCash4month", sum(month, "cash")), "count", rows("vend_device").size());
            }

            // ---- SMS ----
            case "sms/send_sms_card":
            case "sms/send_sms_ecard": {
                JsonObject template = find("sms_template", "templateCode", p.getOrDefault("templateCode", ""));
                JsonObject record = log("sms_record", "smsTemplateId", p.getOrDefault("templateCode", ""),
                        "template", template == null ? "" : s(template, "templateContent"),
                        "sendMode", 0);
                Map<String, String> filter = new HashMap<>(p);
                filter.keySet().removeAll(Set.of("templateCode", "size", "sendCount", "sendCardType", "cancelCardNos", "groupName"));
                List<String> cancelled = Arrays.asList(p.getOrDefault("cancelCardNos", "").split(","));
                long sent = 0;
                for (JsonObject c : rows(route.endsWith("ecard") ? "ecard" : "card", filter)) {
                    if (!cancelled.contains(s(c, "cardNo"))) {
                        log("sms_detail", "smsRecordId", n(record, "id"), "mobile", s(c, "userPhone"), "content",
                                s(record, "template"), "sendStatus", 1, "sendDate", now());
                        sent++;
                    }
                }
                record.addProperty("sendNumber", sent); // the recipients logged
                record.addProperty("successNumber", sent);
                inc(operator, "availableSmsNumber", -sent);
                return TRUE;
            }
            default:
                if (route.startsWith("set_") || route.startsWith("sms/set_")) {
                    Map<String, String> values = new HashMap<>();
                    p.forEach((k, v) -> values.put(camel(k), v));
                    set(operator, values);
                    return TRUE;
                }
                if (route.startsWith("operator_credit_config/set_")) {
                    set(person().getAsJsonObject("operatorCreditConfig"), p);
                    return TRUE;
                }
                return null;
        }
    }

    // ---- the wallet API ----

    /**
     * A wallet route of the merchant (or, under partner/, the partner merchant) of the wallet token:
     * the params are opened from the request's key/data pair, the result is sealed the same way.
     * A withdrawal lowers the balance and waits as a record; a refund is only recorded.
     */
    private JsonObject wallet(String route, Map<String, String> q) {
        JsonObject token = find("ap_token", "token", q.getOrDefault("token", ""));
        if (token == null) {
            throw new Fail(3004, "Invalid wallet token", null);
        }
        Map<String, String> p = new LinkedHashMap<>();
        JsonParser.parseString(open(q.get("key"), q.get("data"))).getAsJsonObject().entrySet()
                .forEach(e -> p.put(e.getKey(), e.getValue().getAsString()));
        boolean partner = route.startsWith("partner/");
        String mid = s(token, partner ? "partnerMid" : "mid");
        JsonObject merchant = find("wallet_merchant", "mid", mid);
        Map<String, String> mine = new HashMap<>(p);
        mine.put("mid", mid);
        JsonElement result;
        switch (partner ? route.substring("partner/".length()) : route) {
            case "account/get": {
                String m = p.get(partner ? "partnerMid" : "mid");
                JsonObject account = find("wallet_account", "mid", m);
                List<JsonObject> today = between(rows("wallet_order", Map.of("mid", m, "payState", "1")),
                        dayStart(0), Long.MAX_VALUE);
                if (account != null) {
                    account.addProperty("todayCash", sum(today, "cash"));
                    account.addProperty("todayPaycodeCash", sum(of(today, "type", 4), "cash"));
                }
                result = obj("merchant", find("wallet_merchant", "mid", m), "account", account);
                break;
            }
            case "bank/list":
                result = array(rows("wallet_bank"));
                break;
            case "auth/person":
                set(need("wallet_merchant", "mid", mid), Map.of("type", "1", "realName", p.get("name"),
                        "certNo", p.get("idNo"), "certState", "1"));
                result = new JsonObject();
                break;
            case "auth/company":
                need("wallet_merchant", "mid", mid).addProperty("certState", 3);
                set(merchant, Map.of("type", "2", "realName", p.get("companyName"),
                        "certNo", p.get("bizLicenseNo"), "legalName", p.get("legalName"), "legalCertNo",
                        p.get("legalIdNo"), "legalPhone", p.get("mobile"), "bankNo", p.get("bankAccount"),
                        "bankName", p.get("bankName"), "bankBranchName", p.get("subBranchName"), "unionBank",
                        p.get("unionBankCode")));
                result = new JsonObject();
                break;
            case "sms/send_code":
                log("wallet_sms", "mobile", p.get("mobile"), "type", num(p.get("type")),
                        "code", String.format("%06d", (int) (Math.random() * 1000000)));
                result = TRUE;
                break;
            case "account/bind_mobile": {
                List<JsonObject> sent = rows("wallet_sms", Map.of("mobile", p.get("mobile")));
                if (sent.isEmpty() || !s(sent.get(sent.size() - 1), "code").equals(p.get("code"))) {
                    throw new Fail(1003, "Wrong verification code", null);
                }
                need("wallet_merchant", "mid", mid).addProperty("bindPhone", p.get("mobile"));
                result = TRUE;
                break;
            }
            case "account/bind_bank":
                set(need("wallet_merchant", "mid", mid), Map.of("bankNo", p.get("bankNo"), "legalPhone", p.get("bankMobile")));
                result = new JsonObject();
                break;
            case "contract/get":
                result = obj("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/contract/" + mid);
                break;
            case "order/list":
                result = page(rows("wallet_order", mine), mine);
                break;
            case "order/total":
            case "withdraw/total":
                result = totals(rows(route.contains("order") ? "wallet_order" : "wallet_withdraw", mine));
                break;
            case "withdraw/list":
                result = page(rows("wallet_withdraw", mine), mine);
                break;
            case "withdraw/apply": {
                JsonObject account = need("wallet_account", "mid", mid);
                long cash = num(p.get("cash"));
                long today = sum(between(rows("wallet_order", Map.of("mid", mid, "payState", "1")), dayStart(0),
                        Long.MAX_VALUE), "cash");
                if (cash > n(account, "balance") - today) {
                    throw new Fail(1004, "More than the withdrawable balance", null);
                }
                long fee = n(merchant, "freeWithdraw") > 0 ? 0 : 100;
                inc(merchant, "freeWithdraw", fee == 0 ? -1 : 0);
                inc(account, "balance", -cash);
                inc(account, "withdrawing", cash);
                log("wallet_withdraw", "mid", num(mid), "reviewStatus", 0, "state", 0, "cash", cash - fee,
                        "fee", fee, "payeeName", s(merchant, "realName"), "bankCardNo", s(merchant, "bankNo"),
                        "bizWithdrawalNo", "W" + now());
                result = new JsonObject();
                break;
            }
            case "complaint/list":
                result = page(rows("wallet_complaint", mine), mine);
                break;
            case "complaint/get":
                result = need("wallet_complaint", "id", p.get("id"));
                break;
            case "complaint/unhandled_count":
                result = obj("count", rows("wallet_complaint", Map.of("mid", mid, "state", "0")).size());
                break;
            case "complaint/handle": {
                JsonObject c = need("wallet_complaint", "id", p.get("id"));
                set(c, Map.of("state", "1", "result", p.get("result"), "imageUrl", p.get("imageUrls")));
                c.addProperty("updateTime", now());
                c.addProperty("settleTime", now());
                result = new JsonObject();
                break;
            }
            case "complaint/refund": {
                JsonObject c = need("wallet_complaint", "id", p.get("complaintId"));
                if (num(p.get("cash")) > n(c, "cash")) {
                    throw new Fail(1005, "More than the order paid", null);
                }
                set(c, Map.of("refundState", "3", "refundType", "1", "refundCash", p.get("cash"), "realRefundCash", p.get("cash")));
                c.addProperty("refundTime", now());
                result = new JsonObject();
                break;
            }
            default:
                return fail(404, "no such route: /wallet/" + route);
        }
        return ok(seal(result));
    }

    /** The params of a wallet request: the AES key is opened with the private key, then the data with it. */
    private static String open(String key, String data) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(BuildConfig.WALLET_RSA_PRIVATE_KEY))));
            byte[] aesKey = rsa.doFinal(Base64.getDecoder().decode(key));
            return new String(aes(Cipher.DECRYPT_MODE, aesKey).doFinal(Base64.getDecoder().decode(data)),
                    StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail(400, "Unreadable wallet request: " + e, null);
        }
    }

    /** A wallet result as the app opens it: {key: new AES key under the public key, data: the JSON under it}. */
    private static JsonObject seal(JsonElement result) {
        try {
            byte[] aesKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16).getBytes(StandardCharsets.UTF_8);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(BuildConfig.WALLET_RSA_PUBLIC_KEY))));
            return obj("key", Base64.getEncoder().encodeToString(rsa.doFinal(aesKey)), "data", Base64.getEncoder()
                    .encodeToString(aes(Cipher.ENCRYPT_MODE, aesKey).doFinal(GSON.toJson(result).getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher aes(int mode, byte[] key) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(mode, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(BuildConfig.WALLET_AES_IV.getBytes(StandardCharsets.UTF_8)));
        return aes;
    }

    /** Routes by their shape (SHAPES and the route's last word). */
    private JsonElement generic(String route, Map<String, String> p) {
        int slash = route.lastIndexOf('/');
        String action = route.substring(slash + 1);
        String[] shape = SHAPES.get(route);
        String form = shape != null ? shape[0]
                : action.startsWith("list") || action.endsWith("_list") || action.endsWith("_log") ? "P"
                : action.equals("total") ? "T" : action.startsWith("get") ? "G"
                : action.equals("add") || action.equals("new") ? "A"
                : action.startsWith("update") || action.startsWith("set_") ? "U" : action.equals("delete") ? "D" : "C";
        String table = shape != null && shape.length > 1 ? shape[1] : slash < 0 ? route : route.substring(0, route.indexOf('/'));
        JsonObject row;
        switch (form.charAt(0)) {
            case 'P':
                return page(rows(table, p), p);
            case 'L':
                return array(rows(table, p));
            case 'T':
                return totals(rows(table, p));
            case 'G':
                return need(table, p);
            case 'A':
                row = add(table, p);
                break;
            case 'U':
                row = need(table, p);
                set(row, p);
                break;
            case 'D':
                row = need(table, p);
                table(table).remove(row);
                break;
            default:
                row = log("command", "route", route, "params", GSON.toJsonTree(p));
        }
        char reply = form.length() > 1 ? form.charAt(1) : form.charAt(0) == 'A' ? 'I' : 'B';
        return reply == 'I' ? row.get("id") : reply == 'E' ? new JsonObject() : reply == 'S' ? new JsonPrimitive("") : TRUE;
    }

    // ---- rules shared by several routes ----

    /** A new card with its opening balance; the money paid in leaves a trade record. */
    private JsonObject newCard(String no, long cash, Map<String, String> p, JsonObject me) {
        withinQuota(me, cash + num(p.get("presentCash")));
        JsonObject card = add("card", Map.of("userName", "", "userPhone", "", "remark", "", "zoneId", "0",
                "isExpireOn", "0", "vipId", "0", "deviceNo", "", "oldCardNo", ""));
        set(card, p);
        JsonObject zone = find("zone", "id", s(card, "zoneId"));
        card.addProperty("cardNo", no);
        card.addProperty("realCardNo", no);
        card.addProperty("zoneTitle", zone == null ? "" : s(zone, "title"));
        card.addProperty("valid", 1);
        card.addProperty("isBlack", 0);
        card.addProperty("ecardId", 0);
        card.addProperty("balance", 0);
        card.addProperty("presentBalance", 0);
        card.addProperty("initCash", cash);
        for (String k : new String[]{"isMemberCredit", "memberCreditAccountId", "isAutoRecharge", "resetStatus",
                "unsyncCash", "unsyncPresentCash", "timeBalance"}) {
            card.addProperty(k, n(card, k));
        }
        card.add("memberId", me.get("id"));
        if (cash + num(p.get("presentCash")) > 0) {
            charge(card, false, cash, num(p.get("presentCash")), p, me);
        }
        return card;
    }

    /**
     * A charge raises the balance (and the expiry for days) and writes a trade record; on a card written
     * at a dispenser (not an N card) it is unsynced cash instead, kept apart from the balance until the
     * card's next swipe, or a revoke. A sub-account's charges use up its authorized cash (-1: no limit),
     * and one of more than it has left is refused.
     */
    private void charge(JsonObject card, boolean ecard, long cash, long present, Map<String, String> p, JsonObject me) {
        withinQuota(me, cash + present);
        long days = num(p.get("days"));
        String no = s(card, "cardNo");
        boolean waits = !ecard && !"1".equals(p.get("isSync")) && !no.startsWith("N");
        inc(card, waits ? "unsyncCash" : "balance", cash + present);
        inc(card, waits ? "unsyncPresentCash" : "presentBalance", present);
        if (quotaLeft(me) < Long.MAX_VALUE) {
            me.addProperty("authorizedCash", n(me, "authorizedCash") - cash - present);
        }
        if (days > 0) {
            card.addProperty("expireDate", Math.max(n(card, "expireDate"), now()) + days * DAY);
            card.addProperty("isExpireOn", 1);
            log("card_time_record", "cardNo", no, "syncStatus", waits ? 0 : 1, "cash", cash, "presentCash", present,
                    "tradePayType", 3, "deviceNo", p.getOrDefault("deviceNo", ""), "day", days, "isEcard", ecard ? 1 : 0,
                    "amount", cash + present, "balance", n(card, "balance"), "presentBalance", n(card, "presentBalance"),
                    "valid", n(card, "valid"), "expireDate", n(card, "expireDate"), "extJson", "{}");
        }
        log("trade", "type", ecard ? 4 : 1, "body", p.getOrDefault("remark", ""), "payType", 3,
                "payStatus", 1, "payTime", now(), "cardNo", no, "deviceNo", p.getOrDefault("deviceNo", ""),
                "cash", cash, "presentCash", present, "volume", 0, "memberId", n(me, "id"),
                "extJson", "{\"subAccountNickname\":\"" + s(me, "nickname") + "\",\"days\":" + days
                        + ",\"syncStatus\":" + (waits ? 0 : 1) + "}");
    }

    /**
     * A balance reset (present part as given, or what is left of it): a card written at a dispenser
     * (not an N card) waits as a pending reset for its next swipe; an N card or an e-card is reset at
     * once. Its log says which: resetStatus 1 waiting, 2 done.
     */
    private void reset(JsonObject c, boolean ecard, long balance, Long present, JsonObject me) {
        boolean waits = !ecard && !s(c, "cardNo").startsWith("N");
        long start = n(c, "balance");
        long startPresent = n(c, "presentBalance");
        long endPresent = present != null ? present : Math.min(startPresent, balance);
        if (waits) {
            c.addProperty("resetStatus", 1);
            c.addProperty("resetBalance", balance);
            c.addProperty("resetPresentBalance", endPresent);
        } else {
            c.addProperty("balance", balance);
            c.addProperty("presentBalance", endPresent);
        }
        log(ecard ? "ecard_reset_log" : "card_reset_log", "cardNo", s(c, "cardNo"),
                "operatorName", s(person().getAsJsonObject("operator"), "operatorName"), "startBalance", start,
                "endBalance", balance, "startPresentBalance", startPresent, "endPresentBalance", endPresent,
                "resetStatus", waits ? 1 : 2, "resetTime", waits ? 0 : now(), "createrName", s(me, "nickname"));
    }

    /** What the account may still charge: a sub-account's authorized cash, else no limit (-1, a main account). */
    private static long quotaLeft(JsonObject me) {
        return n(me, "isSuper") == 0 && n(me, "authorizedCash") >= 0 ? n(me, "authorizedCash") : Long.MAX_VALUE;
    }

    /** Refuses charges of more than the account's quota left: they change nothing. */
    private static void withinQuota(JsonObject me, long amount) {
        if (amount > quotaLeft(me)) {
            throw new Fail(1007, "More than the recharge quota left (" + String.format("%.2f", quotaLeft(me) / 100.0) + ")", null);
        }
    }

    /** A charge's sync status (its extJson's): 0 waits for the card, 1 on the card (or an e-card), 2 revoked. */
    private static long syncStatus(JsonObject trade) {
        JsonElement ext = JsonParser.parseString(s(trade, "extJson").isEmpty() ? "{}" : s(trade, "extJson"));
        return ext.isJsonObject() ? n(ext.getAsJsonObject(), "syncStatus") : 0;
    }

    /**
     * What changed the balance of a card or e-card after the given time: the charges that reached it,
     * water drawn, cash backs synced, resets done, binds (the card's cash to the e-card) and a reissue
     * (the balance carried to the new card). Refunds, waiting or cancelled resets and unsynced or
     * revoked charges move nothing.
     */
    private long movedSince(boolean ecard, JsonObject c, long at) {
        String no = s(c, "cardNo");
        long moved = 0;
        for (JsonObject t : after(rows("trade", Map.of("cardNo", no, "type", ecard ? "4" : "1")), at)) {
            moved += syncStatus(t) == 1 ? n(t, "cash") + n(t, "presentCash") : 0;
        }
        moved -= sum(after(rows("water_record", Map.of("cardNo", no)), at), "cash");
        List<JsonObject> back = after(rows("cash_back", Map.of("cardNo", no, "syncStatus", "1")), at);
        moved += sum(back, "cash") + sum(back, "presentCash");
        List<JsonObject> resets = after(rows((ecard ? "ecard" : "card") + "_reset_log", Map.of("cardNo", no, "resetStatus", "2")), at);
        moved += sum(resets, "endBalance") - sum(resets, "startBalance");
        for (JsonObject b : after(rows("bind_log", Map.of(ecard ? "ecardNo" : "cardNo", no, "bindType", "1")), at)) {
            long cash = Math.min(n(b, "cardBalance"), n(b, "realBalance"));
            moved += ecard ? cash : -cash;
        }
        JsonObject next = ecard ? null : find("card", "cardNo", s(c, "newCardNo"));
        if (next != null && n(next, "createTime") > at) { // what the new card got at its making, less its own changes
            moved -= n(next, "balance") - movedSince(false, next, n(next, "createTime") - 1);
        }
        return moved;
    }

    /** The figures of the e-card a card is bound to, as the e-card has them now (none when it is bound to none). */
    private void ecardNow(JsonObject card) {
        JsonObject e = orNew(n(card, "ecardId") > 0 ? find("ecard", "id", s(card, "ecardId")) : null, "");
        card.addProperty("ecardBalance", n(e, "balance"));
        card.addProperty("ecardPresentBalance", n(e, "presentBalance"));
        card.addProperty("ecardUserName", s(e, "userName"));
        card.addProperty("ecardZoneId", n(e, "zoneId"));
    }

    /** The card with what was charged on it (cash and present of its charges) as its chargeBalance. */
    private JsonObject charged(JsonObject card) {
        List<JsonObject> charges = rows("trade", Map.of("cardNo", s(card, "cardNo"), "type", "1"));
        card.addProperty("chargeBalance", sum(charges, "cash") + sum(charges, "presentCash"));
        return card;
    }

    /** The names of the card's group and VIP package, after the ids it holds. */
    private void names(JsonObject card) {
        JsonObject zone = find("zone", "id", s(card, "zoneId"));
        JsonObject vip = find("vip_package", "id", s(card, "vipId"));
        card.addProperty("zoneTitle", zone == null ? "" : s(zone, "title"));
        card.addProperty("vipName", vip == null ? "" : s(vip, "name"));
    }

    /**
     * The states that follow the dates: a card past its expiry date is valid 5 (and 1 again once it
     * is not), an e-card isExpireOn 2, a device past its service date valid 2.
     */
    private void expire() {
        long now = now();
        for (JsonObject c : rows("card")) {
            boolean past = n(c, "isExpireOn") == 1 && n(c, "expireDate") > 0 && n(c, "expireDate") < now;
            if (n(c, "valid") == (past ? 1 : 5)) {
                c.addProperty("valid", past ? 5 : 1);
            }
        }
        for (JsonObject e : rows("ecard")) {
            if (n(e, "isExpireOn") == 1 && n(e, "expireDate") > 0 && n(e, "expireDate") < now) {
                e.addProperty("isExpireOn", 2);
            }
        }
        for (JsonObject d : rows("device")) {
            d.addProperty("valid", n(d, "validDate") < now ? 2 : 1);
        }
    }

    /** Card numbers of a range: the type letter and eight digits. */
    private static List<String> numbers(String type, String from, String to) {
        List<String> out = new ArrayList<>();
        for (long i = num(from); i <= Math.min(num(to), num(from) + 9999); i++) {
            out.add(type + String.format("%08d", i));
        }
        return out;
    }

    /**
     * Trade sums by pay channel, as the app reads newCash<N>: 1/5/3 card recharges by WeChat/Alipay/offline
     * (an auto recharge is offline), 7/8/9 the same for e-cards, 2/6 scan payments by WeChat/Alipay, 4 coins.
     */
    private JsonObject reportTrade(long from, long to) {
        List<JsonObject> trades = between(rows("trade"), from, to);
        JsonObject o = new JsonObject();
        for (int channel = 1; channel <= 9; channel++) {
            o.addProperty("newCash" + channel, 0);
        }
        for (JsonObject t : trades) {
            long type = n(t, "type");
            long pay = n(t, "payType");
            long channel = type == 2 ? 4 : type == 3 ? (pay == 2 ? 6 : 2) : type == 1 ? (pay == 1 ? 1 : pay == 2 ? 5 : 3)
                    : type == 4 ? (pay == 1 ? 7 : pay == 2 ? 8 : 9) : 0;
            if (channel > 0) {
                inc(o, "newCash" + channel, n(t, "cash"));
            }
        }
        o.addProperty("newPresentCash1", sum(of(trades, "type", 1), "presentCash"));
        o.addProperty("newPresentCash2", sum(of(trades, "type", 4), "presentCash"));
        o.addProperty("newCash", sum(trades, "cash"));
        o.addProperty("totalCash", sum(trades, "cash"));
        return o;
    }

    private JsonObject reportWater(long from, long to) {
        List<JsonObject> water = between(rows("water_record"), from, to);
        JsonObject o = new JsonObject();
        for (int type = 1; type <= 4; type++) {
            o.addProperty("newVolume" + type, sum(of(water, "type", type), "volume"));
            o.addProperty("newCash" + type, sum(of(water, "type", type), "cash"));
        }
        o.addProperty("newVolume", sum(water, "volume"));
        o.addProperty("totalVolume", sum(water, "volume"));
        o.addProperty("newCash", sum(water, "cash"));
        return o;
    }

    /** Day (type 1) or month (type 3) sums of the trades or water records, one entry a period. */
    private JsonArray trend(boolean water, Map<String, String> p) {
        boolean month = "3".equals(p.get("type"));
        List<JsonObject> rows = rows(water ? "water_record" : "trade");
        LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochMilli(p.containsKey("startDate") ? from(p)
                : dayStart(-6)), UTC8).truncatedTo(ChronoUnit.DAYS);
        start = month ? start.withDayOfMonth(1) : start;
        long end = p.containsKey("endDate") ? to(p) : now();
        JsonArray out = new JsonArray();
        for (int i = 0; i < 400 && start.toInstant(UTC8).toEpochMilli() <= end; i++) {
            LocalDateTime next = start.plus(1, month ? ChronoUnit.MONTHS : ChronoUnit.DAYS);
            List<JsonObject> in = between(rows, start.toInstant(UTC8).toEpochMilli(), next.toInstant(UTC8).toEpochMilli() - 1);
            out.add(obj("reportDate", start.format(DateTimeFormatter.ofPattern(month ? "yyyy-MM" : "yyyy-MM-dd")),
                    "newCash", sum(in, "cash"), "totalCash", sum(in, "cash"), "newVolume", sum(in, "volume")));
            start = next;
        }
        return out;
    }

    /** Water records summed per key (device or card), sorted by order type 1 cash, 2 volume, 3 count. */
    private static List<JsonObject> ranking(List<JsonObject> rows, String key, String orderType) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            if (s(r, key).isEmpty()) {
                continue;
            }
            JsonObject g = groups.computeIfAbsent(s(r, key), k -> obj(key, k, "userName", s(r, "userName"),
                    "deviceNo", s(r, "deviceNo"), "totalCash", 0, "totalVolume", 0, "totalMl", 0, "totalCount", 0));
            inc(g, "totalCash", n(r, "cash"));
            inc(g, "totalVolume", n(r, "volume"));
            inc(g, "totalMl", n(r, "volume"));
            inc(g, "totalCount", 1);
        }
        List<JsonObject> list = new ArrayList<>(groups.values());
        sort(list, ("2".equals(orderType) ? "totalVolume" : "3".equals(orderType) ? "totalCount" : "totalCash") + "_DESC");
        return list;
    }

    /** Keeps a device query to the account's devices: a sub-account sees the devices allocated to it. */
    private static void ownDevices(Map<String, String> p, JsonObject me) {
        if (n(me, "isSuper") == 0) {
            p.put("subMemberId", s(me, "id"));
        }
    }

    /** Whether the e-card options asked for are the group's card options: its e-card (time) switch is off. */
    private boolean sharesCardOptions(Map<String, String> p) {
        JsonObject zone = find("zone", "id", p.getOrDefault("zoneId", ""));
        return "1".equals(p.get("isEcard")) && zone != null
                && n(zone, "1".equals(p.get("isTime")) ? "ecardTimeOptionSep" : "ecardOptionSep") == 0;
    }

    /** Each vendor's remaining stock: what its channels hold. */
    private void restock() {
        for (JsonObject v : rows("vend_device")) {
            v.addProperty("remainNum", sum(rows("vend_device_channel", Map.of("vendDeviceId", s(v, "id"), "isDelete", "0")), "remainNum"));
        }
    }

    private static JsonObject saleReport(List<JsonObject> sales, long remainCard) {
        List<JsonObject> today = between(sales, dayStart(0), Long.MAX_VALUE);
        List<JsonObject> yesterday = between(sales, dayStart(-1), dayStart(0) - 1);
        return obj("operatorId", 1, "totalAmount", sum(sales, "cardNumber"), "remainCard", remainCard,
                "newAmount", sum(today, "cardNumber"), "newCash", sum(today, "cash"),
                "yesterdayAmount", sum(yesterday, "cardNumber"), "yesterdayCash", sum(yesterday, "cash"));
    }

    /**
     * An account's cards made (with what they were paid and given when made) and card charges taken in the
     * period (ReportSubAccount, SubCardStatistics).
     */
    private JsonObject subReport(JsonObject account, long from, long to) {
        List<JsonObject> cards = between(rows("card", Map.of("memberId", s(account, "id"))), from, to);
        List<JsonObject> charges = between(rows("trade", Map.of("memberId", s(account, "id"), "type", "1")), from, to);
        return obj("cardNum", cards.size(), "cardCash", sum(cards, "initCash") + sum(cards, "presentCash"),
                "cardIncome", sum(cards, "initCash"),
                "chargeCash", sum(charges, "cash") + sum(charges, "presentCash"), "chargeIncome", sum(charges, "cash"),
                "authorizedCash", n(account, "authorizedCash"));
    }

    /** The wallet token of an account: its own merchant (none until it makes one) and a partner's partner merchant. */
    private JsonObject apToken(JsonObject me) {
        JsonObject token = find("ap_token", "memberId", s(me, "id"));
        token = token != null ? token : log("ap_token", "memberId", n(me, "id"), "token", UUID.randomUUID().toString(), "mid", 0);
        JsonObject partner = find("partner", "uid", s(me, "id"));
        token.addProperty("partnerMid", partner == null ? 0 : n(partner, "partnerMid"));
        return token;
    }

    /**
     * A device needs maintenance while a record of it is open, or while one of its reminders is due: its
     * remindDate, repeated by its frequency (0 once, 1 daily, 2 weekly, 3 monthly, 4 every three months,
     * 5 every six, 6 yearly), has come, and no record of the reminder's type was completed since that day.
     */
    private boolean needsMaintenance(String no) {
        if (!rows("maintain_record", Map.of("deviceNo", no, "isComplete", "0")).isEmpty()) {
            return true;
        }
        LocalDate today = LocalDate.now(UTC8);
        for (JsonObject c : rows("maintain_config", Map.of("deviceNo", no))) {
            LocalDate start = LocalDate.parse(s(c, "remindDate"));
            LocalDate due = start;
            int f = (int) n(c, "frequency");
            for (int k = 1; f > 0 && f < 7; k++) {
                LocalDate next = f < 3 ? start.plusDays(k * (f == 1 ? 1L : 7L)) : start.plusMonths(k * new int[]{1, 3, 6, 12}[f - 3]);
                if (next.isAfter(today)) {
                    break;
                }
                due = next;
            }
            long since = due.atStartOfDay().toInstant(UTC8).toEpochMilli();
            if (!due.isAfter(today) && rows("maintain_record", Map.of("deviceNo", no, "isComplete", "1",
                    "optionName", s(c, "optionName"))).stream().noneMatch(r -> n(r, "completeTime") >= since)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject deviceNum(List<JsonObject> devices) {
        long now = now();
        return obj("onlineNum", devices.stream().filter(d -> n(d, "isOnline") == 1).count(),
                "offlineNum", devices.stream().filter(d -> n(d, "isOnline") != 1).count(),
                "expiredNum", devices.stream().filter(d -> n(d, "validDate") < now).count(),
                "abnormalNum", devices.stream().filter(d -> n(d, "isError") == 1).count());
    }

    // ---- the store ----

    JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The stored person info (operator, credit config...), for a look at what the app set. */
    public JsonObject person() {
        return store.getAsJsonObject("person_info");
    }

    /** The rows of a table that match every filter param, sorted by the param order or, for records, newest first. */
    List<JsonObject> rows(String table, Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (matches(e.getAsJsonObject(), p)) {
                out.add(e.getAsJsonObject());
            }
        }
        if (p.containsKey("order")) {
            sort(out, p.get("order"));
        } else if (p.containsKey("page")) {
            sort(out, "createTime_DESC");
        }
        return out;
    }

    /**
     * A filter param names a field (equal numbers, or text contained), or is keyword (any text field),
     * min*|max* (a range of the field), startDate|endDate (a range of createTime), a plural of a field
     * (a comma list of its values), or a relation: subMemberId / noSubMemberId (devices allocated or not
     * to a sub-account), withCardDevice, excludeZoneId (partners not in the group), operateAccount (the
     * mobile or nickname of the account that made the record), isUnsync / isReissue 1 (cards with unsynced
     * cash, reissued cards; 0 any); -1 (payType: 0) means any.
     */
    private boolean matches(JsonObject r, Map<String, String> p) {
        for (Map.Entry<String, String> q : p.entrySet()) {
            String k = ALIAS.getOrDefault(q.getKey(), q.getKey());
            String v = q.getValue();
            if (v.isEmpty() || NO_FILTER.contains(k)) {
                continue;
            }
            String plural = k.endsWith("s") ? k.substring(0, k.length() - 1) : "";
            boolean keep;
            if (v.equals("-1") || k.equals("payType") && v.equals("0")) {
                keep = !k.equals("ecardId") || n(r, "ecardId") > 0;
            } else if (k.equals("keyword")) {
                keep = r.entrySet().stream().anyMatch(f -> f.getValue().isJsonPrimitive()
                        && f.getValue().getAsString().toLowerCase().contains(v.toLowerCase()));
            } else if ((k.startsWith("min") || k.startsWith("max")) && k.length() > 3) {
                String f = Character.toLowerCase(k.charAt(3)) + k.substring(4);
                keep = !r.has(f) || (k.startsWith("min") ? d(r, f) >= num(v) : d(r, f) <= num(v));
            } else if (k.equals("startDate") || k.equals("endDate")) {
                keep = !r.has("createTime") || (k.equals("startDate") ? n(r, "createTime") >= millis(v, false)
                        : n(r, "createTime") <= millis(v, true));
            } else if (k.equals("paybyQuantity") && r.has(k)) {
                keep = n(r, k) == num(v) || n(r, k) == 2; // turned off (2), a device stays on both lists
            } else if (k.equals("operateAccount") && r.has("memberId")) {
                JsonObject a = find("account", "id", s(r, "memberId"));
                keep = a != null && (s(a, "mobile").contains(v) || s(a, "nickname").toLowerCase().contains(v.toLowerCase()));
            } else if (r.has(k)) {
                // numbers are equal; text (numbers kept as text too: mobiles, device numbers) contains
                String a = s(r, k);
                keep = isNum(v) && r.get(k).isJsonPrimitive() && r.get(k).getAsJsonPrimitive().isNumber()
                        ? Double.parseDouble(a) == Double.parseDouble(v) : a.toLowerCase().contains(v.toLowerCase());
            } else if (!plural.isEmpty() && r.has(plural)) {
                keep = Arrays.asList(v.split(",")).contains(s(r, plural));
            } else if ((k.equals("subMemberId") || k.equals("noSubMemberId")) && r.has("deviceNo")) {
                keep = rows("sub_device", Map.of("subMemberId", v, "deviceNo", s(r, "deviceNo"))).isEmpty()
                        == k.startsWith("no");
            } else if (k.equals("isUnsync") || k.equals("isReissue")) {
                keep = v.equals("0") || (k.equals("isUnsync") ? n(r, "unsyncCash") > 0 : !s(r, "oldCardNo").isEmpty());
            } else if (k.equals("withCardDevice")) {
                keep = s(r, "cardDeviceNo").isEmpty() == v.equals("0");
            } else if (k.equals("excludeZoneId") && r.has("uid")) {
                keep = rows("partner_zone", Map.of("uid", s(r, "uid"), "zoneId", v)).isEmpty();
            } else {
                keep = true;
            }
            if (!keep) {
                return false;
            }
        }
        return true;
    }

    /** The row named by the request's key params (KEYS), or null. */
    private JsonObject find(String table, Map<String, String> p) {
        for (int i = 0; i < KEYS.length; i += 2) {
            if (p.containsKey(KEYS[i])) {
                JsonObject row = find(table, KEYS[i + 1], p.get(KEYS[i]));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && s(row, field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private JsonObject need(String table, Map<String, String> p) {
        JsonObject row = find(table, p);
        if (row == null) {
            throw new Fail(404, "Not found", null);
        }
        return row;
    }

    private JsonObject need(String table, String field, String value) {
        JsonObject row = find(table, field, value == null ? "" : value);
        if (row == null) {
            throw new Fail(404, "Not found", null);
        }
        return row;
    }

    /** A new row of what was posted, with an id and the time. */
    private JsonObject add(String table, Map<String, String> p) {
        JsonObject row = new JsonObject();
        set(row, p);
        row.addProperty("id", nextId(table(table)));
        row.addProperty("createTime", now());
        table(table).add(row);
        return row;
    }

    /** A new record (id, time and the given field/value pairs). */
    private JsonObject log(String table, Object... pairs) {
        JsonObject row = obj(pairs);
        row.addProperty("id", nextId(table(table)));
        row.addProperty("createTime", now());
        table(table).add(row);
        return row;
    }

    /**
     * Stores the params into the row: whole numbers as numbers (unless the row keeps the field as
     * text, as device numbers), dates of DATE_FIELDS as milliseconds.
     */
    private static void set(JsonObject row, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (!NOT_STORED.contains(k)) {
                boolean text = row.has(k) && row.get(k).isJsonPrimitive() && row.get(k).getAsJsonPrimitive().isString();
                row.add(k, DATE_FIELDS.contains(k) && !v.isEmpty() ? new JsonPrimitive(millis(v, false))
                        : !text && v.matches("-?(0|[1-9]\\d{0,9})") ? new JsonPrimitive(Long.parseLong(v)) : new JsonPrimitive(v));
            }
        }
    }

    private static long nextId(JsonArray rows) {
        long max = 0;
        for (JsonElement e : rows) {
            max = Math.max(max, n(e.getAsJsonObject(), "id"));
        }
        return max + 1;
    }

    // ---- small helpers ----

    static JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        int page = (int) Math.max(1, num(p.getOrDefault("page", "1")));
        int size = (int) num(p.getOrDefault("size", String.valueOf(PAGE_SIZE)));
        JsonObject o = new JsonObject();
        o.add("list", array(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        o.addProperty("total", rows.size());
        return o;
    }

    /** WaterAndCashSum of the rows. */
    private static JsonObject totals(List<JsonObject> rows) {
        long amount = 0;
        for (JsonObject r : rows) {
            amount += r.has("num") ? n(r, "num") : r.has("cardNumber") ? n(r, "cardNumber") : 1;
        }
        return obj("total_ml", sum(rows, "volume"), "total_cash", sum(rows, "cash"), "totalCash", sum(rows, "cash"),
                "total_present_cash", sum(rows, "presentCash"), "total_amount", amount, "totalAmount", amount,
                "totalBalance", sum(rows, "balance") + sum(rows, "unsyncCash"), // a card's unsynced cash beside its balance
                "total_reward_cash", sum(rows, "rewardCash"));
    }

    private static List<JsonObject> between(List<JsonObject> rows, long from, long to) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.removeIf(r -> n(r, "createTime") < from || n(r, "createTime") > to);
        return out;
    }

    /** The rows made after the given time. */
    private static List<JsonObject> after(List<JsonObject> rows, long at) {
        return between(rows, at == Long.MAX_VALUE ? at : at + 1, Long.MAX_VALUE);
    }

    private static List<JsonObject> of(List<JsonObject> rows, String field, long value) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.removeIf(r -> n(r, field) != value);
        return out;
    }

    private static long sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToLong(r -> n(r, field)).sum();
    }

    private static void sort(List<JsonObject> rows, String order) {
        String[] o = order.split("_");
        Comparator<JsonObject> by = Comparator.comparingDouble(r -> d(r, o[0]));
        rows.sort(o.length > 1 && o[1].equalsIgnoreCase("DESC") ? by.reversed() : by);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static JsonObject orNew(JsonObject row, String deviceNo) {
        return row != null ? row : obj("deviceNo", deviceNo);
    }

    private static void inc(JsonObject row, String field, long by) {
        row.addProperty(field, n(row, field) + by);
    }

    static String s(JsonObject r, String k) {
        JsonElement e = r.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject r, String k) {
        return (long) d(r, k);
    }

    private static double d(JsonObject r, String k) {
        String v = s(r, k);
        return isNum(v) ? Double.parseDouble(v) : 0;
    }

    private static long num(String v) {
        return v != null && isNum(v) ? (long) Double.parseDouble(v) : 0;
    }

    private static boolean isNum(String v) {
        return v.matches("-?\\d+(\\.\\d+)?");
    }

    private static String camel(String snake) {
        Matcher m = Pattern.compile("_([a-z])").matcher(snake);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(out, m.group(1).toUpperCase());
        }
        return m.appendTail(out).toString();
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** The start of today (UTC+8) plus the given days. */
    private static long dayStart(int plusDays) {
        return LocalDate.now(UTC8).plusDays(plusDays).atStartOfDay().toInstant(UTC8).toEpochMilli();
    }

    private static long from(Map<String, String> p) {
        return from(p, "startDate");
    }

    private static long to(Map<String, String> p) {
        return to(p, "endDate");
    }

    private static long from(Map<String, String> p, String key) {
        String v = p.getOrDefault(key, p.getOrDefault(key.replace("Date", "Time"), ""));
        return v.isEmpty() ? 0 : millis(v, false);
    }

    private static long to(Map<String, String> p, String key) {
        String v = p.getOrDefault(key, p.getOrDefault(key.replace("Date", "Time"), ""));
        return v.isEmpty() ? Long.MAX_VALUE : millis(v, true);
    }

    /**
     * A date the app sends (UTC+8, "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "yyyyMMdd", ...) in
     * epoch milliseconds; for an end, the last millisecond of the period it names. Milliseconds pass.
     */
    static long millis(String text, boolean end) {
        if (text.matches("\\d{10,}")) {
            return Long.parseLong(text);
        }
        List<Integer> f = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(text);
        while (m.find()) {
            String g = m.group();
            if (g.length() == 8 && f.isEmpty()) {
                f.addAll(List.of(Integer.parseInt(g.substring(0, 4)), Integer.parseInt(g.substring(4, 6)),
                        Integer.parseInt(g.substring(6))));
            } else {
                f.add(Integer.parseInt(g));
            }
        }
        int[] v = {1970, 1, 1, 0, 0, 0};
        for (int i = 0; i < Math.min(6, f.size()); i++) {
            v[i] = f.get(i);
        }
        LocalDateTime t = LocalDateTime.of(v[0], v[1], v[2], v[3], v[4], v[5]);
        if (end && !f.isEmpty()) {
            ChronoUnit[] units = {ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.DAYS, ChronoUnit.HOURS,
                    ChronoUnit.MINUTES, ChronoUnit.SECONDS};
            t = t.plus(1, units[Math.min(6, f.size()) - 1]).minusNanos(1000000);
        }
        return t.toInstant(UTC8).toEpochMilli();
    }
}
