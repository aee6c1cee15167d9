// Stand-in for the app's server: the energy, coin and order endpoints.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

import stubserver.StubServer.Refused;

/**
 * Energy, coins and orders: products and rules, orders for the billing SDKs (they stay unpaid, as
 * the payment answers no here), cancelling, exchanging coins for a product at the rule's ratio,
 * tips between users, and the energy, coin and tip records.
 */
final class WalletArea {
    private WalletArea() { }

    static void register(StubServer s) {
        Db db = s.db;
        s.post("product/findProductListByType", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.catalogue("products")) if (StubServer.str(p, "type").equals(c.str("type"))) list.add(p);
            return list;
        });
        s.post("integralRule/findRuleByType", c -> {
            JsonObject rule = s.find("integralRules", "type", c.str("type"));
            if (rule == null) throw new Refused("规则不存在");
            return rule;
        });
        // The answer carries what the payment SDK is started with; the order stays unpaid until
        // the payment confirms it, which no billing here does.
        s.post("order/placeOrder", c -> {
            Db.User u = c.user();
            JsonObject product = product(s, c.str("productId"));
            String payType = c.str("payType");
            if (!"ali_pay".equals(payType) && !"wx_pay".equals(payType)) throw new Refused("请选择支付方式");
            if (s.data.get("vipType").getAsString().equals(StubServer.str(product, "type"))) {
                for (Db.User other : db.users) if (other != u && StubServer.str(product, "spec").equals(other.vipCode)) throw new Refused("该编号已被使用");
            }
            Db.Order o = order(db, u, product, c, payType, "0");
            JsonObject pay = s.data.getAsJsonObject("payment");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // For Alipay this builds a bare query of order number, subject and amount. Alipay's
            // SDK expects a signed order string that also carries the app id, method and sign
            // fields, so a real Alipay client would not accept this string.
            String prepayId = "ali_pay".equals(payType)
                    ? "out_trade_no=" + o.orderNo + "&subject=" + StubServer.str(product, "name") + "&total_amount=" + o.totalMoney
                    : "wx" + o.orderNo;
            String appId = StubServer.str(pay, "wxAppId"), partnerId = StubServer.str(pay, "wxPartnerId");
            // The sign here is a plain SHA-256 of these fields in lower-case hex, with no merchant
            // key. WeChat Pay's own APP signing appends the merchant key as a final key= field and
            // takes an upper-case MD5 or HMAC-SHA256, so WeChat would not accept this sign as
            // valid.
            String sign = sha256("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                    + "&prepayid=" + prepayId + "&timestamp=" + timestamp);
            return StubServer.obj("orderId", o.orderNo, "appid", appId, "partnerid", partnerId, "prepayid", prepayId,
                    "packageName", "Sign=WXPay", "noncestr", nonce, "timestamp", timestamp, "sign", sign);
        });
        s.post("order/cancelOrder", c -> {
            Db.User u = c.user();
            boolean any = false;
            for (Db.Order o : db.orders) {
                if (o.userId == u.id && String.valueOf(o.productId).equals(c.str("productId")) && "0".equals(o.status)) {
                    o.status = "2";
                    any = true;
                }
            }
            if (!any) throw new Refused("没有待支付的订单");
            return null;
        });
        s.post("order/exchangeOrder", c -> {
            Db.User u = c.user();
            JsonObject product = product(s, c.str("productId"));
            // Coins buy only the question sets priced in coins (priceType 1).
            JsonObject set = s.find("questionTypes", "productId", StubServer.str(product, "id"));
            if (set == null || !"1".equals(StubServer.str(set, "priceType"))) throw new Refused("该商品不能用金币兑换");
            if (db.paid(u.id, StubServer.str(product, "id"))) throw new Refused("已兑换过该商品");
            int num = Math.max(1, c.num("productNum", 1));
            int coins = (int) Math.ceil(price(s, product.get("price").getAsDouble(), true) * num);
            if (u.integral < coins) throw new Refused("金币不足");
            db.integral(u, -coins, "USER_BUY", "兑换" + StubServer.str(product, "name"));
            Db.Order o = order(db, u, product, c, "gold_pay", "1");
            return new StubServer.Said(StubServer.obj("id", o.id, "orderNo", o.orderNo, "userId", o.userId, "productId", o.productId,
                    "productNum", o.productNum, "totalMoney", coins, "factMoney", coins, "payType", o.payType, "status", o.status,
                    "createTime", o.createTime, "payDate", o.createTime), "兑换成功");
        });
        s.post("integralChange/reward", c -> {
            Db.User me = c.user();
            Db.User to = db.byId(c.lng("userId"));
            if (to == null) throw new Refused("用户不存在");
            if (to == me) throw new Refused("不能打赏自己");
            int amount = c.num("amount", 0);
            if (amount <= 0) throw new Refused("请选择打赏金额");
            if (amount > me.integral) throw new Refused("金币余额不足");
            db.integral(me, -amount, "USER_REWARD", "打赏" + to.nickname);
            db.integral(to, amount, "USER_REWARD", me.nickname + "的打赏");
            Db.Reward r = new Db.Reward();
            r.id = db.nextId();
            r.userId = to.id;
            r.rewardUserId = me.id;
            r.amount = amount;
            r.type = "diary".equals(c.str("type")) ? "diary" : "friend";
            r.date = c.str("date");
            r.rewardDate = Db.now();
            db.rewards.add(r);
            return new StubServer.Said(null, "打赏成功");
        });
        // The tips the user received, newest first.
        s.post("reward/findListPage", c -> {
            Db.User me = c.user();
            List<Db.Reward> list = new ArrayList<>();
            for (Db.Reward r : db.rewards) if (r.userId == me.id) list.add(0, r);
            return StubServer.page(c, list, r -> StubServer.obj("amount", r.amount, "commonUser", db.userJson(db.byId(r.rewardUserId), false),
                    "description", r.type.equals("diary") ? "打赏了你" + Db.day(r.date) + "的日记" : "打赏了你", "rewardDate", r.rewardDate,
                    "rewardUserId", r.rewardUserId, "type", r.type, "userId", r.userId));
        });
        s.post("energyChange/findListPage", c -> {
            Db.User me = c.user();
            JsonObject page = StubServer.page(c, changes(db.energyChanges, me), x -> StubServer.obj("id", x.id, "userId", x.userId,
                    "beforeEnergy", x.before, "changed", x.changed, "currentEnergy", x.current, "type", x.type,
                    "changeReason", x.reason, "createTime", x.createTime));
            page.addProperty("allEnergy", me.allEnergy);
            return page;
        });
        s.post("integralChange/findListPage", c -> {
            Db.User me = c.user();
            JsonObject page = StubServer.page(c, changes(db.integralChanges, me), x -> StubServer.obj("id", x.id, "userId", x.userId,
                    "beforeIntegral", x.before, "changed", x.changed, "currentIntegral", x.current, "type", x.type,
                    "changeReason", x.reason, "createTime", x.createTime));
            page.addProperty("integral", me.integral);
            page.addProperty("allEnergy", me.allEnergy);
            page.addProperty("todayAddIntegral", db.todayAddIntegral(me.id));
            return page;
        });
    }

    /** A price in yuan, or in coins at the EXCHANGE rule's ratio (yuan per coin). */
    static double price(StubServer s, double yuan, boolean coins) {
        double ratio = coins ? s.find("integralRules", "type", "EXCHANGE").get("exchangeRatio").getAsDouble() : 1;
        return Math.round(yuan / ratio * 100) / 100.0;
    }

    private static JsonObject product(StubServer s, String id) {
        JsonObject product = s.find("products", "id", id);
        if (product == null) throw new Refused("商品不存在");
        return product;
    }

    private static Db.Order order(Db db, Db.User u, JsonObject product, StubServer.Call c, String payType, String status) {
        Db.Order o = new Db.Order();
        o.id = db.nextId();
        o.orderNo = Db.now().replaceAll("\\D", "") + o.id;
        o.userId = u.id;
        o.productId = product.get("id").getAsLong();
        o.productNum = Math.max(1, c.num("productNum", 1));
        o.totalMoney = c.dbl("totalMoney");
        o.payType = payType;
        o.status = status;
        o.createTime = Db.now();
        db.orders.add(o);
        return o;
    }

    private static List<Db.Change> changes(List<Db.Change> all, Db.User u) {
        List<Db.Change> list = new ArrayList<>();
        for (Db.Change x : all) if (x.userId == u.id) list.add(0, x);
        return list;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
