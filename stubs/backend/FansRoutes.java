/*
 * Backend stand-in, fans and invite area: the user's fans, direct (users the user invited) and indirect (invited by
 * those), worked out from the users' inviters, with their orders of today, this month and all time (invalid orders
 * left out; "live" fans bought in the last 30 days); the fans list by type with search, sorting and paging, a fan's
 * detail, the user's remarks on fans, the user's own inviter; the invite link and the invite posters (templates of
 * seed-fans.json, {code} the user's invite code, {link} the invite link, {nickname}).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;
import static backend.BackendServer.objects;
import static backend.BackendServer.route;
import static backend.BackendServer.str;

final class FansRoutes {
    static final int NOT_YOUR_FAN = 40501, BAD_REMARK = 40502;
    /** per user id: fan id to the user's remark */
    static final Map<String, Map<String, String>> remarks = BackendServer.state(new HashMap<>());

    private FansRoutes() {
    }

    static void register() {
        route("user/getFansNumInfo", true, r -> {
            JsonObject o = new JsonObject();
            long zt = direct(r.uid()).count(), jt = indirect(r.uid()).count();
            o.addProperty("ztNum", String.valueOf(zt));
            o.addProperty("jtNum", String.valueOf(jt));
            o.addProperty("allNum", String.valueOf(zt + jt));
            return o;
        });
        route("user/getFansLiveNumInfo", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("ztNum", String.valueOf(direct(r.uid()).count()));
            o.addProperty("jtNum", String.valueOf(indirect(r.uid()).count()));
            o.addProperty("ztNumLiv", String.valueOf(direct(r.uid()).filter(FansRoutes::live).count()));
            o.addProperty("jtNumLiv", String.valueOf(indirect(r.uid()).filter(FansRoutes::live).count()));
            return o;
        });
        route("user/getRefInfo", true, r -> {
            JsonObject inviter = BackendServer.users.get(str(r.user, "inviterId"));
            if (inviter == null) return null;
            JsonObject o = new JsonObject();
            o.addProperty("account", str(inviter, "account"));
            o.addProperty("avaImg", str(inviter, "avatar"));
            o.addProperty("nickName", str(inviter, "nickname"));
            o.addProperty("wxId", str(inviter, "wxId"));
            return o;
        });
        route("user/getRefUserInfoListNew", true, FansRoutes::fansList);
        route("user/getRefUserInfoDetail", true, r -> fan(r, fanOf(r, r.param("id"))));
        route("user/saveRefRemark", true, r -> {
            String remark = r.param("remark").trim();
            if (remark.length() > 30) throw new ApiError(BAD_REMARK, "备注不能超过30个字");
            Map<String, String> mine = remarks.computeIfAbsent(r.uid(), k -> new HashMap<>());
            String id = str(fanOf(r, r.param("id")), "id");
            if (remark.isEmpty()) mine.remove(id);
            else mine.put(id, remark);
            return 1;
        });
        route("user/invitationLink", true, r -> {
            JsonObject o = new JsonObject();
            JsonObject v = values(r.user);
            o.addProperty("link", str(v, "link"));
            o.addProperty("msg", BackendServer.fill(str(invite(), "msg"), v));
            return o;
        });
        route("show/getInvitePoster", true, FansRoutes::posters);
    }

    static JsonObject invite() {
        return BackendServer.seed.getAsJsonObject("invite");
    }

    /** The user's fields for the invite templates: {code}, {nickname}, {uid}, and {link} (the invite link, made of the others). */
    static JsonObject values(JsonObject user) {
        JsonObject v = new JsonObject();
        v.addProperty("code", str(user, "invitationCode"));
        v.addProperty("nickname", str(user, "nickname"));
        v.addProperty("uid", str(user, "id"));
        v.addProperty("link", BackendServer.fill(str(invite(), "link"), v));
        return v;
    }

    static Stream<JsonObject> direct(String uid) {
        return BackendServer.users.values().stream().filter(u -> uid.equals(str(u, "inviterId")));
    }

    static Stream<JsonObject> indirect(String uid) {
        return direct(uid).flatMap(u -> direct(str(u, "id")));
    }

    /** A fan of the user (direct or indirect); anyone else is refused. */
    static JsonObject fanOf(Req r, String id) {
        return Stream.concat(direct(r.uid()), indirect(r.uid())).filter(u -> id.equals(str(u, "id"))).findFirst()
                .orElseThrow(() -> new ApiError(NOT_YOUR_FAN, "该用户不是你的粉丝"));
    }

    /** The fan's orders that are not invalid, their times as dates of now. */
    static List<JsonObject> orders(JsonObject fan) {
        return objects("orders").filter(o -> str(fan, "id").equals(str(o, "buyerId")) && !"INVALID".equals(str(o, "orderStatus")))
                .map(o -> {
                    JsonObject c = o.deepCopy();
                    c.addProperty("payTime", OrdersMessagesRoutes.day(str(o, "payTime")));
                    return c;
                }).collect(Collectors.toList());
    }

    static boolean live(JsonObject fan) {
        String from = LocalDate.now().minusDays(29).toString();
        return orders(fan).stream().anyMatch(o -> str(o, "payTime").compareTo(from) >= 0);
    }

    /** A fan as FansInfo, seen by the user: masked phone, the user's remark, order counts and amounts, team sizes. */
    static JsonObject fan(Req r, JsonObject u) {
        String today = LocalDate.now().toString(), month = today.substring(0, 7);
        List<JsonObject> orders = orders(u);
        BigDecimal day = BigDecimal.ZERO, monthAmount = BigDecimal.ZERO, all = BigDecimal.ZERO;
        int dayNum = 0, monthNum = 0;
        for (JsonObject o : orders) {
            BigDecimal a = WalletRoutes.amount(o, "payAmount");
            if (str(o, "payTime").startsWith(today)) {
                day = day.add(a);
                dayNum++;
            }
            if (str(o, "payTime").startsWith(month)) {
                monthAmount = monthAmount.add(a);
                monthNum++;
            }
            all = all.add(a);
        }
        String id = str(u, "id"), account = str(u, "account"), registered = OrdersMessagesRoutes.day(str(u, "registerTime"));
        String lastPay = orders.stream().map(o -> str(o, "payTime")).max(String::compareTo).orElse("");
        long zt = direct(id).count(), jt = indirect(id).count();
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("account", account);
        f.addProperty("accountRe", account.length() == 11 ? account.substring(0, 3) + "****" + account.substring(7) : account);
        f.addProperty("nickname", str(u, "nickname"));
        f.addProperty("avatar", str(u, "avatar"));
        f.addProperty("dayNum", String.valueOf(dayNum));
        f.addProperty("monthNum", String.valueOf(monthNum));
        f.addProperty("dayAmount", WalletRoutes.money(day));
        f.addProperty("monthAmount", WalletRoutes.money(monthAmount));
        f.addProperty("allAmount", WalletRoutes.money(all));
        f.addProperty("remark", remarks.getOrDefault(r.uid(), Map.of()).getOrDefault(id, ""));
        f.addProperty("timeStr", registered.length() >= 10 ? registered.substring(0, 10) + " 加入" : registered);
        f.addProperty("vflag", orders.isEmpty() ? "0" : "1");
        f.addProperty("ztAllNum", String.valueOf(zt));
        f.addProperty("jtAllNum", String.valueOf(jt));
        f.addProperty("fansCount", String.valueOf(zt + jt));
        f.addProperty("inviteTime", registered);
        f.addProperty("orderPayTime", lastPay);
        f.addProperty("liveTime", lastPay.isEmpty() ? registered : lastPay);
        f.addProperty("parenName", str(BackendServer.users.get(str(u, "inviterId")), "nickname"));
        return f;
    }

    /**
     * The user's fans of a type (1 direct, 2 indirect, else both) whose nickname, phone or remark holds search, ordered
     * by orderField (inviteTime, fansCount, monthAmount, allAmount; else id: by joining time), isAsc 1 ascending, paged.
     */
    static Object fansList(Req r) {
        String type = r.param("type"), search = r.param("search").trim().toLowerCase(Locale.ROOT);
        Stream<JsonObject> users = "1".equals(type) ? direct(r.uid()) : "2".equals(type) ? indirect(r.uid()) : Stream.concat(direct(r.uid()), indirect(r.uid()));
        Comparator<JsonObject> order;
        switch (r.param("orderField")) {
            case "fansCount":
            case "monthAmount":
            case "allAmount":
                String field = r.param("orderField");
                order = Comparator.comparing(f -> new BigDecimal(str(f, field)));
                break;
            default:
                order = Comparator.comparing(f -> str(f, "inviteTime"));
        }
        List<JsonObject> list = users.map(u -> fan(r, u))
                .filter(f -> search.isEmpty() || Stream.of("nickname", "account", "remark").anyMatch(k -> str(f, k).toLowerCase(Locale.ROOT).contains(search)))
                .sorted(r.intParam("isAsc", 0) == 1 ? order : order.reversed())
                .collect(Collectors.toList());
        return WalletRoutes.page(list, r);
    }

    /** The invite posters of a type (none asked: 1), each filled for the user, and the user's card. */
    static Object posters(Req r) {
        String type = r.param("type").isEmpty() ? "1" : r.param("type");
        JsonObject v = values(r.user);
        JsonArray list = new JsonArray();
        objects("invitePosters").filter(p -> type.equals(str(p, "type"))).forEach(p -> {
            JsonObject o = BackendServer.fill(p, v).getAsJsonObject();
            o.remove("type");
            list.add(o);
        });
        JsonObject card = new JsonObject();
        card.addProperty("nickname", str(r.user, "nickname"));
        card.addProperty("avatar", str(r.user, "avatar"));
        card.addProperty("invitationCode", str(r.user, "invitationCode"));
        JsonObject out = new JsonObject();
        out.add("shareTemplateInfoList", list);
        out.add("shareUserInfo", card);
        return out;
    }
}
