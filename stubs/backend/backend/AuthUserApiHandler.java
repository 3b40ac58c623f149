/*
 * Stand-in for the app's user service as AuthUserAPI calls it (player/{version}/...): login and
 * logout, keep alive, the registration steps (generic/Kenya, South Africa, Isle of Man), the
 * password reset and change, the forgotten user name, terms signing, profile and document upload.
 * Every answer comes from BackendState: a login checks the stored password, a reset or a
 * registration passes only with the code the stand-in issued, and what is set is what the next
 * request sees.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves every player call of the user service: handle() splits the path into version and call
 * name, holds the lock on the shared BackendState for the whole call and hands the parsed request
 * to one method, which answers exactly once through BackendServer. Calls that need a login first
 * pass through session(), which matches usr and token and answers the 401 itself when they don't
 * match. Registration runs as ordered steps: generic and Kenya go from step1 to a code check in
 * step2, South Africa (v4) from step1 to a code and ID check in step2 to a name pick in step3, and
 * the Isle of Man (v3) from step1 to details in step2 and step3. Two pieces of state are kept here
 * instead of in BackendState: the South African accounts waiting for step 3 and the failed user
 * name lookups.
 */
public class AuthUserApiHandler implements HttpHandler {
    /** Form and body names of set_profile mapped to the profile's names, where they differ. */
    private static final Map<String, String> PROFILE_NAMES = new HashMap<>();

    static {
        // Example: a set_profile field "pCode": "1234" is stored in the profile as "postalCode":
        // "1234"; names not in this map are stored as sent.
        PROFILE_NAMES.put("pCode", "postalCode");
        PROFILE_NAMES.put("language", "lang");
        PROFILE_NAMES.put("addressNumber", "streetNumber");
        PROFILE_NAMES.put("postAddr", "postalAddress");
    }

    /**
     * Shared with the other handlers; every read and write of it here happens inside the
     * synchronized block in handle().
     */
    private final BackendState state;
    /** South African registrations whose code was confirmed and that wait for the name (step 3). */
    private final Set<String> awaitingName = new HashSet<>();
    /** Wrong tries of request_username per account. */
    private final Map<String, Integer> usernameTries = new HashMap<>();
    /** How many wrong tries of request_username lock it, and for how many minutes. */
    public volatile int usernameTriesAllowed = 3;
    /**
     * Used only as the "minutes" value of the 429 answer; the per-account count in usernameTries
     * is cleared only by the remove after a match.
     */
    public volatile int usernameLockMinutes = 30;

    AuthUserApiHandler(BackendState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The limit of 4 keeps any slashes after the version inside the call name:
        // "/player/v4/registration/step2" gives "", "player", "v4" and "registration/step2".
        String[] path = exchange.getRequestURI().getPath().split("/", 4);
        String version = path.length > 2 ? path[2] : "";
        String call = path.length > 3 ? path[3] : "";
        JsonObject p = BackendServer.params(exchange);
        // One lock for the whole call also guards awaitingName and usernameTries, which are a
        // plain HashSet and HashMap and are touched only from here.
        synchronized (state) {
            switch (call) {
                case "login": login(exchange, p); break;
                case "logout": logout(exchange, p); break;
                case "keep_alive": keepAlive(exchange, p); break;
                case "registration/checkuser": checkUser(exchange, p); break;
                // The same step names mean different flows per version: v3 is the Isle of Man
                // flow, v4 at step 2 is South Africa, and any other version takes the generic or
                // Kenya methods.
                case "registration/step1":
                    if (version.equals("v3")) registerIoM(exchange, p); else register(exchange, p);
                    break;
                case "registration/step2":
                    if (version.equals("v3")) personalDetailsIoM(exchange, p, true);
                    else if (version.equals("v4")) confirmZa(exchange, p);
                    else confirm(exchange, p);
                    break;
                case "registration/step3":
                    if (version.equals("v3")) personalDetailsIoM(exchange, p, false); else nameZa(exchange, p);
                    break;
                case "registration/resend_otp": resendCode(exchange, p); break;
                case "set_markets_layout": setMarketsLayout(exchange, p); break;
                case "get_profile": getProfile(exchange, p); break;
                case "set_profile": setProfile(exchange, p); break;
                case "change_password": changePassword(exchange, p); break;
                case "reset_password/token_gen": resetStart(exchange, BackendServer.text(p, "user")); break;
                case "reset_password/step1": resetStart(exchange, BackendServer.text(p, "usr")); break;
                case "reset_code": resetCode(exchange, p); break;
                case "reset_password/step2": resetPassword(exchange, p); break;
                case "reset_code_expiration": resetCodeExpiration(exchange); break;
                case "request_username": requestUsername(exchange, p); break;
                case "sign_tcpp": signTerms(exchange, p); break;
                case "upload_files": uploadFiles(exchange, p); break;
                default: BackendServer.sendError(exchange, 404, 404, "No such call: " + call, 0);
            }
        }
    }

