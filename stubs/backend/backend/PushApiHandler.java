/*
 * Stand-in for the push service's API (POST /push/api/<call>, JSON in and out), which can't be had
 * here; the push SDK's PushApi and request tasks call it. It keeps the registered devices in
 * memory: deviceCreate gives a device its id and key, every other call must name a registered
 * device with its key (else code 403), and what the app reports (device updates, user id, tags,
 * impressions, events, push actions, sessions, locations, beacons) is recorded on that device.
 * Messages sent to a device (send) fill its inbox; inboxBadge counts the unread ones and
 * inboxMobile returns the inbox as HTML and marks it read. locationsCheck returns the geofence
 * locations set with setLocations.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PushApiHandler implements HttpHandler {

    /** One registered device and what it reported. */
    public static class Device {
        public final String id;
        public final String key;
        public final String appKey;
        public final JsonObject registration;
        public final Map<String, String> details = new LinkedHashMap<>();
        public String userId = "";
        /** Every report after registration, as "call" plus its body, oldest first. */
        public final List<JsonObject> reports = new ArrayList<>();
        public final List<Message> inbox = new ArrayList<>();

        Device(String id, String key, String appKey, JsonObject registration) {
            this.id = id;
            this.key = key;
            this.appKey = appKey;
            this.registration = registration;
        }

        /** The reports of one call (e.g. "tagsHit", "actionHit"), oldest first. */
        public synchronized List<JsonObject> reports(String call) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject report : reports) {
                if (report.get("call").getAsString().equals(call)) {
                    found.add(report);
                }
            }
            return found;
        }
    }

    /** A message sent to a device's inbox. */
    public static class Message {
        public final String id;
        public final String title;
        public final String text;
        public boolean read;

        Message(String id, String title, String text) {
            this.id = id;
            this.title = title;
            this.text = text;
        }
    }

    private final AtomicInteger nextDeviceId = new AtomicInteger(1);
    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();
    public final Map<String, Device> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile JsonArray locations = new JsonArray();

    /** Sets the geofence locations locationsCheck returns: {id, latitude, longitude, radius, title}. */
    public void setLocations(JsonArray locations) {
        this.locations = locations;
    }

    /**
     * Puts a message in a device's inbox and returns the push data the messaging service hands to
     * the app for it (id, title, alert, xpush), or null for an unknown device.
     */
    public Map<String, String> send(String deviceId, String title, String text) {
        Device device = devices.get(deviceId);
        if (device == null) {
            return null;
        }
        Message message = new Message(String.valueOf(nextMessageId.getAndIncrement()), title, text);
        synchronized (device) {
            device.inbox.add(message);
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("xpush", "1");
        data.put("id", message.id);
        data.put("title", title);
        data.put("alert", text);
        return data;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String call = path.substring(path.lastIndexOf('/') + 1);
        if (!"POST".equals(exchange.getRequestMethod())) {
            BackendServer.sendJson(exchange, 405, error(405, "POST only"));
            return;
        }
        JsonObject body;
        try {
            JsonElement parsed = JsonParser.parseString(BackendServer.body(exchange));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            BackendServer.sendJson(exchange, 400, error(400, "JSON body required"));
            return;
        }
        if (call.equals("deviceCreate")) {
            register(exchange, body);
            return;
        }
        Device device = devices.get(string(body, "id"));
        if (device == null || !device.key.equals(string(body, "key"))) {
            BackendServer.sendJson(exchange, 403, error(403, "unknown device or wrong key"));
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("success", true);
        synchronized (device) {
            JsonObject report = body.deepCopy();
            report.addProperty("call", call);
            device.reports.add(report);
            if (body.has("user_id")) {
                device.userId = string(body, "user_id");
            }
            switch (call) {
                case "deviceUpdate":
                    for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                        if (!entry.getKey().equals("id") && !entry.getKey().equals("key") && entry.getValue().isJsonPrimitive()) {
                            device.details.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                    break;
                case "inboxBadge":
                    int unread = 0;
                    for (Message message : device.inbox) {
                        if (!message.read) {
                            unread++;
                        }
                    }
                    reply.addProperty("badge", String.valueOf(unread));
                    break;
                case "inboxMobile":
                    StringBuilder html = new StringBuilder("<html><body>");
                    for (int i = device.inbox.size() - 1; i >= 0; i--) {
                        Message message = device.inbox.get(i);
                        html.append("<div id=\"m").append(message.id).append("\"><b>").append(escape(message.title))
                                .append("</b><p>").append(escape(message.text)).append("</p></div>");
                        message.read = true;
                    }
                    if (device.inbox.isEmpty()) {
                        html.append("<p>No messages</p>");
                    }
                    html.append("</body></html>");
                    reply.addProperty("html", html.toString());
                    reply.addProperty("max_age", 3600);
                    break;
                case "locationsCheck":
                    reply.add("locations", locations.deepCopy());
                    break;
                case "userUpdate":
                case "tagsHit":
                case "impressionsHit":
                case "eventHit":
                case "actionHit":
                case "actionDelivered":
                case "actionRedeem":
                case "deviceStatistics":
                case "locationHit":
                case "locationExit":
                case "ibeaconHit":
                case "ibeaconExit":
                    break;
                default:
                    device.reports.remove(device.reports.size() - 1);
                    BackendServer.sendJson(exchange, 404, error(404, "unknown call " + call));
                    return;
            }
        }
        BackendServer.sendJson(exchange, 200, reply.toString());
    }

    private void register(HttpExchange exchange, JsonObject body) throws IOException {
        String appKey = string(body, "appkey");
        if (appKey.isEmpty()) {
            BackendServer.sendJson(exchange, 400, error(400, "appkey required"));
            return;
        }
        byte[] keyBytes = new byte[16];
        random.nextBytes(keyBytes);
        StringBuilder key = new StringBuilder();
        for (byte b : keyBytes) {
            key.append(String.format("%02x", b));
        }
        Device device = new Device(String.valueOf(nextDeviceId.getAndIncrement()), key.toString(), appKey, body.deepCopy());
        devices.put(device.id, device);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("success", true);
        reply.addProperty("id", device.id);
        reply.addProperty("key", device.key);
        BackendServer.sendJson(exchange, 200, reply.toString());
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        return reply.toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
