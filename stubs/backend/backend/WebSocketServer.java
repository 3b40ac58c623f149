/*
 * Part of the backend test stand-in: what its socket servers (ChatServer, LiveSocketServer) share.
 * A server on this machine over a java.net.ServerSocket that serves each connection on a daemon
 * thread of its own, with a minimal RFC 6455 WebSocket: the handshake (Sec-WebSocket-Accept), text
 * frames out, and frames in (masked or not, any length; a ping is answered, a close ends the read).
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

abstract class WebSocketServer {
    final ServerSocket server;

    WebSocketServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts accepting connections, on threads named after the server. */
    void start(String name) {
        Thread acceptor = new Thread(() -> accept(name), name);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void accept(String name) {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> serve(socket), name + "-connection");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Serves one connection, on its own thread. */
    abstract void serve(Socket socket);

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }

    /** Answers the client's handshake of the key (Sec-WebSocket-Key): the connection is a WebSocket. */
    static void handshake(OutputStream out, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** Writes one unmasked frame of the opcode (0x1 text, 0x8 close, 0xA pong). */
    static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xff);
        }
        out.write(payload);
        out.flush();
    }

    /**
     * The next text frame, or null when the connection closes. A ping frame is answered and a close
     * frame too when answerClose, each while holding lock (the writers' lock of out).
     */
    static String readText(InputStream in, OutputStream out, Object lock, boolean answerClose) throws IOException {
        while (true) {
            int first = in.read();
            int second = in.read();
            if (first < 0 || second < 0) {
                return null;
            }
            long length = second & 0x7f;
            if (length == 126) {
                length = (in.read() << 8) | in.read();
            } else if (length == 127) {
                length = 0;
                for (int i = 0; i < 8; i++) {
                    length = (length << 8) | in.read();
                }
            }
            byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
            byte[] data = in.readNBytes((int) length);
            for (int i = 0; i < data.length; i++) {
                data[i] ^= mask[i % 4];
            }
            int opcode = first & 0x0f;
            if (opcode == 0x8) {
                if (answerClose) {
                    synchronized (lock) {
                        frame(out, 0x8, new byte[0]);
                    }
                }
                return null;
            } else if (opcode == 0x9) {
                synchronized (lock) {
                    frame(out, 0xA, data);
                }
            } else if (opcode == 0x1) {
                return new String(data, StandardCharsets.UTF_8);
            }
        }
    }
}
