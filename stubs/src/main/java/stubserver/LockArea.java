// Stand-in for the app's server: the focus-session endpoints.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import stubserver.StubServer.Refused;

/**
 * The focus session: a lock record per session, a coin a minute of it, and its end: END (time is
 * up, earns energy), ANSWER_END (the question was answered) or ENERGY_END (given up, costs one
 * energy). Also the lock screen's labels, question, music and background images.
 */
final class LockArea {
    private LockArea() { }

    static void register(StubServer s) {
        Db db = s.db;
        s.post("label/findMatchLabel", c -> {
            Db.User u = c.user();
            String last = StubServer.str(s.data, "defaultLabel");
            for (Db.LockRecord r : db.locks) if (r.userId == u.id && s.find("labels", "label", r.label) != null) last = r.label;
            return StubServer.obj("label", s.data.get("labels"), "defaultLabel", last);
        });
        s.post("lockRecord/lockScreen", c -> {
            Db.LockRecord r = new Db.LockRecord();
            r.id = db.nextId();
            r.userId = c.user().id;
            r.label = c.str("label") != null ? c.str("label") : StubServer.str(s.data, "defaultLabel");
            r.lockTimes = Math.max(0, c.lng("lockTimes") == null ? 0 : c.lng("lockTimes"));
            r.startTime = c.str("startTime") != null ? c.str("startTime") : Db.now();
            r.statDate = Db.day(c.str("statDate"));
            db.locks.add(r);
            return StubServer.obj("id", r.id);
        });
        s.post("integralChange/saveIntegral", c -> {
            Db.User u = c.user();
            earn(db, u, open(db, u, c.lng("id")), c.num("integral", 0));
            return StubServer.obj("allEnergy", u.allEnergy, "integral", u.integral);
        });
        s.post("lockRecord/unlockScreen", c -> {
            Db.User u = c.user();
            Db.LockRecord r = open(db, u, c.lng("id"));
            String state = c.str("state");
            if (!List.of("END", "ANSWER_END", "ENERGY_END").contains(state)) throw new Refused("解锁方式错误");
            if (state.equals("ENERGY_END")) {
                if (u.allEnergy < 1) throw new Refused("能量不足，无法提前解锁");
                db.energy(u, -1, "UNLOCK", "提前解锁");
            }
            // Coins sent with the unlock settle the minutes whose saveIntegral may arrive after it.
            earn(db, u, r, c.num("integral", 0));
            r.state = state;
            r.realLockTime = Math.min(Math.max(0, c.num("realLockTime", 0)), r.lockTimes);
            r.endTime = Db.now();
            JsonObject rule = s.find("integralRules", "type", "LOCK_END");
            int energy = Math.min(rule.get("energy").getAsInt(), rule.get("maxEnergy").getAsInt() - u.allEnergy);
            if (state.equals("END") && energy > 0) db.energy(u, energy, "LOCK_SCREEN", "完成专注");
            return StubServer.obj("allEnergy", u.allEnergy, "integral", u.integral, "nickname", u.nickname, "userImage", u.userImage);
        });
        s.post("questions/randomOne", c -> {
            c.user();
            List<JsonObject> questions = s.catalogue("questions");
            JsonObject q = questions.get(LoginArea.RANDOM.nextInt(questions.size())).deepCopy();
            q.remove("rightOption");
            return q;
        });
        s.post("questions/answerQuestion", c -> {
            c.user();
            JsonObject q = s.find("questions", "id", c.str("id"));
            if (q == null) throw new Refused("题目不存在");
            String right = StubServer.str(q, "rightOption");
            String realAnswer = null;
            for (var o : q.getAsJsonArray("optionsList")) {
                if (right.equals(StubServer.str(o.getAsJsonObject(), "option"))) realAnswer = right + ":" + StubServer.str(o.getAsJsonObject(), "answer");
            }
            return StubServer.obj("isTrue", right.equals(c.str("option")) ? "1" : "0", "realAnswer", realAnswer);
        });
        s.post("background/findBackgroundMusicPage", c -> StubServer.page(c, s.catalogue("music"), m -> m));
        s.post("background/findBackgroundImagePage", c -> StubServer.page(c, s.catalogue("images"), m -> m));
    }

    /** The user's session that is still locked. */
    private static Db.LockRecord open(Db db, Db.User u, Long id) {
        for (Db.LockRecord r : db.locks) if (id != null && r.id == id && r.userId == u.id && r.state == null) return r;
        throw new Refused("专注记录不存在或已结束");
    }

    /** A coin a minute, up to the session's planned length; coins already paid are not paid again. */
    private static void earn(Db db, Db.User u, Db.LockRecord r, int minutes) {
        int earned = (int) Math.min(minutes, r.lockTimes);
        if (earned > r.integral) {
            db.integral(u, earned - r.integral, "LOCK_SCREEN", "专注奖励");
            r.integral = earned;
        }
    }
}
