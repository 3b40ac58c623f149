/*
 * Stand-in for the live chat's servers (service directory, site settings, identity provider and
 * the messaging socket), which can't be had here. One small server on this machine over a
 * java.net.ServerSocket: plain HTTP/1.1 for the REST calls and a minimal RFC 6455 WebSocket for
 * the messaging protocol (JSON requests {"kind":"req","id","type","body"}, answered with
 * {"kind":"resp","reqId","code","type","body"}, and notifications). Conversations and messages are
 * kept in memory; an agent accepts each consumer message, shows typing and answers it (while a test
 * has it away, it only accepts them).
 * The app reaches it through the setting app.chat.url (= baseUrl()).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves one connection per call to serve: the request head is read line by line, then the
 * connection is routed by its headers and path. An Upgrade header of websocket leads to the
 * messaging socket, a path under /v1/ leads to the file store, and any other path leads to the
 * REST calls. Socket requests go through request(), which answers on the same session and may push
 * notifications after the answer. Every conversation event passes through event(), which numbers
 * it by the conversation's stored count. The public agent calls push their events to every open
 * session of the conversation's consumer.
 */
public class ChatServer extends WebSocketServer {
    public static final String AGENT_ID = "agent-1";
    private static final String[] SERVICES = {"asyncMessagingEnt", "idp", "acCdnDomain", "leCdnDomain", "pusher",
            "swift", "tokenizer", "loggos", "msgHist"};

    private final AtomicInteger ids = new AtomicInteger();
    /** Consumers the IDP signed up, by token. */
    public final Map<String, String> consumers = new LinkedHashMap<>();
    /** Conversations by id (one dialog each, of the same id). */
    public final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** The files put to the file store (swift) by the consumer or the agent, by relative path. */
    public final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** The one-time write keys of the secure forms the consumer opened, by invitation id. */
    public final Map<String, String> formKeys = new java.util.concurrent.ConcurrentHashMap<>();
    /** The paths of the files the file store gave back, in order. */
    public final List<String> downloads = new CopyOnWriteArrayList<>();
    /** How many messaging sockets were opened so far. */
    public final AtomicInteger connections = new AtomicInteger();
    /** While set (a test's own call), the agent only accepts the consumer's messages: it neither reads nor answers them. */
    public volatile boolean agentAway;
    /** While set (a test's own call), the file store is out of service: it refuses uploads. */
    public volatile boolean fileStoreDown;

    /** One conversation of a consumer with the agent. */
    public static class Conversation {
        public final String id;
        public final String consumerId;
        public String state = "OPEN";
        public String closedBy;
        /** The consumer's rating of the conversation (the survey), once given. */
        public Integer csatRate;
        /** How the survey ended (FILLED, PARTIALLY_FILLED or SKIPPED), once it did. */
        public String csatStatus;
        public long endTs = -1;
        public final long startTs = System.currentTimeMillis();
        public final List<JsonObject> events = new ArrayList<>();

        Conversation(String id, String consumerId) {
            this.id = id;
            this.consumerId = consumerId;
        }

        /** The texts of the conversation, in order. */
        public synchronized List<String> texts() {
            List<String> texts = new ArrayList<>();
            for (JsonObject event : events) {
                JsonObject body = event.getAsJsonObject("event");
                if ("ContentEvent".equals(body.get("type").getAsString())) {
                    // a file's text is its caption
                    JsonObject message = body.get("message").isJsonObject() ? body.getAsJsonObject("message") : null;
                    texts.add(message == null ? body.get("message").getAsString()
                            : message.has("caption") ? message.get("caption").getAsString() : message.get("title").getAsString());
                }
            }
            return texts;
        }
    }

    public ChatServer(int port) throws IOException {
        super(port);
        start("ChatServer");
    }

