/*
 * Stand-in for the app's casino wallet service as FundsCasinoAPI calls it (casino/balance/{id}/
 * {country}, casino/wallet/{id}/credit|debit|debit_info, the token in the authorization header):
 * the account's chips in BackendState (an account without a casino wallet, User.casinoWallet, has
 * its balance call answer 404 until it buys chips). Credit turns money into chips, debit turns chips back into
 * money; the tax on winnings (casinoTaxPercent of what the chips bring back above what they cost)
 * is deducted from the chips on top of the amount, as the app's confirmation tells ("total to be
 * deducted" = amount + tax), and debit_info tells that tax beforehand. Each transfer is recorded on
 * the account.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;

public class FundsCasinoApiHandler implements HttpHandler {
    private final BackendState state;

    FundsCasinoApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String token = String.valueOf(exchange.getRequestHeaders().getFirst("authorization")).replaceFirst("^Bearer ", "");
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            BackendState.User user = state.byToken(token);
            // The app names the account in the path by its user name (the stand-in also takes its id).
            if (path.length < 5 || user == null || !(String.valueOf(user.id).equals(path[3]) || user == state.user(path[3]))) {
                BackendServer.sendError(exchange, 401, 401, "Your session has expired, please log in again", -3);
                return;
            }
            double amount = p.has("amount") ? p.get("amount").getAsDouble() : 0;
            if (path[2].equals("balance") && !user.casinoWallet) {
                BackendServer.sendError(exchange, 404, 404, "The account has no casino wallet", 0);
            } else if (path[2].equals("balance")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("balance", user.chips);
                answer.addProperty("bonus_balance", 0);
                answer.addProperty("tax", state.casinoTaxPercent);
                BackendServer.sendJson(exchange, 200, answer.toString());
            } else if (path[4].equals("credit")) {
                if (amount <= 0 || amount > user.balance) {
                    refuse(exchange, amount <= 0 ? "Enter an amount" : "Your balance is too low");
                    return;
                }
                user.balance -= amount;
                user.chips += amount;
                user.chipsBought += amount;
                user.casinoWallet = true;
                BackendServer.sendJson(exchange, 200, transfer(user, "credit", amount, 0, user.balance, user.chips).toString());
            } else if (path[4].equals("debit") || path[4].equals("debit_info")) {
                if (amount <= 0 || amount > user.chips) {
                    refuse(exchange, amount <= 0 ? "Enter an amount" : "You don't have so many chips");
                    return;
                }
                double winnings = Math.max(0, amount - user.chipsBought);
                double tax = Math.round(winnings * state.casinoTaxPercent) / 100.0;
                if (amount + tax > user.chips) {
                    refuse(exchange, "You don't have so many chips with the tax");
                    return;
                }
                if (path[4].equals("debit_info")) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("success", true);
                    answer.addProperty("amount", amount);
                    answer.addProperty("current_balance", user.chips);
                    answer.addProperty("tax_applied", tax);
                    answer.addProperty("new_balance", user.chips - amount - tax);
                    answer.addProperty("maximum_withdrawable", String.valueOf(maximumWithdrawable(user)));
                    BackendServer.sendJson(exchange, 200, answer.toString());
                    return;
                }
                user.chips -= amount + tax;
                user.chipsBought = Math.max(0, user.chipsBought - amount);
                user.balance += amount;
                BackendServer.sendJson(exchange, 200, transfer(user, "debit", amount, tax, user.chips, user.balance).toString());
            } else {
                BackendServer.sendError(exchange, 404, 404, "No such call", 0);
            }
        }
    }

    /** The most that can be cashed with the tax on top: x + tax(x) within the chips. */
    private double maximumWithdrawable(BackendState.User user) {
        double rate = state.casinoTaxPercent / 100;
        if (user.chips <= user.chipsBought) return user.chips;
        return Math.floor((user.chips + rate * user.chipsBought) / (1 + rate) * 100) / 100;
    }

    private static void refuse(HttpExchange exchange, String message) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        BackendServer.sendJson(exchange, 400, answer.toString());
    }

    /** Records a transfer and gives the answer (TransferResponse). */
    private JsonObject transfer(BackendState.User user, String kind, double amount, double tax, double from, double to) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("transaction_id", "C" + state.nextId());
        answer.addProperty("from_balance", String.valueOf(from));
        answer.addProperty("to_balance", String.valueOf(to));
        answer.addProperty("tax_applied", String.valueOf(tax));
        answer.addProperty("message", kind.equals("credit") ? "Chips bought" : "Chips cashed");
        answer.addProperty("timestamp", Instant.now().toString());
        JsonObject record = answer.deepCopy();
        record.addProperty("kind", kind);
        record.addProperty("amount", amount);
        user.chipTransfers.add(record);
        return answer;
    }
}
