/*
 * Backend stand-in, help-sell area: the goods offered for help-selling (seed-helpsell.json "helpSellOffers": a goods and
 * its reward), each user's help-sell list (an offer added gets a collectId; adding it again keeps it; removal by
 * collectIds), and the WeChat mini-program card to share one of them ("helpSellShare" templates: {collectId},
 * {goodsId}, {code} the user's invite code, {title}).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;
import static backend.BackendServer.objects;
import static backend.BackendServer.route;
import static backend.BackendServer.str;

public final class HelpSellRoutes {
    static final int NO_OFFER = 40601;
    /** per user id: the user's help-sell records (collectId, helpSellId, goodsId, time), newest first */
    public static final Map<String, List<JsonObject>> shares = BackendServer.state(new HashMap<>());

    private HelpSellRoutes() {
    }

    static void register() {
        route("help/sell/list", false, r -> SearchRoutes.page(objects("helpSellOffers").map(o -> goods(o, shareOf(r.user == null ? "" : r.uid(), str(o, "goodsId"))))
                .collect(Collectors.toList()), r.intParam("page", 1), r.intParam("limit", 20)));
        route("help/sell/listMyShare", true, r -> SearchRoutes.page(records(r.uid()).stream().map(s -> goods(offer(str(s, "goodsId")), s))
                .collect(Collectors.toList()), r.intParam("page", 1), r.intParam("limit", 20)));
        route("help/sell/add2MyShare", true, HelpSellRoutes::add);
        route("help/sell/removeMyShare", true, HelpSellRoutes::remove);
        route("help/sell/share", true, HelpSellRoutes::share);
    }

    public static List<JsonObject> records(String uid) {
        return shares.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** The help-sell offer of a goods, or null. */
    static JsonObject offer(String goodsId) {
        return objects("helpSellOffers").filter(o -> goodsId.equals(str(o, "goodsId"))).findFirst().orElse(null);
    }

    /** The user's help-sell record of a goods, or null (none for no user). */
    static JsonObject shareOf(String uid, String goodsId) {
        return uid.isEmpty() ? null : records(uid).stream().filter(s -> goodsId.equals(str(s, "goodsId"))).findFirst().orElse(null);
    }

    /** An offer's goods as GoodsData: helpSellId, shareReward, and the collectId of the user's record (or ""). */
    static JsonObject goods(JsonObject offer, JsonObject record) {
        JsonObject g = BackendServer.goods(str(offer, "goodsId")).deepCopy();
        g.addProperty("helpSellId", str(offer, "helpSellId"));
        g.addProperty("shareReward", str(offer, "shareReward"));
        g.addProperty("collectId", str(record, "collectId"));
        return g;
    }

    /** Adds an offer (by helpSellId, else by goodsId) to the user's list; the answer holds its collectId. */
    static Object add(Req r) {
        String helpSellId = r.param("helpSellId"), goodsId = r.param("goodsId");
        JsonObject offer = objects("helpSellOffers")
                .filter(o -> helpSellId.isEmpty() ? goodsId.equals(str(o, "goodsId")) : helpSellId.equals(str(o, "helpSellId")))
                .findFirst().orElseThrow(() -> new ApiError(NO_OFFER, "该商品暂不支持帮卖"));
        JsonObject record = shareOf(r.uid(), str(offer, "goodsId"));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("collectId", BackendServer.nextId("hs"));
            record.addProperty("helpSellId", str(offer, "helpSellId"));
            record.addProperty("goodsId", str(offer, "goodsId"));
            record.addProperty("time", BackendServer.now());
            records(r.uid()).add(0, record);
        }
        JsonObject out = new JsonObject();
        out.addProperty("collectId", str(record, "collectId"));
        return out;
    }

    /** Removes the records whose collectIds removeList holds. */
    static Object remove(Req r) {
        Set<String> ids = new HashSet<>();
        if (!r.param("removeList").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(r.param("removeList")).getAsJsonArray()) ids.add(e.getAsString());
        }
        records(r.uid()).removeIf(s -> ids.contains(str(s, "collectId")));
        return "success";
    }

    /** The mini-program card of one of the user's records. */
    static Object share(Req r) {
        JsonObject record = records(r.uid()).stream().filter(s -> r.param("collectId").equals(str(s, "collectId"))).findFirst()
                .orElseThrow(() -> new ApiError(NO_OFFER, "帮卖商品不存在"));
        JsonObject g = BackendServer.goods(str(record, "goodsId"));
        JsonObject values = new JsonObject();
        values.addProperty("collectId", str(record, "collectId"));
        values.addProperty("goodsId", str(record, "goodsId"));
        values.addProperty("code", str(r.user, "invitationCode"));
        values.addProperty("title", str(g, "title"));
        JsonObject out = BackendServer.fill(BackendServer.seed.get("helpSellShare"), values).getAsJsonObject();
        out.addProperty("canShare", true);
        return out;
    }
}
