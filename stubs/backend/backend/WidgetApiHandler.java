/*
 * Stand-in for the game services of the app's web widgets, one instance each: the lucky numbers
 * service as LNAPI calls it (ln/token, ln/parameters, ln/bets/{betId}), the virtuals service as
 * VelrimexAPI calls it (velrimex/api/token, parameters, bets/{betId}) and the eSports service as
 * ESportsAPI calls it (esports/{version}/token, {version}/parameters). The token call checks the
 * user's session and issues a game token; the parameters name this service as the game server,
 * where the widget page (WidgetPagesHandler) posts its bets (POST bets, the game token in the
 * authorization header, JSON {number, pick, stake}). A bet's odds come from betting.json (lucky
 * numbers: by how many numbers are picked; virtuals and eSports: the pick of a game); the stake is
 * taken from the balance and the bet recorded like every bet, so history and transactions list it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class WidgetApiHandler implements HttpHandler {
    /** The three widgets: "ln", "velrimex", "esports". */
    private final String kind;
    private final String prefix;
    private final BackendState state;
    private final BackendServer server;
    private final JsonObject games;
    private final SecureRandom random = new SecureRandom();
    /** The game tokens issued, with the account each stands for. */
    public final Map<String, BackendState.User> gameTokens = new LinkedHashMap<>();

    WidgetApiHandler(String kind, String prefix, BackendState state, BackendServer server) throws IOException {
        this.kind = kind;
        this.prefix = prefix;
        this.state = state;
        this.server = server;
        JsonObject betting = BackendState.read("/backend/betting.json").getAsJsonObject();
        games = betting.getAsJsonObject(kind.equals("ln") ? "luckyNumbers" : kind);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(prefix.length()).replaceFirst("^v\\d+/", "");
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            if (call.equals("parameters")) {
                BackendServer.sendJson(exchange, 200, parameters(null, BackendServer.text(p, "lang"), "").toString());
            } else if (call.equals("token")) {
                String user = exchange.getRequestHeaders().getFirst(kind.equals("esports") ? "X-User-Id" : "X-User");
                BackendState.User account = state.byToken(LiveUserApiHandler.token(exchange));
                if (account == null || user == null || !(user.equals(String.valueOf(account.id)) || account == state.user(user))) {
                    BackendServer.sendError(exchange, 401, 401, "Your session has expired, please log in again", -3);
                    return;
                }
                String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                gameTokens.put(token, account);
                BackendServer.sendJson(exchange, 200, parameters(account, BackendServer.text(p, "site_locale"), token).toString());
            } else if (call.equals("games")) {
                BackendServer.sendJson(exchange, 200, games.toString());
            } else if (call.equals("bets") && exchange.getRequestMethod().equals("POST")) {
                BackendState.User account = gameTokens.get(LiveUserApiHandler.token(exchange));
                if (account == null) {
                    BackendServer.sendError(exchange, 401, 401, "Log in to play", 0);
                } else {
                    placeBet(exchange, account, p);
                }
            } else if (call.matches("bets/\\d+")) {
                BackendState.User account = state.session(exchange.getRequestHeaders().getFirst("X-User"), LiveUserApiHandler.token(exchange));
                JsonObject bet = null;
                for (JsonObject recorded : account == null ? new ArrayList<JsonObject>() : account.bets) {
                    if (recorded.get("id").getAsString().equals(call.substring(5)) && recorded.has(kind)) bet = recorded;
                }
                if (bet == null) {
                    BackendServer.sendError(exchange, 404, 404, "No such bet", 0);
                } else {
                    BackendServer.sendJson(exchange, 200, bet.get(kind).toString());
                }
            } else {
                BackendServer.sendError(exchange, 404, 404, "No such call: " + call, 0);
            }
        }
    }

    /**
     * The widget's parameters (LuckyNumbersParameters, VelrimexParameters, ESportsParameters), this
     * service as the game server, with the game token ("" for guests).
     */
    private JsonObject parameters(BackendState.User user, String locale, String token) {
        String gameServer = server.baseUrl() + prefix.substring(1);
        String currency = user == null ? "KES" : user.currency;
        JsonObject answer = new JsonObject();
        if (kind.equals("ln")) {
            answer.addProperty("gamingServerUrl", gameServer);
            answer.addProperty("clientToken", "ln-widget");
            answer.addProperty("customerToken", token);
            answer.addProperty("locale", locale);
            answer.addProperty("currencyCode", currency);
            answer.addProperty("account", user == null ? "" : String.valueOf(user.id));
            return answer;
        } else if (kind.equals("velrimex")) {
            answer.addProperty("productionServer", gameServer);
            answer.addProperty("playerToken", token);
            answer.addProperty("partnerCode", "velrimex-widget");
            answer.addProperty("clientUrl", server.baseUrl() + "velrimex/");
            return answer;
        }
        answer.addProperty("baseUrl", gameServer);
        answer.addProperty("user_id", user == null ? "" : String.valueOf(user.id));
        answer.addProperty("brandToken", "esports-widget");
        answer.addProperty("token", token);
        answer.addProperty("locale", locale);
        answer.addProperty("currencyCode", currency);
        answer.addProperty("currencySymbol", currency);
        return answer;
    }

    private void placeBet(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        double stake;
        try {
            stake = Double.parseDouble(BackendServer.text(p, "stake"));
        } catch (NumberFormatException e) {
            stake = 0;
        }
        JsonObject limits = state.offer.getAsJsonObject("restrictions");
        String pick = BackendServer.text(p, "pick");
        JsonObject game = null;
        BigDecimal odds = null;
        if (kind.equals("ln")) {
            Set<Integer> numbers = new LinkedHashSet<>();
            for (String number : pick.split(",")) {
                if (number.trim().matches("\\d+") && Integer.parseInt(number.trim()) >= 1
                        && Integer.parseInt(number.trim()) <= games.get("of").getAsInt()) {
                    numbers.add(Integer.parseInt(number.trim()));
                }
            }
            if (numbers.size() == pick.split(",").length && games.getAsJsonObject("odds").has(String.valueOf(numbers.size()))) {
                odds = games.getAsJsonObject("odds").get(String.valueOf(numbers.size())).getAsBigDecimal();
            }
        } else {
            for (JsonElement element : games.getAsJsonArray("games")) {
                if (element.getAsJsonObject().get("number").getAsString().equals(BackendServer.text(p, "number"))) {
                    game = element.getAsJsonObject();
                }
            }
            if (game != null && game.getAsJsonObject("odds").has(pick)) {
                odds = game.getAsJsonObject("odds").get(pick).getAsBigDecimal();
            }
        }
        if (odds == null) {
            BackendServer.sendError(exchange, 400, 400, "Choose a valid pick", 0);
            return;
        } else if (stake < limits.get("minBet").getAsDouble() || stake > limits.get("maxBet").getAsDouble()) {
            BackendServer.sendError(exchange, 400, 400, "The stake must be between " + limits.get("minBet").getAsString()
                    + " and " + limits.get("maxBet").getAsString(), 0);
            return;
        } else if (stake > user.balance) {
            BackendServer.sendError(exchange, 400, 400, "Your balance is too low", 0);
            return;
        }
        String name = game == null ? games.get("gameName").getAsString()
                : game.has("name") ? game.get("name").getAsString() : game.get("home").getAsString() + " - " + game.get("away").getAsString();
        JsonObject played = new JsonObject();
        played.addProperty("game_name", name);
        played.addProperty("pick", pick);
        played.addProperty("odd", odds.toPlainString());
        played.addProperty("status", "active");
        JsonArray list = new JsonArray();
        list.add(played);
        String type = kind.equals("ln") ? "Lucky Numbers" : kind.equals("velrimex") ? "VelriMex" : "E-sport-SB";
        JsonObject bet = UserApiHandler.recordBet(state, user, type, kind.equals("ln") ? "lucky numbers" : kind, stake, odds, null, list, 0);
        bet.add(kind, details(bet, game, pick, odds, stake, name));
        JsonObject answer = new JsonObject();
        answer.add("betId", bet.get("id"));
        answer.add("shortBetId", bet.get("sms_id"));
        answer.addProperty("balance", user.balance);
        answer.add("possibleWin", bet.get("win_after_tax"));
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** The bet as bets/{betId} gives it (LNHistoryResponse, BGHistoryResponse). */
    private JsonObject details(JsonObject bet, JsonObject game, String pick, BigDecimal odds, double stake, String name) {
        JsonObject details = new JsonObject();
        details.add("betId", bet.get("id"));
        details.add("shortBetId", bet.get("sms_id"));
        details.addProperty("status", "active");
        details.addProperty("odds", odds);
        if (kind.equals("ln")) {
            JsonArray numbers = new JsonArray();
            for (String number : pick.split(",")) numbers.add(Integer.parseInt(number.trim()));
            JsonArray lines = new JsonArray();
            lines.add(numbers);
            details.add("numbers", lines);
            details.add("gameId", games.get("gameId"));
            details.addProperty("gameName", name);
            details.add("marketId", games.get("marketId"));
            details.addProperty("marketName", numbers.size() + " of " + games.get("of").getAsInt());
            details.add("stake", bet.get("amount"));
            details.add("possibleWin", bet.get("possible_win"));
            details.add("excise_tax", bet.get("excise_tax"));
            details.addProperty("excise_tax_percentage", bet.get("excise_tax_percentage").getAsString());
            details.add("tax", bet.get("tax"));
            details.add("win_after_tax", bet.get("win_after_tax"));
            details.add("drawDate", bet.get("date_time"));
            details.add("transactionId", bet.get("sms_id"));
            return details;
        }
        JsonObject played = new JsonObject();
        played.addProperty("betName", pick);
        played.add("number", game.get("number"));
        played.addProperty("gameName", name);
        played.addProperty("odds", odds);
        played.addProperty("status", "active");
        JsonArray bets = new JsonArray();
        bets.add(played);
        details.add("bets", bets);
        details.addProperty("created", Instant.ofEpochSecond(bet.get("unix_time").getAsLong()).toString());
        details.add("gameId", games.get("gameId"));
        details.addProperty("stake", stake);
        details.add("payout", bet.get("possible_win"));
        details.addProperty("winnerGames", 0);
        return details;
    }
}
