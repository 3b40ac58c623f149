/*
 * Stand-in for the app's user service as UserAPI calls it (player/{version}/favorites,
 * favorites/update, bets): each account's favorite teams, kept in BackendState, and the ordinary
 * bet, which checks the selections and odds against the offer and the stake against the
 * restrictions and the balance, then takes the stake from the balance and records the bet.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;

public class UserApiHandler implements HttpHandler {
    private final BackendState state;

    UserApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().replaceFirst("^/player/v\\d+/", "");
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            BackendState.User user = AuthUserApiHandler.session(state, exchange, p);
            if (user == null) return;
            if (call.equals("favorites")) {
                BackendServer.sendJson(exchange, 200, favorites(user).toString());
            } else if (call.equals("favorites/update")) {
                updateFavorites(exchange, user, p);
            } else if (call.equals("bets")) {
                placeBet(exchange, user, p);
            } else {
                BackendServer.sendError(exchange, 404, 404, "No such call: " + call, 0);
            }
        }
    }

    /** The team of the offer with an id, with its sport id, or null. */
    private JsonObject team(long id) {
        JsonArray events = state.matches().deepCopy();
        events.addAll(state.liveEvents());
        for (JsonElement event : events) {
            for (JsonElement team : event.getAsJsonObject().getAsJsonArray("competitors")) {
                if (team.getAsJsonObject().get("id").getAsLong() == id) {
                    JsonObject favorite = new JsonObject();
                    favorite.addProperty("teamId", id);
                    favorite.addProperty("sportId", OfferApiHandler.sportOf(event.getAsJsonObject()));
                    favorite.addProperty("teamName", team.getAsJsonObject().get("name").getAsString());
                    return favorite;
                }
            }
        }
        return null;
    }

    private JsonArray favorites(BackendState.User user) {
        JsonArray favorites = new JsonArray();
        for (long id : user.favorites) {
            JsonObject team = team(id);
            if (team != null) favorites.add(team);
        }
        return favorites;
    }

    /** The favorites become the teams listed (fav_ids); an id that is no team is refused. */
    private void updateFavorites(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        JsonArray ids = p.has("fav_ids") && p.get("fav_ids").isJsonArray() ? p.getAsJsonArray("fav_ids") : new JsonArray();
        for (JsonElement id : ids) {
            if (team(id.getAsLong()) == null) {
                BackendServer.sendError(exchange, 400, 400, "No team with id " + id, 0);
                return;
            }
        }
        user.favorites.clear();
        ids.forEach(id -> user.favorites.add(id.getAsLong()));
        BackendServer.sendJson(exchange, 200, AuthUserApiHandler.answer(0, "Favorites saved").toString());
    }

    /** The selection of the offer with an id (with its match id as "game_id"), or null. */
    private JsonObject selection(long id) {
        for (JsonElement match : state.matches()) {
            for (JsonElement market : match.getAsJsonObject().getAsJsonArray("markets")) {
                for (JsonElement selection : market.getAsJsonObject().getAsJsonArray("selections")) {
                    if (selection.getAsJsonObject().get("id").getAsLong() == id) {
                        JsonObject found = selection.getAsJsonObject().deepCopy();
                        found.add("game_id", match.getAsJsonObject().get("id"));
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject betError(String place, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("return_code", 1);
        answer.addProperty("msgtype", "error");
        answer.addProperty("msgplace", place);
        answer.addProperty("msgtext", text);
        return answer;
    }

    private void placeBet(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        JsonObject limits = state.offer.getAsJsonObject("restrictions");
        JsonArray bets = p.has("bet") && p.get("bet").isJsonArray() ? p.getAsJsonArray("bet") : new JsonArray();
        double amount;
        try {
            amount = Double.parseDouble(BackendServer.text(p, "amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        boolean multi = bets.size() > 1;
        double min = limits.get(multi ? "minBetMulti" : "minBet").getAsDouble();
        double max = limits.get(multi ? "maxBetMulti" : "maxBet").getAsDouble();
        JsonObject answer;
        if (bets.size() == 0 || bets.size() > limits.get("maxBetNum").getAsInt()) {
            answer = betError("general", "A bet needs 1 to " + limits.get("maxBetNum").getAsInt() + " selections");
        } else if (amount < min || amount > max) {
            answer = betError("bet_amount_err", "The stake must be between " + min + " and " + max);
        } else if (amount > user.balance) {
            answer = betError("bet_amount_err", "Your balance is too low");
        } else {
            BigDecimal total = BigDecimal.ONE;
            JsonArray modified = new JsonArray();
            for (JsonElement bet : bets) {
                JsonObject selection = selection(bet.getAsJsonObject().get("odd").getAsLong());
                if (selection == null) {
                    BackendServer.sendJson(exchange, 200, betError("bet", "A selection is no longer offered").toString());
                    return;
                }
                String odds = selection.get("odds").getAsString();
                if (!odds.equals(BackendServer.text(bet.getAsJsonObject(), "coef"))) {
                    JsonObject changed = new JsonObject();
                    changed.add("odd", selection.get("id"));
                    changed.addProperty("coef", odds);
                    modified.add(changed);
                }
                total = total.multiply(new BigDecimal(odds));
            }
            if (modified.size() > 0 && !(p.has("acceptOdds") && p.get("acceptOdds").getAsBoolean())) {
                answer = betError("bet", "The odds have changed");
                answer.addProperty("msgtype", "warning");
                answer.addProperty("changed", true);
                answer.add("modified_odds", modified);
            } else {
                user.balance -= amount;
                JsonObject placed = new JsonObject();
                placed.addProperty("id", Long.toString(state.nextId(), 36).toUpperCase());
                placed.addProperty("amount", amount);
                placed.add("bet", bets);
                placed.addProperty("total_coeff", total.doubleValue());
                user.bets.add(placed);
                answer = new JsonObject();
                answer.addProperty("return_code", 0);
                answer.addProperty("msgtype", "success");
                answer.addProperty("msgtext", "Your bet was placed");
                answer.addProperty("short_bet_id", placed.get("id").getAsString());
                answer.addProperty("balance", user.balance);
                answer.addProperty("total_coeff", total.doubleValue());
                answer.addProperty("changed", modified.size() > 0);
                answer.add("modified_odds", modified);
            }
        }
        BackendServer.sendJson(exchange, 200, answer.toString());
    }
}
