/*
 * Stand-in endpoint of AppConfigAPI (GET config/app_config.json): serves the configuration that it
 * holds, read from app_config.json, with every service URL pointed at this server. The version list,
 * the version check, the Live section, the enabled withdraw methods and the languages can be
 * changed, as the real configuration can.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ConfigurationApiHandler implements HttpHandler {
    private final BackendServer server;
    private final JsonObject config;

    ConfigurationApiHandler(BackendServer server) throws IOException {
        this.server = server;
        try (Reader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/app_config.json"), StandardCharsets.UTF_8)) {
            config = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Sets the versions that the configuration lists, oldest first, and turns the check on. */
    public synchronized void setVersions(String... versionAndOptional) {
        JsonArray versions = new JsonArray();
        for (String entry : versionAndOptional) {
            String[] parts = entry.split(":");
            JsonObject version = new JsonObject();
            version.addProperty("version", parts[0]);
            version.addProperty("optional", parts.length > 1 && parts[1].equals("optional"));
            versions.add(version);
        }
        config.add("versions", versions);
        config.addProperty("check_version", true);
    }

    public synchronized void setCheckVersion(boolean check) {
        config.addProperty("check_version", check);
    }

    public synchronized void setLiveSection(boolean enabled) {
        config.addProperty("live_section_enabled", enabled);
    }

    /** Enables the withdraw methods with these keywords and disables the others that it lists. */
    public synchronized void setWithdrawMethods(String... keywords) {
        for (JsonElement method : config.getAsJsonArray("withdraw_methods")) {
            String keyword = method.getAsJsonObject().get("keyword").getAsString();
            method.getAsJsonObject().addProperty("enabled", Arrays.asList(keywords).contains(keyword));
        }
    }

    /** The languages that the configuration lists (locale, language, name), for a test to add to. */
    public synchronized JsonArray languages() {
        return config.getAsJsonArray("languages");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/config/app_config.json")) {
            BackendServer.sendJson(exchange, 404, "{}");
            return;
        }
        String json;
        synchronized (this) {
            json = config.toString().replace("${base}", server.baseUrl());
            json = json.replace("${live}", server.liveSocket.baseUrl());
        }
        BackendServer.sendJson(exchange, 200, json);
    }
}
