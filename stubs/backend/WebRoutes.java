/*
 * Backend stand-in, web area (the web pages' JS bridge and the jumps of banners): an activity's links made for the
 * user (QR page, app scheme, command), the share graphs (a poster layout filled for the user), the gifts a user draws
 * (drawing one ends the new-user gift window), and the PDD phone-bill activity: its request (signed, with a token),
 * which the app then posts as it is to the bill host's url, answered here at /pdd/bill outside the signed API with the
 * bill's short link. Templates ({code} invite code, {uid}, {token}, {nickname}, {avatar}, {link} invite link, ...)
 * and data: seed-web.json.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;
import static backend.BackendServer.objects;
import static backend.BackendServer.route;
import static backend.BackendServer.str;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class WebRoutes {
    static final int NO_ACTIVITY = 40701, NO_GIFT = 40702, NO_SHARE = 40703, BAD_BILL = 40704;
    /** per user id: gift id to the user's draw; bill token to the user id it was made for */
    public static final Map<String, Map<String, JsonObject>> draws = BackendServer.state(new HashMap<>());
    static final Map<String, String> billTokens = BackendServer.state(new HashMap<>());

    private WebRoutes() {
    }

    static void register() {
        route("activity/activityInfo", true, WebRoutes::activityInfo);
        route("share/getShareInfo", true, WebRoutes::shareInfo);
        route("gift/draw", true, WebRoutes::drawGift);
        route("activity/pddHuaFei", true, WebRoutes::billRequest);
        BackendServer.raw.put("/pdd/bill", WebRoutes::bill);
    }

    /** The user's template values: FansRoutes' ({code}, {nickname}, {uid}, {link}), {avatar} and {token} for a subject. */
    static JsonObject values(JsonObject user, String subject) {
        JsonObject v = FansRoutes.values(user);
        v.addProperty("avatar", str(user, "avatar"));
        v.addProperty("token", BackendServer.shortCode(str(user, "id") + "/" + subject));
        return v;
    }

    /** The activity named by targetContent: its QR page, app scheme, command and background, made for the user. */
    static Object activityInfo(Req r) {
        String id = r.param("targetContent");
        JsonObject a = objects("activities").filter(x -> id.equals(str(x, "targetContent"))).findFirst()
                .orElseThrow(() -> new ApiError(NO_ACTIVITY, "活动不存在或已结束"));
        JsonObject out = BackendServer.fill(a, values(r.user, "activity/" + id)).getAsJsonObject();
        out.remove("targetContent");
        out.remove("name");
        return out;
    }

    /** A share graph: its text and link, and its poster layout (ShareElement JSON) filled for the user. */
    static Object shareInfo(Req r) {
        String id = r.param("shareId");
        JsonObject s = objects("shareGraphs").filter(x -> id.equals(str(x, "shareId"))).findFirst()
                .orElseThrow(() -> new ApiError(NO_SHARE, "分享内容不存在"));
        JsonObject v = values(r.user, "share/" + id);
        v.addProperty("relationId", r.param("relationId"));
        v.addProperty("extendInfo", r.param("extendInfo"));
        JsonObject out = new JsonObject();
        out.addProperty("shareText", BackendServer.fill(str(s, "shareText"), v));
        out.addProperty("shareUrl", BackendServer.fill(str(s, "shareUrl"), v));
        out.addProperty("content", BackendServer.GSON.toJson(BackendServer.fill(s.get("content"), v)));
        return out;
    }

    /** Draws a gift for the user (once: drawing it again answers the same draw) and ends the gift window for the user. */
    static Object drawGift(Req r) {
        String id = r.param("giftId");
        JsonObject gift = objects("gifts").filter(g -> id.equals(str(g, "giftId"))).findFirst()
                .orElseThrow(() -> new ApiError(NO_GIFT, "礼包不存在或已领完"));
        JsonObject draw = draws.computeIfAbsent(r.uid(), k -> new HashMap<>()).computeIfAbsent(id, k -> {
            JsonObject v = values(r.user, "gift/" + id);
            v.addProperty("rightsId", "R" + str(v, "token"));
            JsonObject d = new JsonObject();
            d.addProperty("giftId", id);
            d.addProperty("rightsId", str(v, "rightsId"));
            d.addProperty("vegasCode", str(v, "token"));
            d.addProperty("sendUrl", BackendServer.fill(str(gift, "sendUrl"), v));
            return d;
        });
        BackendServer.mark(r.user, "gift");
        return draw;
    }

    /** The PDD bill request for the user: the seed's fields, a new token, its sign and the user as custom parameter. */
    static Object billRequest(Req r) {
        JsonObject v = values(r.user, "bill/" + System.nanoTime());
        JsonObject out = BackendServer.fill(BackendServer.seed.getAsJsonObject("pddBill"), v).getAsJsonObject();
        out.remove("mobileShortUrl");
        out.addProperty("token", str(v, "token"));
        out.addProperty("cpsSign", BackendServer.shortCode(r.uid() + "/" + str(v, "token")));
        JsonObject custom = new JsonObject();
        custom.addProperty("uid", r.uid());
        out.addProperty("customParameters", custom.toString());
        billTokens.put(str(v, "token"), r.uid());
        return out;
    }

    /** The bill host: a request posted with a token made here and its sign gets the bill's short link (not enveloped). */
    static void bill(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String uid = billTokens.get(str(req, "token"));
        boolean ok = "POST".equals(ex.getRequestMethod()) && uid != null
                && BackendServer.shortCode(uid + "/" + str(req, "token")).equals(str(req, "cpsSign"));
        out.addProperty("success", ok);
        out.addProperty("errorCode", ok ? 0 : BAD_BILL);
        out.addProperty("errorMsg", ok ? "" : "请求无效");
        if (ok) {
            JsonObject v = values(BackendServer.users.get(uid), "bill/" + str(req, "token"));
            v.addProperty("billToken", str(req, "token"));
            JsonObject result = new JsonObject();
            result.addProperty("mobileShortUrl", BackendServer.fill(str(BackendServer.seed.getAsJsonObject("pddBill"), "mobileShortUrl"), v));
            out.add("result", result);
        }
        BackendServer.reply(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(UTF_8));
    }
}
