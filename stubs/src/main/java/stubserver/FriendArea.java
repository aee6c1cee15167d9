// Stand-in for the app's server: the friend, ranking and badge endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Refused;

/**
 * Friends: search, contacts, requests (an accepted one makes two friends), friend details, the
 * ranking of the user and their friends by lock time (today or in all), and badges.
 */
final class FriendArea {
    private FriendArea() { }

    static void register(StubServer s) {
        Db db = s.db;
        s.post("auth/userFriends/userFriends", c -> {
            Db.User me = c.user();
            List<Db.User> list = new ArrayList<>();
            for (Db.User u : db.users) if (db.friendsOf(me.id).contains(u.id) && matches(u, c.str("searchName"))) list.add(u);
            return StubServer.page(c, list, u -> entry(db, me, u));
        });
        s.post("auth/userFriends/friendsDetail", c -> {
            Db.User me = c.user();
            Db.User u = db.byId(c.lng("id"));
            if (u == null) throw new Refused("用户不存在");
            JsonObject o = entry(db, me, u);
            JsonArray owned = db.owned(u);
            o.addProperty("todayLockTime", db.lockMinutes(u.id, Db.today()));
            o.add("badgeLevel", owned.isEmpty() ? null : owned.get(owned.size() - 1));
            return o;
        });
        s.post("auth/userFriends/searchByKeyWords", c -> {
            Db.User me = c.user();
            String key = c.str("searchName");
            List<Db.User> list = new ArrayList<>();
            // An empty search (the box cleared) finds no one.
            if (key != null) for (Db.User u : db.users) if (u != me && matches(u, key)) list.add(u);
            return StubServer.page(c, list, u -> entry(db, me, u));
        });
        // The contacts that use the app, under the names the phone gives them.
        s.post("auth/userFriends/contactsFriendsList", c -> {
            Db.User me = c.user();
            JsonArray list = new JsonArray();
            if (c.body.has("list") && c.body.get("list").isJsonArray()) {
                for (var e : c.body.getAsJsonArray("list")) {
                    Db.User u = db.byMobile(StubServer.str(e.getAsJsonObject(), "mobile"));
                    if (u == null || u == me) continue;
                    JsonObject o = entry(db, me, u);
                    o.addProperty("contactsName", StubServer.str(e.getAsJsonObject(), "contactsName"));
                    list.add(o);
                }
            }
            return list;
        });
        s.post("auth/apply/applyUserFriend", c -> {
            Db.User me = c.user();
            Db.User to = db.byId(c.lng("friendsId"));
            if (to == null) throw new Refused("用户不存在");
            if (to == me) throw new Refused("不能添加自己为好友");
            if (db.friendsOf(me.id).contains(to.id)) throw new Refused("你们已经是好友了");
            if (waiting(db, me.id, to.id) != null) throw new Refused("已申请，请等待对方同意");
            Db.Apply a = new Db.Apply();
            a.id = db.nextId();
            a.userId = me.id;
            a.friendsId = to.id;
            a.remarks = c.str("remarks");
            a.applyTime = Db.now();
            db.applies.add(a);
            return StubServer.obj("id", a.id, "userId", a.userId, "friendsId", a.friendsId, "remarks", a.remarks,
                    "status", a.status, "applyTime", a.applyTime, "createTime", a.applyTime);
        });
        // The requests sent to the user, newest first; listing them marks them read.
        s.post("auth/apply/userApplyList", c -> {
            Db.User me = c.user();
            List<Db.Apply> list = new ArrayList<>();
            for (Db.Apply a : db.applies) if (a.friendsId == me.id) list.add(0, a);
            return StubServer.page(c, list, a -> {
                JsonObject o = StubServer.obj("id", a.id, "userId", a.userId, "friendsId", a.friendsId, "remarks", a.remarks,
                        "status", a.status, "applyTime", a.applyTime, "dealTime", a.dealTime, "isRead", a.read ? "1" : "0",
                        "authUser", db.userJson(db.byId(a.userId), false));
                a.read = true;
                return o;
            });
        });
        s.post("auth/apply/handleApply", c -> {
            Db.User me = c.user();
            Db.Apply a = null;
            for (Db.Apply x : db.applies) if (String.valueOf(x.id).equals(c.str("id")) && x.friendsId == me.id && "0".equals(x.status)) a = x;
            if (a == null) throw new Refused("申请不存在或已处理");
            if ("2".equals(c.str("status"))) {
                db.friendsOf(a.userId).add(a.friendsId);
                db.friendsOf(a.friendsId).add(a.userId);
            } else if (!"1".equals(c.str("status"))) {
                throw new Refused("处理方式错误");
            }
            a.status = c.str("status");
            a.dealTime = Db.now();
            return null;
        });
        s.post("lockRecord/ranking", c -> {
            Db.User me = c.user();
            String from = "today".equals(c.str("type")) ? Db.today() : null;
            List<Db.User> list = new ArrayList<>(List.of(me));
            for (Db.User u : db.users) if (db.friendsOf(me.id).contains(u.id)) list.add(u);
            list.sort(Comparator.comparingLong((Db.User u) -> -db.lockMinutes(u.id, from)));
            return StubServer.page(c, list, u -> StubServer.obj("userId", u.id, "commonUser", db.userJson(u, false),
                    "lockTimes", db.lockMinutes(u.id, from), "integral", u.integral, "statDate", Db.today(),
                    "allPraiseCount", db.praisesTo(u.id), "isPraise", db.praised(me.id, u.id, "friend", Db.today()) ? "1" : "0"));
        });
        s.post("userBadge/userBadgeList", c -> {
            Db.User u = c.lng("id") == null ? c.user() : db.byId(c.lng("id"));
            if (u == null) throw new Refused("用户不存在");
            JsonArray owned = new JsonArray(), notObtained = new JsonArray();
            for (JsonObject b : db.badges(u)) (b.get("obtainDate").isJsonNull() ? notObtained : owned).add(b);
            return StubServer.obj("ownedList", owned, "notObtainedList", notObtained);
        });
    }

    private static boolean matches(Db.User u, String key) {
        return key == null || key.equals(u.mobile) || key.equals(u.vipCode) || u.nickname != null && u.nickname.contains(key);
    }

    private static Db.Apply waiting(Db db, long from, long to) {
        for (Db.Apply a : db.applies) if (a.userId == from && a.friendsId == to && "0".equals(a.status)) return a;
        return null;
    }

    /** Another user as the friend lists show them to me. */
    private static JsonObject entry(Db db, Db.User me, Db.User u) {
        JsonObject o = db.userJson(u, false);
        o.addProperty("isFriends", db.friendsOf(me.id).contains(u.id) ? "1" : "0");
        o.addProperty("allLockTime", db.lockMinutes(u.id, null));
        o.addProperty("isPraise", db.praised(me.id, u.id, "friend", Db.today()) ? "1" : "0");
        return o;
    }
}