    /** The address the setting app.chat.url takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    @Override
    void serve(Socket socket) {
        // Only one request is served per connection, and every answer says Connection: close.
        // HTTP/1.1 would otherwise keep the connection open for more requests by default.
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String[] parts = requestLine.split(" ");
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                webSocket(s, in, out, headers);
                return;
            }
            // The body is read by Content-Length alone. A body sent with chunked transfer coding,
            // which HTTP/1.1 allows in place of a length, is read here as empty.
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            byte[] bytes = in.readNBytes(length);
            if (parts[1].startsWith("/v1/")) {
                fileStore(out, parts[0], parts[1].split("\\?")[0], bytes);
                return;
            }
            String body = new String(bytes, StandardCharsets.UTF_8);
            respond(out, http(parts[0], parts[1], body));
        } catch (Exception e) {
            // the connection ends
        }
    }

    /** The REST calls: the service directory, site settings and the identity provider. */
    private String http(String method, String path, String body) {
        String[] p = path.split("\\?")[0].split("/");
        if (path.startsWith("/csdr/account/")) {
            JsonArray uris = new JsonArray();
            for (String service : SERVICES) {
                JsonObject uri = new JsonObject();
                uri.addProperty("service", service);
                uri.addProperty("account", p[3]);
                uri.addProperty("baseURI", service.toLowerCase() + ".chat.example");
                uris.add(uri);
            }
            JsonObject answer = new JsonObject();
            answer.add("baseURIs", uris);
            return answer.toString();
        }
        if (path.contains("/configuration/setting/accountproperties")) {
            return "[" + property("messaging.file.sharing.enabled", "true") + ","
                    + property("messaging.audio.sharing.enabled", "true") + "]";
        }
        if ("POST".equals(method) && path.startsWith("/api/account/")) {
            String consumerId = "consumer-" + ids.incrementAndGet();
            String claims = "{\"sub\":\"" + consumerId + "\",\"iss\":\"idp.chat.example\",\"iat\":" + System.currentTimeMillis() / 1000 + ",\"exp\":"
                    + (System.currentTimeMillis() / 1000 + 24 * 3600) + ",\"lp.ext\":{\"sub\":\"" + consumerId + "\"}}";
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            String token = encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".stand-in";
            synchronized (consumers) {
                consumers.put(token, consumerId);
            }
            return "{\"jwt\":\"" + token + "\"}";
        }
        return null;
    }

    /** The file store (swift): PUT keeps the bytes at the path, GET gives them back. */
    private void fileStore(OutputStream out, String method, String path, byte[] bytes) throws IOException {
        if ("PUT".equals(method) && fileStoreDown) {
            out.write("HTTP/1.1 503 Service Unavailable\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            return;
        }
        if ("PUT".equals(method)) {
            files.put(path, bytes);
            bytes = new byte[0];
        } else {
            bytes = files.get(path);
            downloads.add(path);
        }
        String head = (bytes == null ? "HTTP/1.1 404 Not Found" : "PUT".equals(method) ? "HTTP/1.1 201 Created" : "HTTP/1.1 200 OK")
                + "\r\nContent-Type: application/octet-stream\r\nContent-Length: " + (bytes == null ? 0 : bytes.length) + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes == null ? new byte[0] : bytes);
        out.flush();
    }

