/*
 * Backend stand-in, search area: hot keywords, the goods found for a keyword with the result page's filters and
 * sorting, the parsing of a pasted keyword or goods link, and the keyword suggestions that the app asks of an outside
 * suggestion host (answered here at /sug, outside the signed API). Seed: seed-search.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register() {
        BackendServer.route("goods/querySugHotKeyword", false, r -> page(strings(BackendServer.seed.getAsJsonArray("hotKeywords")), 1, 50));
        BackendServer.route("goods/goodsList", false, SearchRoutes::goodsList);
        BackendServer.route("goods/parseKeyword", false, SearchRoutes::parseKeyword);
        BackendServer.plain.put("/sug", SearchRoutes::suggest);
    }

    static BigDecimal dec(JsonObject o, String name) {
        String v = BackendServer.str(o, name);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    /** One page (from 1) of a list, as TQListResponse; pageIndex names the page served. */
    static JsonObject page(List<?> all, int page, int limit) {
        page = Math.max(page, 1);
        limit = Math.max(limit, 1);
        JsonObject out = new JsonObject();
        out.addProperty("currPage", page);
        out.add("list", BackendServer.GSON.toJsonTree(all.stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList())));
        out.addProperty("pageIndex", String.valueOf(page));
        out.addProperty("pageSize", limit);
        out.addProperty("totalCount", all.size());
        out.addProperty("totalPage", (all.size() + limit - 1) / limit);
        return out;
    }

    static boolean matches(JsonObject g, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return k.isEmpty() || BackendServer.str(g, "title").toLowerCase(Locale.ROOT).contains(k)
                || BackendServer.str(g, "shopTitle").toLowerCase(Locale.ROOT).contains(k);
    }

    /** A bound of a numeric field: kept when the parameter is empty or not a number. */
    static Predicate<JsonObject> bound(BackendServer.Req r, String param, String field, boolean min) {
        String v = r.param(param).trim();
        BigDecimal limit;
        try {
            limit = v.isEmpty() ? null : new BigDecimal(v);
        } catch (NumberFormatException e) {
            limit = null;
        }
        BigDecimal l = limit;
        return g -> l == null || (min ? dec(g, field).compareTo(l) >= 0 : dec(g, field).compareTo(l) <= 0);
    }

    /**
     * Goods of the platform (0: every platform) whose title or shop holds the keyword, filtered (coupon only, price,
     * coupon and commission-rate bounds, user type, free shipping, category), ordered (order), paged.
     */
    static Object goodsList(BackendServer.Req r) {
        int platform = r.intParam("platformType", 0);
        Stream<JsonObject> s = BackendServer.objects("goods")
                .filter(g -> platform == 0 || BackendServer.num(g, "platformType") == platform)
                .filter(g -> matches(g, r.param("keyword")))
                .filter(g -> !"1".equals(r.param("onlyShowHasCoupon")) || dec(g, "couponPrice").signum() > 0)
                .filter(bound(r, "minPrice", "afterCouponPrice", true)).filter(bound(r, "maxPrice", "afterCouponPrice", false))
                .filter(bound(r, "minCouponPrice", "couponPrice", true)).filter(bound(r, "maxCouponPrice", "couponPrice", false))
                .filter(bound(r, "minCommissionRate", "commissionRate", true)).filter(bound(r, "maxCommissionRate", "commissionRate", false))
                .filter(g -> r.param("userType").isEmpty() || r.param("userType").equals(BackendServer.str(g, "userType")))
                .filter(g -> !"1".equals(r.param("freeShipping")) || "1".equals(BackendServer.str(g, "freeShipping")))
                .filter(g -> r.param("categoryId").isEmpty() || r.param("categoryId").equals(BackendServer.str(g, "categoryId")));
        return page(order(s, r.param("orderBy"), r.intParam("sort", 1)).collect(Collectors.toList()), r.intParam("pageNum", 1), r.intParam("limit", 20));
    }

    /** Goods ordered by orderBy (0 as they come, 1 sales, 2 price after coupon, 3 coupon, 4 commission rate), sort 1 descending, 0 ascending. */
    static Stream<JsonObject> order(Stream<JsonObject> s, String orderBy, int sort) {
        String field;
        switch (orderBy) {
            case "1": field = "saleCount"; break;
            case "2": field = "afterCouponPrice"; break;
            case "3": field = "couponPrice"; break;
            case "4": field = "commissionRate"; break;
            default: field = null;
        }
        if (field != null) {
            Comparator<JsonObject> c = Comparator.comparing(g -> dec(g, field));
            s = s.sorted(sort == 0 ? c : c.reversed());
        }
        return s;
    }

    /** A pasted text: the goods whose id it holds (a goods link), else the text as a keyword to search. */
    static Object parseKeyword(BackendServer.Req r) {
        String text = r.param("keyword").trim();
        if (text.isEmpty()) throw new BackendServer.ApiError(40004, "请输入关键词");
        JsonObject out = new JsonObject();
        JsonObject goods = BackendServer.objects("goods").filter(g -> text.contains(BackendServer.str(g, "goodsId"))).findFirst().orElse(null);
        if (goods != null) {
            out.addProperty("type", "goods");
            out.addProperty("goodsId", BackendServer.str(goods, "goodsId"));
            out.addProperty("platformType", BackendServer.str(goods, "platformType"));
            out.addProperty("title", BackendServer.str(goods, "title"));
        } else {
            out.addProperty("type", "keyword");
            out.addProperty("keyword", text);
        }
        return out;
    }

    /** Suggestions for q, as the suggestion host answers: {"result": [[text, count], ...]}, hot words first, then titles. */
    static Object suggest(Map<String, String> query) {
        String q = query.getOrDefault("q", "").trim();
        JsonArray result = new JsonArray();
        if (!q.isEmpty()) {
            Stream.concat(strings(BackendServer.seed.getAsJsonArray("hotKeywords")).stream().filter(w -> w.contains(q)),
                            BackendServer.objects("goods").filter(g -> matches(g, q)).map(g -> BackendServer.str(g, "title")))
                    .distinct().limit(10).forEach(w -> {
                        JsonArray row = new JsonArray();
                        row.add(w);
                        row.add(String.valueOf(BackendServer.objects("goods").filter(g -> matches(g, w)).count()));
                        result.add(row);
                    });
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }
}
