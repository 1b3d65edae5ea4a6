/*
 * Backend stand-in, hot-sale ranking area: the platforms of a tab ("hotRank", "searchWithKS"), the categories of a
 * platform's ranking, and its ranked goods, paged. Seed: seed-hotsale.json (and the search platforms of seed-search.json).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class HotSaleRoutes {
    private HotSaleRoutes() {
    }

    static void register() {
        BackendServer.route("goods/platformTabs", false, r -> BackendServer.seed.get(r.param("type") + "Platforms"));
        BackendServer.route("goods/rankCategoryList", false, HotSaleRoutes::categories);
        BackendServer.route("goods/rankList", false, HotSaleRoutes::rankList);
    }

    /** The ranking platform of an acType; an unknown one is a business error. */
    static JsonObject platform(String acType) {
        return BackendServer.objects("hotRankPlatforms").filter(p -> acType.equals(BackendServer.str(p, "acType"))).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(40004, "没有这个榜单: " + acType));
    }

    /** "全部" first, then the categories of the platform that hold goods. */
    static Object categories(BackendServer.Req r) {
        int platformType = BackendServer.num(platform(r.param("acType")), "platformType");
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", "");
        all.addProperty("name", "全部");
        list.add(all);
        BackendServer.objects("categories")
                .filter(c -> BackendServer.num(c, "platform") == platformType)
                .filter(c -> BackendServer.objects("goods").anyMatch(g -> BackendServer.str(g, "categoryId").equals(BackendServer.str(c, "id"))))
                .forEach(c -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", BackendServer.str(c, "id"));
                    o.addProperty("name", BackendServer.str(c, "name"));
                    list.add(o);
                });
        JsonObject out = new JsonObject();
        out.add("categoryList", list);
        return out;
    }

    /** The platform's goods (of the category materialSource, if given), ranked by the sub-rank: sales, commission or new. */
    static Object rankList(BackendServer.Req r) {
        int platformType = BackendServer.num(platform(r.param("acType")), "platformType");
        String category = r.param("materialSource");
        Comparator<JsonObject> order;
        switch (r.param("subRankType")) {
            case "commission":
                order = Comparator.comparing(g -> SearchRoutes.dec(g, "commissionAmount"));
                break;
            case "new":
                order = Comparator.comparing(g -> BackendServer.str(g, "createTime"));
                break;
            default:
                order = Comparator.comparing(g -> SearchRoutes.dec(g, "saleCount"));
        }
        List<JsonObject> goods = BackendServer.objects("goods")
                .filter(g -> BackendServer.num(g, "platformType") == platformType)
                .filter(g -> category.isEmpty() || category.equals(BackendServer.str(g, "categoryId")))
                .sorted(order.reversed())
                .collect(Collectors.toList());
        return SearchRoutes.page(goods, r.intParam("pageNum", 1), r.intParam("limit", 20));
    }
}
