// Stand-in for the app's server: the diary, like and encouragement endpoints.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.StubServer.Refused;

/**
 * The diary: entries grouped by day with the day's likes and encouragements, public or private;
 * likes (once per user and day, taken back on request) and encouragements, and the unread news
 * they make.
 */
final class DiaryArea {
    private DiaryArea() { }

    static void register(StubServer s) {
        Db db = s.db;
        s.post("diaryRecords/insertDiary", c -> {
            Db.User u = c.user();
            Db.Diary d = new Db.Diary();
            d.id = db.nextId();
            d.userId = u.id;
            d.label = c.need("label", "请选择专注标签");
            d.times = c.num("times", 0);
            if (d.times <= 0) throw new Refused("请填写专注时长");
            d.diaryDate = c.str("diaryDate") != null ? c.str("diaryDate") : Db.now();
            d.isPublic = u.openDiary;
            d.createTime = Db.now();
            db.diaries.add(d);
            return diary(d);
        });
        // Another user's diary shows only its public entries, and nothing while that user keeps it closed.
        s.post("diaryRecords/findListPage", c -> {
            Db.User me = c.user();
            Db.User owner = c.lng("userId") == null ? me : db.byId(c.lng("userId"));
            if (owner == null) throw new Refused("用户不存在");
            Map<String, List<Db.Diary>> days = new TreeMap<>(Comparator.reverseOrder());
            for (Db.Diary d : db.diaries) {
                if (d.userId == owner.id && (owner == me || "1".equals(owner.openDiary) && "1".equals(d.isPublic))) {
                    days.computeIfAbsent(Db.day(d.diaryDate), k -> new ArrayList<>()).add(0, d);
                }
            }
            return StubServer.page(c, new ArrayList<>(days.entrySet()), e -> StubServer.obj("date", e.getKey(),
                    "allPraiseCount", db.praises.stream().filter(p -> p.userId == owner.id && p.type.equals("diary") && p.day.equals(e.getKey())).count(),
                    "allEncourageCount", db.encourages.stream().filter(p -> p.userId == owner.id && p.type.equals("diary") && Db.day(p.diaryDate).equals(e.getKey())).count(),
                    "isPraise", db.praised(me.id, owner.id, "diary", e.getKey()) ? "1" : "0",
                    "list", e.getValue().stream().map(DiaryArea::diary).toList()));
        });
        s.post("diaryRecords/updatePublicAttr", c -> {
            Db.User u = c.user();
            for (Db.Diary d : db.diaries) {
                if (String.valueOf(d.id).equals(c.str("id")) && d.userId == u.id) {
                    d.isPublic = "1".equals(c.str("isPublic")) ? "1" : "0";
                    return diary(d);
                }
            }
            throw new Refused("日记不存在");
        });
        s.post("diaryRecords/diaryDetail", c -> {
            Db.User me = c.user();
            Db.User owner = c.lng("id") == null ? me : db.byId(c.lng("id"));
            if (owner == null) throw new Refused("用户不存在");
            return StubServer.obj("commonUser", db.userJson(owner, false), "allPraiseCount", db.praisesTo(owner.id),
                    "allEncourageCount", db.encouragesTo(owner.id), "lockTimes", db.lockMinutes(owner.id, Db.today()),
                    "totalLockTimes", db.lockMinutes(owner.id, null), "ownedList", db.owned(owner),
                    "newMessageCount", owner == me ? messages(db, me).stream().filter(m -> !m.read).count() : 0);
        });
        // Lists the likes and encouragements on the user's diary, newest first, and marks them read.
        s.post("diaryRecords/findUnReadDiaryMessage", c -> {
            Db.User me = c.user();
            return StubServer.page(c, messages(db, me), m -> {
                m.markRead.run();
                return StubServer.obj("id", m.id, "type", m.type, "description", m.description, "praiseDate", m.date,
                        "fromUserId", m.from.id, "user", db.userJson(m.from, false), "userId", me.id);
            });
        });
        s.post("praiseRecords/insertPraise", c -> {
            Db.User me = c.user();
            Db.User to = other(db, me, c.lng("userId"));
            String type = "diary".equals(c.str("type")) ? "diary" : "friend", day = Db.day(c.str("diaryDate"));
            boolean given = db.praised(me.id, to.id, type, day);
            if ("1".equals(c.str("status"))) {
                if (!given) throw new Refused("还没有点赞");
                db.praises.removeIf(p -> p.fromUserId == me.id && p.userId == to.id && p.type.equals(type) && p.day.equals(day));
                return null;
            }
            if (given) throw new Refused("今天已经点过赞了");
            Db.Praise p = new Db.Praise();
            p.id = db.nextId();
            p.fromUserId = me.id;
            p.userId = to.id;
            p.type = type;
            p.day = day;
            p.praiseDate = Db.now();
            db.praises.add(p);
            return null;
        });
        s.post("praiseRecords/findListPage", c -> {
            Db.User me = c.user();
            Db.User owner = c.lng("userId") == null ? me : db.byId(c.lng("userId"));
            List<Db.Praise> list = new ArrayList<>();
            for (Db.Praise p : db.praises) {
                if (owner != null && p.userId == owner.id && (c.str("type") == null || c.str("type").equals(p.type))
                        && (c.str("diaryDate") == null || Db.day(c.str("diaryDate")).equals(p.day))) list.add(0, p);
            }
            return StubServer.page(c, list, p -> {
                if (p.userId == me.id) p.read = true;
                return StubServer.obj("fromUser", db.userJson(db.byId(p.fromUserId), false), "fromUserId", p.fromUserId,
                        "userId", p.userId, "description", p.type.equals("diary") ? "赞了你的日记" : "赞了你", "isRead", p.read ? "1" : "0",
                        "diaryDate", p.type.equals("diary") ? p.day : null, "praiseDate", p.praiseDate, "praiseDay", p.day);
            });
        });
        s.post("encourageRecords/insertEncourage", c -> {
            Db.User me = c.user();
            Db.Encourage e = new Db.Encourage();
            e.id = db.nextId();
            e.fromUserId = me.id;
            e.userId = other(db, me, c.lng("userId")).id;
            e.encourage = c.need("encourage", "请输入鼓励的话");
            e.actions = c.str("actions");
            e.replyId = c.str("replyId");
            e.type = "diary".equals(c.str("type")) ? "diary" : "friend";
            e.diaryDate = c.str("diaryDate") != null ? c.str("diaryDate") : Db.now();
            e.praiseDate = Db.now();
            db.encourages.add(e);
            return new StubServer.Said(StubServer.obj("id", e.id, "userId", e.userId, "fromUserId", e.fromUserId,
                    "diaryDate", e.diaryDate, "praiseDate", e.praiseDate, "praiseDay", Db.day(e.praiseDate)), "鼓励已送达");
        });
        s.post("encourageRecords/findListPage", c -> {
            Db.User me = c.user();
            Db.User owner = c.lng("userId") == null ? me : db.byId(c.lng("userId"));
            List<Db.Encourage> list = new ArrayList<>();
            for (Db.Encourage e : db.encourages) {
                if (owner != null && e.userId == owner.id && (c.str("type") == null || c.str("type").equals(e.type))
                        && (c.str("diaryDate") == null || Db.day(c.str("diaryDate")).equals(Db.day(e.diaryDate)))) list.add(0, e);
            }
            return StubServer.page(c, list, e -> {
                if (e.userId == me.id) e.read = true;
                return StubServer.obj("id", e.id, "fromUser", db.userJson(db.byId(e.fromUserId), false), "fromUserId", e.fromUserId,
                        "userId", e.userId, "encourage", e.encourage, "actions", e.actions, "replyId", e.replyId,
                        "isRead", e.read ? "1" : "0", "diaryDate", e.diaryDate, "praiseDate", e.praiseDate, "praiseDay", Db.day(e.praiseDate));
            });
        });
        s.post("words/commonWordsList", c -> s.data.get("commonWords"));
        s.post("auth/user/findHomeNewMessageCount", c -> {
            Db.User me = c.user();
            return StubServer.obj("allPraiseCount", db.praisesTo(me.id), "allEncourageCount", db.encouragesTo(me.id),
                    "unReadPraiseCount", db.praises.stream().filter(p -> p.userId == me.id && !p.read).count(),
                    "unReadEncourageCount", db.encourages.stream().filter(e -> e.userId == me.id && !e.read).count(),
                    "unReadDiaryCount", messages(db, me).stream().filter(m -> !m.read).count(),
                    "userApplyCount", db.applies.stream().filter(a -> a.friendsId == me.id && "0".equals(a.status)).count());
        });
    }

