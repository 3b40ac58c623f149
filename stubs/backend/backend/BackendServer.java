/*
 * Stand-in for the app's backend servers (configuration host and every service the configuration
 * names), which can't be had here. One small HTTP server on this machine, built on the JDK's
 * com.sun.net.httpserver, keeping its state in memory. Each API interface of the app has one
 * handler class beside this one; the configuration it serves points every service URL back here.
 * Run alone with: java backend.BackendServer [port]
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binds one HTTP server to the loopback address and registers each handler under its path prefixes
 * in the constructor, with route() expanding "{v}" into one prefix each for v1 through v5; nothing
 * is served until start() is called. Many handlers share one BackendState, and a few are given
 * this server instead. The static helpers decode a query string or form body, merge the query and
 * body parameters into one JSON object (a body field replaces a query field of the same name), and
 * write JSON or error answers, announcing no body when it is empty.
 */
public class BackendServer {
    private final HttpServer server;
    public final ConfigurationApiHandler configuration;
    public final DownloadApiHandler download;
    public final BackendState state;
    public final AuthUserApiHandler authUser;
    public final UserApiHandler user;
    public final OfferApiHandler offer;
    public final GlobalSearchApiHandler globalSearch;
    public final CymeRiaApiHandler cymeRia;
    public final LiveSocketServer liveSocket;
    public final FundsUserApiHandler fundsUser;
    public final FundsCasinoApiHandler fundsCasino;
    public final UserBalanceApiHandler userBalance;
    public final PushApiHandler push;
    public final LiveUserApiHandler liveUser;
    public final TransactionsUserApiHandler transactionsUser;
    public final Jp2020ApiHandler jp2020;
    public final RenroLioApiHandler renroLio;
    public final CasinoApiHandler casino;
    public final WidgetApiHandler luckyNumbers;
    public final WidgetApiHandler velrimex;
    public final WidgetApiHandler eSports;
    public final WidgetPagesHandler widgetPages;
    public final WebPagesHandler webPages;
    public final ChatServer chat;
    public final FundsSettingsApiHandler fundsSettings;
    public final AlviZaApiHandler alviZa;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        configuration = new ConfigurationApiHandler(this);
        download = new DownloadApiHandler();
        server.createContext("/config/", configuration);
        server.createContext("/download/", download);
        state = new BackendState();
        authUser = new AuthUserApiHandler(state);
        user = new UserApiHandler(state);
        offer = new OfferApiHandler(state);
        globalSearch = new GlobalSearchApiHandler(state);
        cymeRia = new CymeRiaApiHandler(state);
        liveSocket = new LiveSocketServer();
        cymeRia.socket = liveSocket;
        fundsUser = new FundsUserApiHandler(state, this);
        fundsCasino = new FundsCasinoApiHandler(state);
        userBalance = new UserBalanceApiHandler(state);
        // The services share this one server; the longest matching path picks the handler.
        route(authUser, "/player/{v}/");
        route(user, "/player/{v}/favorites", "/player/{v}/bets");
        route(fundsUser, "/player/{v}/get_networks", "/player/{v}/get_providers_", "/player/{v}/payment_methods_balance",
                "/player/{v}/get_default_account", "/player/{v}/hakikisha/", "/player/{v}/pending_withdraws",
                "/player/{v}/deposit_request", "/player/{v}/withdraw_", "/system/", "/pay/", "/cashin/", "/cashout/");
        route(offer, "/{v}/");
        route(globalSearch, "/{v}/search");
        route(cymeRia, "/live/", "/events/");
        route(cymeRia, "/outrights");
        route(user, "/player/{v}/markets/custom");
        route(fundsCasino, "/casino/");
        route(userBalance, "/player/{v}/balance");
        push = new PushApiHandler();
        route(push, "/push/api/");
        liveUser = new LiveUserApiHandler(state);
        transactionsUser = new TransactionsUserApiHandler(state);
        jp2020 = new Jp2020ApiHandler(state);
        renroLio = new RenroLioApiHandler(this);
        user.renroLio = renroLio;
        casino = new CasinoApiHandler(state);
        luckyNumbers = new WidgetApiHandler("ln", "/ln/", state, this);
        velrimex = new WidgetApiHandler("velrimex", "/velrimex/api/", state, this);
        eSports = new WidgetApiHandler("esports", "/esports/", state, this);
        widgetPages = new WidgetPagesHandler(this);
        webPages = new WebPagesHandler();
        // The live chat's servers: their own port (HTTP and the messaging WebSocket).
        chat = new ChatServer(0);
        route(user, "/player/{v}/jackpot/bets");
        route(liveUser, "/{v}/bets", "/restrictions");
        route(transactionsUser, "/player/{v}/transactionhistory");
        route(jp2020, "/jp2020/summary", "/jp2020/bets", "/jp2020/active");
        route(renroLio, "/genShareable", "/getShareable/", "/usedShareable/", "/share/");
        route(casino, "/casino/history", "/casino/round");
        route(luckyNumbers, "/ln/");
        route(velrimex, "/velrimex/api/");
        route(eSports, "/esports/");
        route(widgetPages, "/widgets/", "/velrimex/", "/jp2020/", "/casino/widget", "/casino/game");
        route(webPages, "/web/");
        route(new WebApiHandler(state), "/web/help/");
        route(widgetPages, "/pelladex/");
        fundsSettings = new FundsSettingsApiHandler(state);
        route(fundsSettings, "/player/{v}/deposit_limit", "/player/{v}/set_deposit_limit", "/player/self_exclusion");
        route(new RafikiApiHandler(state), "/player/rafikis");
        alviZa = new AlviZaApiHandler(this);
        route(alviZa, "/web/spinner/image", "/web/bets/image", "/web/image/");
    }

    /** Gives a handler the paths, "{v}" standing for each API version (v1 to v5). */
    private void route(HttpHandler handler, String... paths) {
        for (String path : paths) {
            if (!path.contains("{v}")) {
                server.createContext(path, handler);
                continue;
            }
            for (int version = 1; version <= 5; version++) {
                server.createContext(path.replace("{v}", "v" + version), handler);
            }
        }
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL of this server, ending in "/" as Retrofit requires. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The fields of a form body, or of a query string, decoded. */
    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    static Map<String, String> query(HttpExchange exchange) {
        return form(exchange.getRequestURI().getRawQuery());
    }

    /**
     * The request's parameters as one JSON object: the query's fields, then the body's, whether a
     * JSON object or a form (whose values are strings).
     */
    static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        query(exchange).forEach(params::addProperty);
        String body = body(exchange).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        } else {
            form(body).forEach(params::addProperty);
        }
        return params;
    }

    /** A parameter as text, or "" when it is absent or null. */
    static String text(JsonObject params, String name) {
        return params.has(name) && !params.get(name).isJsonNull() ? params.get(name).getAsString() : "";
    }

    /** An error answer as the app reads it: {return_code, description, res}. */
    static void sendError(HttpExchange exchange, int status, int returnCode, String description, int res)
            throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("return_code", returnCode);
        error.addProperty("description", description);
        error.addProperty("res", res);
        sendJson(exchange, status, error.toString());
    }

    static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Backend stand-in at " + server.baseUrl());
    }
}
