/*
 * Backend stand-in, orders and messages area (part of backend.BackendServer): the user's own orders (buyerId) or
 * the team's (buyers the user invited; any other teamFlag), filtered by platform (keyword), status and date (dateType 0 today,
 * 1 yesterday, 2 the last 7 days, 3 the last 30 days, else all), with their statistics and paging; the message
 * centre (messages to all or to the user, newest first, read marks), its unread count, and the newbie guide.
 * Order times in seed-orders-messages.json may be written "d-N HH:mm:ss" (N days ago), so the date filters
 * find them on any day.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.BackendServer.Req;
import static backend.BackendServer.marked;
import static backend.BackendServer.objects;
import static backend.BackendServer.str;

final class OrdersMessagesRoutes {
    static final String[] TIMES = {"payTime", "settleTime", "invalidTime", "accountTime"};

    private OrdersMessagesRoutes() {
    }

    static void register() {
        BackendServer.route("order/platformList", true, r -> {
            JsonObject o = new JsonObject();
            o.add("list", BackendServer.seed.getAsJsonArray("orderPlatforms"));
            return o;
        });
        BackendServer.route("order/statistics", true, OrdersMessagesRoutes::statistics);
        BackendServer.route("order/list", true, r -> WalletRoutes.page(orders(r)
                .filter(o -> r.param("status").isEmpty() || r.param("status").equals("null") || r.param("status").equals(str(o, "orderStatus")))
                .collect(Collectors.toList()), r));
        BackendServer.route("message/messageNotifyList", true, r -> WalletRoutes.page(messages(r).collect(Collectors.toList()), r));
        BackendServer.route("message/readFlag", true, r -> messages(r).filter(m -> !"1".equals(str(m, "isRead"))).count());
        BackendServer.route("message/beginnerGuide", false, r -> WalletRoutes.page(BackendServer.seed.getAsJsonArray("guides"), r));
    }

    /** "d-N rest" as the date N days ago followed by rest; other values as they are. */
    static String day(String v) {
        if (!v.startsWith("d-")) return v;
        int sp = v.indexOf(' ');
        return LocalDate.now().minusDays(Integer.parseInt(v.substring(2, sp))) + v.substring(sp);
    }

    /** The user's own (teamFlag "0") or team's ("2") orders, of the platform and the date span asked for, newest first. */
    static Stream<JsonObject> orders(Req r) {
        boolean team = !"0".equals(r.param("teamFlag"));
        String platform = r.param("keyword"), dateType = r.param("dateType");
        LocalDate today = LocalDate.now();
        String from = switch (dateType) {
            case "0" -> today.toString();
            case "1" -> today.minusDays(1).toString();
            case "2" -> today.minusDays(6).toString();
            case "3" -> today.minusDays(29).toString();
            default -> "";
        };
        String to = "1".equals(dateType) ? today.minusDays(1) + "~" : "~";
        return objects("orders")
                .filter(o -> team ? r.uid().equals(str(BackendServer.users.get(str(o, "buyerId")), "inviterId"))
                        : r.uid().equals(str(o, "buyerId")))
                .map(o -> {
                    JsonObject c = o.deepCopy();
                    for (String t : TIMES) if (c.has(t)) c.addProperty(t, day(str(c, t)));
                    if (team) {
                        JsonObject buyer = BackendServer.users.get(str(o, "buyerId"));
                        c.addProperty("nickName", str(buyer, "nickname"));
                        c.addProperty("avatar", str(buyer, "avatar"));
                    }
                    return c;
                })
                .filter(o -> platform.isEmpty() || platform.equals(str(o, "platform")))
                .filter(o -> str(o, "payTime").compareTo(from) >= 0 && str(o, "payTime").compareTo(to) < 0)
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "payTime")).reversed());
    }

    /** Count, paid amount and estimated income of the orders that are not invalid. */
    static Object statistics(Req r) {
        List<JsonObject> valid = orders(r).filter(o -> !"INVALID".equals(str(o, "orderStatus"))).collect(Collectors.toList());
        BigDecimal amount = BigDecimal.ZERO, income = BigDecimal.ZERO;
        for (JsonObject o : valid) {
            amount = amount.add(WalletRoutes.amount(o, "payAmount"));
            income = income.add(WalletRoutes.amount(o, "yuguIncome"));
        }
        JsonObject s = new JsonObject();
        s.addProperty("effectiveOrders", String.valueOf(valid.size()));
        s.addProperty("effectiveAmount", WalletRoutes.money(amount));
        s.addProperty("effectiveIncome", WalletRoutes.money(income));
        return s;
    }

    /** The user's messages (to all or to the user), newest first, isRead "1" once read or closed. */
    static Stream<JsonObject> messages(Req r) {
        return objects("messages")
                .filter(m -> str(m, "targetGroup").equals("all") || str(m, "targetGroup").equals(r.uid()))
                .sorted(Comparator.comparing((JsonObject m) -> str(m, "sendTime")).reversed())
                .map(m -> {
                    JsonObject o = m.deepCopy();
                    boolean read = marked(r.user, "read:" + str(m, "id")) || marked(r.user, "closed:" + str(m, "id"));
                    o.addProperty("isRead", read ? "1" : "0");
                    return o;
                });
    }
}
