/*
 * Stand-in for the app's share-image service as AlviZaAPI calls it (its base URL is the config's
 * web_url when no betspinner_share_url is set): spinner/image takes a bet spinner win {multiplier,
 * possibleWin, username, timestamp, language} of an account of the stand-in, and bets/image a bet
 * of the history {data: {betId, result, possibleWin, ...}} that the account holds; each is kept
 * under a new id and answered {url}, the url a small page on this server telling the shared win.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlviZaApiHandler implements HttpHandler {
    private final BackendServer server;
    /** The shared images by id: the text their page shows. */
    public final Map<String, String> images = new LinkedHashMap<>();

    AlviZaApiHandler(BackendServer server) {
        this.server = server;
    }

    /** What the bet spinner can draw: 1 (no boost) and each winning multiplier of the config's sponsor_images. */
    static List<Integer> spinnerMultipliers() throws IOException {
        List<Integer> multis = new ArrayList<>(List.of(1));
        try (InputStreamReader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/app_config.json"), StandardCharsets.UTF_8)) {
            JsonObject config = JsonParser.parseReader(in).getAsJsonObject();
            if (!config.has("sponsor_images")) return multis;
            for (JsonElement sponsor : config.getAsJsonArray("sponsor_images")) {
                int multi = sponsor.getAsJsonObject().get("multi").getAsInt();
                if (multi > 1) multis.add(multi);
            }
        }
        return multis;
    }

    /** The multiplier a spinner bet draws: the state's spinnerMultiplier if set, else one of spinnerMultipliers() at random. */
    static int draw(BackendState state) throws IOException {
        List<Integer> multis = spinnerMultipliers();
        return state.spinnerMultiplier > 0 ? state.spinnerMultiplier
                : multis.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(multis.size()));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod())) {
            String text;
            synchronized (images) {
                text = images.get(path.substring(path.lastIndexOf('/') + 1));
            }
            BackendServer.send(exchange, text == null ? 404 : 200, "text/html; charset=utf-8",
                    ("<!DOCTYPE html><html><body><p>" + (text == null ? "No such image." : text) + "</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject p = BackendServer.params(exchange);
        String text;
        if (path.endsWith("/spinner/image")) {
            int multiplier;
            try {
                multiplier = Integer.parseInt(BackendServer.text(p, "multiplier"));
            } catch (NumberFormatException e) {
                multiplier = 0;
            }
            BackendState.User user = server.state.user(BackendServer.text(p, "username"));
            if (user == null || multiplier < 1 || BackendServer.text(p, "possibleWin").isEmpty()) {
                BackendServer.sendError(exchange, 400, 400, "A spinner win needs an account, a multiplier and a possible win", 0);
                return;
            }
            text = (user.username != null ? user.username : user.usr) + " spun x" + multiplier + ": possible win "
                    + user.currency + " " + BackendServer.text(p, "possibleWin");
        } else {
            JsonObject data = p.has("data") && p.get("data").isJsonObject() ? p.getAsJsonObject("data") : new JsonObject();
            String betId = BackendServer.text(data, "betId");
            JsonObject bet = null;
            for (BackendState.User user : server.state.users()) {
                for (JsonObject held : user.bets) {
                    if (held.get("id").getAsString().equals(betId)) bet = held;
                }
            }
            if (bet == null) {
                BackendServer.sendError(exchange, 404, 404, "No bet has this id", 0);
                return;
            }
            text = "Bet " + bet.get("sms_id").getAsString() + " (" + bet.get("type").getAsString() + "): "
                    + BackendServer.text(data, "result") + ", " + BackendServer.text(data, "currency") + " "
                    + BackendServer.text(data, "possibleWin");
        }
        String id;
        synchronized (images) {
            id = Long.toString(server.state.nextId(), 36).toUpperCase();
            images.put(id, text);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url", server.baseUrl() + "web/image/" + id);
        BackendServer.sendJson(exchange, 200, answer.toString());
    }
}
