/*
 * Backend stand-in, wallet area (part of backend.BackendServer): each user's withdrawable balance and withdrawn
 * total (from seed-wallet.json's "wallets"), incomes by type ("incomes", tabs "incomeTabs"), withdrawals (a
 * withdrawal lowers the balance and adds a record; one above the balance, or without a bound Alipay account, is
 * refused; income type 0, the tab "全部", is every type; income times may be written "d-N HH:mm:ss", N days ago) and the Alipay account, bound with the SMS code of category "4".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;
import static backend.BackendServer.objects;
import static backend.BackendServer.str;

final class WalletRoutes {
    static final int NO_ACCOUNT = 40201, BAD_AMOUNT = 40202, OVER_BALANCE = 40203, BAD_CODE = 40204;
    /** per user id: withdrawable balance, withdrawn total, withdrawal records (newest first) */
    static final Map<String, BigDecimal> balance = new HashMap<>(), withdrawn = new HashMap<>();
    static final Map<String, JsonArray> records = new HashMap<>();

    private WalletRoutes() {
    }

    static void register() {
        BackendServer.route("wallet/info", true, WalletRoutes::walletInfo);
        BackendServer.route("pay/withdraw", true, WalletRoutes::withdraw);
        BackendServer.route("withdraw/list", true, r -> page(records(r.uid()), r));
        BackendServer.route("income/listIncomeTab", true, r -> {
            JsonObject o = new JsonObject();
            o.add("list", BackendServer.seed.getAsJsonArray("incomeTabs"));
            return o;
        });
        BackendServer.route("income/listIncome", true, r -> page(incomes(r.uid())
                .filter(i -> r.param("type").isEmpty() || "0".equals(r.param("type")) || r.param("type").equals(str(i, "type"))).collect(Collectors.toList()), r));
        BackendServer.route("income/myIncome", true, WalletRoutes::myIncome);
        BackendServer.route("income/meHomeIncome", true, WalletRoutes::meHomeIncome);
        BackendServer.route("user/editWithdrawAccount", true, WalletRoutes::editAccount);
    }

    private static JsonObject loadedSeed;

    /** The user's wallet (and a bound Alipay account) from the seed, on first use after each (re)start of the server. */
    static synchronized void load(String uid) {
        if (loadedSeed != BackendServer.seed) {
            loadedSeed = BackendServer.seed;
            balance.clear();
            withdrawn.clear();
            records.clear();
        }
        if (balance.containsKey(uid)) return;
        JsonObject w = objects("wallets").filter(o -> uid.equals(str(o, "userId"))).findFirst().orElse(new JsonObject());
        JsonObject user = BackendServer.users.get(uid);
        if (user != null && str(user, "alipayAccount").isEmpty() && !str(w, "alipayAccount").isEmpty()) {
            alipay(user, str(w, "alipayAccount"), str(w, "alipayRealname"));
        }
        balance.put(uid, amount(w, "withdrawableAmount"));
        withdrawn.put(uid, amount(w, "withdrowedAmount"));
        records.put(uid, new JsonArray());
    }

    static BigDecimal amount(JsonObject o, String name) {
        String v = str(o, name);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static synchronized JsonArray records(String uid) {
        load(uid);
        return records.get(uid);
    }

    static java.util.stream.Stream<JsonObject> incomes(String uid) {
        return objects("incomes").filter(i -> uid.equals(str(i, "userId"))).map(i -> {
                    JsonObject c = i.deepCopy();
                    c.addProperty("createTime", OrdersMessagesRoutes.day(str(i, "createTime")));
                    return c;
                })
                .sorted(Comparator.comparing((JsonObject i) -> str(i, "createTime")).reversed());
    }

    /** A TQListResponse page (pageNum from 1, limit) of the given items. */
    static JsonObject page(Iterable<?> items, Req r) {
        List<Object> all = new java.util.ArrayList<>();
        items.forEach(all::add);
        return SearchRoutes.page(all, r.intParam("pageNum", 1), r.intParam("limit", 20));
    }

    static synchronized Object walletInfo(Req r) {
        String uid = r.uid();
        load(uid);
        JsonObject o = new JsonObject();
        o.addProperty("id", uid);
        o.addProperty("withdrawableAmount", money(balance.get(uid)));
        o.addProperty("withdrowedAmount", money(withdrawn.get(uid)));
        o.addProperty("balanceTxt", "可提现余额(元)");
        o.addProperty("withdrawFlag", balance.get(uid).signum() > 0);
        return o;
    }

    static synchronized Object withdraw(Req r) {
        String uid = r.uid();
        load(uid);
        if (str(r.user, "alipayAccount").isEmpty()) throw new ApiError(NO_ACCOUNT, "请先绑定支付宝账号");
        BigDecimal money;
        try {
            money = new BigDecimal(r.param("money").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_AMOUNT, "请输入正确的提现金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) throw new ApiError(BAD_AMOUNT, "请输入正确的提现金额");
        if (money.compareTo(balance.get(uid)) > 0) throw new ApiError(OVER_BALANCE, "提现金额超过可提现余额");
        balance.put(uid, balance.get(uid).subtract(money));
        withdrawn.put(uid, withdrawn.get(uid).add(money));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject rec = new JsonObject();
        rec.addProperty("id", uid + "-w" + (records.get(uid).size() + 1));
        rec.addProperty("createTime", now);
        rec.addProperty("updateTime", now);
        rec.addProperty("memberId", uid);
        rec.addProperty("withdrawAccount", str(r.user, "alipayAccount"));
        rec.addProperty("withdrawName", str(r.user, "alipayRealname"));
        rec.addProperty("withdrawNo", "W" + System.currentTimeMillis());
        rec.addProperty("paySn", "");
        rec.addProperty("withdrawalAmount", money(money));
        rec.addProperty("withdrawType", r.param("withdrawType"));
        rec.addProperty("withdrawStatus", 1);
        rec.addProperty("remark", "");
        rec.addProperty("accountTxt", "支付宝(" + str(r.user, "alipayAccount") + ")");
        rec.addProperty("color", "#FF8100");
        rec.addProperty("statusTxt", "提现成功");
        JsonArray newest = new JsonArray();
        newest.add(rec);
        newest.addAll(records.get(uid));
        records.put(uid, newest);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("message", "提现成功，预计1-3个工作日到账");
        out.addProperty("alertType", 1);
        return out;
    }

    static Object myIncome(Req r) {
        JsonObject sums = meHomeIncome(r);
        JsonArray list = new JsonArray();
        for (String[] t : new String[][]{{"今日预估收益", "todayYuguIncome"}, {"本月预估收益", "thisMonthYuguIncome"}, {"上月预估收益", "lastMonthYuguIncome"}, {"累计预估收益", "totalAmount"}}) {
            JsonObject f = new JsonObject();
            f.addProperty("title", t[0]);
            f.addProperty("value", str(sums, t[1]));
            f.addProperty("desc", "");
            f.addProperty("showFlag", true);
            list.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("blanace", str(sums, "blanace"));
        return o;
    }

    /** Incomes summed by their createTime: today, this month, last month, all. */
    static JsonObject meHomeIncome(Req r) {
        String uid = r.uid();
        load(uid);
        java.time.LocalDate today = java.time.LocalDate.now();
        String day = today.toString(), month = day.substring(0, 7), last = today.minusMonths(1).toString().substring(0, 7);
        BigDecimal d = BigDecimal.ZERO, m = BigDecimal.ZERO, l = BigDecimal.ZERO, all = BigDecimal.ZERO;
        for (JsonObject i : (Iterable<JsonObject>) incomes(uid)::iterator) {
            BigDecimal a = amount(i, "amount");
            String t = str(i, "createTime");
            if (t.startsWith(day)) d = d.add(a);
            if (t.startsWith(month)) m = m.add(a);
            if (t.startsWith(last)) l = l.add(a);
            all = all.add(a);
        }
        JsonObject o = new JsonObject();
        o.addProperty("blanace", money(balance.get(uid)));
        o.addProperty("todayYuguIncome", money(d));
        o.addProperty("thisMonthYuguIncome", money(m));
        o.addProperty("lastMonthYuguIncome", money(l));
        o.addProperty("totalAmount", money(all));
        return o;
    }

    /** Binds the Alipay account to the user with the code sent to the user's phone (category "4"). */
    static synchronized Object editAccount(Req r) {
        String name = r.param("aliPayRealName").trim(), account = r.param("aliPayAccount").trim();
        if (name.isEmpty() || account.isEmpty()) throw new ApiError(NO_ACCOUNT, "请填写支付宝账号和真实姓名");
        String sent = sentCode(str(r.user, "phone"));
        if (sent == null || !sent.equals(r.param("msgCode"))) throw new ApiError(BAD_CODE, "验证码错误");
        alipay(r.user, account, name);
        JsonObject o = new JsonObject();
        o.addProperty("aliPayRealName", name);
        o.addProperty("aliPayAccount", account);
        return o;
    }

    /** The user's Alipay account and real name, and the masked texts the app shows of them ("lu****.com", "*鹿"). */
    static void alipay(JsonObject user, String account, String name) {
        user.addProperty("alipayAccount", account);
        user.addProperty("alipayRealname", name);
        user.addProperty("alipayAccountTxt", account.length() > 6 ? account.substring(0, 2) + "****" + account.substring(account.length() - 4) : account.charAt(0) + "****");
        user.addProperty("alipayRealNameTxt", "*" + name.substring(name.length() - 1));
    }

    /** The last code of category "4" that the login area's common/sms/send made for this phone, or null. */
    static String sentCode(String phone) {
        try {
            return (String) Class.forName("backend.LoginRoutes").getDeclaredMethod("codeOf", String.class, String.class)
                    .invoke(null, phone, "4");
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
