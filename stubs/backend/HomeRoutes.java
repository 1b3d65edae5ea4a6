/*
 * Backend stand-in, home area: the home feed's platform tabs with the user's buy type, the user's settings (buy type,
 * personal recommendation), the home categories and their sub-categories, goods by category (a sub-category keeps the
 * goods whose title holds its keyword), the recommended feed of a platform and the guess-you-like feed (with personal
 * recommendation on, goods of the categories the user collected come first), the free-shipping list, the selections
 * ("jingxuan") of the Taobao, JD and PDD lists, the day's seckill sessions, and the feed's exposure reports.
 * Seed: seed-home.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalTime;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;
import static backend.BackendServer.num;
import static backend.BackendServer.objects;
import static backend.BackendServer.route;
import static backend.BackendServer.str;

public final class HomeRoutes {
    /** per user id ("imei:" + imei when logged out): goods id to the times the feed showed it */
    public static final Map<String, Map<String, Integer>> exposures = BackendServer.state(new HashMap<>());

    private HomeRoutes() {
    }

    static void register() {
        route("goods/shouyePlatformConfig", false, HomeRoutes::platformTabs);
        route("user/updateUserSetting", true, HomeRoutes::updateSetting);
        route("category/list", false, HomeRoutes::categories);
        route("goods/listByCategory", false, HomeRoutes::byCategory);
        route("goods/listRecommendGoods", false, r -> WalletRoutes.page(recommended(r, goods().filter(platform(r.param("platformType")))), r));
        route("goods/guessULikeGoodsList", false, r -> WalletRoutes.page(recommended(r, goods()), r));
        route("goods/recommendGoods", false, r -> WalletRoutes.page(SearchRoutes.order(goods()
                .filter(g -> !"1".equals(r.param("shipStatus")) || "1".equals(str(g, "freeShipping"))), r.param("orderBy"), r.intParam("sort", 1))
                .collect(Collectors.toList()), r));
        route("goods/tbJingxuanRank", false, r -> jingxuan(r, 1));
        route("goods/jdJingxuanRank", false, r -> jingxuan(r, 3));
        route("goods/pddJingxuanRank", false, r -> jingxuan(r, 2));
        route("activity/seckill/list", false, HomeRoutes::seckill);
        route("eventlog/eventShowDeal", false, HomeRoutes::exposure);
    }

    static Stream<JsonObject> goods() {
        return objects("goods");
    }

    /** Goods of a platform type; none given (or "0"): every platform. */
    static Predicate<JsonObject> platform(String type) {
        return g -> type.isEmpty() || "0".equals(type) || type.equals(str(g, "platformType"));
    }

    /** The seed's tabs and buy types, with the user's buy type (1 without a user or a setting). */
    static Object platformTabs(Req r) {
        JsonObject o = BackendServer.seed.getAsJsonObject("homePlatformTabs").deepCopy();
        o.addProperty("buyType", str(r.user, "buyType").isEmpty() ? 1 : num(r.user, "buyType"));
        return o;
    }

    /** BUY_TYPE (1 or 2) and PERSON_RECOMMEND ("1" on, "0" off), kept on the user (user/info answers them). */
    static Object updateSetting(Req r) {
        String value = r.param("value").trim();
        switch (r.param("name")) {
            case "BUY_TYPE":
                if (!value.matches("[12]")) throw new ApiError(40004, "参数错误");
                r.user.addProperty("buyType", Integer.parseInt(value));
                break;
            case "PERSON_RECOMMEND":
                if (!value.matches("[01]")) throw new ApiError(40004, "参数错误");
                r.user.addProperty("personRecommend", value);
                break;
            default:
                throw new ApiError(40004, "不支持的设置: " + r.param("name"));
        }
        return "success";
    }

    /** The home categories of a platform (platform 0 in the seed: every platform; none asked: all), by optId. */
    static Object categories(Req r) {
        String type = r.param("platformType");
        List<JsonObject> list = objects("homeCategories")
                .filter(c -> type.isEmpty() || num(c, "platform") == 0 || type.equals(str(c, "platform")))
                .sorted(Comparator.comparingInt(c -> num(c, "optId")))
                .collect(Collectors.toList());
        return SearchRoutes.page(list, 1, Math.max(list.size(), 1));
    }

    /**
     * Goods of a home category (the platform categories it gathers; an id that is no home category: that platform
     * category), of its sub-category (subCategoryId: title holds the sub-category's keyword) and platform, ordered, paged.
     */
    static Object byCategory(Req r) {
        String id = r.param("categoryId");
        JsonObject home = objects("homeCategories").filter(c -> id.equals(str(c, "id"))).findFirst().orElse(null);
        Set<String> ids = home == null ? Set.of(id) : Set.copyOf(SearchRoutes.strings(home.getAsJsonArray("categoryIds")));
        String sub = r.param("subCategoryId");
        JsonObject subCategory = home == null || sub.isEmpty() ? null : objects(home.getAsJsonArray("subCategory"))
                .filter(c -> sub.equals(str(c, "id"))).findFirst().orElseThrow(() -> new ApiError(40004, "没有这个分类: " + sub));
        Stream<JsonObject> s = goods().filter(platform(r.param("platformType")))
                .filter(g -> id.isEmpty() || ids.contains(str(g, "categoryId")))
                .filter(g -> subCategory == null || SearchRoutes.matches(g, str(subCategory, "keyword")));
        return WalletRoutes.page(SearchRoutes.order(s, r.param("orderBy"), r.intParam("sort", 1)).collect(Collectors.toList()), r);
    }

    /**
     * The feed's goods by sales; with the user's personal recommendation on ("1"), the goods of the categories of the
     * user's collection first.
     */
    static List<JsonObject> recommended(Req r, Stream<JsonObject> goods) {
        Set<String> liked = r.user == null || !"1".equals(str(r.user, "personRecommend")) ? Set.of()
                : CollectRoutes.collected(r.uid()).stream().map(BackendServer::goods).filter(Objects::nonNull)
                .map(g -> str(g, "categoryId")).collect(Collectors.toSet());
        Comparator<JsonObject> bySales = Comparator.comparing((JsonObject g) -> SearchRoutes.dec(g, "saleCount")).reversed();
        return goods.sorted(Comparator.comparing((JsonObject g) -> !liked.contains(str(g, "categoryId"))).thenComparing(bySales))
                .collect(Collectors.toList());
    }

    /**
     * A selection of a platform's list (jingxuanType): its goods, ordered as asked, or (orderBy 0 or none) as the
     * selection orders them; a type the seed has no selection for: all the platform's goods.
     */
    static Object jingxuan(Req r, int platformType) {
        JsonObject sel = objects("jingxuan")
                .filter(j -> num(j, "platformType") == platformType && str(j, "jingxuanType").equals(r.param("jingxuanType")))
                .findFirst().orElse(null);
        Stream<JsonObject> s = sel == null ? goods().filter(g -> num(g, "platformType") == platformType)
                : BackendServer.goodsOf(sel.getAsJsonArray("goodsIds"));
        boolean own = r.param("orderBy").isEmpty() || "0".equals(r.param("orderBy"));
        s = own ? SearchRoutes.order(s, str(sel, "orderBy"), sel == null || !sel.has("sort") ? 1 : num(sel, "sort"))
                : SearchRoutes.order(s, r.param("orderBy"), r.intParam("sort", 1));
        return WalletRoutes.page(s.collect(Collectors.toList()), r);
    }

    /** The seckill session running now (the last one begun today), or, before the first one, the first one. */
    static JsonObject session() {
        List<JsonObject> sessions = objects("seckillSessions").sorted(Comparator.comparingInt(s -> num(s, "hour"))).collect(Collectors.toList());
        int hour = LocalTime.now().getHour();
        JsonObject current = sessions.get(0);
        for (JsonObject s : sessions) if (num(s, "hour") <= hour) current = s;
        return current;
    }

    /** The hour the session ends: the next session's hour, or 24. */
    static int endHour(JsonObject session) {
        int start = num(session, "hour");
        return objects("seckillSessions").mapToInt(s -> num(s, "hour")).filter(h -> h > start).min().orElse(24);
    }

    /** Seconds until the session ends; before it begins: until it begins. */
    static int secondsLeft(JsonObject session) {
        int now = LocalTime.now().toSecondOfDay(), start = num(session, "hour") * 3600;
        return now < start ? start - now : endHour(session) * 3600 - now;
    }

    /** The current session: its hour, status (2 running, 1 not yet begun), seconds left and goods. */
    static Object seckill(Req r) {
        JsonObject session = session();
        JsonObject o = new JsonObject();
        o.addProperty("msTime", num(session, "hour"));
        o.addProperty("status", LocalTime.now().getHour() >= num(session, "hour") ? 2 : 1);
        o.addProperty("second", secondsLeft(session));
        JsonArray list = new JsonArray();
        BackendServer.goodsOf(session.getAsJsonArray("goodsIds")).forEach(list::add);
        o.add("list", list);
        return o;
    }

    /** Counts each goods of the report (goodsList of HomePv) as shown once more to the user (or the device). */
    static Object exposure(Req r) {
        String who = r.user != null ? r.uid() : "imei:" + BackendServer.header(r.headers, "imei");
        String list = r.param("goodsList");
        Map<String, Integer> counts = exposures.computeIfAbsent(who, k -> new HashMap<>());
        if (!list.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) counts.merge(str(e.getAsJsonObject(), "goodsId"), 1, Integer::sum);
        }
        return "success";
    }
}