    /** A signed temporary URL of the file store for the path. */
    private static JsonObject temporaryUrl(String relativePath) {
        JsonObject params = new JsonObject();
        // The signature is the path's hash code in hex, and the expiry is an hour from now. The
        // file store never reads either, because serve drops the query before it calls fileStore.
        // Swift's temporary URLs instead carry an HMAC of the method, expiry and path made with a
        // secret key, and Swift refuses a URL whose signature does not match or whose expiry has
        // passed.
        params.addProperty("temp_url_sig", Integer.toHexString(relativePath.hashCode()));
        params.addProperty("temp_url_expires", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        JsonObject url = new JsonObject();
        url.addProperty("relativePath", relativePath);
        url.add("queryParams", params);
        return url;
    }

    private static String property(String id, String value) {
        return "{\"id\":\"" + id + "\",\"propertyValue\":{\"value\":\"" + value + "\"}}";
    }

    private static void respond(OutputStream out, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        String head = (body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
                + "\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    // ---- the messaging socket ----

    /** One consumer's open socket. */
    private final class Session {
        final Socket socket;
        final OutputStream out;
        final String consumerId;
        String subscriptionId;

        Session(Socket socket, OutputStream out, String consumerId) {
            this.socket = socket;
            this.out = out;
            this.consumerId = consumerId;
        }

        synchronized void send(JsonObject message) {
            try {
                frame(out, 0x1, message.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                sessions.remove(this);
            }
        }
    }

    private void webSocket(Socket socket, InputStream in, OutputStream out, Map<String, String> headers) throws Exception {
        String auth = headers.getOrDefault("authorization", "");
        String consumerId;
        synchronized (consumers) {
            consumerId = consumers.get(auth.replaceFirst("^jwt ", ""));
        }
        if (consumerId == null) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        handshake(out, headers.get("sec-websocket-key"));
        Session session = new Session(socket, out, consumerId);
        connections.incrementAndGet();
        sessions.add(session);
        try {
            for (String text = readText(in, out, session, true); text != null; text = readText(in, out, session, true)) {
                request(session, JsonParser.parseString(text).getAsJsonObject());
            }
        } finally {
            sessions.remove(session);
        }
    }

    /** Answers one request of the messaging protocol. */
    private void request(Session session, JsonObject request) {
        String type = request.get("type").getAsString();
        JsonObject body = request.has("body") && request.get("body").isJsonObject()
                ? request.getAsJsonObject("body") : new JsonObject();
        JsonObject answer = new JsonObject();
        String answerType = type + "Response";
        switch (type) {
            case "GetClock":
                answer.addProperty("currentTime", System.currentTimeMillis());
                break;
            case "userprofile.GetUserProfile": {
                // the body is the user's id
                boolean agent = request.has("body") && request.get("body").isJsonPrimitive()
                        && AGENT_ID.equals(request.get("body").getAsString());
                answer.addProperty("userId", agent ? AGENT_ID : session.consumerId);
                answer.addProperty("firstName", agent ? "Agent" : "Consumer");
                answer.addProperty("lastName", "");
                answer.addProperty("nickname", agent ? "Agent" : "Consumer");
                answer.addProperty("avatarUrl", "");
                answer.addProperty("role", agent ? "ASSIGNED_AGENT" : "CONSUMER");
                answer.addProperty("backgndImgUri", "");
                answer.addProperty("description", "");
                break;
            }
            case "cqm.SubscribeExConversations":
                session.subscriptionId = "subscription-" + ids.incrementAndGet();
                answer.addProperty("subscriptionId", session.subscriptionId);
                reply(session, request, answerType, answer);
                sendConversations(session);
                return;
            case "cm.ConsumerRequestConversation": {
                Conversation conversation = new Conversation("conversation-" + ids.incrementAndGet(), session.consumerId);
                synchronized (conversations) {
                    conversations.put(conversation.id, conversation);
                }
                answer.addProperty("conversationId", conversation.id);
                reply(session, request, "cm.RequestConversationResponse", answer);
                sendConversations(session);
                return;
            }
            case "ms.SubscribeMessagingEvents": {
                answer.addProperty("subscriptionId", "subscription-" + ids.incrementAndGet());
                reply(session, request, "GenericSubscribeResponse", answer);
                Conversation conversation = conversation(body.has("dialogId") ? body.get("dialogId").getAsString()
                        : body.has("convId") ? body.get("convId").getAsString() : null);
                int from = body.has("fromSeq") ? body.get("fromSeq").getAsInt() : 0;
                if (conversation != null) {
                    synchronized (conversation) {
                        List<JsonObject> events = new ArrayList<>();
                        for (JsonObject event : conversation.events) {
                            if (event.get("sequence").getAsInt() >= from) {
                                events.add(event);
                            }
                        }
                        notifyEvents(session, conversation, events);
                    }
                }
                return;
            }
            case "ms.PublishEvent": {
                Conversation conversation = conversation(body.has("dialogId") ? body.get("dialogId").getAsString()
                        : body.has("conversationId") ? body.get("conversationId").getAsString() : null);
                if (conversation == null) {
                    error(session, request, 400, "no such conversation");
                    return;
                }
                JsonObject event = body.getAsJsonObject("event");
                JsonObject stored = event(conversation, session.consumerId, "CONSUMER", event);
                // the consumer's own event comes back under the id it was published with
                stored.add("eventId", body.get("eventId"));
                answer.addProperty("sequence", stored.get("sequence").getAsInt());
                reply(session, request, "ms.PublishEventResponse", answer);
                notifyEvents(session, conversation, List.of(stored));
                if ("ContentEvent".equals(event.get("type").getAsString())) {
                    agentAnswers(session, conversation, stored);
                }
                return;
            }
            case "ms.GenerateURLForUploadFile":
                reply(session, request, ".ams.ms.BaseGenerateURL$Response", temporaryUrl("/v1/files/file-" + ids.incrementAndGet()
                        + "." + (body.has("fileType") ? body.get("fileType").getAsString().toLowerCase() : "bin")));
                return;
            case "ms.GenerateURLForDownloadFile":
                reply(session, request, ".ams.ms.BaseGenerateURL$Response", temporaryUrl(body.get("relativePath").getAsString()));
                return;
            case "ms.GenerateUploadToken": {
                JsonObject uploadable = body.getAsJsonObject("uploadable");
                JsonObject token = new JsonObject();
                token.addProperty("type", uploadable.get("type").getAsString());
                token.addProperty("readOtk", "read-" + ids.incrementAndGet());
                token.addProperty("writeOtk", "write-" + ids.incrementAndGet());
                formKeys.put(uploadable.get("invitationId").getAsString(), token.get("writeOtk").getAsString());
                answer.add("token", token);
                reply(session, request, "ms.UploadToken", answer);
                return;
            }
            case "cm.UpdateConversationField": {
                Conversation conversation = conversation(body.has("conversationId") ? body.get("conversationId").getAsString() : null);
                String fields = body.toString();
                JsonObject field = body.has("conversationField") ? body.getAsJsonObject("conversationField") : new JsonObject();
                if (conversation != null && field.has("csatRate") && !field.get("csatRate").isJsonNull()) {
                    conversation.csatRate = field.get("csatRate").getAsInt();
                }
                if (conversation != null && field.has("status")) {
                    conversation.csatStatus = field.get("status").getAsString();
                }
                if (conversation != null && fields.contains("CLOSE")) {
                    conversation.state = "CLOSE";
                    conversation.closedBy = "CONSUMER";
                    sendConversations(session);
                }
                break;
            }
            default:
                break;
        }
        reply(session, request, answerType, answer);
    }

    /** The agent sends structured content (a card of elements, as JSON) in the conversation. */
    public void agentSendsStructuredContent(String id, JsonObject content) {
        Conversation conversation = conversation(id);
        JsonObject event = new JsonObject();
        event.addProperty("type", "RichContentEvent");
        event.add("content", content);
        JsonObject stored = event(conversation, AGENT_ID, "ASSIGNED_AGENT", event);
        notifyConsumer(conversation, stored);
    }

    /** The agent sends a file (a test's own call): its bytes go to the file store and the message names them. */
    public void agentSendsFile(String id, String caption, String fileType, byte[] bytes, String preview) {
        Conversation conversation = conversation(id);
        String relativePath = "/v1/files/file-" + ids.incrementAndGet() + "." + fileType.toLowerCase();
        files.put(relativePath, bytes);
        JsonObject file = new JsonObject();
        file.addProperty("caption", caption);
        file.addProperty("relativePath", relativePath);
        file.addProperty("fileType", fileType);
        file.addProperty("preview", preview);
        JsonObject stored = event(conversation, AGENT_ID, "ASSIGNED_AGENT", contentEvent("hosted/file", file));
        notifyConsumer(conversation, stored);
    }

    /** The agent invites the consumer to fill in a secure form (a test's own call). */
    public void agentSendsForm(String id, String invitationId, String title) {
        Conversation conversation = conversation(id);
        JsonObject invitation = new JsonObject();
        invitation.addProperty("formId", "form-" + ids.incrementAndGet());
        invitation.addProperty("invitationId", invitationId);
        invitation.addProperty("title", title);
        JsonObject stored = event(conversation, AGENT_ID, "ASSIGNED_AGENT", contentEvent("forms/secure-invitation", invitation));
        notifyConsumer(conversation, stored);
    }

    /** Hands an agent's event to the consumer's open sockets. */
    private void notifyConsumer(Conversation conversation, JsonObject stored) {
        for (Session session : sessions) {
            if (session.consumerId.equals(conversation.consumerId)) {
                notifyEvents(session, conversation, List.of(stored));
            }
        }
    }

    /** The connection breaks (a test's own call): every open socket is cut, and nothing more is sent on it. */
    public void dropConnections() {
        for (Session session : sessions) {
            sessions.remove(session);
            try {
                session.socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    /** The agent writes a text in the conversation (a test's own call); a consumer not connected gets it when it subscribes again. */
    public void agentSays(String id, String text) {
        Conversation conversation = conversation(id);
        JsonObject stored = event(conversation, AGENT_ID, "ASSIGNED_AGENT", contentEvent("text/plain", new JsonPrimitive(text)));
        notifyConsumer(conversation, stored);
    }

    /** The agent writes a text that offers quick replies (a test's own call): each reply's button sends its title as the consumer's text. */
    public void agentOffersQuickReplies(String id, String text, String... replies) {
        Conversation conversation = conversation(id);
        JsonArray buttons = new JsonArray();
        for (String reply : replies) {
            JsonObject action = new JsonObject();
            action.addProperty("type", "publishText");
            action.addProperty("text", reply);
            JsonArray actions = new JsonArray();
            actions.add(action);
            JsonObject click = new JsonObject();
            click.add("actions", actions);
            JsonObject button = new JsonObject();
            button.addProperty("type", "button");
            button.addProperty("tooltip", reply);
            button.addProperty("title", reply);
            button.add("click", click);
            buttons.add(button);
        }
        JsonObject quickReplies = new JsonObject();
        quickReplies.addProperty("type", "quickReplies");
        quickReplies.addProperty("itemsPerRow", 8);
        quickReplies.add("replies", buttons);
        JsonObject event = contentEvent("text/plain", new JsonPrimitive(text));
        event.add("quickReplies", quickReplies);
        notifyConsumer(conversation, event(conversation, AGENT_ID, "ASSIGNED_AGENT", event));
    }

    /** The agent comes back (a test's own call): it reads the consumer's last message and answers it. */
    public void agentReturns(String id) {
        agentAway = false;
        Conversation conversation = conversation(id);
        JsonObject last = null;
        synchronized (conversation) {
            for (JsonObject event : conversation.events) {
                if (!AGENT_ID.equals(event.get("originatorId").getAsString())
                        && "ContentEvent".equals(event.getAsJsonObject("event").get("type").getAsString())) {
                    last = event;
                }
            }
        }
        for (Session session : sessions) {
            if (last != null && session.consumerId.equals(conversation.consumerId)) {
                agentAnswers(session, conversation, last);
            }
        }
    }

    /** The agent ends the conversation (a test's own call): the consumer's app is told. */
    public void closeConversation(String id) {
        Conversation conversation = conversation(id);
        conversation.state = "CLOSE";
        conversation.closedBy = "AGENT";
        for (Session session : sessions) {
            if (session.consumerId.equals(conversation.consumerId)) {
                sendConversations(session);
            }
        }
    }

    private Conversation conversation(String id) {
        synchronized (conversations) {
            return id == null ? null : conversations.get(id);
        }
    }

    /** The agent accepts and reads the consumer's message, types, then answers it and stops typing; while away it only accepts it. */
    private void agentAnswers(Session session, Conversation conversation, JsonObject message) {
        JsonObject read = new JsonObject();
        read.addProperty("type", "AcceptStatusEvent");
        read.addProperty("status", agentAway ? "ACCEPT" : "READ");
        JsonArray sequences = new JsonArray();
        sequences.add(message.get("sequence").getAsInt());
        read.add("sequenceList", sequences);
        JsonObject said = message.getAsJsonObject("event");
        // a message without words (a secure form's submission) is read, with nothing to answer
        boolean wordless = said.get("message").isJsonObject() && !said.getAsJsonObject("message").has("caption");
        if (agentAway || wordless) {
            notifyEvents(session, conversation, List.of(event(conversation, AGENT_ID, "ASSIGNED_AGENT", read)));
            return;
        }
        JsonObject typing = new JsonObject();
        typing.addProperty("type", "ChatStateEvent");
        typing.addProperty("chatState", "COMPOSING");
        JsonObject text = contentEvent("text/plain", new JsonPrimitive("Agent: we got your message \""
                + (said.get("message").isJsonObject() ? said.getAsJsonObject("message").get("caption").getAsString()
                : said.get("message").getAsString()) + "\""));
        List<JsonObject> events = new ArrayList<>();
        events.add(event(conversation, AGENT_ID, "ASSIGNED_AGENT", read));
        events.add(event(conversation, AGENT_ID, "ASSIGNED_AGENT", typing));
        events.add(event(conversation, AGENT_ID, "ASSIGNED_AGENT", text));
        // the answer sent, the agent no longer types
        JsonObject active = new JsonObject();
        active.addProperty("type", "ChatStateEvent");
        active.addProperty("chatState", "ACTIVE");
        events.add(event(conversation, AGENT_ID, "ASSIGNED_AGENT", active));
        notifyEvents(session, conversation, events);
    }

    /** A message event of the given content type. */
    private static JsonObject contentEvent(String contentType, JsonElement message) {
        JsonObject event = new JsonObject();
        event.addProperty("type", "ContentEvent");
        event.addProperty("contentType", contentType);
        event.add("message", message);
        return event;
    }

    /** Stores one event of the conversation with its sequence and originator. */
    private JsonObject event(Conversation conversation, String originator, String role, JsonObject event) {
        JsonObject change = new JsonObject();
        synchronized (conversation) {
            change.addProperty("sequence", conversation.events.size());
            change.addProperty("originatorId", originator);
            JsonObject metadata = new JsonObject();
            metadata.addProperty("id", originator);
            metadata.addProperty("role", role);
            change.add("originatorMetadata", metadata);
            change.addProperty("serverTimestamp", System.currentTimeMillis());
            change.addProperty("dialogId", conversation.id);
            change.addProperty("conversationId", conversation.id);
            change.add("event", event);
            if (!"ChatStateEvent".equals(event.get("type").getAsString())) {
                conversation.events.add(change);
            }
        }
        return change;
    }

    private void notifyEvents(Session session, Conversation conversation, List<JsonObject> events) {
        JsonArray changes = new JsonArray();
        events.forEach(changes::add);
        JsonObject body = new JsonObject();
        body.addProperty("dialogId", conversation.id);
        body.add("changes", changes);
        JsonObject notification = new JsonObject();
        notification.addProperty("kind", "notification");
        notification.addProperty("type", "ms.MessagingEventNotification");
        notification.add("body", body);
        session.send(notification);
    }

    /** Tells the consumer the state of each of its conversations. */
    private void sendConversations(Session session) {
        JsonArray changes = new JsonArray();
        synchronized (conversations) {
            for (Conversation conversation : conversations.values()) {
                if (conversation.consumerId.equals(session.consumerId)) {
                    changes.add(conversationChange(conversation, session.consumerId));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("subscriptionId", session.subscriptionId);
        body.add("changes", changes);
        JsonObject notification = new JsonObject();
        notification.addProperty("kind", "notification");
        notification.addProperty("type", "cqm.ExConversationChangeNotification");
        notification.add("body", body);
        session.send(notification);
    }

    private static JsonObject conversationChange(Conversation conversation, String consumerId) {
        JsonArray participants = new JsonArray();
        participants.add(participant(consumerId, "CONSUMER"));
        participants.add(participant(AGENT_ID, "ASSIGNED_AGENT"));
        JsonObject dialog = new JsonObject();
        dialog.addProperty("dialogId", conversation.id);
        dialog.addProperty("convId", conversation.id);
        dialog.addProperty("dialogType", "MAIN");
        dialog.addProperty("channelType", "MESSAGING");
        dialog.addProperty("state", conversation.state);
        dialog.addProperty("creationTs", conversation.startTs);
        dialog.add("participantsDetails", participants);
        JsonArray dialogs = new JsonArray();
        dialogs.add(dialog);
        JsonObject details = new JsonObject();
        details.addProperty("convId", conversation.id);
        details.addProperty("state", conversation.state);
        details.addProperty("stage", conversation.state);
        details.addProperty("brandId", "");
        details.addProperty("startTs", conversation.startTs);
        if (conversation.closedBy != null) {
            conversation.endTs = conversation.endTs < 0 ? System.currentTimeMillis() : conversation.endTs;
            details.addProperty("closeReason", conversation.closedBy);
            details.addProperty("endTs", conversation.endTs);
            dialog.addProperty("closeReason", conversation.closedBy);
            dialog.addProperty("endTs", conversation.endTs);
        }
        details.add("participants", participants);
        details.add("dialogs", dialogs);
        JsonObject result = new JsonObject();
        result.addProperty("convId", conversation.id);
        result.add("conversationDetails", details);
        JsonObject change = new JsonObject();
        change.addProperty("type", "UPSERT");
        change.add("result", result);
        return change;
    }

    private static JsonObject participant(String id, String role) {
        JsonObject participant = new JsonObject();
        participant.addProperty("id", id);
        participant.addProperty("role", role);
        return participant;
    }

    private static void reply(Session session, JsonObject request, String type, JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "resp");
        answer.add("reqId", request.get("id"));
        answer.addProperty("code", 200);
        answer.addProperty("type", type);
        answer.add("body", body);
        session.send(answer);
    }

    private static void error(Session session, JsonObject request, int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "resp");
        answer.add("reqId", request.get("id"));
        answer.addProperty("code", code);
        answer.addProperty("type", ".ReqBody$StringResp");
        answer.addProperty("body", message);
        session.send(answer);
    }
}
