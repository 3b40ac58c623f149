/*
 * Stand-in for the app's user service as TransactionsUserAPI calls it
 * (player/{version}/transactionhistory, form usr, token, from, to in seconds): the account's
 * money movements as recorded in BackendState, newest first, within the period. Bets (tt 3), paid
 * deposits (tt 1), withdrawals taken from the balance (tt 2) and chip transfers to and from the
 * casino wallet (tt 76 and 77), each with the balance after it, counted back from the current
 * balance.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TransactionsUserApiHandler implements HttpHandler {
    private final BackendState state;

    TransactionsUserApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            BackendState.User user = AuthUserApiHandler.session(state, exchange, p);
            if (user == null) return;
            long from = BackendServer.text(p, "from").isEmpty() ? 0 : Long.parseLong(BackendServer.text(p, "from"));
            long to = BackendServer.text(p, "to").isEmpty() ? Long.MAX_VALUE : Long.parseLong(BackendServer.text(p, "to"));
            List<JsonObject> all = transactions(user);
            JsonArray listed = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                long time = all.get(i).get("td_utc").getAsLong() / 1000;
                if (time >= from && time <= to) listed.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", listed.size());
            answer.add("transactions", listed);
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    private static long local(String dateTime) {
        return LocalDateTime.parse(dateTime, UserApiHandler.DATE).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject entry(int type, String ref, double amount, long time, String description) {
        JsonObject entry = new JsonObject();
        entry.addProperty("tt", type);
        entry.addProperty("RefID", ref);
        entry.addProperty("Amount", BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        entry.addProperty("td_utc", time);
        entry.addProperty("td", Instant.ofEpochMilli(time).toString());
        entry.addProperty("transactiondatetime", LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())
                .format(UserApiHandler.DATE));
        entry.addProperty("Description", description);
        entry.addProperty("tax_amount", "0");
        return entry;
    }

    /** Every movement of the account's balance, oldest first, with the balance after each. */
    private List<JsonObject> transactions(BackendState.User user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject bet : user.bets) {
            JsonObject entry = entry(3, bet.get("sms_id").getAsString(), -bet.get("amount").getAsDouble(),
                    bet.get("unix_time").getAsLong() * 1000, "Bet " + bet.get("sms_id").getAsString() + " (" + bet.get("type").getAsString() + ")");
            entry.add("Bet_ID", bet.get("id"));
            entry.add("tax_amount", bet.get("excise_tax"));
            all.add(entry);
        }
        for (JsonObject deposit : user.deposits) {
            if (deposit.get("status").getAsInt() == 1) {
                all.add(entry(1, deposit.get("requestId").getAsString(), deposit.get("amount").getAsDouble(),
                        local(deposit.get("updated").getAsString()), "Deposit"));
            }
        }
        for (JsonObject withdrawal : user.withdrawals) {
            String stat = withdrawal.get("stat").getAsString();
            if (!stat.equals("awaiting_otp") && !stat.equals("cancelled")) {
                all.add(entry(2, withdrawal.get("request_id").getAsString(), -Double.parseDouble(withdrawal.get("amount").getAsString()),
                        Instant.parse(withdrawal.get("date_request").getAsString()).toEpochMilli(), "Withdrawal to " + withdrawal.get("withdraw_to").getAsString()));
            }
        }
        for (JsonObject transfer : user.chipTransfers) {
            boolean toChips = transfer.get("kind").getAsString().equals("credit");
            double amount = transfer.get("amount").getAsDouble();
            double tax = Double.parseDouble(transfer.get("tax_applied").getAsString());
            JsonObject entry = entry(toChips ? 76 : 77, transfer.get("transaction_id").getAsString(), toChips ? -amount : amount - tax,
                    Instant.parse(transfer.get("timestamp").getAsString()).toEpochMilli(), toChips ? "Chips bought" : "Chips cashed");
            entry.addProperty("tax_amount", String.valueOf(tax));
            all.add(entry);
        }
        all.sort(Comparator.comparingLong(e -> e.get("td_utc").getAsLong()));
        BigDecimal balance = BigDecimal.valueOf(user.balance);
        for (int i = all.size() - 1; i >= 0; i--) {
            all.get(i).addProperty("Balance", balance.setScale(2, RoundingMode.HALF_UP));
            all.get(i).addProperty("User_ID", user.id);
            balance = balance.subtract(new BigDecimal(all.get(i).get("Amount").getAsString()));
        }
        return all;
    }
}
