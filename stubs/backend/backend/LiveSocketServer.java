/*
 * Stand-in for the live offer's socket.io server (the config's live_socket_service): socket.io 2
 * (engine.io 3) over WebSocket on its own port. A client subscribes to rooms ("event-<id>",
 * "event_status-<id>", "sport-<id>"); emit() sends an event (MARKET_UPDATE, STATUS_UPDATE, ...)
 * to the clients in a room. CymeRiaApiHandler emits a market's update when a test changes its odds.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LiveSocketServer extends WebSocketServer {
    private final Set<Client> clients = ConcurrentHashMap.newKeySet();

    LiveSocketServer() throws IOException {
        super(0);
        start("LiveSocketServer");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    /** Sends an event with its data (JSON) to every client in the room. */
    public void emit(String room, String event, JsonElement data) {
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(data);
        for (Client client : clients) {
            if (client.rooms.contains(room)) client.send("42" + packet);
        }
    }

    @Override
    void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String key = null;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            handshake(out, key);
            Client client = new Client(out);
            client.send("0{\"sid\":\"" + Integer.toHexString(System.identityHashCode(client))
                    + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            client.send("40");
            clients.add(client);
            try {
                for (String text = client.read(in); text != null; text = client.read(in)) {
                    if (text.equals("2")) {
                        client.send("3");
                    } else if (text.startsWith("42")) {
                        JsonArray packet = JsonParser.parseString(text.substring(2)).getAsJsonArray();
                        String event = packet.get(0).getAsString();
                        for (int i = 1; i < packet.size(); i++) {
                            if (event.equals("subscribe")) client.rooms.add(packet.get(i).getAsString());
                            if (event.equals("unsubscribe")) client.rooms.remove(packet.get(i).getAsString());
                        }
                    }
                }
            } finally {
                clients.remove(client);
            }
        } catch (Exception e) {
            // the connection ends
        }
    }

    private static final class Client {
        final OutputStream out;
        final Set<String> rooms = ConcurrentHashMap.newKeySet();

        Client(OutputStream out) {
            this.out = out;
        }

        synchronized void send(String text) {
            try {
                frame(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // the client has gone
            }
        }

        /** The next text frame (a ping frame is answered), or null when the connection closes. */
        String read(InputStream in) throws IOException {
            return readText(in, out, this, false);
        }
    }
}
