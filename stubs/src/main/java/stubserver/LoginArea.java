// Stand-in for the app's server: the login and account endpoints.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer.Refused;

/** Login and the account: SMS codes, phone and WeChat login, binding a phone, VIP numbers. */
final class LoginArea {
    static final SecureRandom RANDOM = new SecureRandom();

    private LoginArea() { }

    static void register(StubServer s) {
        Db db = s.db;
        // The code goes out by SMS; here the log stands in for the phone.
        s.post("message/sendVerificationCode", c -> {
            String phone = phone(c.str("phone"));
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            db.smsCodes.put(phone, code);
            StubServer.log("SMS to " + phone + ": 验证码 " + code);
            return phone;
        });
        s.post("auth/user/phoneExist", c -> db.byMobile(phone(c.str("phone"))) != null);
        s.post("auth/user/loginByPhone", c -> {
            String phone = phone(c.str("phone"));
            checkCode(db, phone, c.str("code"));
            Db.User u = db.byMobile(phone);
            if (u == null) {
                String invite = c.need("invitationCode", "新用户请填写邀请码");
                boolean issued = false;
                for (var e : s.data.getAsJsonArray("invitationCodes")) issued |= e.getAsString().equals(invite);
                if (!issued) throw new Refused("邀请码无效");
                u = db.newUser(phone);
            }
            db.smsCodes.remove(phone);
            return login(db, u);
        });
        // WeChat gives the app an openId and an accessToken; an openId with no phone bound yet is
        // answered without a mobile, and the app then binds one through perfectUserPhone.
        s.post("wx/weChatLogin", c -> {
            String openId = c.need("openId", "微信授权失败"), accessToken = c.need("accessToken", "微信授权失败");
            for (Db.User u : db.users) if (openId.equals(u.openId)) return login(db, u);
            db.wxAccess.put(openId, accessToken);
            return StubServer.obj("mobile", null, "token", null);
        });
        s.post("auth/user/perfectUserPhone", c -> {
            String openId = c.str("openId");
            if (openId == null || !db.wxAccess.containsKey(openId) || !db.wxAccess.get(openId).equals(c.str("accessToken"))) {
                throw new Refused("微信授权已失效，请重新登录");
            }
            String phone = phone(c.str("mobile"));
            checkCode(db, phone, c.str("code"));
            Db.User u = db.byMobile(phone);
            if (u == null) u = db.newUser(phone);
            else if (u.openId != null) throw new Refused("该手机号已绑定其他微信");
            u.openId = openId;
            db.wxAccess.remove(openId);
            db.smsCodes.remove(phone);
            return login(db, u);
        });
        s.post("product/randomList", c -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject p : vipNumbers(s)) {
                String spec = StubServer.str(p, "spec");
                if (holder(db, spec) == null && (c.str("spec") == null || spec.contains(c.str("spec")))
                        && (c.str("level") == null || c.str("level").equals(StubServer.str(p, "level")))) {
                    free.add(p);
                }
            }
            Collections.shuffle(free, RANDOM);
            return free.subList(0, Math.min(c.num("limit", 8), free.size()));
        });
        s.post("product/generateCode", c -> {
            Db.User u = c.user();
            String code;
            do {
                code = String.valueOf(10_000_000 + RANDOM.nextInt(90_000_000));
            } while (holder(db, code) != null || s.find("products", "spec", code) != null);
            db.generatedCodes.computeIfAbsent(u.id, k -> new HashSet<>()).add(code);
            return code;
        });
        // A number from the catalogue must have been bought; a generated one is free to its user.
        s.post("auth/user/setVipCode", c -> {
            Db.User u = c.user();
            String code = c.need("vipCode", "请选择VIP编号");
            Db.User holder = holder(db, code);
            if (holder != null && holder != u) throw new Refused("该编号已被使用");
            JsonObject product = null;
            for (JsonObject p : vipNumbers(s)) if (code.equals(StubServer.str(p, "spec"))) product = p;
            boolean owned = product != null ? db.paid(u.id, StubServer.str(product, "id"))
                    : db.generatedCodes.getOrDefault(u.id, Set.of()).contains(code);
            if (!owned) throw new Refused("该编号尚未购买");
            u.vipCode = code;
            u.isExclusive = "1".equals(c.str("isExclusive")) ? "1" : "0";
            return db.userJson(u, true);
        });
    }

    static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
        return phone;
    }

    private static void checkCode(Db db, String phone, String code) {
        if (code == null || !code.equals(db.smsCodes.get(phone))) throw new Refused("验证码错误");
    }

    private static Object login(Db db, Db.User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return db.userJson(u, true);
    }

    private static List<JsonObject> vipNumbers(StubServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.catalogue("products")) if (s.data.get("vipType").getAsString().equals(StubServer.str(p, "type"))) list.add(p);
        return list;
    }

    private static Db.User holder(Db db, String vipCode) {
        for (Db.User u : db.users) if (vipCode != null && vipCode.equals(u.vipCode)) return u;
        return null;
    }
}
