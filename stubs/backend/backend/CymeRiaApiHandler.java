/*
 * Stand-in for the app's live offer service as CymeRiaAPI calls it: live/sports (the sports that
 * have live events) and events/{eventId}/builder/markets (the bet builder markets of a live event,
 * or one of them). It answers from the live events that BackendState holds (offer.json); a test
 * changes an event's odds or score with changeOdds and setScore, and the next answers show it.
 * Also live/sports/{sportId}/events, live/events/{eventId} and its markets, and outrights (the
 * events with a bet builder, of a league). changeOdds also pushes the market over the live socket.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class CymeRiaApiHandler implements HttpHandler {
    private final BackendState state;
    /** The live socket that the odds changes are pushed to (MARKET_UPDATE to "event-<id>"). */
    LiveSocketServer socket;

    CymeRiaApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = BackendServer.query(exchange);
        synchronized (state) {
            if (path.equals("/live/sports")) {
                BackendServer.sendJson(exchange, 200, liveSports().toString());
            } else if (path.matches("/events/\\d+/builder/markets")) {
                JsonObject event = event(Long.parseLong(path.split("/")[2]));
                if (event == null || !event.get("hasPellaDex").getAsBoolean()) {
                    BackendServer.sendError(exchange, 404, 404, "The event has no bet builder", 0);
                } else {
                    JsonArray markets = builderMarkets(event, OfferApiHandler.number(q, "marketId", 0));
                    JsonArray page = new JsonArray();
                    long offset = OfferApiHandler.number(q, "offset", 0);
                    for (long i = offset; i < markets.size() && page.size() < OfferApiHandler.number(q, "limit", 20); i++) {
                        page.add(markets.get((int) i));
                    }
                    BackendServer.sendJson(exchange, 200, page.toString());
                }
            } else if (path.matches("/live/sports/\\d+/events")) {
                BackendServer.sendJson(exchange, 200, liveEvents(Long.parseLong(path.split("/")[3]),
                        OfferApiHandler.number(q, "offset", 0), OfferApiHandler.number(q, "limit", 20)).toString());
            } else if (path.matches("/live/events/\\d+")) {
                JsonObject event = event(Long.parseLong(path.split("/")[3]));
                JsonArray answer = new JsonArray();
                if (event != null) answer.add(liveEventJson(event));
                BackendServer.sendJson(exchange, 200, answer.toString());
            } else if (path.matches("/live/events/\\d+/markets")) {
                JsonObject event = event(Long.parseLong(path.split("/")[3]));
                JsonArray answer = new JsonArray();
                long offset = OfferApiHandler.number(q, "offset", 0);
                long limit = OfferApiHandler.number(q, "limit", 20);
                JsonArray markets = event == null ? new JsonArray() : event.getAsJsonArray("markets");
                for (long i = offset; i < markets.size() && answer.size() < limit; i++) {
                    answer.add(markets.get((int) i).deepCopy());
                }
                BackendServer.sendJson(exchange, 200, answer.toString());
            } else if (path.equals("/outrights")) {
                BackendServer.sendJson(exchange, 200, outrights(OfferApiHandler.number(q, "leagueId", 0)).toString());
            } else {
                BackendServer.sendError(exchange, 404, 404, "No such call: " + path, 0);
            }
        }
    }

    JsonObject event(long id) {
        for (JsonElement event : state.liveEvents()) {
            if (event.getAsJsonObject().get("id").getAsLong() == id) return event.getAsJsonObject();
        }
        // A pre-match game's bet builder goes by the game's betgeniusId.
        for (JsonElement match : state.matches()) {
            JsonObject game = match.getAsJsonObject();
            if (game.has("betgeniusId") && game.get("betgeniusId").getAsLong() == id) return game;
        }
        return null;
    }

    /** The live events of a sport (LiveEvent), limit of them from offset on, in the offer's order. */
    private JsonArray liveEvents(long sportId, long offset, long limit) {
        JsonArray answer = new JsonArray();
        long index = 0;
        for (JsonElement element : state.liveEvents()) {
            JsonObject event = element.getAsJsonObject();
            if (event.getAsJsonObject("sport").get("id").getAsLong() != sportId) continue;
            if (index++ < offset || answer.size() >= limit) continue;
            answer.add(liveEventJson(event));
        }
        return answer;
    }

    /** The outrights (FentalorResponse): the events with a bet builder, of one league or of all (id 0). */
    JsonArray outrights(long leagueId) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : state.liveEvents()) {
            JsonObject event = element.getAsJsonObject();
            if (!event.get("hasPellaDex").getAsBoolean()) continue;
            if (leagueId != 0 && event.getAsJsonObject("competition").get("id").getAsLong() != leagueId) continue;
            answer.add(outrightJson(event));
        }
        return answer;
    }

    /** An event with a bet builder as the app reads an outright (FentalorResponse). */
    static JsonObject outrightJson(JsonObject event) {
        JsonObject outright = new JsonObject();
        outright.add("id", event.get("id"));
        outright.add("competitors", event.get("competitors").deepCopy());
        outright.add("sport", event.get("sport").deepCopy());
        outright.add("date", liveEventJson(event).get("date"));
        outright.addProperty("markets", event.getAsJsonArray("markets").size());
        return outright;
    }

    private JsonArray liveSports() {
        Set<Long> seen = new LinkedHashSet<>();
        JsonArray sports = new JsonArray();
        for (JsonElement event : state.liveEvents()) {
            JsonObject sport = event.getAsJsonObject().getAsJsonObject("sport");
            if (seen.add(sport.get("id").getAsLong())) {
                JsonObject live = sport.deepCopy();
                live.addProperty("liveSport", true);
                sports.add(live);
            }
        }
        return sports;
    }

    /** A live event as the app reads it (LiveEvent, the live feed's sport ids): its start as a date and its first market. */
    static JsonObject liveEventJson(JsonObject event) {
        JsonObject answer = event.deepCopy();
        answer.remove("startedMinutesAgo");
        answer.remove("markets");
        Instant start = Instant.now().truncatedTo(ChronoUnit.MINUTES).minus(event.get("startedMinutesAgo").getAsLong(), ChronoUnit.MINUTES);
        answer.addProperty("date", start.toString());
        // a football state's time (ms) is the start of the period under way (the second half's 45
        // minutes of play after kick-off); other sports give the ms left
        if (answer.getAsJsonObject("sport").get("id").getAsLong() == 10) {
            long periodStart = "SecondHalf".equals(answer.getAsJsonObject("state").get("period").getAsString()) ? 45 : 0;
            answer.getAsJsonObject("state").getAsJsonObject("time").addProperty("value", start.plus(periodStart, ChronoUnit.MINUTES).toEpochMilli());
        }
        JsonArray markets = event.getAsJsonArray("markets");
        if (markets.size() > 0) answer.add("liveMarket", markets.get(0).deepCopy());
        return answer;
    }

    /**
     * The event's built bets as the app reads them (PellaDexMarket): one a selection, named
     * "Market - Outcome" with that one selection, going by the selection's id (the builder page
     * sends it, the app asks for it as marketId); all of them, or the one asked.
     */
    private JsonArray builderMarkets(JsonObject event, long marketId) {
        JsonArray teams = event.getAsJsonArray("competitors");
        JsonArray answer = new JsonArray();
        for (JsonElement element : event.getAsJsonArray("markets")) {
            JsonObject market = element.getAsJsonObject();
            for (JsonElement selection : market.getAsJsonArray("selections")) {
                JsonObject pick = selection.getAsJsonObject().deepCopy();
                if (marketId != 0 && pick.get("id").getAsLong() != marketId) continue;
                JsonObject builder = market.deepCopy();
                builder.add("id", pick.get("id"));
                builder.addProperty("name", market.get("name").getAsString() + " - " + pick.get("name").getAsString());
                builder.add("sportId", event.getAsJsonObject("sport").get("id"));
                builder.add("team1", teams.get(0).getAsJsonObject().get("name"));
                builder.add("team2", teams.get(1).getAsJsonObject().get("name"));
                pick.add("pos", pick.get("sequence"));
                JsonArray selections = new JsonArray();
                selections.add(pick);
                builder.add("selections", selections);
                answer.add(builder);
            }
        }
        return answer;
    }

    /** Changes the odds of a live selection; the old odds are kept as its previous ones. */
    public void changeOdds(long selectionId, String odds) {
        synchronized (state) {
            for (JsonElement event : state.liveEvents()) {
                for (JsonElement market : event.getAsJsonObject().getAsJsonArray("markets")) {
                    for (JsonElement element : market.getAsJsonObject().getAsJsonArray("selections")) {
                        JsonObject selection = element.getAsJsonObject();
                        if (selection.get("id").getAsLong() == selectionId) {
                            selection.add("prevOdds", selection.get("odds"));
                            selection.add("oldOdds", selection.get("odds"));
                            selection.addProperty("odds", odds);
                            socket.emit("event-" + event.getAsJsonObject().get("id").getAsString(), "MARKET_UPDATE", market.deepCopy());
                        }
                    }
                }
            }
        }
    }

    /** Sets the score of a live event. */
    public void setScore(long eventId, String competitorA, String competitorB) {
        synchronized (state) {
            JsonObject score = event(eventId).getAsJsonObject("state").getAsJsonObject("score");
            score.addProperty("competitorA", competitorA);
            score.addProperty("competitorB", competitorB);
        }
    }
}
