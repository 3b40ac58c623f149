/*
 * Stand-in for the app's jackpot 2020 service as Jp2020API calls it (jp2020/summary, jp2020/bets),
 * plus jp2020/active, which the widget page served by WidgetPagesHandler reads. The jackpot
 * (betting.json: id, price per combination, prizes, and the matches of the offer it is made of)
 * has one event per match with the match's 3 way odds from the offer. A bet (X-User and the token
 * in the authorization header) must pick Home, Draw or Away on every event; its stake must be the
 * price times the combinations, and it is taken from the balance and recorded with its picks.
 * Errors answer 400 with {key, message}.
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

public class Jp2020ApiHandler implements HttpHandler {
    private static final List<String> PICKS = List.of("Home", "Draw", "Away");
    private final BackendState state;
    private final JsonObject jackpot;

    Jp2020ApiHandler(BackendState state) throws IOException {
        this.state = state;
        jackpot = BackendState.read("/backend/betting.json").getAsJsonObject().getAsJsonObject("jp2020");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            if (path.equals("/jp2020/summary")) {
                BackendServer.sendJson(exchange, 200, summary().toString());
            } else if (path.equals("/jp2020/active")) {
                BackendServer.sendJson(exchange, 200, active().toString());
            } else if (path.equals("/jp2020/bets")) {
                BackendState.User user = state.session(exchange.getRequestHeaders().getFirst("X-User"), LiveUserApiHandler.token(exchange));
                if (user == null) {
                    refuse(exchange, 401, "user", "Your session has expired, please log in again");
                } else {
                    placeBet(exchange, user, p);
                }
            } else {
                BackendServer.sendError(exchange, 404, 404, "No such call: " + path, 0);
            }
        }
    }

    private static void refuse(HttpExchange exchange, int status, String key, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("key", key);
        error.addProperty("message", message);
        BackendServer.sendJson(exchange, status, error.toString());
    }

    /** The summary (Jp2020Summary): the price per combination, the prizes and the currency. */
    private JsonObject summary() {
        JsonObject amount = new JsonObject();
        amount.add("amount", jackpot.get("betAmount"));
        amount.add("countryCode", jackpot.get("countryCode"));
        // The price is of the top prize's type ("6/6"): the app stakes it when a pick stands on every match.
        amount.add("jackpotType", jackpot.getAsJsonArray("prizes").get(0).getAsJsonObject().get("jackpotType"));
        JsonArray amounts = new JsonArray();
        amounts.add(amount);
        JsonObject betAmounts = amount.deepCopy();
        betAmounts.add("jackpotId", jackpot.get("id"));
        betAmounts.addProperty("betAmountType", "EQUALITY");
        betAmounts.add("amounts", amounts);
        JsonObject prizes = new JsonObject();
        prizes.add("jackpotId", jackpot.get("id"));
        prizes.add("prizes", jackpot.get("prizes"));
        JsonObject rate = new JsonObject();
        rate.add("fromSign", jackpot.get("currency"));
        rate.add("toSign", jackpot.get("currency"));
        rate.addProperty("rate", 1);
        JsonObject currency = new JsonObject();
        currency.add("exchangeRate", rate);
        currency.add("mainCurrencySign", jackpot.get("currency"));
        JsonObject answer = new JsonObject();
        answer.add("jackpotBetAmounts", betAmounts);
        answer.add("jackpotPrizes", prizes);
        answer.add("currencyExchangeRate", currency);
        return answer;
    }

    /** The jackpot's events (Jp2020Event), one per match it names, with the offer's 3 way odds. */
    private JsonArray events() {
        JsonArray events = new JsonArray();
        for (JsonElement id : jackpot.getAsJsonArray("matchIds")) {
            for (JsonElement element : state.matches()) {
                JsonObject match = element.getAsJsonObject();
                if (match.get("id").getAsLong() != id.getAsLong()) continue;
                JsonObject event = new JsonObject();
                event.addProperty("id", "sr:match:" + id.getAsLong());
                JsonArray competitors = new JsonArray();
                for (JsonElement team : match.getAsJsonArray("competitors")) {
                    JsonObject competitor = new JsonObject();
                    competitor.add("competitorName", team.getAsJsonObject().get("name"));
                    competitor.addProperty("isHome", competitors.size() == 0);
                    competitors.add(competitor);
                }
                event.add("competitors", competitors);
                event.addProperty("utcKickOffTime", Instant.ofEpochMilli(OfferApiHandler.start(match)).toString());
                event.add("countryName", match.getAsJsonObject("country").get("name"));
                event.add("tournamentName", match.getAsJsonObject("competition").get("name"));
                event.addProperty("order", events.size() + 1);
                event.addProperty("bettingStatus", OfferApiHandler.start(match) > System.currentTimeMillis() ? "Open" : "Closed");
                JsonArray odds = match.getAsJsonArray("markets").get(0).getAsJsonObject().getAsJsonArray("selections");
                for (int i = 0; i < 3; i++) {
                    event.add(new String[] {"home", "draw", "away"}[i], odds.get(i).getAsJsonObject().get("odds"));
                }
                events.add(event);
            }
        }
        return events;
    }

    /** The active jackpot (Jp2020Active) with its events, as the widget page shows it. */
    JsonObject active() {
        JsonObject answer = new JsonObject();
        answer.add("id", jackpot.get("id"));
        answer.add("humanId", jackpot.get("humanId"));
        answer.addProperty("bettingStatus", "Open");
        answer.add("events", events());
        return answer;
    }

    private void placeBet(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        if (!jackpot.get("id").getAsString().equals(BackendServer.text(p, "jackpotId"))) {
            refuse(exchange, 400, "jackpotId", "This jackpot is closed");
            return;
        }
        JsonArray picks = p.has("eventsPicks") && p.get("eventsPicks").isJsonArray() ? p.getAsJsonArray("eventsPicks") : new JsonArray();
        JsonArray events = events();
        JsonArray details = new JsonArray();
        long combinations = 1;
        for (JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            JsonArray chosen = null;
            for (JsonElement pick : picks) {
                if (BackendServer.text(pick.getAsJsonObject(), "eventId").equals(event.get("id").getAsString())) {
                    chosen = pick.getAsJsonObject().getAsJsonArray("selections");
                }
            }
            if (chosen == null || chosen.size() == 0) {
                refuse(exchange, 400, "eventsPicks", "Pick every match of the jackpot");
                return;
            }
            for (JsonElement name : chosen) {
                if (!PICKS.contains(name.getAsString())) {
                    refuse(exchange, 400, "eventsPicks", "A pick is not Home, Draw or Away");
                    return;
                }
            }
            if (!event.get("bettingStatus").getAsString().equals("Open")) {
                refuse(exchange, 400, "eventsPicks", "A match of the jackpot has started");
                return;
            }
            combinations *= chosen.size();
            JsonObject detail = new JsonObject();
            detail.add("eventNumber", event.get("order"));
            detail.add("competitorHome", event.getAsJsonArray("competitors").get(0).getAsJsonObject().get("competitorName"));
            detail.add("competitorAway", event.getAsJsonArray("competitors").get(1).getAsJsonObject().get("competitorName"));
            detail.add("kickoffTime", event.get("utcKickOffTime"));
            detail.add("userPicks", chosen);
            details.add(detail);
        }
        double stake = combinations * jackpot.get("betAmount").getAsDouble();
        if (BackendServer.text(p, "stake").isEmpty() || new BigDecimal(BackendServer.text(p, "stake")).doubleValue() != stake) {
            refuse(exchange, 400, "stake", "The stake of " + combinations + " combinations is " + stake);
            return;
        } else if (stake > user.balance) {
            refuse(exchange, 400, "balance", "Your balance is too low");
            return;
        }
        BigDecimal prize = jackpot.getAsJsonArray("prizes").get(0).getAsJsonObject().get("prize").getAsBigDecimal();
        JsonObject bet = UserApiHandler.recordBet(state, user, "Mega Jackpot 20", "jackpot", stake, null, prize, details,
                jackpot.get("humanId").getAsLong());
        // The history's details read the ticket and the combinations from the description.
        bet.addProperty("description", jackpot.get("name").getAsString() + " (Ticket:" + bet.get("sms_id").getAsString() + ") - " + combinations + " Comb");
        JsonObject category = new JsonObject();
        category.addProperty("amount", stake);
        category.addProperty("numberOfCombinations", combinations);
        JsonObject categories = new JsonObject();
        categories.add("jackpot", category);
        JsonObject jackpotDetails = new JsonObject();
        jackpotDetails.add("events", details);
        jackpotDetails.add("jackpotId", jackpot.get("id"));
        jackpotDetails.addProperty("jackpotStatus", "Open");
        JsonObject history = new JsonObject();
        history.add("betShortId", bet.get("sms_id"));
        history.addProperty("betStatus", "active");
        history.addProperty("betType", "jackpot");
        history.add("product", jackpot.get("name"));
        history.add("categories", categories);
        history.add("jackpot", jackpotDetails);
        history.addProperty("winnerGames", "0");
        bet.add("jp2020", history);
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", user.balance);
        answer.addProperty("betStake", stake);
        answer.add("exciseTaxAmount", bet.get("excise_tax"));
        answer.add("product", jackpot.get("name"));
        answer.addProperty("betType", "jackpot");
        answer.addProperty("betDetails", combinations + " combinations");
        answer.add("shortBetId", bet.get("sms_id"));
        answer.addProperty("combinations", combinations);
        BackendServer.sendJson(exchange, 200, answer.toString());
    }
}
