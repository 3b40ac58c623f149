/*
 * Stand-in for the app's user service as UserAPI calls it (player/{version}/favorites,
 * favorites/update, bets, jackpot/bets, bets/history, bets/details, bets/jp2020/details): each
 * account's favorite teams, kept in BackendState, and the ordinary bet, which checks the
 * selections and odds against the offer and the stake against the restrictions and the balance,
 * then takes the stake from the balance and records the bet. The jackpot bet takes its picks
 * (selections of the offer) at the jackpot's price per combination. The history lists the bets
 * recorded on the account (by every bet handler, through recordBet), filtered by time, section and
 * status, a page at a time; the details give one recorded bet with its selections. Sharing an open
 * bet of the history (bets/{betId}/share) stores its selections, with their matches and markets
 * from the offer, as a slip under a new code (RenroLioApiHandler) that getShareable gives back.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserApiHandler implements HttpHandler {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final BackendState state;
    /** Where shared bets are stored (set by BackendServer). */
    RenroLioApiHandler renroLio;

    UserApiHandler(BackendState state) {
        this.state = state;
    }

    private static JsonArray jackpotGames;

    /** The jackpot's games (betting.json), matches of the offer in its form; their picks are selections of the offer. */
    static synchronized JsonArray jackpotGames() {
        if (jackpotGames == null) {
            try {
                jackpotGames = BackendState.read("/backend/betting.json").getAsJsonObject().getAsJsonArray("jackpotGames");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return jackpotGames;
    }

    /** The offer's matches with the jackpot's games. */
    private JsonArray matchesAndJackpotGames() {
        JsonArray matches = state.matches().deepCopy();
        matches.addAll(jackpotGames());
        return matches;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().replaceFirst("^/player/v\\d+/", "");
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            if (call.matches("bets/\\d+/share")) {
                shareBet(exchange, p, Long.parseLong(call.split("/")[1]));
                return;
            }
            BackendState.User user = AuthUserApiHandler.session(state, exchange, p);
            if (user == null) return;
            if (call.equals("favorites")) {
                BackendServer.sendJson(exchange, 200, favorites(user).toString());
            } else if (call.equals("markets/custom")) {
                // No markets picked on this stand-in: the user's lists show the sports' default markets.
                BackendServer.sendJson(exchange, 200, state.offer.get("defaultMarkets").toString());
            } else if (call.equals("favorites/update")) {
                updateFavorites(exchange, user, p);
            } else if (call.equals("bets")) {
                placeBet(exchange, user, p);
            } else if (call.equals("jackpot/bets")) {
                placeJackpotBet(exchange, user, p);
            } else if (call.equals("bets/history")) {
                BackendServer.sendJson(exchange, 200, history(user, p).toString());
            } else if (call.equals("bets/details") || call.equals("bets/jp2020/details")) {
                betDetails(exchange, user, p, call.equals("bets/jp2020/details"));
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
                // The app reads changed odds from return code 409 (or 1010) only.
                answer.addProperty("return_code", 409);
                answer.addProperty("msgtype", "warning");
                answer.addProperty("changed", true);
                answer.add("modified_odds", modified);
            } else {
                JsonArray games = new JsonArray();
                for (JsonElement bet : bets) {
                    JsonObject game = game(bet.getAsJsonObject().get("odd").getAsLong());
                    // a pre-match pick reads as its outcome's name, as a live one does (a jackpot's keeps its 1/X/2)
                    game.add("pick", selection(bet.getAsJsonObject().get("odd").getAsLong()).get("name"));
                    games.add(game);
                }
                JsonObject placed = recordBet(state, user, multi ? "MB" : "SB", "prematch", amount, total, null, games, 0);
                answer = new JsonObject();
                answer.addProperty("return_code", 0);
                answer.addProperty("msgtype", "success");
                answer.addProperty("msgtext", "Your bet was placed");
                answer.addProperty("short_bet_id", placed.get("sms_id").getAsString());
                answer.addProperty("balance", user.balance);
                answer.addProperty("total_coeff", total.doubleValue());
                answer.addProperty("changed", modified.size() > 0);
                answer.add("modified_odds", modified);
                if (p.has("bet_spinner") && p.get("bet_spinner").getAsBoolean()) {
                    // The bet spinner: a draw of the config's winning multipliers or 1 (no boost), boosting the win.
                    int multiplier = AlviZaApiHandler.draw(state);
                    placed.addProperty("multiplier", multiplier);
                    placed.addProperty("boosted_possible_win", money(new BigDecimal(placed.get("possible_win").getAsString()).multiply(BigDecimal.valueOf(multiplier))));
                    answer.addProperty("multiplier", multiplier);
                }
            }
        }
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** A selection of the offer as the history shows it (DraveNorGame), with its match and market. */
    private JsonObject game(long selectionId) {
        for (JsonElement element : matchesAndJackpotGames()) {
            JsonObject match = element.getAsJsonObject();
            for (JsonElement market : match.getAsJsonArray("markets")) {
                for (JsonElement item : market.getAsJsonObject().getAsJsonArray("selections")) {
                    JsonObject selection = item.getAsJsonObject();
                    if (selection.get("id").getAsLong() != selectionId) continue;
                    JsonArray teams = match.getAsJsonArray("competitors");
                    long start = OfferApiHandler.start(match);
                    JsonObject game = new JsonObject();
                    game.add("event_id", match.get("id"));
                    game.add("game_id", match.get("id"));
                    game.add("fixture", match.get("smsId"));
                    game.addProperty("sport_id", OfferApiHandler.sportOf(match));
                    game.addProperty("game_name", teams.get(0).getAsJsonObject().get("name").getAsString()
                            + " - " + teams.get(1).getAsJsonObject().get("name").getAsString());
                    game.add("market_id", market.getAsJsonObject().get("id"));
                    game.add("market_type", market.getAsJsonObject().get("name"));
                    game.addProperty("selection_id", String.valueOf(selectionId));
                    game.addProperty("odd_id", selectionId);
                    game.add("odd", selection.get("odds"));
                    game.add("pick", selection.get("shortName"));
                    game.addProperty("game_start", Instant.ofEpochMilli(start).toString());
                    game.addProperty("game_start_utc", start / 1000);
                    game.addProperty("status", "active");
                    game.addProperty("result", "");
                    return game;
                }
            }
        }
        return null;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Takes a stake from the balance and records the bet on the account as the history lists it
     * (DraveNor), with its games and the section the history filters on. The possible win is the
     * stake net of excise duty times the odds, less the tax on the net winnings (the restrictions'
     * rates); a jackpot's is its prize. Every bet handler records its bets here.
     */
    static JsonObject recordBet(BackendState state, BackendState.User user, String type, String section, double stake,
                                BigDecimal odds, BigDecimal prize, JsonArray games, long jackpotId) {
        JsonObject limits = state.offer.getAsJsonObject("restrictions");
        BigDecimal excise = limits.get("exciseTaxPercentage").getAsBigDecimal();
        BigDecimal payoutTax = limits.get("payoutTaxPercentage").getAsBigDecimal();
        BigDecimal amount = BigDecimal.valueOf(stake);
        BigDecimal netStake = amount.divide(excise.divide(BigDecimal.valueOf(100)).add(BigDecimal.ONE), 2, RoundingMode.UP);
        BigDecimal payout = odds != null ? odds.multiply(netStake) : prize;
        BigDecimal tax = payout.subtract(netStake).max(BigDecimal.ZERO).multiply(payoutTax).divide(BigDecimal.valueOf(100));
        user.balance -= stake;
        long id = state.nextId();
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        JsonObject bet = new JsonObject();
        bet.addProperty("id", id);
        bet.addProperty("sms_id", Long.toString(id, 36).toUpperCase());
        bet.addProperty("type", type);
        // The history shows a multi bet's count of games from after the "-" ("MB-2": "Multi bet (2)").
        bet.addProperty("description", type.contains("MB") ? type + "-" + games.size() : type + " (" + games.size() + ")");
        bet.addProperty("status", "active");
        bet.addProperty("result", "None");
        bet.addProperty("amount", money(amount));
        bet.addProperty("stake", money(netStake));
        bet.addProperty("total_coef", odds != null ? odds.setScale(2, RoundingMode.HALF_UP).toPlainString() : "");
        bet.addProperty("possible_win", money(payout));
        bet.addProperty("boosted_possible_win", money(payout));
        bet.addProperty("possible_win_shareable", money(payout));
        bet.addProperty("tax", money(tax));
        bet.addProperty("win_after_tax", money(payout.subtract(tax)));
        bet.addProperty("excise_tax", money(amount.subtract(netStake)));
        bet.addProperty("excise_tax_percentage", excise);
        bet.addProperty("withholding_tax_percentage", payoutTax);
        bet.addProperty("iso_time", now.toString());
        bet.addProperty("unix_time", now.getEpochSecond());
        bet.addProperty("date_time", LocalDateTime.ofInstant(now, ZoneId.systemDefault()).format(DATE));
        bet.addProperty("jackpot_id", jackpotId);
        bet.addProperty("section", section);
        bet.addProperty("balance", user.balance);
        // Each game carries its place in the bet, which its card in the details shows.
        for (int i = 0; i < games.size(); i++) {
            if (games.get(i).isJsonObject()) games.get(i).getAsJsonObject().addProperty("number", i + 1);
        }
        bet.add("games", games);
        user.bets.add(bet);
        return bet;
    }

    /**
     * A jackpot bet (bet_string: the picked selection ids): every pick a selection of the offer,
     * doubles and triples within the jackpot's limits, the stake its price times the combinations.
     */
    private void placeJackpotBet(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        JsonObject jackpot = state.offer.getAsJsonObject("jackpot");
        boolean mega = p.has("mega") && !p.get("mega").isJsonNull() && p.get("mega").getAsBoolean();
        String prefix = mega ? "mega_" : "";
        Map<Long, JsonArray> picks = new LinkedHashMap<>();
        for (String id : BackendServer.text(p, "bet_string").split(",")) {
            JsonObject game = id.trim().matches("\\d+") ? game(Long.parseLong(id.trim())) : null;
            if (game == null) {
                BackendServer.sendJson(exchange, 200, betError("bet", "A pick is not in the jackpot").toString());
                return;
            }
            picks.computeIfAbsent(game.get("game_id").getAsLong(), k -> new JsonArray()).add(game);
        }
        int doubles = 0, triples = 0;
        long combinations = 1;
        JsonArray games = new JsonArray();
        for (JsonArray match : picks.values()) {
            doubles += match.size() == 2 ? 1 : 0;
            triples += match.size() >= 3 ? 1 : 0;
            combinations *= match.size();
            games.addAll(match);
        }
        JsonObject answer;
        String jackpotId = jackpot.has(prefix + "id") ? jackpot.get(prefix + "id").getAsString() : "";
        double stake = combinations * (jackpot.has(prefix + "betAmount") ? jackpot.get(prefix + "betAmount").getAsDouble() : 0);
        if (!jackpotId.equals(BackendServer.text(p, "jackpot_id"))) {
            answer = betError("bet", "This jackpot is closed");
        } else if (doubles > jackpot.get(prefix + "maxDoublePredict").getAsInt() || triples > jackpot.get(prefix + "maxTriplePredict").getAsInt()) {
            answer = betError("bet", "Too many double or triple picks");
        } else if (stake > user.balance) {
            answer = betError("bet_amount_err", "Your balance is too low");
        } else {
            BigDecimal prize = jackpot.get(prefix + "amount").getAsBigDecimal();
            JsonObject placed = recordBet(state, user, mega ? "MJP" : "JP", "jackpot", stake, null, prize, games,
                    Long.parseLong(jackpotId));
            answer = new JsonObject();
            answer.addProperty("return_code", 0);
            answer.addProperty("msgtype", "success");
            answer.addProperty("msgtext", "Your jackpot bet " + placed.get("sms_id").getAsString() + " was placed");
            answer.addProperty("description", combinations + " combinations");
            answer.addProperty("balance", user.balance);
        }
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    private static List<String> strings(JsonObject p, String name) {
        List<String> list = new ArrayList<>();
        if (p.has(name) && p.get(name).isJsonArray()) {
            p.getAsJsonArray(name).forEach(e -> { if (!e.getAsString().isEmpty()) list.add(e.getAsString()); });
        }
        return list;
    }

    /** Whether a recorded bet has one of the statuses of the history's filter (none: all). */
    private static boolean hasStatus(JsonObject bet, List<String> statuses) {
        String result = bet.get("result").getAsString();
        for (String status : statuses) {
            if (status.equals("active") && bet.get("status").getAsString().equals("active")
                    || status.equals("won") && result.equals("win")
                    || status.equals("not won") && result.equals("lose")
                    || status.equals("refund") && result.equals("refund")) {
                return true;
            }
        }
        return statuses.isEmpty();
    }

    /** The account's bets, newest first, within from/to (seconds, as DraveNorData carries them), of the sections and statuses asked, a page of count from offset. */
    private JsonObject history(BackendState.User user, JsonObject p) {
        long from = p.has("from") && !p.get("from").isJsonNull() ? p.get("from").getAsLong() : 0;
        long to = p.has("to") && !p.get("to").isJsonNull() ? p.get("to").getAsLong() : Long.MAX_VALUE;
        List<String> sections = strings(p, "section");
        List<String> statuses = strings(p, "status");
        List<JsonObject> found = new ArrayList<>();
        for (int i = user.bets.size() - 1; i >= 0; i--) {
            JsonObject bet = user.bets.get(i);
            long time = bet.get("unix_time").getAsLong();
            if (time >= from && time <= to && (sections.isEmpty() || sections.contains(bet.get("section").getAsString()))
                    && hasStatus(bet, statuses)) {
                found.add(bet);
            }
        }
        int offset = p.has("offset") ? p.get("offset").getAsInt() : 0;
        int count = p.has("count") && p.get("count").getAsInt() > 0 ? p.get("count").getAsInt() : 20;
        JsonArray bets = new JsonArray();
        for (int i = Math.max(0, offset); i < found.size() && bets.size() < count; i++) {
            JsonObject bet = found.get(i).deepCopy();
            bet.remove("games");
            bet.remove("jp2020");
            bets.add(bet);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("return_code", 0);
        answer.add("bets", bets);
        return answer;
    }

    /** One recorded bet of the account with its games (BetDetailsResponse), or a JP2020 bet with its picks. */
    private void betDetails(HttpExchange exchange, BackendState.User user, JsonObject p, boolean jp2020) throws IOException {
        for (JsonObject bet : user.bets) {
            if (!bet.get("id").getAsString().equals(BackendServer.text(p, "betId"))) continue;
            if (jp2020) {
                if (bet.has("jp2020")) {
                    BackendServer.sendJson(exchange, 200, bet.get("jp2020").toString());
                    return;
                }
                break;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("return_code", 0);
            answer.add("games", bet.get("games"));
            answer.addProperty("winner_games", "0");
            BackendServer.sendJson(exchange, 200, answer.toString());
            return;
        }
        BackendServer.sendError(exchange, 404, 404, "No such bet", 0);
    }

    /**
     * Shares an open pre-match or live bet of the history (token and userId in the body): its
     * selections become a slip ({type, bets: [{event, market, selection}]}) stored under a code.
     */
    private void shareBet(HttpExchange exchange, JsonObject p, long betId) throws IOException {
        BackendState.User user = state.byToken(BackendServer.text(p, "token"));
        // the app's session gives its user id as the account's name (AppPreferences.getUserId)
        String userId = BackendServer.text(p, "userId");
        if (user == null || !(String.valueOf(user.id).equals(userId) || user.usr.equals(userId))) {
            BackendServer.sendError(exchange, 401, 401, "Your session has expired, please log in again", -3);
            return;
        }
        JsonObject bet = null;
        for (JsonObject recorded : user.bets) {
            if (recorded.get("id").getAsLong() == betId) bet = recorded;
        }
        String section = bet == null ? "" : bet.get("section").getAsString();
        if (bet == null || !bet.get("status").getAsString().equals("active") || !(section.equals("prematch") || section.equals("live"))) {
            BackendServer.sendError(exchange, 400, 400, "This bet can't be shared", 0);
            return;
        }
        JsonArray bets = new JsonArray();
        JsonArray events = section.equals("live") ? state.liveEvents() : state.matches();
        for (JsonElement game : bet.getAsJsonArray("games")) {
            for (JsonElement element : events) {
                JsonObject event = element.getAsJsonObject();
                if (event.get("id").getAsLong() != game.getAsJsonObject().get("game_id").getAsLong()) continue;
                for (JsonElement market : event.getAsJsonArray("markets")) {
                    if (market.getAsJsonObject().get("id").getAsLong() != game.getAsJsonObject().get("market_id").getAsLong()) continue;
                    for (JsonElement selection : market.getAsJsonObject().getAsJsonArray("selections")) {
                        if (!selection.getAsJsonObject().get("id").getAsString().equals(game.getAsJsonObject().get("odd_id").getAsString())) continue;
                        JsonObject shared = new JsonObject();
                        shared.add("event", section.equals("live") ? CymeRiaApiHandler.liveEventJson(event) : OfferApiHandler.matchJson(event, null));
                        shared.add("market", market);
                        shared.add("selection", selection);
                        bets.add(shared);
                    }
                }
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("type", section);
        content.add("bets", bets);
        BackendServer.sendJson(exchange, 200, renroLio.store(content.toString(), BackendServer.text(p, "time"), 100).toString());
    }
}
