/*
 * Backend stand-in, login area (part of backend.BackendServer): SMS codes made per phone and checked at login
 * and registration, tokens issued at login, invite codes checked, users created at registration, WeChat
 * login and binding. WeChat's code-for-openid exchange is a host that can't be had: the openid of a code is
 * "wx_" + code.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;

public final class LoginRoutes {
    /** Code 40447: the phone has no account yet (the app then asks for an invite code). */
    static final int NO_ACCOUNT = 40447, WX_BOUND = 10012, CODE_LIFE_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** "phone/category" to the last code sent and when it was sent. */
    static final Map<String, String> codes = BackendServer.state(new HashMap<>());
    static final Map<String, Long> sentAt = BackendServer.state(new HashMap<>());

    private LoginRoutes() {
    }

    static void register() {
        BackendServer.route("common/sms/send", false, LoginRoutes::sendSms);
        BackendServer.route("account/login", false, r -> login(account(r, "5")));
        BackendServer.route("account/existAccount", false, r -> userByPhone(checkCode(r, "5")) != null);
        BackendServer.route("account/register", false, r -> register(r, false));
        BackendServer.route("account/registerBindWx", false, r -> register(r, true));
        BackendServer.route("account/inviteCode/info", false, LoginRoutes::inviteInfo);
        BackendServer.route("account/loginWx", false, LoginRoutes::loginWx);
        BackendServer.route("user/exitBindWx", true, LoginRoutes::bindWx);
    }

    /** The code sent to a phone (null if none): what the SMS would carry. */
    public static synchronized String codeOf(String phone, String category) {
        return codes.get(phone + "/" + category);
    }

    static synchronized Object sendSms(Req r) {
        String phone = r.param("cellPhone").trim();
        if (!phone.matches("1\\d{10}")) throw new ApiError(40002, "请输入正确的手机号");
        String key = phone + "/" + r.param("category");
        Long last = sentAt.get(key);
        if (last != null && System.currentTimeMillis() - last < 60_000) throw new ApiError(40003, "验证码发送过于频繁，请稍后再试");
        codes.put(key, String.format("%06d", RANDOM.nextInt(1_000_000)));
        sentAt.put(key, System.currentTimeMillis());
        return "success";
    }

    /** The phone ("account") whose code ("msgCode") is the one last sent and still valid. */
    static synchronized String checkCode(Req r, String category) {
        String phone = r.param("account").trim(), key = phone + "/" + category;
        Long at = sentAt.get(key);
        if (at == null || !r.param("msgCode").equals(codes.get(key)) || System.currentTimeMillis() - at > CODE_LIFE_MS) {
            throw new ApiError(40004, "验证码错误或已过期");
        }
        return phone;
    }

    static synchronized void useCode(String phone, String category) {
        codes.remove(phone + "/" + category);
        sentAt.remove(phone + "/" + category);
    }

    static JsonObject userByPhone(String phone) {
        return BackendServer.users.values().stream().filter(u -> phone.equals(BackendServer.str(u, "phone"))).findFirst().orElse(null);
    }

    static JsonObject userBy(String field, String value) {
        if (value.isEmpty()) return null;
        return BackendServer.users.values().stream().filter(u -> value.equals(BackendServer.str(u, field))).findFirst().orElse(null);
    }

    /** Phone login: the account of a checked code; none yet answers NO_ACCOUNT. */
    static JsonObject account(Req r, String category) {
        String phone = checkCode(r, category);
        JsonObject user = userByPhone(phone);
        if (user == null) throw new ApiError(NO_ACCOUNT, "该手机号未注册，请填写邀请码");
        useCode(phone, category);
        return user;
    }

    /** A new token for the user, and the user as the app stores it. */
    static Object login(JsonObject user) {
        WalletRoutes.load(BackendServer.str(user, "id"));
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (BackendServer.tokens) {
            BackendServer.tokens.put(token, BackendServer.str(user, "id"));
        }
        JsonObject out = user.deepCopy();
        out.addProperty("token", token);
        out.addProperty("pushAlias", BackendServer.str(user, "id"));
        out.addProperty("pushAliasType", "valsania_user");
        return out;
    }

    /**
     * Registration with an inviter's code (register), or the phone bound to the WeChat openId (registerBindWx):
     * an existing account is then bound and logged in, a new one needs a valid invite code.
     */
    static synchronized Object register(Req r, boolean bindWx) {
        String phone = checkCode(r, "5"), openId = r.param("openId");
        JsonObject user = userByPhone(phone);
        if (user != null && !bindWx) throw new ApiError(40005, "该手机号已注册");
        if (!openId.isEmpty()) {
            JsonObject bound = userBy("wxOpenId", openId);
            if (bound != null && bound != user) throw new ApiError(WX_BOUND, "该微信已绑定其他账号");
        }
        if (user == null) {
            JsonObject inviter = userBy("invitationCode", r.param("invitationCode").trim().toUpperCase());
            if (inviter == null) throw new ApiError(40006, "邀请码不存在");
            user = new JsonObject();
            String id = "u" + (BackendServer.users.size() + 1);
            while (BackendServer.users.containsKey(id)) id = id + "0";
            user.addProperty("id", id);
            user.addProperty("account", phone);
            user.addProperty("phone", phone);
            user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("avatar", "");
            user.addProperty("invitationCode", newInviteCode());
            user.addProperty("wxId", "");
            user.addProperty("inviterId", BackendServer.str(inviter, "id"));
            user.addProperty("registerTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            BackendServer.users.put(id, user);
        }
        if (!openId.isEmpty()) {
            user.addProperty("wxOpenId", openId);
            user.addProperty("wxAuthStatus", 1);
        }
        useCode(phone, "5");
        return login(user);
    }

    static String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 7; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
            code = sb.toString();
        } while (userBy("invitationCode", code) != null);
        return code;
    }

    static Object inviteInfo(Req r) {
        JsonObject inviter = userBy("invitationCode", r.param("inviteCode").trim().toUpperCase());
        if (inviter == null) throw new ApiError(40006, "邀请码不存在");
        JsonObject out = new JsonObject();
        out.addProperty("account", BackendServer.str(inviter, "account"));
        out.addProperty("avaImg", BackendServer.str(inviter, "avatar"));
        out.addProperty("nickName", BackendServer.str(inviter, "nickname"));
        out.addProperty("msg", "邀请你加入");
        return out;
    }

    /** WeChat login: the account bound to the code's openId, or, unbound, a user with no token and the openId as account. */
    static synchronized Object loginWx(Req r) {
        if (r.param("code").isEmpty()) throw new ApiError(40007, "微信授权失败");
        String openId = "wx_" + r.param("code");
        JsonObject user = userBy("wxOpenId", openId);
        if (user != null) return login(user);
        JsonObject out = new JsonObject();
        out.addProperty("account", openId);
        out.addProperty("nickname", "微信用户");
        out.addProperty("token", "");
        return out;
    }

    /** Binds the code's WeChat to the logged-in user; a WeChat bound to another account answers WX_BOUND. */
    static synchronized Object bindWx(Req r) {
        if (r.param("code").isEmpty()) throw new ApiError(40007, "微信授权失败");
        String openId = "wx_" + r.param("code");
        JsonObject bound = userBy("wxOpenId", openId);
        if (bound != null && bound != r.user) throw new ApiError(WX_BOUND, "该微信已绑定其他账号");
        r.user.addProperty("wxOpenId", openId);
        r.user.addProperty("wxAuthStatus", 1);
        return "success";
    }
}
