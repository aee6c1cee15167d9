// Stands in for WeChat's sign-in service, which cannot be had here: trades a sign-in code for an openid and an access token.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET /sns/oauth2/access_token?appid=&secret=&code=&grant_type=authorization_code, answered in
 * WeChat's form: {access_token, expires_in, openid, scope}, or {errcode, errmsg} for an empty code.
 * The same code always gives the same openid; each answer carries a new token.
 */
final class WeChatArea {
    static final String PATH = "/sns/oauth2/access_token";
    private final Map<String, String> openIds = new ConcurrentHashMap<>();

    void serve(HttpExchange ex) throws IOException {
        String code = null;
        String query = ex.getRequestURI().getRawQuery();
        // Reads only code; WeChat also checks appid and secret, which this stub ignores.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("code=")) code = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
        }
        Object answer = code == null || code.isEmpty()
                ? StubServer.obj("errcode", 40029, "errmsg", "invalid code")
                : StubServer.obj("access_token", UUID.randomUUID().toString(), "expires_in", 7200,
                        "openid", openIds.computeIfAbsent(code, c -> "o" + UUID.randomUUID().toString().replace("-", "")),
                        "scope", "snsapi_userinfo");
        StubServer.reply(ex, answer);
    }
}