    static Object diary(Db.Diary d) {
        return StubServer.obj("id", d.id, "userId", d.userId, "label", d.label, "times", d.times, "diaryDate", d.diaryDate,
                "diaryTime", d.diaryDate.length() >= 16 ? d.diaryDate.substring(11, 16) : null, "isPublic", d.isPublic, "createTime", d.createTime);
    }

    private static Db.User other(Db db, Db.User me, Long id) {
        Db.User u = db.byId(id);
        if (u == null) throw new Refused("用户不存在");
        if (u == me) throw new Refused("不能对自己操作");
        return u;
    }

    /** A like or encouragement on a user's diary, as the news lists it; read marks its record. */
    private static final class Message {
        long id;
        String type, description, date;
        Db.User from;
        boolean read;
        Runnable markRead;
    }

    private static List<Message> messages(Db db, Db.User me) {
        List<Message> list = new ArrayList<>();
        for (Db.Praise p : db.praises) {
            if (p.userId == me.id && p.type.equals("diary")) list.add(message(db, p.id, "PRAISE", "赞了你" + p.day + "的日记", p.praiseDate, p.fromUserId, p.read, () -> p.read = true));
        }
        for (Db.Encourage e : db.encourages) {
            if (e.userId == me.id && e.type.equals("diary")) list.add(message(db, e.id, "ENCOURAGE", e.encourage, e.praiseDate, e.fromUserId, e.read, () -> e.read = true));
        }
        list.sort(Comparator.comparing((Message m) -> m.date).thenComparing(m -> m.id).reversed());
        return list;
    }

    private static Message message(Db db, long id, String type, String description, String date, long from, boolean read, Runnable markRead) {
        Message m = new Message();
        m.id = id;
        m.type = type;
        m.description = description;
        m.date = date;
        m.from = db.byId(from);
        m.read = read;
        m.markRead = markRead;
        return m;
    }
}
