// Stand-in for the app's server: its state, held in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The server's state, held in memory, and the figures several areas compute from it. */
public final class Db {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final class User {
        public long id;
        public String mobile, nickname, userImage, token, vipCode, openId, realName, idCard, createTime;
        public String isAuth = "0", isExclusive = "0", workMode = "0", openDiary = "1", theme = "", lockWarning = "1";
        public int integral, allEnergy;
    }

    public static final class LockRecord {
        public long id, userId, lockTimes, realLockTime;
        public int integral;
        /** state stays null while the screen is locked, then END, ANSWER_END or ENERGY_END. */
        public String label, startTime, statDate, endTime, state;
    }

    public static final class Diary {
        public long id, userId, times;
        public String label, diaryDate, isPublic, createTime;
    }

    /** A like, given once per user and day; type friend or diary. */
    public static final class Praise {
        public long id, fromUserId, userId;
        public String type, day, praiseDate;
        public boolean read;
    }

    public static final class Encourage {
        public long id, fromUserId, userId;
        public String type, encourage, actions, replyId, diaryDate, praiseDate;
        public boolean read;
    }

    /** A friend request from userId to friendsId; status 0 waiting, 1 ignored, 2 accepted. */
    public static final class Apply {
        public long id, userId, friendsId;
        public String remarks, status = "0", applyTime, dealTime;
        public boolean read;
    }

    /** One change of a user's coins (integral) or energy. */
    public static final class Change {
        public long id, userId;
        public int before, changed, current;
        public String type, reason, createTime;
    }

    /** status 0 unpaid, 1 paid, 2 cancelled; only coin exchanges are paid here, as billing answers no. */
    public static final class Order {
        public long id, userId, productId;
        public int productNum;
        public Double totalMoney;
        public String orderNo, payType, status, createTime;
    }

    /** A tip of coins from rewardUserId to userId. */
    public static final class Reward {
        public long id, userId, rewardUserId;
        public int amount;
        public String type, date, rewardDate;
    }

    public static final class TestRecord {
        public long id, userId, typeId;
        public int score;
        public String result, createTime;
    }

    /** A day's phone use as the app measured it. */
    public static final class Usage {
        public long userId, brightTime, pickUpCount;
        public String statDate;
        public JsonArray brightAppsJson;
    }

    final JsonObject data;
    private long seq = 1000;
    public final List<User> users = new ArrayList<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The accessToken WeChat gave with each openId, kept until the phone is bound. */
    final Map<String, String> wxAccess = new HashMap<>();
    final Map<Long, Set<String>> generatedCodes = new HashMap<>();
    public final List<LockRecord> locks = new ArrayList<>();
    public final List<Diary> diaries = new ArrayList<>();
    public final List<Praise> praises = new ArrayList<>();
    public final List<Encourage> encourages = new ArrayList<>();
    public final List<Apply> applies = new ArrayList<>();
    public final Map<Long, Set<Long>> friends = new HashMap<>();
    public final List<Change> integralChanges = new ArrayList<>(), energyChanges = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Reward> rewards = new ArrayList<>();
    public final List<TestRecord> tests = new ArrayList<>();
    public final List<Usage> usages = new ArrayList<>();
    /** userId to badge id to the time it was earned. */
    final Map<Long, Map<String, String>> ownedBadges = new HashMap<>();
    public final Map<Long, Integer> bannerClicks = new HashMap<>();

    Db(JsonObject data) {
        this.data = data;
    }

