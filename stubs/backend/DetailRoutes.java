/*
 * Backend stand-in, goods detail area: a goods' detail (the seed's goods with its extras from seed-detail.json, the
 * coupon's dates and seconds left, the user's collect and help-sell state, the running seckill), its related goods, the
 * links to buy or share it (per platform from "platformLinks", made for the user; Taobao goods need the user's Taobao
 * authorization, code 40105, PDD goods the PDD one, 40106), the recent buyers of the detail's marquee (from the
 * orders), and the event log of goods opened. Seed: seed-detail.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;
import static backend.BackendServer.num;
import static backend.BackendServer.objects;
import static backend.BackendServer.route;
import static backend.BackendServer.str;

final class DetailRoutes {
    static final int NO_GOODS = 40404, NEED_TB_AUTH = 40105, NEED_PDD_AUTH = 40106;
    /** the event logs sent (each with the user id, or "", and the time) and the buy or share links made, oldest first */
    static final List<JsonObject> events = BackendServer.state(new ArrayList<>()), links = BackendServer.state(new ArrayList<>());

    private DetailRoutes() {
    }

    static void register() {
        route("goods/detail", false, r -> info(existing(r.param("goodsId")), r));
        route("goods/goodsRelationList", false, DetailRoutes::relations);
        route("goods/buyOrShareInfo", true, DetailRoutes::buyOrShare);
        route("goods/getBuyerRecord", false, DetailRoutes::buyers);
        route("eventlog/send", false, r -> {
            JsonObject e = BackendServer.GSON.toJsonTree(r.params).getAsJsonObject();
            e.addProperty("userId", r.user == null ? "" : r.uid());
            e.addProperty("time", BackendServer.now());
            events.add(e);
            return "success";
        });
    }

    static JsonObject existing(String goodsId) {
        JsonObject g = BackendServer.goods(goodsId);
        if (g == null) throw new ApiError(NO_GOODS, "商品不存在或已下架");
        return g;
    }

    /** The goods as GoodsInfo: its seed fields and detail extras, worked out for now and for the user. */
    static JsonObject info(JsonObject g, Req r) {
        String id = str(g, "goodsId");
        JsonObject o = g.deepCopy();
        objects("goodsDetails").filter(d -> id.equals(str(d, "goodsId"))).findFirst()
                .ifPresent(d -> d.entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy())));
        o.addProperty("platformType", num(g, "platformType"));
        if (str(g, "userType").isEmpty()) o.remove("userType");
        else o.addProperty("userType", num(g, "userType"));
        if (!o.has("images")) {
            JsonArray images = new JsonArray();
            images.add(str(g, "coverImg"));
            o.add("images", images);
        }
        if (!o.has("shopId")) o.addProperty("shopId", str(g, "sellerId"));
        if (!o.has("customId")) o.addProperty("customId", id);
        o.addProperty("freeShipment", "1".equals(str(g, "freeShipping")) ? 1 : 0);
        o.addProperty("buySaveAmount", str(g, "commissionAmount"));
        o.addProperty("discount", SearchRoutes.dec(g, "zkPrice").signum() == 0 ? "10" : SearchRoutes.dec(g, "afterCouponPrice")
                .multiply(BigDecimal.TEN).divide(SearchRoutes.dec(g, "zkPrice"), 1, java.math.RoundingMode.HALF_UP).toPlainString());
        // the coupon runs from yesterday to the end of the day couponDays (3 unless the extras say) from today
        int days = o.has("couponDays") ? num(o, "couponDays") : 3;
        o.remove("couponDays");
        if (SearchRoutes.dec(g, "couponPrice").signum() > 0) {
            LocalDateTime end = LocalDate.now().plusDays(days).atTime(23, 59, 59);
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy.MM.dd");
            o.addProperty("couponStartTime", LocalDate.now().minusDays(1).format(f));
            o.addProperty("couponEndTime", end.format(f));
            o.addProperty("couponRemainTime", Duration.between(LocalDateTime.now(), end).getSeconds());
        }
        String uid = r.user == null ? "" : r.uid();
        o.addProperty("collectStatus", CollectRoutes.collected(uid).contains(id) ? 1 : 0);
        JsonObject offer = HelpSellRoutes.offer(id);
        o.addProperty("helpShowStatus", offer == null ? "0" : "1");
        o.addProperty("helpSellId", str(offer, "helpSellId"));
        JsonObject share = HelpSellRoutes.shareOf(uid, id);
        o.addProperty("helpStatus", share == null ? 0 : 1);
        o.addProperty("collectId", str(share, "collectId"));
        o.addProperty("inviteCode", str(r.user, "invitationCode"));
        JsonObject session = HomeRoutes.session();
        if (SearchRoutes.strings(session.getAsJsonArray("goodsIds")).contains(id)) {
            JsonObject sk = new JsonObject();
            int hour = num(session, "hour");
            sk.addProperty("status", java.time.LocalTime.now().getHour() >= hour ? 2 : 1);
            sk.addProperty("startTime", String.format("%02d:00", hour));
            sk.addProperty("endTime", String.format("%02d:00", HomeRoutes.endHour(session)));
            sk.addProperty("remainTime", HomeRoutes.secondsLeft(session));
            sk.addProperty("discountAmount", str(g, "couponPrice"));
            o.add("seckillInfo", sk);
        }
        return o;
    }

    /** Goods of the same category (else the same platform), the goods itself left out, by sales, paged. */
    static Object relations(Req r) {
        JsonObject g = existing(r.param("goodsId"));
        String category = str(g, "categoryId"), platform = str(g, "platformType");
        List<JsonObject> list = objects("goods").filter(x -> !str(x, "goodsId").equals(str(g, "goodsId")))
                .filter(x -> category.isEmpty() ? platform.equals(str(x, "platformType")) : category.equals(str(x, "categoryId")))
                .sorted(Comparator.comparing((JsonObject x) -> SearchRoutes.dec(x, "saleCount")).reversed())
                .map(x -> info(x, r)).collect(Collectors.toList());
        return WalletRoutes.page(list, r);
    }

    /**
     * The links to buy (promotionCode 1001, 1002) or share (2001, 2002) a goods, made from its platform's templates
     * for this user ({goodsId}, {code}: the user's invite code, {uid}, {token}: the goods' command for the user,
     * {title}), and the share copywriting (its {kouLing} and {shareUrl} filled too); each one made is kept in links.
     */
    static Object buyOrShare(Req r) {
        JsonObject g = existing(r.param("goodsId"));
        int platform = num(g, "platformType");
        if (platform == 1 && num(r.user, "tbAuthStatus") != 1) throw new ApiError(NEED_TB_AUTH, "请先完成淘宝授权");
        if (platform == 2 && num(r.user, "pddAuthStatus") != 1) throw new ApiError(NEED_PDD_AUTH, "请先完成拼多多授权");
        JsonObject t = objects("platformLinks").filter(l -> num(l, "platformType") == platform).findFirst()
                .orElseThrow(() -> new ApiError(NO_GOODS, "该平台暂不支持购买"));
        JsonObject values = new JsonObject();
        values.addProperty("goodsId", str(g, "goodsId"));
        values.addProperty("code", str(r.user, "invitationCode"));
        values.addProperty("uid", r.uid());
        values.addProperty("token", BackendServer.shortCode(r.uid() + "/" + str(g, "goodsId")));
        values.addProperty("title", str(g, "title"));
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", str(g, "goodsId"));
        o.addProperty("platformType", platform);
        o.addProperty("inviteCode", str(r.user, "invitationCode"));
        for (String field : new String[]{"itemClickUrl", "shopClickUrl", "shareUrl", "kouLing"}) {
            o.addProperty(field, BackendServer.fill(str(t, field), values));
        }
        if (t.has("wxMiniprogram")) o.add("wxMiniprogram", BackendServer.fill(t.get("wxMiniprogram"), values));
        o.addProperty("tqMaAvailableStatus", t.has("wxMiniprogram") ? 1 : 0);
        o.addProperty("showCode", o.get("kouLing").getAsString().isEmpty() ? 0 : 1);
        values.addProperty("kouLing", str(o, "kouLing"));
        values.addProperty("shareUrl", str(o, "shareUrl"));
        o.add("copywriting", BackendServer.fill(BackendServer.seed.get("copywriting"), values));
        JsonObject link = o.deepCopy();
        link.addProperty("userId", r.uid());
        link.addProperty("promotionCode", r.param("promotionCode"));
        link.addProperty("time", BackendServer.now());
        links.add(link);
        return o;
    }

    /** The newest orders' buyers (at most 10): masked name and how long ago they bought (with a coupon when coupon is 1). */
    static Object buyers(Req r) {
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return objects("orders").filter(o -> !"INVALID".equals(str(o, "orderStatus")))
                .map(o -> Map.entry(o, LocalDateTime.parse(OrdersMessagesRoutes.day(str(o, "payTime")), f)))
                .filter(e -> !e.getValue().isAfter(now))
                .sorted(Map.Entry.<JsonObject, LocalDateTime>comparingByValue().reversed()).limit(10)
                .map(e -> {
                    JsonObject buyer = BackendServer.users.get(str(e.getKey(), "buyerId"));
                    String name = str(buyer, "nickname");
                    long minutes = Duration.between(e.getValue(), now).toMinutes();
                    String ago = minutes < 60 ? Math.max(minutes, 1) + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
                    JsonObject b = new JsonObject();
                    b.addProperty("avatar", str(buyer, "avatar"));
                    b.addProperty("content", (name.isEmpty() ? "*" : name.charAt(0) + "**") + " " + ago + ("1".equals(r.param("coupon")) ? "领券购买了" : "购买了"));
                    return b;
                }).collect(Collectors.toList());
    }
}
