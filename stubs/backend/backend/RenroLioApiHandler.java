/*
 * Stand-in for the app's bet slip sharing service as RenroLioAPI calls it: genShareable stores the
 * slip content it is given ({content, idFields, expiry}) under a new code and answers
 * {shareableID, url}; getShareable/{code}/{count} gives the content back ({shareableData});
 * usedShareable/{code}/{count} counts a use, and a code used as many times as its expiry allows
 * is gone. Each call must carry in X-Signature the HMAC-SHA256 (hex) that the app computes: of
 * the body and "/genShareable" with the app's signing key, or of the path with its shareable key.
 * The url is share/{code} on this server, a small page naming the code. UserApiHandler stores the
 * open bets of the history that the app shares here too.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class RenroLioApiHandler implements HttpHandler {
    /** The keys the app signs with (RequestBuilder.hmacSha256 callers). */
    static final String SIGNING_KEY = "YOUR_SHARE_SIGNING_KEY";
    static final String SHAREABLE_KEY = "YOUR_SHAREABLE_KEY";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    /** The shared slips by code: content, expiry (uses allowed), uses. */
    public final Map<String, JsonObject> shareables = new LinkedHashMap<>();

    RenroLioApiHandler(BackendServer server) {
        this.server = server;
    }

    static String hmac(String value, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a slip's content under a new code; answers {shareableID, url}. */
    JsonObject store(String content, String idFields, int expiry) {
        synchronized (shareables) {
            String code;
            do {
                StringBuilder letters = new StringBuilder();
                for (int i = 0; i < 6; i++) letters.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
                code = letters.toString();
            } while (shareables.containsKey(code));
            JsonObject shared = new JsonObject();
            shared.addProperty("content", content);
            shared.addProperty("idFields", idFields);
            shared.addProperty("expiry", expiry);
            shared.addProperty("uses", 0);
            shareables.put(code, shared);
            JsonObject answer = new JsonObject();
            answer.addProperty("shareableID", code);
            answer.addProperty("url", server.baseUrl() + "share/" + code);
            return answer;
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String signature = exchange.getRequestHeaders().getFirst("X-Signature");
        synchronized (shareables) {
            if (path.equals("/genShareable")) {
                String body = BackendServer.body(exchange);
                if (!hmac(body + "/genShareable", SIGNING_KEY).equals(signature)) {
                    BackendServer.sendError(exchange, 401, 401, "Bad signature", 0);
                    return;
                }
                JsonObject params = JsonParser.parseString(body).getAsJsonObject();
                BackendServer.sendJson(exchange, 200, store(BackendServer.text(params, "content"), BackendServer.text(params, "idFields"),
                        params.has("expiry") ? params.get("expiry").getAsInt() : 100).toString());
                return;
            }
            String[] parts = path.split("/");
            JsonObject shared = parts.length > 2 ? shareables.get(parts[2].toUpperCase()) : null;
            if (shared != null && shared.get("uses").getAsInt() >= shared.get("expiry").getAsInt()) shared = null;
            if (path.startsWith("/share/")) {
                String text = shared == null ? "This code is not valid any more." : "Bet slip " + parts[2].toUpperCase()
                        + ": open the app and enter the code in the betslip to load it.";
                BackendServer.send(exchange, shared == null ? 404 : 200, "text/html; charset=utf-8",
                        ("<!DOCTYPE html><html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (!hmac(path, SHAREABLE_KEY).equals(signature)) {
                BackendServer.sendError(exchange, 401, 401, "Bad signature", 0);
            } else if (shared == null) {
                BackendServer.sendError(exchange, 404, 404, "No bet slip has this code", 0);
            } else if (parts[1].equals("getShareable")) {
                JsonObject answer = new JsonObject();
                answer.add("shareableData", shared.get("content"));
                BackendServer.sendJson(exchange, 200, answer.toString());
            } else {
                shared.addProperty("uses", shared.get("uses").getAsInt() + 1);
                BackendServer.sendJson(exchange, 200, "{}");
            }
        }
    }
}
