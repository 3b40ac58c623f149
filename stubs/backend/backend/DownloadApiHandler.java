/*
 * Stand-in endpoint of DownloadAPI (GET of the update's URL from the configuration): serves the
 * update package that it holds, and counts the downloads.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadApiHandler implements HttpHandler {
    public volatile byte[] apk = "update package".getBytes(StandardCharsets.UTF_8);
    public final AtomicInteger downloads = new AtomicInteger();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith(".apk")) {
            BackendServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        downloads.incrementAndGet();
        BackendServer.send(exchange, 200, "application/vnd.android.package-archive", apk);
    }
}
