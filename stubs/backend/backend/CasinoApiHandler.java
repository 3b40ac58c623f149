/*
 * Stand-in for the app's casino gateway as CasinoAPI calls it (POST casino/history, the token in
 * the authorization header, body {username, startDate, endDate, page, pageSize}): the game rounds
 * the account played, newest first, within the dates ("yyyy-MM-dd HH:mm:ss"), a page at a time
 * (the first page is page 0, as the app counts them).
 * The rounds are played on the casino game page (WidgetPagesHandler), which posts each one to
 * casino/round ({token, gameId, stake}): the stake is taken from the casino chips, the round is won
 * with the game's chance (betting.json) and then pays the stake times the game's odds in chips.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDateTime;

public class CasinoApiHandler implements HttpHandler {
    private final BackendState state;
    private final JsonArray games;
    private final SecureRandom random = new SecureRandom();

    CasinoApiHandler(BackendState state) throws IOException {
        this.state = state;
        games = BackendState.read("/backend/betting.json").getAsJsonObject().getAsJsonArray("casinoGames");
    }

    /** The casino games (id, name, odds, chance). */
    JsonArray games() {
        return games;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            if (path.equals("/casino/history")) {
                BackendState.User user = state.byToken(LiveUserApiHandler.token(exchange));
                if (user == null || !(user == state.user(BackendServer.text(p, "username")) || BackendServer.text(p, "username").equals(String.valueOf(user.id)))) {
                    BackendServer.sendError(exchange, 401, 401, "Your session has expired, please log in again", -3);
                } else {
                    BackendServer.sendJson(exchange, 200, history(user, p).toString());
                }
            } else if (path.equals("/casino/round")) {
                BackendState.User user = state.byToken(BackendServer.text(p, "token"));
                if (user == null) {
                    BackendServer.sendError(exchange, 401, 401, "Log in to play", 0);
                } else {
                    round(exchange, user, p);
                }
            } else {
                BackendServer.sendError(exchange, 404, 404, "No such call: " + path, 0);
            }
        }
    }

    private JsonArray history(BackendState.User user, JsonObject p) {
        String start = BackendServer.text(p, "startDate");
        String end = BackendServer.text(p, "endDate");
        JsonArray found = new JsonArray();
        for (int i = user.casinoRounds.size() - 1; i >= 0; i--) {
            JsonObject round = user.casinoRounds.get(i);
            String time = round.get("time").getAsString();
            if ((start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0)) {
                found.add(round);
            }
        }
        int size = p.has("pageSize") && p.get("pageSize").getAsInt() > 0 ? p.get("pageSize").getAsInt() : 20;
        int page = p.has("page") ? Math.max(0, p.get("page").getAsInt()) : 0;
        JsonArray answer = new JsonArray();
        for (int i = page * size; i < found.size() && answer.size() < size; i++) {
            answer.add(found.get(i));
        }
        return answer;
    }

    private void round(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        JsonObject game = null;
        for (JsonElement element : games) {
            if (element.getAsJsonObject().get("id").getAsString().equals(BackendServer.text(p, "gameId"))) {
                game = element.getAsJsonObject();
            }
        }
        double stake;
        try {
            stake = Double.parseDouble(BackendServer.text(p, "stake"));
        } catch (NumberFormatException e) {
            stake = 0;
        }
        if (game == null) {
            BackendServer.sendError(exchange, 404, 404, "No such game", 0);
            return;
        } else if (stake <= 0 || stake > user.chips) {
            BackendServer.sendError(exchange, 400, 400, stake <= 0 ? "Enter a stake" : "You don't have so many chips", 0);
            return;
        }
        boolean won = random.nextDouble() < game.get("chance").getAsDouble();
        double paid = won ? Math.round(stake * game.get("odds").getAsDouble() * 100) / 100.0 : 0;
        user.chips += paid - stake;
        JsonObject round = new JsonObject();
        round.addProperty("id", "R" + state.nextId());
        round.add("game_name", game.get("name"));
        round.addProperty("stake", stake);
        round.addProperty("return", paid);
        round.addProperty("void", 0);
        round.addProperty("time", LocalDateTime.now().format(UserApiHandler.DATE));
        user.casinoRounds.add(round);
        JsonObject answer = round.deepCopy();
        answer.addProperty("won", won);
        answer.addProperty("chips", user.chips);
        BackendServer.sendJson(exchange, 200, answer.toString());
    }
}
