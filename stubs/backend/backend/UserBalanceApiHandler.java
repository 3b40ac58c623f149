/*
 * Stand-in for the app's user service as UserBalanceAPI calls it (player/{version}/balance): the
 * account's balance as BackendState holds it, after every deposit, bet, withdrawal and chip
 * transfer. It counts the requests.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class UserBalanceApiHandler implements HttpHandler {
    private final BackendState state;
    public final AtomicInteger requests = new AtomicInteger();

    UserBalanceApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            BackendState.User user = AuthUserApiHandler.session(state, exchange, p);
            if (user == null) return;
            JsonObject answer = new JsonObject();
            answer.addProperty("balance", user.balance);
            answer.addProperty("bonus_balance", 0);
            answer.addProperty("tax", 0);
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }
}
