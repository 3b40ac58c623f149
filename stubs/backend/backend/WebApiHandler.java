/*
 * Stand-in for the web service's market help as WebAPI calls it, relative to the configuration's
 * web_url (web/ on this server): help/locale=<lang>/markets?eventId=&marketId= (the help of a
 * market of a game) and help/locale=<lang>?sportId=&marketId= (of a sport's market). It answers
 * {"content": text} with the market's text from help.json (by sport and market id, in the
 * language asked, falling back to English), or 404 when the offer has no such market. The game
 * may be named by its id or by its sport's id (the app's callers hand either).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

public class WebApiHandler implements HttpHandler {
    private final BackendState state;
    private final JsonObject help;

    WebApiHandler(BackendState state) throws IOException {
        this.state = state;
        help = BackendState.read("/backend/help.json").getAsJsonObject();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> q = BackendServer.query(exchange);
        String locale = path.replaceAll("^.*/help/locale=([^/]*).*$", "$1");
        long sportId = path.endsWith("/markets") ? sportOfEvent(number(q, "eventId")) : number(q, "sportId");
        JsonObject market = help.has(String.valueOf(sportId)) ? help.getAsJsonObject(String.valueOf(sportId)) : null;
        JsonElement texts = market != null ? market.get(q.getOrDefault("marketId", "")) : null;
        if (texts == null) {
            BackendServer.sendJson(exchange, 404, "{\"message\":\"No help for this market\"}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("content", texts.getAsJsonObject().has(locale) ? texts.getAsJsonObject().get(locale).getAsString()
                : texts.getAsJsonObject().get("en").getAsString());
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** The sport of the game with that id, else the id itself when it names a sport. */
    private long sportOfEvent(long id) {
        for (JsonElement match : state.matches()) {
            if (match.getAsJsonObject().get("id").getAsLong() == id) return OfferApiHandler.sportOf(match.getAsJsonObject());
        }
        return id;
    }

    private static long number(Map<String, String> q, String name) {
        try {
            return Long.parseLong(q.getOrDefault(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
