/*
 * Backend stand-in, collect area: each user's collected goods (newest first), collected from the detail, listed with
 * paging, removed in a batch ({"list":[{goodsId, platformType}]}) or all at once. Browse history is kept by the app
 * itself (Room), so it has no calls here.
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
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.BackendServer.Req;
import static backend.BackendServer.route;
import static backend.BackendServer.str;

final class CollectRoutes {
    /** per user id: the collect records (collectId, goodsId, platformType, sellerId, collectTime), newest first */
    static final Map<String, List<JsonObject>> collects = BackendServer.state(new HashMap<>());

    private CollectRoutes() {
    }

    static void register() {
        route("goods/collect", true, CollectRoutes::add);
        route("goods/collect/list", true, r -> WalletRoutes.page(records(r.uid()).stream().map(c -> {
            JsonObject g = BackendServer.goods(str(c, "goodsId"));
            if (g == null) return null;
            JsonObject o = g.deepCopy();
            o.addProperty("collectId", str(c, "collectId"));
            if (str(o, "userType").isEmpty()) o.addProperty("userType", "0");
            o.addProperty("goodsStatus", 1); // in the catalogue (1: valid)
            return o;
        }).filter(Objects::nonNull).collect(Collectors.toList()), r));
        route("goods/collect/cancel", true, CollectRoutes::cancel);
        route("goods/collect/cleanAll", true, r -> {
            records(r.uid()).clear();
            return "success";
        });
    }

    static List<JsonObject> records(String uid) {
        return collects.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** The ids of the goods the user collected, newest first (none for no user). */
    static List<String> collected(String uid) {
        return uid.isEmpty() ? List.of() : records(uid).stream().map(c -> str(c, "goodsId")).collect(Collectors.toList());
    }

    /** Collects a goods of the seed; collecting it again moves it to the top. */
    static Object add(Req r) {
        JsonObject g = DetailRoutes.existing(r.param("goodsId"));
        List<JsonObject> list = records(r.uid());
        list.removeIf(c -> str(c, "goodsId").equals(str(g, "goodsId")));
        JsonObject c = new JsonObject();
        c.addProperty("collectId", BackendServer.nextId("c"));
        c.addProperty("goodsId", str(g, "goodsId"));
        c.addProperty("platformType", str(g, "platformType"));
        c.addProperty("sellerId", r.param("sellerId").isEmpty() ? str(g, "sellerId") : r.param("sellerId"));
        c.addProperty("collectTime", BackendServer.now());
        list.add(0, c);
        return "success";
    }

    /** Removes the listed goods (goodsId, and platformType where given) from the user's collection. */
    static Object cancel(Req r) {
        Set<String> keys = new HashSet<>();
        String list = r.param("list");
        if (!list.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                keys.add(str(item, "goodsId") + "/" + str(item, "platformType"));
                if (str(item, "platformType").isEmpty() || "0".equals(str(item, "platformType"))) keys.add(str(item, "goodsId") + "/*");
            }
        }
        records(r.uid()).removeIf(c -> keys.contains(str(c, "goodsId") + "/" + str(c, "platformType")) || keys.contains(str(c, "goodsId") + "/*"));
        return "success";
    }
}