    /**
     * Every answer starts with res 0; callers that must report a pending or failed state overwrite
     * "res" with addProperty, which replaces the value in a Gson JsonObject.
     */
    static JsonObject answer(int returnCode, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("return_code", returnCode);
        answer.addProperty("description", description);
        answer.addProperty("res", 0);
        return answer;
    }

    /** The account of usr and token, or null after answering that the token is not valid. */
    static BackendState.User session(BackendState state, HttpExchange exchange, JsonObject p) throws IOException {
        // Callers must return at once on null, since the error has already been sent and the
        // exchange can take only one answer.
        BackendState.User user = state.session(BackendServer.text(p, "usr"), BackendServer.text(p, "token"));
        if (user == null) {
            BackendServer.sendError(exchange, 401, 401, "Your session has expired, please log in again", -3);
        }
        return user;
    }

    private JsonObject loginResponse(BackendState.User user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", user.id);
        answer.addProperty("username", user.username);
        answer.addProperty("token", user.token);
        answer.addProperty("language", user.language);
        // Phone, e-mail and country are read from the profile each time, so a set_profile is
        // reflected in the next login or sign_tcpp answer.
        answer.addProperty("phone", BackendServer.text(user.profile, "phone"));
        answer.addProperty("email", BackendServer.text(user.profile, "email"));
        answer.addProperty("idNumber", user.idNumber);
        answer.addProperty("balance", user.balance);
        answer.addProperty("currency", user.currency);
        answer.addProperty("countryName", BackendServer.text(user.profile, "country"));
        // countryName and countryISO both carry the profile's single "country" value.
        answer.addProperty("countryISO", BackendServer.text(user.profile, "country"));
        answer.addProperty("status", "active");
        answer.addProperty("freeJackpot", "no free jackpot");
        answer.addProperty("marketLayout", user.marketLayout);
        answer.addProperty("hasPlacedBets", false);
        answer.addProperty("tcVersion", user.tcVersion);
        // Sending the latest terms and privacy versions next to the account's signed ones lets the
        // client see that the account must call sign_tcpp.
        answer.addProperty("tcLastVersion", state.termsVersion);
        answer.addProperty("ppVersion", user.ppVersion);
        answer.addProperty("ppLastVersion", state.privacyVersion);
        answer.addProperty("operator", 1);
        return answer;
    }

