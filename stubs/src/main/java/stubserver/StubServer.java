// Stands in for the app's server: answers the app's Retrofit calls on 127.0.0.1 from state held in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * POST endpoints under /discipline-app/ with JSON bodies and the access-token header, each answered in
 * the envelope the app's beans read: {code, data, message, success}, code 200 on success. The
 * handlers live in one class per area; catalogues come from data.json beside this class.
 */
public final class StubServer {
    static final String ROOT = "/discipline-app/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler { Object handle(Call c); }

    /** A handler's answer with its own message. */
    record Said(Object data, String message) { }

    /** Thrown by a handler to answer with another code and a message. */
    static final class Refused extends RuntimeException {
        final int code;
        Refused(int code, String message) { super(message); this.code = code; }
        Refused(String message) { this(500, message); }
    }

    public final Db db;
    public final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        db = new Db(data);
        LoginArea.register(this);
        LockArea.register(this);
        AssessmentArea.register(this);
        DiaryArea.register(this);
        FriendArea.register(this);
        WalletArea.register(this);
        ProfileArea.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(ROOT, this::serve);
        http.createContext(WeChatArea.PATH, new WeChatArea()::serve);
        http.start();
        log("listening on " + baseUrl());
    }

    /** Starts a server on the port given (0: any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address to give the app as api.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    /** The address to give the app as wx.api.url, for WeChat's sign-in service. */
    public String weChatUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last verification code sent to a phone, as the user reads it from the SMS. */
    public String smsCode(String phone) {
        return db.smsCodes.get(phone);
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    void post(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Handler handler = routes.get(ex.getRequestURI().getPath().substring(ROOT.length()));
            if (handler == null || !"POST".equals(ex.getRequestMethod())) throw new Refused(404, "接口不存在");
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = raw.isBlank() ? null : JsonParser.parseString(raw);
            Object result = handler.handle(new Call(this, body != null && body.isJsonObject()
                    ? body.getAsJsonObject() : new JsonObject(), ex.getRequestHeaders().getFirst("access-token")));
            Said said = result instanceof Said ? (Said) result : new Said(result, "操作成功");
            answer.addProperty("code", 200);
            answer.add("data", GSON.toJsonTree(said.data()));
            answer.addProperty("message", said.message());
            answer.addProperty("success", true);
        } catch (Refused r) {
            answer.addProperty("code", r.code);
            answer.add("data", null);
            answer.addProperty("message", r.getMessage());
            answer.addProperty("success", false);
        } catch (RuntimeException e) {
            log(ex.getRequestURI() + ": " + e);
            answer.addProperty("code", 400);
            answer.addProperty("message", "参数错误");
            answer.addProperty("success", false);
        }
        reply(ex, answer);
    }

    static void reply(HttpExchange ex, Object answer) throws IOException {
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One catalogue of data.json. */
    List<JsonObject> catalogue(String name) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : catalogue(name)) if (value != null && value.equals(str(o, key))) return o;
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Builds a JSON object from name/value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    /** One page of items in the paging form the beans read. */
    static <T> JsonObject page(Call c, List<T> items, Function<T, Object> item) {
        int pageNo = Math.max(1, c.num("pageNo", 1)), pageSize = Math.max(1, c.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) {
            list.add(GSON.toJsonTree(item.apply(items.get(i))));
        }
        return obj("list", list, "pageNum", pageNo, "pageSize", pageSize, "size", list.size(),
                "pages", (items.size() + pageSize - 1) / pageSize, "total", items.size());
    }

    /** One request: its body, and the user its token names. */
    static final class Call {
        final StubServer server;
        final JsonObject body;
        final String token;

        Call(StubServer server, JsonObject body, String token) {
            this.server = server;
            this.body = body;
            this.token = token;
        }

        /** The caller; refused when the token is missing or names no one. */
        Db.User user() {
            Db.User u = userOrNull();
            if (u == null) throw new Refused(401, "登录已失效，请重新登录");
            return u;
        }

        Db.User userOrNull() {
            return token == null ? null : server.db.byToken(token);
        }

        String str(String key) {
            String s = StubServer.str(body, key);
            return s == null || s.isEmpty() ? null : s;
        }

        String need(String key, String message) {
            String s = str(key);
            if (s == null) throw new Refused(message);
            return s;
        }

        Long lng(String key) {
            String s = str(key);
            return s == null ? null : (long) Double.parseDouble(s);
        }

        int num(String key, int otherwise) {
            Long n = lng(key);
            return n == null ? otherwise : n.intValue();
        }

        double dbl(String key) {
            String s = str(key);
            return s == null ? 0 : Double.parseDouble(s);
        }
    }
}
