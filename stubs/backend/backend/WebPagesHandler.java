/*
 * Stand-in for the web site pages the app opens in its WebViews, relative to the configuration's
 * web_url, web/ on this server (the more screens, TCActivity and the registration links): terms_and_conditions,
 * betting_terms, game_rules, casino_rules, privacy_policy, cookies_policy, promotion_terms,
 * responsible_gaming, faq, rafiki and rafiki_bonus, each asked as "<page>?view=app&_locale=<lang>".
 * The texts are in betting.json ("pages"), by language, falling back to English. A path that is
 * no page answers 404. As the app joins web_url and a path that starts with "/", repeated slashes
 * are read as one.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class WebPagesHandler implements HttpHandler {
    private final JsonObject pages;

    WebPagesHandler() throws IOException {
        pages = BackendState.read("/backend/betting.json").getAsJsonObject().getAsJsonObject("pages");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/web/|/$", "");
        String locale = BackendServer.query(exchange).getOrDefault("_locale", "en");
        JsonObject page = pages.has(name) ? pages.getAsJsonObject(name) : null;
        if (page == null) {
            BackendServer.send(exchange, 404, "text/html; charset=utf-8", WidgetPagesHandler.page("Not found", "<p>No such page.</p>", ""));
            return;
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement paragraph : page.getAsJsonArray(page.has(locale) ? locale : "en")) {
            body.append("<p>").append(WidgetPagesHandler.escape(paragraph.getAsString())).append("</p>");
        }
        BackendServer.send(exchange, 200, "text/html; charset=utf-8", WidgetPagesHandler.page(page.get("title").getAsString(), body.toString(), ""));
    }
}