    private void login(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = state.user(BackendServer.text(p, "usr"));
        // The password is checked before any account status, so a wrong password answers code 32
        // even for a blocked or unverified account; the status checks then apply in this order:
        // verified, blocked, self-excluded, dormant.
        if (user == null || !user.password.equals(BackendServer.text(p, "pwd"))) {
            BackendServer.sendError(exchange, 401, 32, "Wrong username or password", -1);
        } else if (!user.verified) {
            BackendServer.sendError(exchange, 401, 33, "Your account is not verified yet", -1);
        } else if (user.blocked) {
            BackendServer.sendError(exchange, 403, 1005, "Your account is blocked", -1);
        } else if (user.selfExcluded) {
            BackendServer.sendError(exchange, 403, 1006, "Your account is self-excluded", -1);
        } else if (user.dormant) {
            BackendServer.sendError(exchange, 403, 1010, "Your account is dormant", -1);
        } else {
            // A new token is issued only here on success, and it is the one every later call must
            // send with usr.
            state.newToken(user);
            BackendServer.sendJson(exchange, 200, loginResponse(user).toString());
        }
    }

    private void logout(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = session(state, exchange, p);
        if (user == null) return;
        // With no token set, the next login's newToken is what gives the account a session again.
        user.token = null;
        BackendServer.sendJson(exchange, 200, "\"ok\"");
    }

    private void keepAlive(HttpExchange exchange, JsonObject p) throws IOException {
        if (session(state, exchange, p) == null) return;
        BackendServer.sendJson(exchange, 200, answer(0, "ok").toString());
    }

    private void checkUser(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = state.user(BackendServer.text(p, "usr"));
        // An account still pending verification counts as free, so register accepts the same
        // number again and issues a new code.
        if (user != null && user.verified) {
            BackendServer.sendError(exchange, 409, 53, "The number is already registered", 0);
        } else {
            BackendServer.sendJson(exchange, 200, answer(0, "The number is free").toString());
        }
    }

