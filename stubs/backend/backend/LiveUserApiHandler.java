/*
 * Stand-in for the app's live betting user service as LiveUserAPI calls it ({version}/bets and
 * restrictions): the live bet restrictions, read from the offer's restrictions, and the live or
 * bet builder bet (token in the authorization header, usr in the query), whose selections are
 * checked against the live events of the offer, or a pre-match game's bet builder (open market,
 * current odds), whose stake is checked
 * against the restrictions and the balance, and which is then recorded on the account as
 * UserApiHandler.recordBet records every bet. Errors answer 400 with the code the app maps.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;

public class LiveUserApiHandler implements HttpHandler {
    private final BackendState state;

    LiveUserApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            if (path.equals("/restrictions")) {
                BackendServer.sendJson(exchange, 200, restrictions().toString());
                return;
            }
            BackendState.User user = state.session(BackendServer.text(p, "usr"), token(exchange));
            if (user == null) {
                BackendServer.sendJson(exchange, 401, error("LEGACY_ERR_USER", "Your session has expired, please log in again").toString());
            } else {
                placeBet(exchange, user, p);
            }
        }
    }

    /** The token of the authorization header, with or without "Bearer " in front. */
    static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("authorization");
        return header == null ? "" : header.replaceFirst("^Bearer ", "");
    }

    /** The live restrictions (LiveBetRestrictions) from the offer's restrictions. */
    private JsonObject restrictions() {
        JsonObject limits = state.offer.getAsJsonObject("restrictions");
        JsonObject answer = new JsonObject();
        answer.add("singleMin", limits.get("minBet"));
        answer.add("singleMax", limits.get("maxBet"));
        answer.add("multiMin", limits.get("minBetMulti"));
        answer.add("multiMax", limits.get("maxBetMulti"));
        answer.add("singleDef", limits.get("defSbAmount"));
        answer.add("multiDef", limits.get("defMbAmount"));
        answer.add("multiMaxGames", limits.get("maxBetNum"));
        answer.add("singleMaxPayout", limits.get("posWinMax"));
        answer.add("multiMaxPayout", limits.get("posWinMaxMulti"));
        answer.add("betSpinnerEnabled", limits.get("bet_spinner_enabled"));
        answer.add("multibetBonus", limits.get("multibetBonus"));
        return answer;
    }

    private static JsonObject error(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.addProperty("msgtype", "error");
        answer.addProperty("msgplace", "bet");
        return answer;
    }

    /**
     * The market with an id of a live event, or of a pre-match game's bet builder, by the event id
     * that the market carries (a game's builder goes by its betgeniusId), with its event as
     * "event", or null.
     */
    private JsonObject market(long eventId, long marketId) {
        for (JsonArray events : List.of(state.liveEvents(), state.matches())) {
            for (JsonElement event : events) {
                for (JsonElement market : event.getAsJsonObject().getAsJsonArray("markets")) {
                    JsonObject candidate = market.getAsJsonObject();
                    // a built bet goes by its selection's id (CymeRiaApiHandler.builderMarkets)
                    if (candidate.has("eventId") && candidate.get("eventId").getAsLong() == eventId
                            && (candidate.get("id").getAsLong() == marketId
                                || offers(candidate, marketId))) {
                        JsonObject found = candidate.deepCopy();
                        found.add("event", event);
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** Whether a market offers a selection with the id. */
    private static boolean offers(JsonObject market, long selectionId) {
        for (JsonElement selection : market.getAsJsonArray("selections")) {
            if (selection.getAsJsonObject().get("id").getAsLong() == selectionId) return true;
        }
        return false;
    }

    private void placeBet(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        JsonObject limits = restrictions();
        JsonArray bets = p.has("bet") && p.get("bet").isJsonArray() ? p.getAsJsonArray("bet") : new JsonArray();
        double amount;
        try {
            amount = Double.parseDouble(BackendServer.text(p, "amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        boolean multi = bets.size() > 1;
        double min = limits.get(multi ? "multiMin" : "singleMin").getAsDouble();
        double max = limits.get(multi ? "multiMax" : "singleMax").getAsDouble();
        if (bets.size() == 0 || bets.size() > limits.get("multiMaxGames").getAsInt()) {
            BackendServer.sendJson(exchange, 400, error("BETS_ERR_MULTI_MAX_GAMES", "Too many selections").toString());
            return;
        } else if (amount < min) {
            BackendServer.sendJson(exchange, 400, error("BETS_ERR_MIN_STAKE", "The stake is below " + min).toString());
            return;
        } else if (amount > max) {
            BackendServer.sendJson(exchange, 400, error("BETS_ERR_MAX_STAKE", "The stake is above " + max).toString());
            return;
        } else if (amount > user.balance) {
            BackendServer.sendJson(exchange, 400, error("LEGACY_ERR_BALANCE", "Your balance is too low").toString());
            return;
        }
        boolean acceptOdds = p.has("acceptOdds") && !p.get("acceptOdds").isJsonNull() && p.get("acceptOdds").getAsBoolean();
        BigDecimal total = BigDecimal.ONE;
        JsonArray changes = new JsonArray();
        JsonArray games = new JsonArray();
        JsonArray selections = new JsonArray();
        for (JsonElement element : bets) {
            JsonObject bet = element.getAsJsonObject();
            JsonObject market = market(bet.get("eventId").getAsLong(), bet.get("marketId").getAsLong());
            JsonObject selection = null;
            if (market != null) {
                for (JsonElement item : market.getAsJsonArray("selections")) {
                    if (item.getAsJsonObject().get("id").getAsLong() == bet.get("selectionId").getAsLong()) {
                        selection = item.getAsJsonObject();
                    }
                }
            }
            if (selection == null) {
                BackendServer.sendJson(exchange, 400, error(market == null ? "BETS_ERR_WRONG_EVENT" : "BETS_ERR_WRONG_MARKET",
                        "A selection is no longer offered").toString());
                return;
            }
            String odds = selection.get("odds").getAsString();
            boolean open = market.get("status").getAsString().equals("Open") && selection.get("status").getAsString().equals("Open");
            if (!open || !odds.equals(BackendServer.text(bet, "odds"))) {
                JsonObject change = new JsonObject();
                change.add("eventId", bet.get("eventId"));
                change.add("marketId", bet.get("marketId"));
                change.add("selectionId", bet.get("selectionId"));
                change.add("sequence", market.get("sequence"));
                change.add("marketStatus", market.get("status"));
                change.add("odds", bet.get("odds"));
                change.addProperty("newOdds", odds);
                if (!open || !acceptOdds) changes.add(change);
            }
            total = total.multiply(new BigDecimal(odds));
            JsonObject event = market.getAsJsonObject("event");
            JsonArray teams = event.getAsJsonArray("competitors");
            JsonObject game = new JsonObject();
            game.add("event_id", event.get("id"));
            game.add("game_id", event.get("id"));
            game.addProperty("sport_id", OfferApiHandler.sportOf(event));
            game.addProperty("game_name", teams.get(0).getAsJsonObject().get("name").getAsString()
                    + " - " + teams.get(1).getAsJsonObject().get("name").getAsString());
            game.add("market_id", market.get("id"));
            game.add("market_type", market.get("name"));
            game.add("sequence", market.get("sequence"));
            game.add("selection_id", selection.get("id"));
            game.add("odd_id", selection.get("id"));
            game.addProperty("odd", odds);
            game.add("pick", selection.get("name"));
            Instant start = event.has("startedMinutesAgo")
                    ? Instant.now().minusSeconds(60 * event.get("startedMinutesAgo").getAsLong())
                    : Instant.ofEpochMilli(OfferApiHandler.start(event));
            game.addProperty("game_start", start.toString());
            // the history dates a game by this one (DraveNorGame.getTimestamp), as for pre-match bets
            game.addProperty("game_start_utc", start.getEpochSecond());
            game.addProperty("status", "active");
            games.add(game);
            JsonObject placed = new JsonObject();
            placed.add("competitors", teams);
            selections.add(placed);
        }
        if (changes.size() > 0) {
            JsonObject answer = error("BETS_ERR_SELECTIONS_CHANGES", "The odds have changed");
            answer.addProperty("msgtype", "warning");
            answer.add("selectionErrors", changes);
            BackendServer.sendJson(exchange, 400, answer.toString());
            return;
        }
        JsonObject bet = UserApiHandler.recordBet(state, user, multi ? "LMB" : "LSB", "live", amount, total, null, games, 0);
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", user.balance);
        // A bet spinner bet (bet_spinner) draws its multiplier as the pre-match bets do; others stay at 1.
        boolean spinner = p.has("bet_spinner") && !p.get("bet_spinner").isJsonNull() && p.get("bet_spinner").getAsBoolean();
        int multiplier = spinner ? AlviZaApiHandler.draw(state) : 1;
        if (spinner) {
            bet.addProperty("multiplier", multiplier);
            bet.addProperty("boosted_possible_win", UserApiHandler.money(new BigDecimal(bet.get("possible_win").getAsString()).multiply(BigDecimal.valueOf(multiplier))));
        }
        answer.addProperty("multiplier", multiplier);
        answer.add("taxPercentage", bet.get("withholding_tax_percentage"));
        answer.add("shortBetId", bet.get("sms_id"));
        answer.add("amountValue", bet.get("amount"));
        answer.add("stakeValue", bet.get("stake"));
        answer.add("exciseTax", bet.get("excise_tax"));
        answer.add("oddsProduct", bet.get("total_coef"));
        answer.add("payout", bet.get("possible_win"));
        answer.add("maxWinnings", bet.get("win_after_tax"));
        answer.add("maxWinningsWithMBBValue", bet.get("win_after_tax"));
        answer.addProperty("msgtype", "success");
        answer.addProperty("message", "Your bet was placed");
        answer.add("selections", selections);
        BackendServer.sendJson(exchange, 200, answer.toString());
    }
}
