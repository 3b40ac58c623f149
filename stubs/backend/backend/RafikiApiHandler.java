/*
 * Stand-in for the app's user service as the rafiki promo calls it (player/rafikis, UserAPI): the
 * friends a player brought in, a page at a time. A friend is an account registered with the
 * player's username or phone number as its referral (the rafiki code given at registration, kept
 * in its profile by AuthUserApiHandler); the bonus earned from each friend is the profile's
 * "rafikiBonus", none until one is set.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class RafikiApiHandler implements HttpHandler {
    private final BackendState state;

    RafikiApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            BackendState.User user = AuthUserApiHandler.session(state, exchange, p);
            if (user == null) return;
            int page = number(p, "page", 0);
            int pageSize = number(p, "pageSize", 20);
            JsonArray rafikis = new JsonArray();
            int index = 0;
            for (BackendState.User friend : state.users()) {
                String referral = friend.profile.has("referral") ? friend.profile.get("referral").getAsString() : "";
                if (friend == user || referral.isEmpty()
                        || !(referral.equals(user.username) || referral.equals(user.usr))) {
                    continue;
                }
                if (index++ < page || rafikis.size() >= pageSize) {
                    continue;
                }
                JsonObject rafiki = new JsonObject();
                rafiki.addProperty("name", friend.username == null ? friend.usr : friend.username);
                rafiki.addProperty("userId", String.valueOf(friend.id));
                rafiki.addProperty("bonus", friend.profile.has("rafikiBonus") ? friend.profile.get("rafikiBonus").getAsDouble() : 0);
                rafikis.add(rafiki);
            }
            JsonObject answer = new JsonObject();
            answer.add("rafikis", rafikis);
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    private static int number(JsonObject p, String name, int otherwise) {
        try {
            return Integer.parseInt(BackendServer.text(p, name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
