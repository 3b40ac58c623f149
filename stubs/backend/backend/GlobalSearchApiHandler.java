/*
 * Stand-in for the app's global search service as GlobalSearchAPI calls it ({version}/search?q=):
 * the pre-match games and live events of the offer in BackendState whose team or league names
 * hold the term, grouped by sport id ({prematch, live, jenga}); a term under two characters finds
 * nothing.
 * {version}/search/suggestions?q= gives the team and league names that hold the term; the jenga
 * section holds the events with a bet builder (outrights) naming it.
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
        if (exchange.getRequestURI().getPath().endsWith("/suggestions")) {
            BackendServer.sendJson(exchange, 200, suggestions(term).toString());
            return;
        }
        JsonObject answer = new JsonObject();
        synchronized (state) {
            answer.add("prematch", found(state.matches(), term, false));
            answer.add("live", found(state.liveEvents(), term, true));
            answer.add("jenga", outrights(term));
        }
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** search/suggestions: the team and league names of the offer that hold the term, each once. */
    private JsonArray suggestions(String term) {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        synchronized (state) {
            for (JsonArray events : new JsonArray[]{state.matches(), state.liveEvents()}) {
                for (JsonElement element : events) {
                    JsonObject event = element.getAsJsonObject();
                    names.add(event.getAsJsonObject("competition").get("name").getAsString());
                    for (JsonElement team : event.getAsJsonArray("competitors")) {
                        names.add(team.getAsJsonObject().get("name").getAsString());
                    }
                }
            }
        }
        JsonArray answer = new JsonArray();
        for (String name : names) {
            if (term.length() >= 2 && name.toLowerCase().contains(term.toLowerCase())) answer.add(name);
        }
        return answer;
    }

    /** The outrights (events with a bet builder) naming the term, as {sportId: {sport, events}}. */
    private JsonObject outrights(String term) {
        JsonObject bySport = new JsonObject();
        if (term.length() < 2) return bySport;
        for (JsonElement element : state.liveEvents()) {
            JsonObject event = element.getAsJsonObject();
            if (!event.get("hasPellaDex").getAsBoolean() || !OfferApiHandler.named(event, term)) continue;
            String sport = event.getAsJsonObject("sport").get("id").getAsString();
            if (!bySport.has(sport)) {
                JsonObject group = new JsonObject();
                group.add("sport", event.get("sport"));
                group.add("events", new JsonArray());
                bySport.add(sport, group);
            }
            bySport.getAsJsonObject(sport).getAsJsonArray("events").add(CymeRiaApiHandler.outrightJson(event));
        }
        return bySport;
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
