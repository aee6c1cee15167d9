// Stand-in for the app's server: the assessment endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Refused;

/**
 * Assessments: categories, question sets (free, bought with coins or for members), their questions,
 * the scored result of a user's answers and the history of results; and the banners above them.
 */
final class AssessmentArea {
    private AssessmentArea() { }

    static void register(StubServer s) {
        Db db = s.db;
        s.post("questionsType/findCategory", c -> {
            String parent = c.str("id") == null ? "0" : c.str("id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.catalogue("categories")) if (parent.equals(StubServer.str(o, "parentId"))) list.add(o);
            return list;
        });
        s.post("questionsType/findQuestionTypePage", c -> setsPage(s, c, false));
        s.post("questionsType/findRecommendPage", c -> setsPage(s, c, true));
        s.post("questionsType/findUserExistAnswer", c -> {
            Db.User u = c.user();
            return db.tests.stream().anyMatch(t -> t.userId == u.id && String.valueOf(t.typeId).equals(c.str("typeId")));
        });
        s.post("questions/findQuestionListByType", c -> {
            JsonArray questions = open(s, c.user(), c.str("typeId")).getAsJsonArray("questions").deepCopy();
            for (var q : questions) for (var o : q.getAsJsonObject().getAsJsonArray("optionsList")) o.getAsJsonObject().remove("score");
            return questions;
        });
        s.post("questionsType/saveQuestion", c -> {
            Db.User u = c.user();
            JsonObject set = open(s, u, c.str("typeId"));
            JsonArray answers = c.body.has("answerList") && c.body.get("answerList").isJsonArray() ? c.body.getAsJsonArray("answerList") : new JsonArray();
            int score = 0;
            for (var q : set.getAsJsonArray("questions")) {
                JsonObject chosen = null;
                for (var a : answers) {
                    if (StubServer.str(q.getAsJsonObject(), "id").equals(StubServer.str(a.getAsJsonObject(), "id"))) {
                        for (var o : q.getAsJsonObject().getAsJsonArray("optionsList")) {
                            if (StubServer.str(o.getAsJsonObject(), "option").equals(StubServer.str(a.getAsJsonObject(), "option"))) chosen = o.getAsJsonObject();
                        }
                    }
                }
                if (chosen == null) throw new Refused("请完成全部题目");
                score += chosen.get("score").getAsInt();
            }
            Db.TestRecord t = new Db.TestRecord();
            t.id = db.nextId();
            t.userId = u.id;
            t.typeId = set.get("id").getAsLong();
            t.score = score;
            for (var r : set.getAsJsonArray("results")) {
                JsonObject range = r.getAsJsonObject();
                if (score >= range.get("min").getAsInt() && score <= range.get("max").getAsInt()) t.result = StubServer.str(range, "result");
            }
            t.createTime = Db.now();
            db.tests.add(t);
            return record(s, t);
        });
        s.post("questionsType/findLastTestRecord", c -> {
            Db.User u = c.user();
            Db.TestRecord last = null;
            for (Db.TestRecord t : db.tests) if (t.userId == u.id && String.valueOf(t.typeId).equals(c.str("typeId"))) last = t;
            if (last == null) throw new Refused("暂无测评记录");
            return record(s, last);
        });
        // The records of the sets under a category (the set's own category or its parent).
        s.post("questionsType/findUserTestPage", c -> {
            Db.User u = c.user();
            List<Db.TestRecord> list = new ArrayList<>();
            for (Db.TestRecord t : db.tests) {
                JsonObject category = s.find("categories", "id", StubServer.str(s.find("questionTypes", "id", String.valueOf(t.typeId)), "categoryId"));
                if (t.userId == u.id && (c.str("typeId") == null || c.str("typeId").equals(StubServer.str(category, "id"))
                        || c.str("typeId").equals(StubServer.str(category, "parentId")))) list.add(0, t);
            }
            return StubServer.page(c, list, t -> record(s, t));
        });
        s.post("advertisement/findAdvertisementList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : s.catalogue("banners")) {
                if (StubServer.str(b, "code").equals(c.str("code")) && StubServer.str(b, "startTime").compareTo(Db.now()) <= 0
                        && StubServer.str(b, "endTime").compareTo(Db.now()) >= 0) list.add(b);
            }
            return list;
        });
        s.post("advertisement/saveClickCount", c -> {
            JsonObject b = s.find("banners", "id", c.str("id"));
            if (b == null) throw new Refused("广告不存在");
            db.bannerClicks.merge(b.get("id").getAsLong(), 1, Integer::sum);
            return null;
        });
    }

    /** One page of sets in a category, or of the recommended sets under a top category. */
    private static Object setsPage(StubServer s, StubServer.Call c, boolean recommended) {
        Db.User u = c.userOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject set : s.catalogue("questionTypes")) {
            JsonObject category = s.find("categories", "id", StubServer.str(set, "categoryId"));
            boolean in = recommended ? set.get("recommend").getAsBoolean() && c.str("typeId").equals(StubServer.str(category, "parentId"))
                    : c.str("typeId").equals(StubServer.str(category, "id"));
            if (in) list.add(card(s, u, set, StubServer.str(category, "name")));
        }
        return StubServer.page(c, list, o -> o);
    }

    /** A set as its card shows it: a coin set's price in coins, a members' set's in yuan. */
    private static JsonObject card(StubServer s, Db.User u, JsonObject set, String category) {
        JsonObject product = s.find("products", "id", StubServer.str(set, "productId"));
        boolean coins = "1".equals(StubServer.str(set, "priceType"));
        return StubServer.obj("id", set.get("id"), "title", set.get("title"), "image", set.get("image"), "category", category,
                "priceType", set.get("priceType"), "productId", set.get("productId"),
                "price", product == null ? 0.0 : WalletArea.price(s, product.get("price").getAsDouble(), coins),
                "oldPrice", product == null || !product.has("oldPrice") ? null : WalletArea.price(s, product.get("oldPrice").getAsDouble(), coins),
                "isPay", product != null && u != null && s.db.paid(u.id, StubServer.str(product, "id")) ? "1" : "0");
    }

    /** A set the user may answer: free, or bought. */
    private static JsonObject open(StubServer s, Db.User u, String typeId) {
        JsonObject set = s.find("questionTypes", "id", typeId);
        if (set == null) throw new Refused("测评不存在");
        if (set.has("productId") && !s.db.paid(u.id, StubServer.str(set, "productId"))) throw new Refused("请先购买该测评");
        return set;
    }

    private static Object record(StubServer s, Db.TestRecord t) {
        return StubServer.obj("id", t.id, "typeId", t.typeId, "title", StubServer.str(s.find("questionTypes", "id", String.valueOf(t.typeId)), "title"),
                "score", t.score, "result", t.result, "createTime", t.createTime);
    }
}