    /** Registration step 1 (generic, Kenya, Tanzania, South Africa): a pending account and its code. */
    private void register(HttpExchange exchange, JsonObject p) throws IOException {
        String usr = BackendServer.text(p, "usr");
        String pwd = BackendServer.text(p, "pwd");
        BackendState.User existing = state.user(usr);
        // Both flags must be present and true; either missing or false fails before the phone
        // number is looked at.
        if (!p.has("terms") || !p.get("terms").getAsBoolean() || !p.has("over18") || !p.get("over18").getAsBoolean()) {
            BackendServer.sendError(exchange, 400, 51, "Accept the terms and confirm you are over 18", 0);
        } else if (usr.isEmpty() || pwd.isEmpty()) {
            BackendServer.sendError(exchange, 400, 54, "Phone number and password are needed", 0);
        } else if (!BackendServer.text(p, "pwdConfirm").isEmpty() && !pwd.equals(BackendServer.text(p, "pwdConfirm"))) {
            BackendServer.sendError(exchange, 400, 55, "The passwords don't match", 0);
        } else if (existing != null && existing.verified) {
            BackendServer.sendError(exchange, 409, 53, "The number is already registered", 0);
        } else {
            BackendState.User user = state.newUser(usr, pwd);
            user.idNumber = BackendServer.text(p, "idNumber");
            user.profile.addProperty("idNumber", user.idNumber);
            user.profile.addProperty("referral", BackendServer.text(p, "referral"));
            JsonObject answer;
            // With verifyRegistration off the account is verified at once and step 2 is not
            // needed; with it on, return_code and res both read 52 so the client moves to the code
            // screen.
            if (state.verifyRegistration) {
                state.issueCode("registration", usr);
                answer = answer(52, "A verification code was sent to " + usr);
                answer.addProperty("res", 52);
            } else {
                user.verified = true;
                answer = answer(0, "Registered");
            }
            // The id is sent as a string here and in the other registration answers.
            answer.addProperty("user_id", String.valueOf(user.id));
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    /** Answers a code check that failed; true when the code passed. */
    private boolean codePassed(HttpExchange exchange, String purpose, String usr, String otp) throws IOException {
        // On false the error has already been answered, so callers only act on true and must not
        // answer again.
        switch (state.checkCode(purpose, usr, otp)) {
            case 0:
                return true;
            case 1:
                BackendServer.sendError(exchange, 401, 322, "Wrong code, " + state.attemptsLeft(purpose, usr) + " tries left", 0);
                return false;
            // Any result of checkCode other than 0 or 1 is reported as a code that can no longer
            // be used, and the user must ask for a new one.
            default:
                BackendServer.sendError(exchange, 401, 323, "The code is no longer valid, please start again", 0);
                return false;
        }
    }

    /** Registration step 2 (Kenya): the code confirms the account. */
    private void confirm(HttpExchange exchange, JsonObject p) throws IOException {
        String usr = BackendServer.text(p, "usr");
        BackendState.User user = state.user(usr);
        if (user == null) {
            BackendServer.sendError(exchange, 404, 275, "No registration of this number is in progress", 0);
        } else if (codePassed(exchange, "registration", usr, BackendServer.text(p, "otp"))) {
            user.verified = true;
            JsonObject answer = answer(0, "Your account is verified");
            answer.addProperty("user_id", String.valueOf(user.id));
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    /** Registration step 2 (South Africa): the code and the ID number; answers three names to pick from. */
    private void confirmZa(HttpExchange exchange, JsonObject p) throws IOException {
        String usr = BackendServer.text(p, "usr");
        String idNumber = BackendServer.text(p, "idNumber");
        BackendState.User user = state.user(usr);
        if (user == null) {
            BackendServer.sendError(exchange, 404, 275, "No registration of this number is in progress", 0);
        } else if (!state.idRegister.containsKey(idNumber)) {
            BackendServer.sendError(exchange, 422, -2, "The ID number was not found", 0);
        } else if (codePassed(exchange, "registration", usr, BackendServer.text(p, "otp"))) {
            user.idNumber = idNumber;
            user.profile.addProperty("idNumber", idNumber);
            // Only accounts added here are accepted by step 3, which removes them again when the
            // name matches.
            awaitingName.add(BackendState.key(usr));
            List<String> others = new ArrayList<>(state.idRegister.values());
            others.remove(state.idRegister.get(idNumber));
            Collections.shuffle(others);
            // Up to two wrong names plus the right one: a register of five names gives three
            // choices, a register holding only this ID gives the right name alone.
            List<String> names = new ArrayList<>(others.subList(0, Math.min(2, others.size())));
            names.add(state.idRegister.get(idNumber));
            Collections.shuffle(names);
            JsonObject answer = answer(0, "Pick your name");
            JsonArray list = new JsonArray();
            names.forEach(list::add);
            answer.add("names", list);
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    /** Registration step 3 (South Africa): the name picked must be the one of the ID number. */
    private void nameZa(HttpExchange exchange, JsonObject p) throws IOException {
        String usr = BackendServer.text(p, "usr");
        BackendState.User user = state.user(usr);
        if (user == null || !awaitingName.contains(BackendState.key(usr))) {
            BackendServer.sendError(exchange, 404, 275, "No registration of this number is in progress", 0);
        } else if (!BackendServer.text(p, "name").equalsIgnoreCase(state.idRegister.get(user.idNumber))) {
            BackendServer.sendError(exchange, 400, 274, "The name does not match the ID number", 0);
        } else {
            awaitingName.remove(BackendState.key(usr));
            user.verified = true;
            // Split on the first space only: "Jane Mary Doe" stores fName "Jane" and lName "Mary
            // Doe"; a one-word name leaves lName empty.
            String[] name = state.idRegister.get(user.idNumber).split(" ", 2);
            user.profile.addProperty("fName", name[0]);
            user.profile.addProperty("lName", name.length > 1 ? name[1] : "");
            JsonObject answer = answer(0, "Your account is verified");
            answer.addProperty("user_id", String.valueOf(user.id));
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    private void resendCode(HttpExchange exchange, JsonObject p) throws IOException {
        String usr = BackendServer.text(p, "usr");
        BackendState.User user = state.user(usr);
        // Only a pending account gets a new code; if an ID number was stored for it, the request
        // must carry the same ID number.
        if (user == null || user.verified) {
            BackendServer.sendError(exchange, 400, 275, "No registration of this number is in progress", 0);
        } else if (user.idNumber != null && !user.idNumber.isEmpty()
                && !user.idNumber.equals(BackendServer.text(p, "idNumber"))) {
            BackendServer.sendError(exchange, 400, 276, "The ID number does not match the registration", 0);
        } else {
            state.issueCode("registration", usr);
            BackendServer.sendJson(exchange, 200, answer(52, "A new code was sent to " + usr).toString());
        }
    }

    /** Isle of Man step 1: the account (user name, e-mail, phone, password), pending its details. */
    private void registerIoM(HttpExchange exchange, JsonObject p) throws IOException {
        String username = BackendServer.text(p, "username");
        BackendState.User existing = state.user(username);
        if (existing != null && existing.verified) {
            BackendServer.sendError(exchange, 409, 53, "The user name is taken", 0);
        } else if (username.isEmpty() || BackendServer.text(p, "pwd").isEmpty()) {
            BackendServer.sendError(exchange, 400, 54, "User name and password are needed", 0);
        } else {
            BackendState.User user = state.newUser(username, BackendServer.text(p, "pwd"));
            // An empty or missing lang keeps the language newUser set.
            user.language = BackendServer.text(p, "lang").isEmpty() ? user.language : BackendServer.text(p, "lang");
            copyProfile(user, p);
            JsonObject answer = answer(0, "Account created");
            answer.addProperty("user_id", String.valueOf(user.id));
            BackendServer.sendJson(exchange, 200, answer.toString());
        }
    }

    /** Isle of Man steps 2 (the details finish the registration) and 3 (the details are updated). */
    private void personalDetailsIoM(HttpExchange exchange, JsonObject p, boolean finish) throws IOException {
        String username = BackendServer.text(p, "username");
        // Step 2 and step 3 find the account by username, falling back to usr when no username is
        // sent; neither step asks for a token or a code.
        BackendState.User user = state.user(username.isEmpty() ? BackendServer.text(p, "usr") : username);
        if (user == null) {
            BackendServer.sendError(exchange, 404, 275, "No registration of this user is in progress", 0);
            return;
        }
        copyProfile(user, p);
        // The account's own idNumber is changed only when the request has the field, so a missing
        // field keeps the stored one.
        if (p.has("idNumber")) user.idNumber = BackendServer.text(p, "idNumber");
        // Only step 2 verifies the account, which lets login through afterwards; step 3 only
        // changes the details.
        if (finish) user.verified = true;
        JsonObject answer = answer(0, "Details saved");
        answer.addProperty("user_id", String.valueOf(user.id));
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** Copies the request's fields, but the account and password ones, into the profile. */
    private void copyProfile(BackendState.User user, JsonObject p) {
        for (Map.Entry<String, JsonElement> field : p.entrySet()) {
            String name = field.getKey();
            // Objects, arrays and JSON nulls are skipped, so only single values reach the profile.
            if (name.equals("usr") || name.equals("token") || name.equals("pwd") || field.getValue().isJsonNull()
                    || !field.getValue().isJsonPrimitive()) {
                continue;
            }
            String value = field.getValue().getAsString();
            // Both names are always written together, so the profile answers the same address
            // under "mail" and "email" whichever one the client sent.
            if (name.equals("mail") || name.equals("email")) {
                user.profile.addProperty("mail", value);
                user.profile.addProperty("email", value);
            } else {
                user.profile.addProperty(PROFILE_NAMES.getOrDefault(name, name), value);
            }
            // Besides the profile entry, these two fields also change the account fields that
            // loginResponse sends.
            if (name.equals("lang") || name.equals("language")) user.language = value;
            if (name.equals("username")) user.username = value;
        }
    }

    private void setMarketsLayout(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = session(state, exchange, p);
        if (user == null) return;
        // Stored as sent and returned as marketLayout in each later login answer.
        user.marketLayout = BackendServer.text(p, "layout");
        BackendServer.sendJson(exchange, 200, answer(0, "Layout saved").toString());
    }

    /** Every field of a profile (UserProfile's names); the ones never set are answered empty. */
    private static final String[] PROFILE_FIELDS = {"title", "fName", "mName", "lName", "dob", "mail",
            "email", "phone", "phone1", "phone2", "idNumber", "documentId", "nationality", "country",
            "residenceCountry", "province", "county", "subCounty", "city", "address", "streetName",
            "streetNumber", "addressBlock", "postalAddress", "postalCode", "occupation", "lang",
            "status", "username", "freeJackpot"};

    private void getProfile(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = session(state, exchange, p);
        if (user == null) return;
        JsonObject answer = answer(0, "");
        // Filling in the empty fields on a copy keeps them out of the stored profile, so a later
        // set_profile of one field doesn't find blanks stored for the others.
        JsonObject profile = user.profile.deepCopy();
        for (String field : PROFILE_FIELDS) {
            if (!profile.has(field)) profile.addProperty(field, "");
        }
        answer.add("profile", profile);
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    private void setProfile(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = session(state, exchange, p);
        if (user == null) return;
        copyProfile(user, p);
        // Like personalDetailsIoM, the account's idNumber follows only when the field is present.
        if (p.has("idNumber")) user.idNumber = BackendServer.text(p, "idNumber");
        BackendServer.sendJson(exchange, 200, answer(0, "Your profile was saved").toString());
    }

    private void changePassword(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = session(state, exchange, p);
        if (user == null) return;
        String newPwd = BackendServer.text(p, "newPwd");
        JsonObject answer;
        // Failures here still answer HTTP 200, with return_code and res both 32 or 46, so the
        // client reads the outcome from the body.
        if (!user.password.equals(BackendServer.text(p, "pwd"))) {
            answer = answer(32, "The current password is wrong");
            answer.addProperty("res", 32);
        } else if (newPwd.isEmpty() || newPwd.equals(user.password)) {
            answer = answer(46, "The new password can't be empty or the current one");
            answer.addProperty("res", 46);
        } else {
            user.password = newPwd;
            answer = answer(0, "Your password was changed");
        }
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** Reset step 1 and token_gen: a reset code is sent to the account's phone. */
    private void resetStart(HttpExchange exchange, String usr) throws IOException {
        // token_gen and step1 differ only in the field that names the account, "user" or "usr",
        // and both reach here.
        if (state.user(usr) == null) {
            BackendServer.sendError(exchange, 404, 79, "No account with these details", 0);
            return;
        }
        // A new reset code is issued on each call; the reset attempts used are then those of this
        // code.
        state.issueCode("reset", usr);
        JsonObject answer = answer(42, "A reset code was sent");
        answer.addProperty("res_code", 42);
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** South Africa's reset code: the ID number must be the account's; a valid code is only resent when forced. */
    private void resetCode(HttpExchange exchange, JsonObject p) throws IOException {
        String usr = BackendServer.text(p, "usr");
        BackendState.User user = state.user(usr);
        if (user == null || (user.idNumber != null && !user.idNumber.isEmpty()
                && !user.idNumber.equals(BackendServer.text(p, "idNumber")))) {
            BackendServer.sendError(exchange, 400, 79, "No account with these details", 0);
        } else if (state.issuedCode("reset", usr) != null && !BackendServer.text(p, "forced").equals("1")) {
            BackendServer.sendJson(exchange, 200, answer(100, "A reset code was already sent").toString());
        } else {
            state.issueCode("reset", usr);
            BackendServer.sendJson(exchange, 200, answer(42, "A reset code was sent").toString());
        }
    }

    private void resetPassword(HttpExchange exchange, JsonObject p) throws IOException {
        String usr = BackendServer.text(p, "usr");
        BackendState.User user = state.user(usr);
        if (user == null) {
            BackendServer.sendError(exchange, 404, 79, "No account with these details", 0);
        } else if (BackendServer.text(p, "pwd").isEmpty()) {
            BackendServer.sendError(exchange, 400, 46, "The new password can't be empty", 0);
        } else if (codePassed(exchange, "reset", usr, BackendServer.text(p, "otp"))) {
            user.password = BackendServer.text(p, "pwd");
            BackendServer.sendJson(exchange, 200, answer(0, "Your password was changed").toString());
        }
    }

    private void resetCodeExpiration(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        // Read from the state on each call and asked without a session.
        answer.addProperty("expiration_time", state.codeMinutes);
        BackendServer.sendJson(exchange, 200, answer.toString());
    }

    /** The user name is sent by SMS when the phone and the date of birth (yyyy-MM-dd) match. */
    private void requestUsername(HttpExchange exchange, JsonObject p) throws IOException {
        String usr = BackendServer.text(p, "usr");
        String key = BackendState.key(usr);
        // The lock is tested before the account lookup, so with the default of 3 the fourth
        // request after three misses answers 429 whether or not its details match.
        if (usernameTries.getOrDefault(key, 0) >= usernameTriesAllowed) {
            JsonObject error = answer(429, "Too many tries, try again later");
            error.addProperty("minutes", usernameLockMinutes);
            BackendServer.sendJson(exchange, 429, error.toString());
            return;
        }
        BackendState.User user = state.user(usr);
        String dob = user == null ? "" : BackendServer.text(user.profile, "dob");
        // A date of birth stored as dd/MM/yyyy is compared in the request's form: "05/03/1990"
        // becomes "1990-03-05".
        if (dob.matches("\\d{2}/\\d{2}/\\d{4}")) {
            dob = dob.substring(6) + "-" + dob.substring(3, 5) + "-" + dob.substring(0, 2);
        }
        if (user == null || dob.isEmpty() || !dob.equals(BackendServer.text(p, "dob"))) {
            // A miss counts against the key of the usr sent even when no account has it, and a
            // match clears the count.
            usernameTries.merge(key, 1, Integer::sum);
            BackendServer.sendError(exchange, 404, 404, "The details don't match an account", 0);
        } else {
            usernameTries.remove(key);
            BackendServer.sendJson(exchange, 200, answer(0, "Your user name was sent by SMS").toString());
        }
    }

    private void signTerms(HttpExchange exchange, JsonObject p) throws IOException {
        BackendState.User user = session(state, exchange, p);
        if (user == null) return;
        // The versions are stored as sent; the client sees them again as tcVersion and ppVersion
        // next to the latest ones.
        user.tcVersion = BackendServer.text(p, "tc_version");
        user.ppVersion = BackendServer.text(p, "pp_version");
        // Signing issues a new token and answers like a login, so the client must switch to the
        // token in this answer.
        state.newToken(user);
        BackendServer.sendJson(exchange, 200, loginResponse(user).toString());
    }

    private void uploadFiles(HttpExchange exchange, JsonObject p) throws IOException {
        // Unlike the other calls, the account is found by token alone and then must have the id
        // sent as userId; usr is not read.
        BackendState.User user = state.byToken(BackendServer.text(p, "token"));
        if (user == null || !String.valueOf(user.id).equals(BackendServer.text(p, "userId"))) {
            BackendServer.sendError(exchange, 401, 401, "Your session has expired, please log in again", -3);
            return;
        }
        int count = 0;
        if (p.has("files") && p.get("files").isJsonArray()) {
            for (JsonElement file : p.getAsJsonArray("files")) {
                // Each entry must be a JSON object; the count answered is the number of entries
                // stored by this call.
                user.uploads.add(file.getAsJsonObject());
                count++;
            }
        }
        JsonObject answer = answer(0, count + " files received");
        BackendServer.sendJson(exchange, 200, answer.toString());
    }
}
