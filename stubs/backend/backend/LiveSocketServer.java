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
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LiveSocketServer {
    private final ServerSocket server;
    private final Set<Client> clients = ConcurrentHashMap.newKeySet();

    LiveSocketServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "LiveSocketServer");
        acceptor.setDaemon(true);
        acceptor.start();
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

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> serve(socket), "LiveSocketServer-connection");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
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
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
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

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0; c = in.read()) {
            if (c == '\n') return line.toString().replace("\r", "");
            line.append((char) c);
        }
        return line.length() == 0 ? null : line.toString();
    }

    private static final class Client {
        final OutputStream out;
        final Set<String> rooms = ConcurrentHashMap.newKeySet();

        Client(OutputStream out) {
            this.out = out;
        }

        synchronized void send(String text) {
            byte[] payload = text.getBytes(StandardCharsets.UTF_8);
            try {
                out.write(0x81);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xff);
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                // the client has gone
            }
        }

        /** The next text frame (a ping frame is answered), or null when the connection closes. */
        String read(InputStream in) throws IOException {
            while (true) {
                int first = in.read();
                int second = in.read();
                if (first < 0 || second < 0) return null;
                long length = second & 0x7f;
                if (length == 126) {
                    length = (in.read() << 8) | in.read();
                } else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) length = (length << 8) | in.read();
                }
                byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] data = in.readNBytes((int) length);
                for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int opcode = first & 0x0f;
                if (opcode == 0x8) return null;
                if (opcode == 0x1) return new String(data, StandardCharsets.UTF_8);
                if (opcode == 0x9) {
                    synchronized (this) {
                        out.write(0x8a);
                        out.write(data.length);
                        out.write(data);
                        out.flush();
                    }
                }
            }
        }
    }
}
