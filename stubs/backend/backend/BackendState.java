/*
 * Stand-in for the app's backend services' storage: the state that the handlers of the backend
 * stand-in share, in memory. The accounts (password, token, profile, language, balance, favorite
 * teams, bets, uploads, deposits, withdrawals, casino chips), the codes the stand-in issued
 * (registration, password reset, withdrawal), the ID register the South African registration
 * checks names against, the sports offer (offer.json) and the payment providers (funds.json). Tests read and
 * set it through its public members (e.g. issuedCode("reset", usr) gives the code that the last
 * SMS would have carried).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class BackendState {

    /** One account. */
    public static class User {
        public final long id;
        public String usr;
        public String username;
        public String password;
        public String token;
        public String idNumber;
        public String language = "en";
        public String currency = "KES";
        public double balance;
        /** Until the code sent at registration is confirmed, the account can't log in. */
        public boolean verified;
        public boolean blocked;
        public boolean selfExcluded;
        public boolean dormant;
        public String marketLayout = "";
        public String tcVersion = "1";
        public String ppVersion = "1";
        /** The profile as get_profile answers it, in UserProfile's field names. */
        public final JsonObject profile = new JsonObject();
        public final Set<Long> favorites = new LinkedHashSet<>();
        public final List<JsonObject> uploads = new ArrayList<>();
        public final List<JsonObject> bets = new ArrayList<>();
        public final List<JsonObject> deposits = new ArrayList<>();
        public final List<JsonObject> withdrawals = new ArrayList<>();
        /** The deposit limits set, oldest first (FundsSettingsApiHandler). */
        public final List<JsonObject> depositLimits = new ArrayList<>();
        /** The casino wallet: chips, what the chips bought cost net, and the transfers. */
        public double chips;
        public double chipsBought;
        /** False for an account the casino wallet service doesn't know yet: its balance call answers 404 until chips are bought. */
        public boolean casinoWallet = true;
        public final List<JsonObject> chipTransfers = new ArrayList<>();
        /** The casino game rounds played with the chips (CasinoApiHandler). */
        public final List<JsonObject> casinoRounds = new ArrayList<>();
        /** The default bank account of the withdrawals (name, bankName, accountNumber), if any. */
        public JsonObject defaultAccount;

        User(long id, String usr, String password) {
            this.id = id;
            this.usr = usr;
            this.username = usr;
            this.password = password;
        }
    }

    private static class Code {
        final String code;
        final long issued;
        int attempts;

        Code(String code) {
            this.code = code;
            this.issued = System.currentTimeMillis();
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextId = new AtomicLong(1000);
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    /** How long an issued code stays valid, in minutes. */
    public volatile int codeMinutes = 10;
    /** How many wrong tries a code takes before it is void. */
    public volatile int codeAttempts = 3;
    /** False where the registration logs in without a code (Tanzania). */
    public volatile boolean verifyRegistration = true;
    /** The latest terms and privacy policy versions; an account that signed older ones is asked again. */
    public volatile String termsVersion = "1";
    public volatile String privacyVersion = "1";
    /** The tax on casino winnings taken when chips go back to money, in percent. */
    public volatile double casinoTaxPercent = 20;
    /** The multiplier the bet spinner draws for the next spinner bets; 0 draws at random. */
    public volatile int spinnerMultiplier;
    /** ID number to full name, as the South African registration checks it. */
    public final Map<String, String> idRegister = new LinkedHashMap<>();
    /** The sports offer: sports, markets, matches and live events. */
    public final JsonObject offer;
    /** The payment providers with their limits, networks and banks (funds.json). */
    public final JsonObject funds;

    public BackendState() throws IOException {
        offer = read("/backend/offer.json").getAsJsonObject();
        funds = read("/backend/funds.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : offer.getAsJsonObject("idRegister").entrySet()) {
            idRegister.put(entry.getKey(), entry.getValue().getAsString());
        }
    }

    static JsonElement read(String resource) throws IOException {
        try (Reader in = new InputStreamReader(
                BackendState.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    /** The key of an account name: the last nine digits of a phone number, else the name itself. */
    static String key(String usr) {
        if (usr == null) return "";
        String name = usr.trim().toLowerCase();
        return name.matches("\\+?\\d{9,}") ? name.substring(name.length() - 9) : name;
    }

    /** Creates a verified account, as a finished registration leaves it. */
    public synchronized User addUser(String usr, String password) {
        User user = newUser(usr, password);
        user.verified = true;
        return user;
    }

    synchronized User newUser(String usr, String password) {
        User user = new User(nextId.incrementAndGet(), usr, password);
        user.profile.addProperty("phone", usr);
        user.profile.addProperty("username", usr);
        user.profile.addProperty("lang", user.language);
        user.profile.addProperty("status", "active");
        users.put(key(usr), user);
        return user;
    }

    /** The account of a phone number, user name or user id, or null. */
    public synchronized User user(String usr) {
        User user = users.get(key(usr));
        if (user != null) return user;
        for (User other : users.values()) {
            if (other.username != null && other.username.equalsIgnoreCase(usr == null ? "" : usr.trim())) {
                return other;
            }
            if (String.valueOf(other.id).equals(usr == null ? "" : usr.trim())) {
                return other;
            }
        }
        return null;
    }

    /** All accounts, oldest first. */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The account of a phone number or user name whose current token is the one given, or null. */
    public synchronized User session(String usr, String token) {
        User user = user(usr);
        return user != null && user.token != null && user.token.equals(token) ? user : null;
    }

    /** The account holding a token, or null. */
    public synchronized User byToken(String token) {
        for (User user : users.values()) {
            if (user.token != null && user.token.equals(token)) return user;
        }
        return null;
    }

    synchronized String newToken(User user) {
        user.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        return user.token;
    }

    /** Issues a new code of four digits for a purpose ("registration", "reset", "withdraw") and account. */
    synchronized String issueCode(String purpose, String usr) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(purpose + ":" + key(usr), new Code(code));
        return code;
    }

    /** The code last issued for a purpose and account and still valid, or null. */
    public synchronized String issuedCode(String purpose, String usr) {
        Code code = codes.get(purpose + ":" + key(usr));
        return code == null || expired(code) ? null : code.code;
    }

    private boolean expired(Code code) {
        return System.currentTimeMillis() - code.issued > codeMinutes * 60_000L || code.attempts >= codeAttempts;
    }

    /**
     * Checks a code: 0 when it is the one issued (it is then used up), 1 when it is wrong, 2 when
     * none is valid any more (never issued, expired, or too many wrong tries).
     */
    synchronized int checkCode(String purpose, String usr, String given) {
        Code code = codes.get(purpose + ":" + key(usr));
        if (code == null || expired(code)) return 2;
        if (!code.code.equals(given == null ? "" : given.trim())) {
            code.attempts++;
            return code.attempts >= codeAttempts ? 2 : 1;
        }
        codes.remove(purpose + ":" + key(usr));
        return 0;
    }

    /** How many wrong tries are left for the code of a purpose and account. */
    synchronized int attemptsLeft(String purpose, String usr) {
        Code code = codes.get(purpose + ":" + key(usr));
        return code == null ? 0 : Math.max(0, codeAttempts - code.attempts);
    }

    synchronized long nextId() {
        return nextId.incrementAndGet();
    }

    /** All matches of the offer (pre-match). */
    JsonArray matches() {
        return offer.getAsJsonArray("matches");
    }

    /** All live events of the offer. */
    JsonArray liveEvents() {
        return offer.getAsJsonArray("live");
    }

    /** The sport of the offer with an id, or null. */
    JsonObject sport(long id) {
        for (JsonElement sport : offer.getAsJsonArray("sports")) {
            if (sport.getAsJsonObject().get("id").getAsLong() == id) return sport.getAsJsonObject();
        }
        return null;
    }
}
