/*
 * Stand-in for the app's sports offer service as OfferAPI calls it ({version}/...): the
 * navigation tree, the available and default markets, the match lists (filtered by sport,
 * league or country, name, dates, days ahead and minimum odds, sorted and paged as asked), the
 * markets of each game, the games of a team or of favorite teams, the jackpot summary and the bet
 * restrictions. It answers from the offer that BackendState holds (offer.json); a match's start is
 * held as hours from now, so the offer stays ahead of the clock.
 * Also games/{id} (one game), sports/{sportId}/sections, and the markets of games named by id.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OfferApiHandler implements HttpHandler {
    private final BackendState state;

    OfferApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().replaceFirst("^/v\\d+/", "");
        Map<String, String> q = BackendServer.query(exchange);
        JsonElement answer;
        synchronized (state) {
            if (call.equals("navigation")) {
                answer = navigation();
            } else if (call.equals("markets/available")) {
                answer = state.offer.get("markets");
            } else if (call.equals("markets/default")) {
                answer = state.offer.get("defaultMarkets");
            } else if (call.equals("jackpot/summary")) {
                answer = state.offer.get("jackpot");
            } else if (call.equals("jackpot/games") || call.equals("jackpot/mega/games")) {
                answer = jackpotGames();
            } else if (call.equals("restrictions") || call.equals("restrictions/global")) {
                answer = state.offer.get("restrictions");
            } else if (call.equals("games")) {
                answer = games(q);
            } else if (call.matches("games/\\d+")) {
                answer = matchEvent(Long.parseLong(call.split("/")[1]), number(q, "altId", 0));
            } else if (call.matches("sports/\\d+/sections")) {
                answer = sections();
            } else if (call.equals("games/markets") && !gamesNamed(q).isEmpty()) {
                answer = marketsOfNamedGames(q);
            } else if (call.equals("games/markets")) {
                answer = marketsOfGames(q);
            } else if (call.matches("teams/\\d+/games")) {
                Set<Long> team = new HashSet<>(List.of(Long.parseLong(call.split("/")[1])));
                answer = teamGames(q, team);
            } else if (call.equals("favorites/games")) {
                answer = teamGames(q, ids(q.get("teams")));
            } else {
                BackendServer.sendError(exchange, 404, 404, "No such call: " + call, 0);
                return;
            }
        }
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    static long number(Map<String, String> q, String name, long otherwise) {
        String value = q.get(name);
        try {
            return value == null || value.isEmpty() ? otherwise : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static Set<Long> ids(String list) {
        Set<Long> ids = new HashSet<>();
        if (list == null) return ids;
        // a market with a line comes as id-line (52-2.5); the stand-in's games hold one line a market
        for (String id : list.split(",")) {
            if (id.trim().matches("\\d+(-[\\d.]+)?")) ids.add(Long.parseLong(id.trim().split("-")[0]));
        }
        return ids;
    }

    /** The sports, each with its countries and leagues, marked when it has live events. */
    private JsonArray navigation() {
        JsonArray sports = state.offer.getAsJsonArray("sports").deepCopy();
        for (JsonElement sport : sports) {
            String name = sport.getAsJsonObject().get("name").getAsString();
            boolean live = false;
            // the live feed has its own sport ids
            for (JsonElement event : state.liveEvents()) {
                live |= event.getAsJsonObject().getAsJsonObject("sport").get("name").getAsString().equals(name);
            }
            sport.getAsJsonObject().addProperty("liveSport", live);
        }
        return sports;
    }

    /** When a match starts, in milliseconds. */
    static long start(JsonObject match) {
        return Instant.now().truncatedTo(ChronoUnit.HOURS)
                .plus(match.get("startsInHours").getAsLong(), ChronoUnit.HOURS).toEpochMilli();
    }

    static long sportOf(JsonObject event) {
        return event.getAsJsonObject("sport").get("id").getAsLong();
    }

    /**
     * A match as the app reads it (Match): its start as a date, and only the markets named (all
     * when null), with the count of all its markets.
     */
    static JsonObject matchJson(JsonObject match, Set<Long> marketIds) {
        JsonObject answer = match.deepCopy();
        answer.remove("startsInHours");
        long start = start(match);
        answer.addProperty("date", Instant.ofEpochMilli(start).toString());
        answer.addProperty("dateTimestamp", start);
        JsonArray markets = new JsonArray();
        for (JsonElement market : match.getAsJsonArray("markets")) {
            if (marketIds == null || marketIds.contains(market.getAsJsonObject().get("id").getAsLong())) {
                markets.add(market.deepCopy());
            }
        }
        answer.add("markets", markets);
        answer.addProperty("marketsCount", match.getAsJsonArray("markets").size());
        return answer;
    }

    /** The match of games/{id}?altId= (the app names it by either number): [match], or [] when gone. */
    private JsonArray matchEvent(long id, long altId) {
        JsonArray answer = new JsonArray();
        for (long wanted : new long[]{altId, id}) {
            JsonObject match = match(wanted);
            if (match != null) {
                answer.add(matchJson(match, null));
                break;
            }
        }
        return answer;
    }

    private JsonObject match(long id) {
        for (JsonElement element : state.matches()) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** The market sections of a sport's games (each shows as a tab "tab_" + name): all, main (default markets). */
    private static JsonArray sections() {
        JsonArray sections = new JsonArray();
        sections.add("all");
        sections.add("main");
        return sections;
    }

    /** The games whose ids the request gives (in sportId or gameId: the callers name the list either way). */
    private Set<Long> gamesNamed(Map<String, String> q) {
        Set<Long> games = new HashSet<>();
        for (String name : new String[]{"sportId", "gameId"}) {
            for (long id : ids(q.get(name))) {
                if (match(id) != null) games.add(id);
            }
        }
        return games;
    }

    /** The markets of the games named ({matchId: [market]}): market ids, or a section's markets. */
    private JsonObject marketsOfNamedGames(Map<String, String> q) {
        String markets = q.getOrDefault("markets", "");
        JsonObject answer = new JsonObject();
        for (long id : gamesNamed(q)) {
            JsonObject match = match(id);
            Set<Long> marketIds = markets.matches("[\\d.,-]+") ? ids(markets)
                    : "main".equals(markets) ? defaultMarkets(sportOf(match)) : null;
            JsonArray found = matchJson(match, marketIds).getAsJsonArray("markets");
            // The markets screen lays each market's selections out columnsApp to a row.
            found.forEach(market -> market.getAsJsonObject().add("columnsApp", market.getAsJsonObject().get("columns")));
            answer.add(String.valueOf(id), found);
        }
        return answer;
    }

    /** The jackpot's games (betting.json, UserApiHandler.jackpotGames), as matches of the offer. */
    private JsonArray jackpotGames() {
        JsonArray games = new JsonArray();
        for (JsonElement match : UserApiHandler.jackpotGames()) games.add(matchJson(match.getAsJsonObject(), null));
        return games;
    }

    /** The ids of the default markets of a sport (what a match list shows). */
    private Set<Long> defaultMarkets(long sportId) {
        Set<Long> ids = new HashSet<>();
        for (JsonElement markets : state.offer.getAsJsonArray("defaultMarkets")) {
            if (markets.getAsJsonObject().get("sportId").getAsLong() == sportId) {
                for (JsonElement market : markets.getAsJsonObject().getAsJsonArray("markets")) {
                    ids.add(market.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return ids;
    }

    /** Whether any team or the league of a match has a name holding the text. */
    static boolean named(JsonObject event, String text) {
        String wanted = text.toLowerCase();
        if (event.getAsJsonObject("competition").get("name").getAsString().toLowerCase().contains(wanted)) return true;
        for (JsonElement team : event.getAsJsonArray("competitors")) {
            if (team.getAsJsonObject().get("name").getAsString().toLowerCase().contains(wanted)) return true;
        }
        return false;
    }

    private static double lowestOdds(JsonObject match) {
        double lowest = Double.MAX_VALUE;
        JsonArray markets = match.getAsJsonArray("markets");
        if (markets.size() == 0) return lowest;
        for (JsonElement selection : markets.get(0).getAsJsonObject().getAsJsonArray("selections")) {
            lowest = Math.min(lowest, Double.parseDouble(selection.getAsJsonObject().get("odds").getAsString()));
        }
        return lowest;
    }

    /** A page of the list: offset counts from 1 (0 is read as 1). */
    private static JsonArray page(List<JsonObject> list, long offset, long limit) {
        JsonArray page = new JsonArray();
        for (long i = Math.max(0, offset - 1); i < list.size() && page.size() < limit; i++) {
            page.add(list.get((int) i));
        }
        return page;
    }

    /** Milliseconds from a time given in seconds or milliseconds. */
    private static long millis(long time) {
        return time < 100_000_000_000L ? time * 1000 : time;
    }

    private JsonArray games(Map<String, String> q) {
        long sportId = number(q, "sportId", 0);
        long category = number(q, "category", 0);
        long from = number(q, "from", 0);
        long to = number(q, "to", 0);
        long days = number(q, "days", 0);
        String name = q.getOrDefault("name", "");
        double minOdds = q.get("minOdds") == null || q.get("minOdds").isEmpty() ? 0 : Double.parseDouble(q.get("minOdds"));
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.matches()) {
            JsonObject match = element.getAsJsonObject();
            long start = start(match);
            if ((sportId != 0 && sportOf(match) != sportId)
                    || (category != 0 && match.getAsJsonObject("competition").get("id").getAsLong() != category
                        && match.getAsJsonObject("country").get("id").getAsLong() != category)
                    || (!name.isEmpty() && !named(match, name))
                    || (from != 0 && start < millis(from))
                    || (to != 0 && start > millis(to))
                    || (days > 0 && start > now + days * 86_400_000L)
                    || (minOdds > 0 && lowestOdds(match) < minOdds)) {
                continue;
            }
            found.add(match);
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(OfferApiHandler::start);
        if ("highlights".equals(q.get("sort"))) {
            // Highlights: the matches with the most markets first.
            found.sort(Comparator.<JsonObject>comparingInt(m -> -m.getAsJsonArray("markets").size()).thenComparing(byDate));
        } else {
            found.sort(byDate);
        }
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject match : found) {
            answer.add(matchJson(match, defaultMarkets(sportOf(match))));
        }
        return page(answer, number(q, "offset", 0), number(q, "limit", 20));
    }

    /** The markets of each game ({matchId: [market]}), of one game or a page of a sport's games. */
    private JsonObject marketsOfGames(Map<String, String> q) {
        long sportId = number(q, "sportId", 0);
        long gameId = number(q, "gameId", 0);
        Set<Long> marketIds = q.get("markets") == null || q.get("markets").isEmpty() ? null : ids(q.get("markets"));
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement element : state.matches()) {
            JsonObject match = element.getAsJsonObject();
            if ((gameId == 0 || match.get("id").getAsLong() == gameId) && (sportId == 0 || sportOf(match) == sportId)) {
                games.add(match);
            }
        }
        games.sort(Comparator.comparingLong(OfferApiHandler::start));
        long size = number(q, "pageSize", games.size());
        long first = Math.max(0, number(q, "pageNumber", 1) - 1) * size;
        JsonObject answer = new JsonObject();
        for (long i = first; i < games.size() && i < first + size; i++) {
            JsonObject match = games.get((int) i);
            answer.add(match.get("id").getAsString(), matchJson(match, marketIds).get("markets"));
        }
        return answer;
    }

    /** The games of the teams given, a page at a time (page counts from 1). */
    private JsonArray teamGames(Map<String, String> q, Set<Long> teams) {
        long sportId = number(q, "sportId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.matches()) {
            JsonObject match = element.getAsJsonObject();
            boolean plays = false;
            for (JsonElement team : match.getAsJsonArray("competitors")) {
                plays |= teams.contains(team.getAsJsonObject().get("id").getAsLong());
            }
            if (plays && (sportId == 0 || sportOf(match) == sportId)) {
                found.add(matchJson(match, defaultMarkets(sportOf(match))));
            }
        }
        found.sort(Comparator.comparingLong(m -> m.get("dateTimestamp").getAsLong()));
        long size = number(q, "pageSize", 20);
        return page(found, Math.max(0, number(q, "page", 1) - 1) * size + 1, size);
    }
}
