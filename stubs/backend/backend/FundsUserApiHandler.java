/*
 * Stand-in for the app's user service as FundsUserAPI calls it (player/{version}/... and
 * system/withdraw_limits): the payment providers with their deposit and withdrawal limits,
 * networks and banks (funds.json), deposit requests, withdrawals with their OTP, pending
 * withdrawals and their cancelling, and the default bank account. It also stands in for the
 * payment providers' pages (pay/{requestId}), which are billing services: every deposit stays
 * unpaid unless a test's own call to setPaid pays it, and only then is the balance credited.
 * It also stands in for the cash-in service's vouchers (cashin/voucher, CashInAPI: a voucher of
 * funds.json redeemed once, recorded as an unpaid deposit of its value) and the cash-out service's
 * bank transfers, a country's service at cashout/{country}/ (its banks and eft, CashOutAPI).
 * Everything is recorded on the account in BackendState and changes what the next request sees.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class FundsUserApiHandler implements HttpHandler {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A pending withdrawal's request time, in UTC, as the app parses it (DateUtils2.jodaIsoMillisFormat). */
    private static final DateTimeFormatter REQUESTED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'");
    private final BackendState state;
    private final BackendServer server;

    FundsUserApiHandler(BackendState state, BackendServer server) {
        this.state = state;
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject p = BackendServer.params(exchange);
        synchronized (state) {
            if (path.equals("/system/withdraw_limits")) {
                JsonObject answer = AuthUserApiHandler.answer(0, "");
                answer.add("limits", state.funds.get("withdrawLimits"));
                BackendServer.sendJson(exchange, 200, answer.toString());
                return;
            }
            if (path.startsWith("/pay/")) {
                paymentPage(exchange, path.substring(5), p);
                return;
            }
            if (path.equals("/cashin/voucher")) {
                voucher(exchange, p);
                return;
            }
            if (path.startsWith("/cashout/")) {
                cashOut(exchange, path.substring(9), p);
                return;
            }
            String call = path.replaceFirst("^/player/v\\d+/", "");
            boolean iom = path.startsWith("/player/v3/");
            BackendState.User user = AuthUserApiHandler.session(state, exchange, p);
            if (user == null) return;
            switch (call) {
                case "get_networks": BackendServer.sendJson(exchange, 200, networks(p).toString()); break;
                case "get_providers_deposit_limits": BackendServer.sendJson(exchange, 200, depositLimits(iom).toString()); break;
                case "get_providers_withdrawal_limits": BackendServer.sendJson(exchange, 200, withdrawLimits(null).toString()); break;
                case "payment_methods_balance": BackendServer.sendJson(exchange, 200, withdrawLimits(user).toString()); break;
                case "withdraw_banks": BackendServer.sendJson(exchange, 200, banks(BackendServer.text(p, "country")).toString()); break;
                case "get_default_account": defaultAccount(exchange, user, false); break;
                case "hakikisha/get_user_details": defaultAccount(exchange, user, true); break;
                case "deposit_request": deposit(exchange, user, p, iom); break;
                case "deposit_request_sent": depositStatus(exchange, user, BackendServer.text(p, "requestId")); break;
                case "pending_withdraws": pendingWithdraws(exchange, user); break;
                case "withdraw_request": withdraw(exchange, user, p, iom); break;
                case "withdraw_confirm": confirmWithdraw(exchange, user, p); break;
                case "withdraw_cancel": cancelWithdraw(exchange, user, BackendServer.text(p, "request_id")); break;
                default: BackendServer.sendError(exchange, 404, 404, "No such call: " + call, 0);
            }
        }
    }

    private JsonArray networks(JsonObject p) {
        JsonArray answer = new JsonArray();
        for (JsonElement network : state.funds.getAsJsonArray("networks")) {
            if (network.getAsJsonObject().get("provider").getAsString().equalsIgnoreCase(BackendServer.text(p, "provider_name"))) {
                answer.add(network);
            }
        }
        return answer;
    }

    /** The deposit providers, as DepositLimit, or as DepositLimitIoM (v3). */
    private JsonArray depositLimits(boolean iom) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : state.funds.getAsJsonArray("depositProviders")) {
            JsonObject provider = element.getAsJsonObject().deepCopy();
            if (iom) {
                provider.add("providerName", provider.get("provider"));
                provider.add("methodName", provider.get("provider"));
                provider.add("minimumAmount", provider.get("min"));
                provider.add("maximumAmount", provider.get("max"));
            }
            answer.add(provider);
        }
        return answer;
    }

    /** The withdrawal methods, as WithdrawLimitIoM, or with the account's balance as WithdrawMethod. */
    private JsonArray withdrawLimits(BackendState.User user) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : state.funds.getAsJsonArray("withdrawLimits")) {
            JsonObject limit = element.getAsJsonObject();
            JsonObject method = new JsonObject();
            method.add("id", limit.get("mob_oper_id"));
            method.add("providerName", limit.get("provider"));
            method.add("methodName", limit.get("name"));
            method.add("feeAmount", limit.get("feeAmount"));
            method.add("feeType", limit.get("feeType"));
            method.add("verify", limit.get("verify"));
            if (user == null) {
                method.add("minimumAmount", limit.get("min_withdraw_amount"));
                method.add("maximumAmount", limit.get("max_withdraw_amount"));
            } else {
                method.add("minimum", limit.get("min_withdraw_amount"));
                method.add("maximum", limit.get("max_withdraw_amount"));
                method.add("fee", limit.get("feeAmount"));
                method.add("paymentMethodId", limit.get("name"));
                method.addProperty("balanceAmount", user.balance);
                method.addProperty("userId", user.id);
            }
            answer.add(method);
        }
        return answer;
    }

    /** The banks of a country, or all where none is asked. */
    private JsonArray banks(String country) {
        JsonArray answer = new JsonArray();
        for (JsonElement bank : state.funds.getAsJsonArray("banks")) {
            if (country.isEmpty() || bank.getAsJsonObject().get("country").getAsString().equalsIgnoreCase(country)) {
                answer.add(bank);
            }
        }
        return answer;
    }

    private void defaultAccount(HttpExchange exchange, BackendState.User user, boolean withPhone) throws IOException {
        if (user.defaultAccount == null) {
            BackendServer.sendError(exchange, 404, 404, "No bank account is saved", 0);
            return;
        }
        JsonObject answer = user.defaultAccount.deepCopy();
        if (withPhone) answer.addProperty("phoneNumber", BackendServer.text(user.profile, "phone"));
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** The provider of the funds data with a name, or null. */
    private JsonObject provider(String name, String list, String field) {
        for (JsonElement provider : state.funds.getAsJsonArray(list)) {
            if (provider.getAsJsonObject().get(field).getAsString().equalsIgnoreCase(name)) return provider.getAsJsonObject();
        }
        return null;
    }

    private static double amount(JsonObject p) {
        try {
            return Double.parseDouble(BackendServer.text(p, "amount"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A deposit request, recorded unpaid; v3 answers the request with the provider page's URL. */
    private void deposit(HttpExchange exchange, BackendState.User user, JsonObject p, boolean iom) throws IOException {
        JsonObject provider = provider(BackendServer.text(p, "provider"), "depositProviders", "provider");
        if (provider == null) provider = provider(BackendServer.text(p, "provider"), "depositProviders", "providerId");
        double amount = amount(p);
        Double limit = FundsSettingsApiHandler.depositLimitInForce(user);
        if (provider == null) {
            BackendServer.sendError(exchange, 400, 400, "Unknown payment provider", 0);
        } else if (limit != null && paidToday(user) + amount > limit) {
            BackendServer.sendError(exchange, 400, 400, "This deposit is above your deposit limit", 0);
        } else if (amount < provider.get("min").getAsDouble() || amount > provider.get("max").getAsDouble()) {
            BackendServer.sendError(exchange, 400, 400, "The amount must be between " + provider.get("min").getAsLong()
                    + " and " + provider.get("max").getAsLong(), 0);
        } else {
            JsonObject deposit = newDeposit(user, BackendServer.text(p, "method"), amount);
            deposit.add("provider", provider.get("providerId"));
            deposit.addProperty("currency", BackendServer.text(p, "currency"));
            deposit.addProperty("network", BackendServer.text(p, "network"));
            deposit.addProperty("return_url", BackendServer.text(p, "return_url"));
            deposit.addProperty("cancel_url", BackendServer.text(p, "cancel_url"));
            if (iom) {
                BackendServer.sendJson(exchange, 200, deposit.toString());
            } else {
                JsonObject answer = AuthUserApiHandler.answer(0, "Your deposit request was sent");
                answer.add("requestId", deposit.get("requestId"));
                BackendServer.sendJson(exchange, 200, answer.toString());
            }
        }
    }

    /** A deposit request of the account, recorded unpaid. */
    private JsonObject newDeposit(BackendState.User user, String method, double amount) {
        JsonObject deposit = new JsonObject();
        deposit.addProperty("id", state.nextId());
        deposit.addProperty("requestId", "D" + deposit.get("id").getAsLong());
        deposit.addProperty("referenceId", deposit.get("requestId").getAsString());
        deposit.addProperty("sid", deposit.get("requestId").getAsString());
        deposit.addProperty("userId", String.valueOf(user.id));
        deposit.addProperty("methodId", method);
        deposit.addProperty("amount", amount);
        deposit.addProperty("status", 0);
        deposit.addProperty("description", "pending");
        deposit.addProperty("inserted", LocalDateTime.now().format(DATE));
        deposit.addProperty("updated", deposit.get("inserted").getAsString());
        deposit.addProperty("url", server.baseUrl() + "pay/" + deposit.get("requestId").getAsString());
        user.deposits.add(deposit);
        return deposit;
    }

    /** An error of the cash-in and cash-out services, as CashInOutError reads it. */
    private static void cashError(HttpExchange exchange, int status, String code, String detail) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("detail", detail);
        BackendServer.sendJson(exchange, status, error.toString());
    }

    /**
     * A voucher deposit (VoucherParams): a voucher of funds.json that no deposit used yet is
     * recorded as an unpaid deposit of its value; an unknown or used one is refused.
     */
    private void voucher(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = state.user(BackendServer.text(p, "username"));
        String pin = BackendServer.text(p, "voucher");
        JsonObject voucher = provider(pin, "vouchers", "pin");
        if (user == null) {
            cashError(exchange, 401, "user", "No such account");
        } else if (voucher == null) {
            cashError(exchange, 400, "invalid_voucher", "This voucher PIN is not valid");
        } else if (state.users().stream().anyMatch(u -> u.deposits.stream().anyMatch(d -> pin.equals(BackendServer.text(d, "voucher"))))) {
            cashError(exchange, 400, "used_voucher", "This voucher was already used");
        } else {
            JsonObject deposit = newDeposit(user, "1voucher", voucher.get("amount").getAsDouble());
            deposit.addProperty("voucher", pin);
            BackendServer.sendJson(exchange, 200, deposit.toString());
        }
    }

    /**
     * The cash-out service of a country ({country}/{call}): the country's banks, and a bank transfer
     * (BankTransferParams), checked against the country's banks, the bank method's limits (at the
     * account's operator id, where the app reads bank transfer's limits) and the balance, then
     * pending and taken from the balance.
     */
    private void cashOut(HttpExchange exchange, String path, JsonObject p) throws IOException {
        String country = path.contains("/") ? path.substring(0, path.indexOf('/')) : "";
        String call = path.substring(path.indexOf('/') + 1);
        JsonArray banks = banks(country);
        if (call.equals("banks")) {
            BackendServer.sendJson(exchange, 200, banks.toString());
            return;
        }
        if (!call.equals("eft")) {
            cashError(exchange, 404, "call", "No such call: " + call);
            return;
        }
        BackendState.User user = state.session(BackendServer.text(p, "username"), BackendServer.text(p, "token"));
        JsonObject bank = null;
        for (JsonElement b : banks) {
            if (b.getAsJsonObject().get("code").getAsString().equals(BackendServer.text(p, "bankCode"))) bank = b.getAsJsonObject();
        }
        JsonObject limit = provider("BANK", "withdrawLimits", "provider");
        double amount = amount(p);
        if (user == null) {
            cashError(exchange, 401, "session", "Your session has expired, please log in again");
        } else if (bank == null) {
            cashError(exchange, 400, "bank", "Choose a bank from the list");
        } else if (BackendServer.text(p, "accountNumber").isEmpty()) {
            cashError(exchange, 400, "account", "Enter the account number");
        } else if (amount < limit.get("min_withdraw_amount").getAsDouble() || amount > limit.get("max_withdraw_amount").getAsDouble()) {
            cashError(exchange, 400, "amount", "The amount must be between " + limit.get("min_withdraw_amount").getAsLong()
                    + " and " + limit.get("max_withdraw_amount").getAsLong());
        } else if (amount > user.balance) {
            cashError(exchange, 400, "balance", "Your balance is too low");
        } else {
            newWithdrawal(user, BackendServer.text(p, "amount"), bank.get("name").getAsString() + " " + BackendServer.text(p, "accountNumber"),
                    "bank_tr", "pending");
            user.balance -= amount;
            BackendServer.sendJson(exchange, 200, AuthUserApiHandler.answer(0, "Your bank transfer is pending").toString());
        }
    }

    /** What the account's deposits paid in the last 24 hours add up to. */
    private static double paidToday(BackendState.User user) {
        String since = LocalDateTime.now().minusDays(1).format(DATE);
        double sum = 0;
        for (JsonObject deposit : user.deposits) {
            if (deposit.get("status").getAsInt() == 1 && deposit.get("updated").getAsString().compareTo(since) >= 0) {
                sum += deposit.get("amount").getAsDouble();
            }
        }
        return sum;
    }

    private JsonObject findDeposit(String requestId) {
        for (BackendState.User user : state.users()) {
            for (JsonObject deposit : user.deposits) {
                if (deposit.get("requestId").getAsString().equals(requestId)) return deposit;
            }
        }
        return null;
    }

    private void depositStatus(HttpExchange exchange, BackendState.User user, String requestId) throws IOException {
        for (JsonObject deposit : user.deposits) {
            if (deposit.get("requestId").getAsString().equals(requestId)) {
                BackendServer.sendJson(exchange, 200, deposit.toString());
                return;
            }
        }
        BackendServer.sendError(exchange, 404, 404, "No such deposit request", 0);
    }

    /**
     * Pays a deposit request, as only a test may: the provider reports it paid and the account is
     * credited. False when there is no such unpaid request.
     */
    public boolean setPaid(String requestId) {
        synchronized (state) {
            for (BackendState.User user : state.users()) {
                for (JsonObject deposit : user.deposits) {
                    if (deposit.get("requestId").getAsString().equals(requestId) && deposit.get("status").getAsInt() == 0) {
                        deposit.addProperty("status", 1);
                        deposit.addProperty("description", "paid");
                        deposit.addProperty("updated", LocalDateTime.now().format(DATE));
                        user.balance += deposit.get("amount").getAsDouble();
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * The provider's page of a request: it goes back to the app's return URL with authResult
     * AUTHORISED when the request was paid, else to its cancel URL with authResult CANCELLED (to the
     * site's funds page where the request gave none).
     */
    private void paymentPage(HttpExchange exchange, String requestId, JsonObject p) throws IOException {
        JsonObject deposit = findDeposit(requestId);
        if (deposit == null) {
            BackendServer.send(exchange, 404, "text/plain", "No such payment".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean paid = deposit.get("status").getAsInt() == 1;
        String back = BackendServer.text(deposit, paid ? "return_url" : "cancel_url");
        if (back.isEmpty()) {
            // A request that named no way back goes back to the site's funds page (web_url).
            back = server.baseUrl() + "web/deposit_funds";
        }
        exchange.getResponseHeaders().set("Location", back + (back.contains("?") ? "&" : "?") + "authResult="
                + (paid ? "AUTHORISED" : "CANCELLED") + "&requestId=" + requestId);
        BackendServer.send(exchange, 302, "text/plain", new byte[0]);
    }

    private void pendingWithdraws(HttpExchange exchange, BackendState.User user) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("request_code", "0");
        JsonArray pending = new JsonArray();
        for (JsonObject withdrawal : user.withdrawals) {
            if (withdrawal.get("stat").getAsString().equals("pending")) pending.add(withdrawal);
        }
        answer.add("withdraws", pending);
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /**
     * A withdrawal: checked against the method's limits and the balance. One by a method that
     * funds.json marks "otp" (PesaLink) waits for the OTP sent (withdraw_confirm); the others are
     * pending at once. The balance is taken when it is pending.
     */
    private void withdraw(HttpExchange exchange, BackendState.User user, JsonObject p, boolean iom) throws IOException {
        String method = BackendServer.text(p, iom ? "method_name" : "provider");
        JsonObject limit = provider(method.isEmpty() ? BackendServer.text(p, "provider") : method, "withdrawLimits", "provider");
        // "default" is the account's own mobile money, the first method.
        if (!iom && method.equals("default")) limit = state.funds.getAsJsonArray("withdrawLimits").get(0).getAsJsonObject();
        boolean otp = !iom && limit != null && limit.has("otp");
        double amount = amount(p);
        if (limit == null) {
            BackendServer.sendError(exchange, 400, 400, "Unknown withdrawal method", 0);
        } else if (amount < limit.get("min_withdraw_amount").getAsDouble() || amount > limit.get("max_withdraw_amount").getAsDouble()) {
            BackendServer.sendError(exchange, 400, 400, "The amount must be between " + limit.get("min_withdraw_amount").getAsLong()
                    + " and " + limit.get("max_withdraw_amount").getAsLong(), 0);
        } else if (amount > user.balance) {
            BackendServer.sendError(exchange, 400, 400, "Your balance is too low", 0);
        } else {
            user.withdrawals.removeIf(w -> w.get("stat").getAsString().equals("awaiting_otp"));
            JsonObject withdrawal = newWithdrawal(user, BackendServer.text(p, "amount"),
                    iom ? BackendServer.text(p, "bank_account") : BackendServer.text(user.profile, "phone"),
                    limit.get("provider").getAsString(), otp ? "awaiting_otp" : "pending");
            JsonObject answer;
            if (!otp) {
                user.balance -= amount;
                answer = AuthUserApiHandler.answer(0, "Your withdrawal is pending");
                answer.add("request_id", withdrawal.get("request_id"));
            } else {
                state.issueCode("withdraw", user.usr);
                answer = AuthUserApiHandler.answer(0, "A code was sent to confirm the withdrawal");
            }
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    private JsonObject newWithdrawal(BackendState.User user, String amount, String to, String provider, String stat) {
        JsonObject withdrawal = new JsonObject();
        long id = state.nextId();
        withdrawal.addProperty("withdraw_id", String.valueOf(id));
        withdrawal.addProperty("request_id", "W" + id);
        withdrawal.addProperty("amount", amount);
        withdrawal.addProperty("date_request", LocalDateTime.now(ZoneOffset.UTC).format(REQUESTED));
        withdrawal.addProperty("withdraw_to", to);
        withdrawal.addProperty("provider", provider);
        withdrawal.addProperty("stat", stat);
        user.withdrawals.add(withdrawal);
        return withdrawal;
    }

    /**
     * The OTP of a withdrawal: right, it is pending; wrong, a try is used; out of tries, it is
     * cancelled. The answer (WithdrawConfirm) tells which by its return_code, with the wrong tries
     * made ("attemts").
     */
    private void confirmWithdraw(HttpExchange exchange, BackendState.User user, JsonObject p) throws IOException {
        JsonObject withdrawal = null;
        for (JsonObject w : user.withdrawals) {
            if (w.get("stat").getAsString().equals("awaiting_otp")) withdrawal = w;
        }
        if (withdrawal == null || amount(p) != Double.parseDouble(withdrawal.get("amount").getAsString())) {
            BackendServer.sendError(exchange, 404, 404, "No withdrawal waits for a code", 0);
            return;
        }
        JsonObject answer = new JsonObject();
        int check = state.checkCode("withdraw", user.usr, BackendServer.text(p, "otp"));
        if (check == 0) {
            withdrawal.addProperty("stat", "pending");
            user.balance -= amount(p);
            answer.addProperty("return_code", 0);
            answer.addProperty("description", "Your withdrawal is pending");
            answer.addProperty("attemts", 0);
            BackendServer.sendJson(exchange, 200, answer.toString());
        } else {
            if (check == 2) withdrawal.addProperty("stat", "cancelled");
            answer.addProperty("return_code", check == 1 ? 200 : 201);
            answer.addProperty("description", check == 1 ? "Wrong code, " + state.attemptsLeft("withdraw", user.usr) + " tries left"
                    : "Too many wrong codes, the withdrawal is cancelled");
            answer.addProperty("attemts", state.codeAttempts - state.attemptsLeft("withdraw", user.usr));
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    private void cancelWithdraw(HttpExchange exchange, BackendState.User user, String requestId) throws IOException {
        for (JsonObject withdrawal : user.withdrawals) {
            if (withdrawal.get("request_id").getAsString().equals(requestId) && withdrawal.get("stat").getAsString().equals("pending")) {
                withdrawal.addProperty("stat", "cancelled");
                user.balance += Double.parseDouble(withdrawal.get("amount").getAsString());
                BackendServer.sendJson(exchange, 200, AuthUserApiHandler.answer(0, "Your withdrawal was cancelled").toString());
                return;
            }
        }
        BackendServer.sendError(exchange, 404, 404, "No pending withdrawal with this id", 0);
    }
}
