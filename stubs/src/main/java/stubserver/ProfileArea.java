// Stand-in for the app's server: the profile and statistics endpoints.
package stubserver;

import com.google.gson.JsonArray;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer.Refused;

/**
 * The profile: user info, nickname, avatar, settings, real-name verification; and the statistics:
 * lock time per label since a day, and the day's phone use beside the lock time.
 */
final class ProfileArea {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private ProfileArea() { }

    static void register(StubServer s) {
        Db db = s.db;
        s.post("auth/user/getUserInfo", c -> db.userJson(c.user(), true));
        s.post("auth/user/updateUserNickName", c -> {
            Db.User u = c.user();
            u.nickname = c.need("nickname", "昵称不能为空");
            return db.userJson(u, true);
        });
        s.post("auth/user/updateUserImage", c -> {
            Db.User u = c.user();
            u.userImage = c.need("userImage", "请选择头像");
            return db.userJson(u, true);
        });
        // Settings left empty in the request keep their values.
        s.post("auth/user/updateUserPurview", c -> {
            Db.User u = c.user();
            if (c.str("workMode") != null) u.workMode = c.str("workMode");
            if (c.str("openDiary") != null) u.openDiary = c.str("openDiary");
            if (c.str("theme") != null) u.theme = c.str("theme");
            if (c.str("lockWarning") != null) u.lockWarning = c.str("lockWarning");
            return db.userJson(u, true);
        });
        s.post("auth/user/realNameAuth", c -> {
            Db.User u = c.user();
            if ("1".equals(u.isAuth)) throw new Refused("已完成实名认证");
            String name = c.need("realName", "请输入真实姓名"), idCard = c.need("idCard", "请输入身份证号码").toUpperCase();
            if (!idCardValid(idCard)) throw new Refused("身份证号码有误");
            u.realName = name;
            u.idCard = idCard;
            u.isAuth = "1";
            return db.userJson(u, true);
        });
        // Lock minutes per label over the user's sessions since statDate (today, 7 or 30 days back).
        s.post("lockRecord/findUserLockDetail", c -> {
            Db.User u = c.user();
            String from = Db.day(c.str("statDate"));
            Map<String, Long> minutes = new LinkedHashMap<>();
            for (Db.LockRecord r : db.locks) {
                if (r.userId == u.id && r.state != null && r.statDate.compareTo(from) >= 0) minutes.merge(r.label, r.realLockTime, Long::sum);
            }
            JsonArray list = new JsonArray();
            minutes.forEach((label, m) -> list.add(StubServer.obj("title", label, "lockTimes", m, "statDate", from)));
            return list;
        });
        s.post("lockRecord/save", c -> {
            Db.User u = c.user();
            Db.Usage day = usage(db, u.id, Db.today());
            if (day == null) {
                day = new Db.Usage();
                day.userId = u.id;
                day.statDate = Db.today();
                db.usages.add(day);
            }
            day.brightTime = c.num("brightTime", 0);
            day.pickUpCount = c.num("pickUpCount", 0);
            day.brightAppsJson = c.body.has("brightAppsJson") && c.body.get("brightAppsJson").isJsonArray()
                    ? c.body.getAsJsonArray("brightAppsJson") : new JsonArray();
            return null;
        });
        // Today's phone use and lock time, with the change in use since yesterday and a quote.
        s.post("lockRecord/todayData", c -> {
            Db.User u = c.user();
            Db.Usage today = usage(db, u.id, Db.today()), yesterday = usage(db, u.id, Db.daysAgo(1));
            long bright = today == null ? 0 : today.brightTime, pickUps = today == null ? 0 : today.pickUpCount;
            JsonArray words = s.data.getAsJsonArray("quotes");
            return StubServer.obj("userId", u.id, "statDate", Db.today(), "brightTime", bright, "pickUpCount", pickUps,
                    "brightAppsJson", today == null ? new JsonArray() : today.brightAppsJson,
                    "lockTimes", db.lockMinutes(u.id, Db.today()), "allLockTimes", db.lockMinutes(u.id, null),
                    "changePickUpCount", pickUps - (yesterday == null ? 0 : yesterday.pickUpCount),
                    "changeBrightTime", (double) (bright - (yesterday == null ? 0 : yesterday.brightTime)),
                    "words", words.get(LoginArea.RANDOM.nextInt(words.size())).getAsString());
        });
    }

    private static Db.Usage usage(Db db, long userId, String day) {
        for (Db.Usage x : db.usages) if (x.userId == userId && x.statDate.equals(day)) return x;
        return null;
    }

    /** An 18-character resident identity number with its check character. */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return id.charAt(17) == "10X98765432".charAt(sum % 11);
    }
}
