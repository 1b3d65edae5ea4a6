/*
 * Backend stand-in: a small working replacement for the app's HTTP backend, which can't be had.
 * It listens on 127.0.0.1 (JDK com.sun.net.httpserver) and answers under /service/api/ in the app's envelope
 * (TQBaseResponse: code 0 success, 40101 login needed). It checks the "sign" header as
 * app.network.interceptor.SignInterceptor computes it, and the "access-token" header where a call needs a
 * logged-in user. Users, tokens and all per-user state are kept in memory; the seed catalogue is read from
 * stubs/backend/seed.json (setting backend.seed), its "@/" URLs pointing back here (/img/ serves plain images).
 * The other hosts the app calls (object storage, authorization pages, the PDD bill host) are answered by the areas'
 * raw handlers, on their own paths outside /service/api/.
 * Start: BackendServer.start(port) (0 = a free port) and stop(); command line: backend.BackendServer [port].
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    static final String SECRET = "SIGN_SECRET_PLACEHOLDER";
    static final String API = "/service/api/";
    static final int BAD_SIGN = 40001, NO_SUCH_CALL = 40004, NEED_LOGIN = 40101;
    static final Gson GSON = new Gson();

    private static HttpServer server;
    private static String root;
    static JsonObject seed;
    /** users by id; token to user id; per user id, the marks of what the user has seen or closed */
    public static final Map<String, JsonObject> users = new LinkedHashMap<>();
    static final Map<String, String> tokens = new HashMap<>();
    static final Map<String, Set<String>> marks = new HashMap<>();

    interface Handler {
        Object handle(Req r);
    }

    static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    /** One call: its parameters as the sign takes them, its headers, and the user of its token (or null). */
    static final class Req {
        final Map<String, String> params;
        final Headers headers;
        final String token;
        final JsonObject user;

        Req(Map<String, String> params, Headers headers, String token, JsonObject user) {
            this.params = params;
            this.headers = headers;
            this.token = token;
            this.user = user;
        }

        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String uid() {
            return str(user, "id");
        }
    }

    /** A business failure: answered as the envelope with this code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Map<String, Route> routes = new HashMap<>();
    /** Plain GET paths outside the signed API (hosts the app asks directly): path to answer from the query. */
    static final Map<String, java.util.function.Function<Map<String, String>, Object>> plain = new HashMap<>();

    /** Calls to other hosts that the app makes (object storage, authorization pages, the PDD bill host): path prefix to handler. */
    static final Map<String, HttpHandler> raw = new LinkedHashMap<>();
    /** The areas' in-memory state (maps and collections), emptied at each load. */
    static final List<Object> states = new ArrayList<>();
    /** the last number of each id prefix handed out (emptied at each load, so ids start again from 1) */
    static final Map<String, Integer> counters = state(new HashMap<>());

    static void route(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    static <T> T state(T mapOrCollection) {
        states.add(mapOrCollection);
        return mapOrCollection;
    }

    /** A new id: the prefix and the next number of that prefix. */
    static String nextId(String prefix) {
        return prefix + counters.merge(prefix, 1, Integer::sum);
    }

    static {
        // start-up chain
        route("user/info", true, BackendServer::userInfo);
        route("common/getSysConfig", false, r -> seed.get("sysConfig"));
        route("common/checkVersion", false, BackendServer::checkVersion);
        route("show/getShowInfoV2", false, BackendServer::showInfo);
        route("gift/showGiftWindow", false, BackendServer::giftWindow);
        route("user/getRetTeamInfo", true, BackendServer::teamInfo);
        route("user/getRetTeamInfoClose", true, r -> mark(r.user, "team"));
        route("message/getCustomerInfo", true, BackendServer::customerInfo);
        route("message/messageNotify", true, BackendServer::messageNotify);
        route("message/closeMsg", true, r -> mark(r.user, "closed:" + r.param("id")));
        // each area's endpoints
        // home
        HomeRoutes.register();
        // hot-sale
        HotSaleRoutes.register();
        // search
        SearchRoutes.register();
        // goods detail
        DetailRoutes.register();
        // collect and history
        CollectRoutes.register();
        // login
        LoginRoutes.register();
        // mine and settings
        MineRoutes.register();
        // wallet
        WalletRoutes.register();
        // orders and messages
        OrdersMessagesRoutes.register();
        // fans and invite
        FansRoutes.register();
        // help-sell
        HelpSellRoutes.register();
        // web
        WebRoutes.register();
    }

    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        load();
        server.createContext("/", BackendServer::serve);
        server.start();
        return root + API.substring(1);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8787));
    }

    static void load() throws IOException {
        String text = Files.readString(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json")), UTF_8);
        seed = JsonParser.parseString(text.replace("@/", root)).getAsJsonObject();
        // each area's seed data (seed-AREA.json beside seed.json): its arrays extend the seed's, its other keys join it
        Path dir = Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json")).getParent();
        try (java.util.stream.Stream<Path> files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files.filter(x -> x.getFileName().toString().matches("seed-.+\\.json")).sorted()::iterator) {
                JsonObject part = JsonParser.parseString(Files.readString(f, UTF_8).replace("@/", root)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    if (e.getValue().isJsonArray() && seed.has(e.getKey())) seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    else seed.add(e.getKey(), e.getValue());
                }
            }
        }
        users.clear();
        tokens.clear();
        marks.clear();
        for (Object s : states) {
            if (s instanceof Map) ((Map<?, ?>) s).clear();
            else ((Collection<?>) s).clear();
        }
        for (JsonElement u : seed.getAsJsonArray("users")) users.put(str(u.getAsJsonObject(), "id"), u.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            BigDecimal after = new BigDecimal(str(g, "zkPrice")).subtract(new BigDecimal(str(g, "couponPrice")));
            BigDecimal commission = after.multiply(new BigDecimal(str(g, "commissionRate"))).movePointLeft(2);
            g.addProperty("afterCouponPrice", after.setScale(2, RoundingMode.HALF_UP).toPlainString());
            g.addProperty("commissionAmount", commission.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        for (Map.Entry<String, HttpHandler> e : raw.entrySet()) {
            if (path.startsWith(e.getKey())) {
                e.getValue().handle(ex);
                return;
            }
        }
        byte[] out;
        int status = 200;
        try {
            if (path.startsWith(API)) {
                out = GSON.toJson(answer(ex, path.substring(API.length()))).getBytes(UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            } else if (plain.containsKey(path)) {
                out = GSON.toJson(plain.get(path).apply(query(ex.getRequestURI().getRawQuery()))).getBytes(UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            } else if (path.startsWith("/img/")) {
                out = image(path);
                ex.getResponseHeaders().set("Content-Type", "image/png");
            } else {
                out = new byte[0];
                status = 404;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = String.valueOf(e).getBytes(UTF_8);
            status = 500;
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject answer(HttpExchange ex, String path) throws IOException {
        Headers h = ex.getRequestHeaders();
        Map<String, String> params = bodyParams(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        params.putAll(query(ex.getRequestURI().getRawQuery()));
        String token = header(h, "access-token");
        Map<String, String> signed = new TreeMap<>(params);
        signed.put("timestamp", header(h, "timestamp"));
        signed.put("access-token", token);
        signed.put("imei", header(h, "imei"));
        if (!sign(signed).equals(h.getFirst("sign"))) return envelope(BAD_SIGN, "签名错误", null);
        Route route = routes.get(path);
        if (route == null) return envelope(NO_SUCH_CALL, "接口不存在: " + path, null);
        String uid = tokens.get(token);
        if (route.login && uid == null) return envelope(NEED_LOGIN, "请先登录", null);
        try {
            return envelope(0, "success", route.handler.handle(new Req(params, h, token, uid == null ? null : users.get(uid))));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    /** Top-level fields of a JSON body as SignInterceptor reads them: strings as they are, others as Gson writes them. */
    static Map<String, String> bodyParams(String body) {
        Map<String, String> m = new HashMap<>();
        if (body.isBlank()) return m;
        HashMap<String, Object> map = JSON.parseObject(body, HashMap.class);
        if (map != null) map.forEach((k, v) -> m.put(k, v instanceof String ? (String) v : GSON.toJson(v)));
        return m;
    }

    /** Query parameters as OkHttp's HttpUrl gives them: decoded, the first value of a name, "null" for no value. */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            m.putIfAbsent(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                    i < 0 ? "null" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return m;
    }

    /** Sorted by key, joined as "key=value&", the secret appended, MD5 in lower-case hex. */
    static String sign(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        sorted.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        sb.append(SECRET);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A whole answer of a raw handler. */
    static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A template with each "{key}" replaced by the value's field of that name. */
    static String fill(String template, JsonObject values) {
        String out = template;
        for (String key : values.keySet()) out = out.replace("{" + key + "}", str(values, key));
        return out;
    }

    /** A copy of a JSON value with every string in it filled as fill(String, JsonObject) does. */
    static JsonElement fill(JsonElement e, JsonObject values) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new com.google.gson.JsonPrimitive(fill(e.getAsString(), values));
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(fill(x, values)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), fill(x.getValue(), values)));
            return o;
        }
        return e.deepCopy();
    }

    /** A short code (11 letters and digits) made from a text, the same for the same text. */
    static String shortCode(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((text + SECRET).getBytes(UTF_8));
            String code = new BigInteger(1, d).toString(36).toUpperCase();
            return code.substring(0, Math.min(11, code.length()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Now as the backend writes times: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static String header(Headers h, String name) {
        String v = h.getFirst(name);
        return v == null ? "" : v;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean marked(JsonObject user, String mark) {
        return marks.getOrDefault(str(user, "id"), Set.of()).contains(mark);
    }

    static String mark(JsonObject user, String mark) {
        marks.computeIfAbsent(str(user, "id"), k -> new HashSet<>()).add(mark);
        return "success";
    }

    /** The objects of one list of the seed. */
    static Stream<JsonObject> objects(String list) {
        return StreamSupport.stream(seed.getAsJsonArray(list).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** The objects of a JSON array (none for null). */
    static Stream<JsonObject> objects(JsonArray a) {
        return a == null ? Stream.empty() : StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static JsonObject goods(String id) {
        return objects("goods").filter(g -> id.equals(str(g, "goodsId"))).findFirst().orElse(null);
    }

    /** The seed's goods of these ids, in their order (unknown ids left out). */
    static Stream<JsonObject> goodsOf(JsonArray ids) {
        return ids == null ? Stream.empty() : StreamSupport.stream(ids.spliterator(), false).map(id -> goods(id.getAsString())).filter(java.util.Objects::nonNull);
    }

    static Object userInfo(Req r) {
        JsonObject u = r.user.deepCopy();
        u.addProperty("token", r.token);
        return u;
    }

    /** updateFlag 0: up to date, 1: optional update, 2: forced update (below forceBelow). */
    static Object checkVersion(Req r) {
        JsonObject v = seed.getAsJsonObject("version").deepCopy();
        long forceBelow = v.remove("forceBelow").getAsLong();
        long current;
        try {
            current = Long.parseLong(header(r.headers, "appVersionCode"));
        } catch (NumberFormatException e) {
            current = 0;
        }
        int flag = current >= v.get("appVerCode").getAsLong() ? 0 : current < forceBelow ? 2 : 1;
        v.addProperty("updateFlag", flag);
        return v;
    }

    /** Per asked position type: its background entry and its entries for the platform (0 = all), by orderNum. */
    static Object showInfo(Req r) {
        int platform = r.intParam("platformType", 0);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (String type : r.param("positionTypeList").split(",")) {
            JsonObject res = new JsonObject();
            JsonArray list = new JsonArray();
            objects("showInfos")
                    .filter(e -> type.trim().equals(str(e, "positionType")))
                    .filter(e -> platform == 0 || num(e, "platformType") == 0 || num(e, "platformType") == platform)
                    .sorted(Comparator.comparingInt(e -> num(e, "orderNum")))
                    .forEach(e -> {
                        if (e.has("background")) res.add("background", e);
                        else list.add(e);
                    });
            res.add("showInfoList", list);
            out.put(type.trim(), res);
        }
        return out;
    }

    /** The new-user gift: shown until the user has drawn it (mark "gift"). */
    static Object giftWindow(Req r) {
        JsonObject gift = seed.getAsJsonObject("gift");
        JsonArray list = new JsonArray();
        for (JsonElement id : gift.getAsJsonArray("goodsIds")) {
            JsonObject g = goods(id.getAsString());
            if (g != null) list.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("gitList", list);
        out.addProperty("showGift", r.user == null || !marked(r.user, "gift"));
        out.addProperty("tapContent", str(gift, "tapContent"));
        return out;
    }

    /** The inviter's WeChat id for the user to add, until the user closes it; none without an inviter's id. */
    static Object teamInfo(Req r) {
        String wxId = str(users.get(str(r.user, "inviterId")), "wxId");
        if (wxId.isEmpty() || marked(r.user, "team")) return null;
        JsonObject out = new JsonObject();
        out.addProperty("msgT", "你的团长微信号" + wxId + "，添加团长领取专属福利");
        out.addProperty("codeT", wxId);
        return out;
    }

    /** The customer service card; isFirst only on the user's first call. */
    static Object customerInfo(Req r) {
        JsonObject c = seed.getAsJsonObject("customerService").deepCopy();
        c.addProperty("isFirst", !marked(r.user, "customer"));
        mark(r.user, "customer");
        return c;
    }

    /** The user's newest message (to all or to the user) not yet read or closed; none if there is none. */
    static Object messageNotify(Req r) {
        return objects("messages")
                .filter(m -> str(m, "targetGroup").equals("all") || str(m, "targetGroup").equals(r.uid()))
                .filter(m -> !marked(r.user, "closed:" + str(m, "id")) && !marked(r.user, "read:" + str(m, "id")))
                .max(Comparator.comparing(m -> str(m, "sendTime")))
                .map(m -> {
                    JsonObject o = m.deepCopy();
                    o.addProperty("isRead", "0");
                    return o;
                }).orElse(null);
    }

    /** A plain image of one colour, its colour taken from the path. */
    static byte[] image(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(path.hashCode() | 0x404040).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
