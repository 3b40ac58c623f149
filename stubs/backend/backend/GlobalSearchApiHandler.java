/*
 * Stand-in for the app's global search service as GlobalSearchAPI calls it ({version}/search?q=):
 * the pre-match games and live events of the offer in BackendState whose team or league names
 * hold the term, grouped by sport id ({prematch, live, jenga}); a term under two characters finds
 * nothing.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class GlobalSearchApiHandler implements HttpHandler {
    private final BackendState state;

    GlobalSearchApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String term = BackendServer.query(exchange).getOrDefault("q", "").trim();
        JsonObject answer = new JsonObject();
        synchronized (state) {
            answer.add("prematch", found(state.matches(), term, false));
            answer.add("live", found(state.liveEvents(), term, true));
            answer.add("jenga", new JsonObject());
        }
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** The events naming the term, as {sportId: {sport, events}}. */
    private static JsonObject found(JsonArray events, String term, boolean live) {
        JsonObject bySport = new JsonObject();
        if (term.length() < 2) return bySport;
        for (JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            if (!OfferApiHandler.named(event, term)) continue;
            String sport = event.getAsJsonObject("sport").get("id").getAsString();
            if (!bySport.has(sport)) {
                JsonObject group = new JsonObject();
                group.add("sport", event.get("sport"));
                group.add("events", new JsonArray());
                bySport.add(sport, group);
            }
            bySport.getAsJsonObject(sport).getAsJsonArray("events")
                    .add(live ? CymeRiaApiHandler.liveEventJson(event) : OfferApiHandler.matchJson(event, null));
        }
        return bySport;
    }
}