    long nextId() {
        return ++seq;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String daysAgo(int days) {
        return LocalDateTime.now().minusDays(days).format(TIME).substring(0, 10);
    }

    /** The day of a date or date-time string. */
    static String day(String time) {
        return time == null || time.length() < 10 ? today() : time.substring(0, 10);
    }

    public User byToken(String token) {
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    public User byId(Long id) {
        for (User u : users) if (id != null && u.id == id) return u;
        return null;
    }

    public User byMobile(String mobile) {
        for (User u : users) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    User newUser(String mobile) {
        JsonObject start = data.getAsJsonObject("newUser");
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.allEnergy = start.get("allEnergy").getAsInt();
        u.integral = start.get("integral").getAsInt();
        u.createTime = now();
        users.add(u);
        return u;
    }

    void integral(User u, int delta, String type, String reason) {
        integralChanges.add(change(u.id, u.integral, delta, type, reason));
        u.integral += delta;
    }

    void energy(User u, int delta, String type, String reason) {
        energyChanges.add(change(u.id, u.allEnergy, delta, type, reason));
        u.allEnergy += delta;
    }

    private Change change(long userId, int before, int delta, String type, String reason) {
        Change c = new Change();
        c.id = nextId();
        c.userId = userId;
        c.before = before;
        c.changed = delta;
        c.current = before + delta;
        c.type = type;
        c.reason = reason;
        c.createTime = now();
        return c;
    }

    /** Minutes the user kept the screen locked on the days from fromDay (inclusive; null: ever). */
    long lockMinutes(long userId, String fromDay) {
        long sum = 0;
        for (LockRecord r : locks) {
            if (r.userId == userId && r.state != null && (fromDay == null || r.statDate.compareTo(fromDay) >= 0)) {
                sum += r.realLockTime;
            }
        }
        return sum;
    }

    int todayAddIntegral(long userId) {
        int sum = 0;
        for (Change c : integralChanges) if (c.userId == userId && c.changed > 0 && c.createTime.startsWith(today())) sum += c.changed;
        return sum;
    }

    /** Whether the user holds a paid order for the product. */
    boolean paid(long userId, String productId) {
        for (Order o : orders) if (o.userId == userId && String.valueOf(o.productId).equals(productId) && "1".equals(o.status)) return true;
        return false;
    }

    Set<Long> friendsOf(long userId) {
        return friends.computeIfAbsent(userId, k -> new HashSet<>());
    }

    boolean praised(long fromUserId, long userId, String type, String day) {
        for (Praise p : praises) {
            if (p.fromUserId == fromUserId && p.userId == userId && p.type.equals(type) && p.day.equals(day)) return true;
        }
        return false;
    }

    int praisesTo(long userId) {
        return (int) praises.stream().filter(p -> p.userId == userId).count();
    }

    int encouragesTo(long userId) {
        return (int) encourages.stream().filter(e -> e.userId == userId).count();
    }

    /** The badges the user has earned, checked against each badge's rule in the catalogue. */
    List<JsonObject> badges(User u) {
        Map<String, String> owned = ownedBadges.computeIfAbsent(u.id, k -> new HashMap<>());
        List<JsonObject> list = new ArrayList<>();
        for (var e : data.getAsJsonArray("badges")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            String id = b.get("id").getAsString();
            if (!owned.containsKey(id) && progress(u, b.get("rule").getAsString()) >= b.get("value").getAsLong()) {
                owned.put(id, now());
            }
            b.addProperty("obtainDate", owned.get(id));
            list.add(b);
        }
        return list;
    }

    JsonArray owned(User u) {
        JsonArray list = new JsonArray();
        for (JsonObject b : badges(u)) if (!b.get("obtainDate").isJsonNull()) list.add(b);
        return list;
    }

    private long progress(User u, String rule) {
        switch (rule) {
            case "LOCK_MINUTES": return lockMinutes(u.id, null);
            case "LOCK_COUNT": return locks.stream().filter(r -> r.userId == u.id && r.state != null && !"ENERGY_END".equals(r.state)).count();
            case "FRIENDS": return friendsOf(u.id).size();
            default: return 0;
        }
    }

    /** A user as every user-shaped bean reads it; the token only for the user's own answers. */
    JsonObject userJson(User u, boolean own) {
        return StubServer.obj("id", u.id, "mobile", u.mobile, "nickname", u.nickname, "nickName", u.nickname,
                "userImage", u.userImage, "vipCode", u.vipCode, "integral", u.integral, "allEnergy", u.allEnergy,
                "isAuth", u.isAuth, "realName", u.realName, "isExclusive", u.isExclusive,
                "workMode", u.workMode, "openDiary", u.openDiary, "theme", u.theme, "lockWarning", u.lockWarning,
                "lockTime", lockMinutes(u.id, null), "todayAddIntegral", todayAddIntegral(u.id),
                "allPraiseCount", praisesTo(u.id), "allEncourageCount", encouragesTo(u.id),
                "badgeList", owned(u), "token", own ? u.token : null);
    }
}
