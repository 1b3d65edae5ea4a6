/*
 * Backend stand-in, mine and settings area: the user's WeChat id, avatar and nickname; temporary object-storage
 * credentials (STS) for the avatar upload, and the object storage itself: the app's OSS client, pointed here by the
 * setting valsania.ossEndpoint, PUTs /BUCKET/KEY (path style, as the OSS SDK does for an IP host); the PUT is taken
 * with a live security token and its access key id, and the object can be read back with GET. Taobao and PDD
 * authorization: the status, and the authorization pages, standing in for the platforms' hosts (/tb/authorize
 * redirects to the callback /hqfast/api/tb/auth, which the app's web view recognises; /pdd/auth), each marking the user
 * authorized. Seed: seed-mine.json.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;
import static backend.BackendServer.route;
import static backend.BackendServer.str;
import static java.nio.charset.StandardCharsets.UTF_8;

final class MineRoutes {
    /** The bucket of the app's media (its uploaded avatars read https://media-bucket.oss.example/KEY). */
    static final String BUCKET = "media-bucket";
    static final int BAD_FIELD = 40301;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** security token to its credentials (userId, accessKeyId, accessKeySecret, expiration); object key to its bytes */
    static final Map<String, JsonObject> sts = BackendServer.state(new HashMap<>());
    static final Map<String, byte[]> ossObjects = BackendServer.state(new HashMap<>());
    static final Map<String, String> ossTypes = BackendServer.state(new HashMap<>());
    /** authorization state to "platform/userId" */
    static final Map<String, String> authStates = BackendServer.state(new HashMap<>());

    private MineRoutes() {
    }

    static void register() {
        route("user/saveWxId", true, MineRoutes::saveProfile);
        route("common/getStsAuth", true, MineRoutes::stsAuth);
        route("common/queryAuthStatus", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("tb", BackendServer.num(r.user, "tbAuthStatus") == 1);
            o.addProperty("pdd", BackendServer.num(r.user, "pddAuthStatus") == 1);
            return o;
        });
        route("tb/getAuthUrl", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("authUrl", authUrl(r, "tb"));
            o.addProperty("authJs", str(mine(), "tbAuthJs"));
            return o;
        });
        route("common/getPddAuthUrl", true, r -> Map.of("authUrl", authUrl(r, "pdd")));
        BackendServer.raw.put("/" + BUCKET + "/", MineRoutes::oss);
        BackendServer.raw.put("/tb/authorize", ex -> {
            String state = BackendServer.query(ex.getRequestURI().getRawQuery()).getOrDefault("state", "");
            ex.getResponseHeaders().set("Location", BackendServer.fill(str(mine(), "tbCallbackUrl"), values("state", state, "code", random(8))));
            BackendServer.reply(ex, 302, null, new byte[0]);
        });
        BackendServer.raw.put("/hqfast/api/tb/auth", ex -> authorized(ex, "tb"));
        BackendServer.raw.put("/pdd/auth", ex -> authorized(ex, "pdd"));
    }

    static JsonObject mine() {
        return BackendServer.seed.getAsJsonObject("mine");
    }

    static JsonObject values(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }

    /**
     * Saves what is given of the WeChat id (6 to 20 letters, digits, "_" or "-"), the avatar URL and the nickname (1 to
     * 16 characters); at least one must be given.
     */
    static Object saveProfile(Req r) {
        String wxId = r.param("wxId").trim(), avatar = r.param("avatarUrl").trim(), nickname = r.param("nickName").trim();
        if (wxId.isEmpty() && avatar.isEmpty() && nickname.isEmpty()) throw new ApiError(BAD_FIELD, "没有要修改的内容");
        if (!wxId.isEmpty() && !wxId.matches("[a-zA-Z0-9_-]{6,20}")) throw new ApiError(BAD_FIELD, "微信号格式不正确");
        if (nickname.length() > 16) throw new ApiError(BAD_FIELD, "昵称不能超过16个字");
        if (!wxId.isEmpty()) r.user.addProperty("wxId", wxId);
        if (!avatar.isEmpty()) r.user.addProperty("avatar", avatar);
        if (!nickname.isEmpty()) r.user.addProperty("nickname", nickname);
        return "success";
    }

    /** New temporary credentials for the user's uploads, valid for the seed's stsSeconds, under the user's path. */
    static Object stsAuth(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "STS." + random(8));
        o.addProperty("accessKeySecret", random(16));
        o.addProperty("securityToken", random(24));
        o.addProperty("expiration", Instant.now().plusSeconds(BackendServer.num(mine(), "stsSeconds")).truncatedTo(ChronoUnit.SECONDS).toString());
        o.addProperty("bucketName", BUCKET);
        o.addProperty("path", BackendServer.fill(str(mine(), "ossPath"), values("uid", r.uid())));
        JsonObject kept = o.deepCopy();
        kept.addProperty("userId", r.uid());
        sts.put(str(o, "securityToken"), kept);
        return o;
    }

    /** PUT stores an object (a live security token and its key id in "Authorization: OSS KEYID:SIGNATURE"); GET reads it. */
    static void oss(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(BUCKET.length() + 2);
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] body = ossObjects.get(key);
            if (body == null) ossError(ex, 404, "NoSuchKey", "The specified key does not exist.");
            else BackendServer.reply(ex, 200, ossTypes.get(key), body);
            return;
        }
        if (!"PUT".equals(ex.getRequestMethod())) {
            ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
            return;
        }
        JsonObject cred = sts.get(BackendServer.header(ex.getRequestHeaders(), "x-oss-security-token"));
        String auth = BackendServer.header(ex.getRequestHeaders(), "Authorization");
        if (cred == null || !auth.startsWith("OSS " + str(cred, "accessKeyId") + ":")) {
            ossError(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
            return;
        }
        if (Instant.parse(str(cred, "expiration")).isBefore(Instant.now())) {
            ossError(ex, 403, "SecurityTokenExpired", "The security token you provided has expired.");
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        ossObjects.put(key, body);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        ossTypes.put(key, type == null ? "application/octet-stream" : type);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("x-oss-request-id", random(12));
        BackendServer.reply(ex, 200, null, new byte[0]);
    }

    static void ossError(HttpExchange ex, int status, String code, String message) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", random(12));
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + random(12) + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        BackendServer.reply(ex, status, "application/xml", xml.getBytes(UTF_8));
    }

    /** The platform's authorization page for the user, its state kept until the authorization comes back. */
    static String authUrl(Req r, String platform) {
        String state = random(12);
        authStates.put(state, platform + "/" + r.uid());
        return BackendServer.fill(str(mine(), platform + "AuthUrl"), values("state", state));
    }

    /** The authorization's callback: the state's user is authorized on the platform (once per state). */
    static void authorized(HttpExchange ex, String platform) throws IOException {
        String state = BackendServer.query(ex.getRequestURI().getRawQuery()).getOrDefault("state", "");
        String who = authStates.get(state);
        JsonObject user = who == null || !who.startsWith(platform + "/") ? null : BackendServer.users.get(who.substring(platform.length() + 1));
        if (user == null) {
            BackendServer.reply(ex, 400, "text/html; charset=utf-8", "<html><body>授权失败：无效的请求</body></html>".getBytes(UTF_8));
            return;
        }
        authStates.remove(state);
        user.addProperty(platform + "AuthStatus", 1);
        if ("tb".equals(platform)) user.addProperty("tbAuthName", str(user, "nickname"));
        BackendServer.reply(ex, 200, "text/html; charset=utf-8", "<html><body>授权成功</body></html>".getBytes(UTF_8));
    }
}
