/*
 * Stand-in for the app's user service as the funds settings screens call it: the deposit limit
 * (player/{version}/deposit_limit and set_deposit_limit, UserAPI) and self-exclusion
 * (player/self_exclusion, AuthUserAPI). Each limit set is recorded on the account in BackendState:
 * a first limit or a lower one is in force at once, a higher one only after 24 hours, and
 * FundsUserApiHandler refuses deposits above the limit in force. A self-exclusion marks the
 * account, which can then no longer log in.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class FundsSettingsApiHandler implements HttpHandler {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The self-exclusion periods the app offers, by the number it sends, in days (7: permanent). */
    private static final int[] PERIOD_DAYS = {0, 1, 7, 30, 90, 180, 365, 36500};
    private final BackendState state;

    FundsSettingsApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            BackendState.User user = AuthUserApiHandler.session(state, exchange, p);
            if (user == null) return;
            if (path.endsWith("/self_exclusion")) {
                selfExclude(exchange, user, p);
            } else if (path.endsWith("/set_deposit_limit")) {
                setDepositLimit(exchange, user, p);
            } else {
                BackendServer.sendJson(exchange, 200, limits(user).toString());
            }
        }
    }

    private static String now(long plusHours) {
        return LocalDateTime.now(ZoneOffset.UTC).plusHours(plusHours).format(DATE);
    }

    /** The limit in force for an account now, or null when it has none. */
    static Double depositLimitInForce(BackendState.User user) {
        String now = now(0);
        for (int i = user.depositLimits.size() - 1; i >= 0; i--) {
            JsonObject limit = user.depositLimits.get(i);
            if (limit.get("from_timestamp").getAsString().compareTo(now) <= 0) {
                return limit.get("status").getAsInt() == 1 ? limit.get("limit_amount").getAsDouble() : null;
            }
        }
        return null;
    }

    /**
     * DepositLimitGeneral: the limit in force now (currentValue) and the latest one set (lastValue),
     * the same record unless the latest is still waiting to apply (none: status 0).
     */
    private static JsonObject limits(BackendState.User user) {
        List<JsonObject> limits = user.depositLimits;
        JsonObject none = new JsonObject();
        none.addProperty("id", 0);
        none.addProperty("limit_amount", 0);
        none.addProperty("status", 0);
        none.addProperty("from_timestamp", now(0));
        JsonObject current = none;
        for (int i = limits.size() - 1; i >= 0 && current == none; i--) {
            if (limits.get(i).get("from_timestamp").getAsString().compareTo(now(0)) <= 0) current = limits.get(i);
        }
        JsonObject answer = new JsonObject();
        answer.add("currentValue", current);
        answer.add("lastValue", limits.isEmpty() ? none : limits.get(limits.size() - 1));
        return answer;
    }

    private void setDepositLimit(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        double amount;
        try {
            amount = Double.parseDouble(BackendServer.text(p, "limit_amount"));
        } catch (NumberFormatException e) {
            amount = -1;
        }
        int status = "1".equals(BackendServer.text(p, "status")) ? 1 : 0;
        if (status == 1 && amount <= 0) {
            BackendServer.sendError(exchange, 400, 400, "Enter the limit amount", 0);
            return;
        }
        Double inForce = depositLimitInForce(user);
        boolean raises = inForce != null && (status == 0 || amount > inForce);
        JsonObject limit = new JsonObject();
        limit.addProperty("id", state.nextId());
        limit.addProperty("limit_amount", status == 1 ? amount : 0);
        limit.addProperty("status", status);
        limit.addProperty("from_timestamp", now(raises ? 24 : 0));
        user.depositLimits.add(limit);
        BackendServer.sendJson(exchange, 200, limit.toString());
    }

    private void selfExclude(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        int period;
        try {
            period = Integer.parseInt(BackendServer.text(p, "period"));
        } catch (NumberFormatException e) {
            period = 0;
        }
        if (period < 1 || period >= PERIOD_DAYS.length || BackendServer.text(p, "reason").isEmpty()) {
            BackendServer.sendError(exchange, 400, 400, "Choose a period and a reason", 0);
            return;
        }
        user.selfExcluded = true;
        JsonObject answer = new JsonObject();
        answer.addProperty("expire", now(24L * PERIOD_DAYS[period]));
        BackendServer.sendJson(exchange, 200, answer.toString());
    }
}
