/*
 * Stand-in for the web widgets the app shows in its WebViews (the configuration's widget URLs):
 * small HTML pages for lucky numbers (widgets/luckynumbers), eSports (widgets/esports), virtuals
 * (velrimex/), the jackpot 2020 (jp2020/), the bet builder of a live event or a game (pelladex/{eventId}) and the
 * casino lobby and game (casino/widget, casino/game?id=). Their scripts talk to the app as it expects: they call the bridge the app
 * registers as "AndroidListener" (receiveJavascriptObject with a JSON string) and take the app's
 * answers as window "message" events (event.detail). The widget pages ask for the player on load,
 * get the game server and token from the app, and post their bets to the game server
 * (WidgetApiHandler); the jackpot page sends the picks to the app's betslip; the casino pages
 * open games and post game rounds to casino/round (CasinoApiHandler).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class WidgetPagesHandler implements HttpHandler {
    /** Sends a message to the app's bridge, if the page runs in the app. */
    private static final String BRIDGE = "function send(o){if(window.AndroidListener){AndroidListener.receiveJavascriptObject(JSON.stringify(o));}}\n"
            + "function show(t){document.getElementById('out').textContent=t;}\n";
    private final BackendServer server;
    private final JsonObject betting;

    WidgetPagesHandler(BackendServer server) throws IOException {
        this.server = server;
        betting = BackendState.read("/backend/betting.json").getAsJsonObject();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static byte[] page(String title, String body, String script) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body
                + (script.isEmpty() ? "" : "<p id=\"out\"></p><script>\n" + BRIDGE + script + "</script>")
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = BackendServer.query(exchange);
        byte[] page;
        synchronized (server.state) {
            switch (path) {
                case "/widgets/luckynumbers": page = luckyNumbers(); break;
                case "/widgets/esports": page = gamesPage("esports", "eSports"); break;
                case "/velrimex/": page = gamesPage("velrimex", betting.getAsJsonObject("velrimex").get("gameName").getAsString()); break;
                case "/jp2020/": page = jackpot(); break;
                case "/casino/widget": page = casinoLobby(); break;
                case "/casino/game": page = casinoGame(q.getOrDefault("id", "")); break;
                default: page = path.matches("/pelladex/\\d+") ? pellaDex(Long.parseLong(path.substring(10))) : null;
            }
        }
        if (page == null) {
            BackendServer.send(exchange, 404, "text/html; charset=utf-8", page("Not found", "<p>No such page.</p>", ""));
        } else {
            BackendServer.send(exchange, 200, "text/html; charset=utf-8", page);
        }
    }

    /** The script part that keeps the game server and token the app posts, and places a bet there. */
    private static String player(String ready, String signIn, String placed) {
        return "var server='', token='';\n"
                + "window.addEventListener('message',function(e){var d=e.detail||{};var p=d.payload||{};\n"
                + " if(d.action==='createPlayer'||d.action==='startVelriMexTV'){server=p.gamingServerUrl||p.productionServer||'';token=p.customerToken||p.playerToken||'';"
                + "show(token?'Ready to play.':'Log in to play.');}});\n"
                + "function bet(number,pick,stake){if(!token){send(" + signIn + ");return;}\n"
                + " var x=new XMLHttpRequest();x.open('POST',server+'bets');x.setRequestHeader('authorization',token);"
                + "x.setRequestHeader('Content-Type','application/json');\n"
                + " x.onload=function(){var a=JSON.parse(x.responseText);if(x.status===200){show('Bet '+a.shortBetId+' placed, possible win '+a.possibleWin);"
                + "send(" + placed + ");}else if(x.status===401){send(" + signIn + ");}else{show(a.description);}};\n"
                + " x.send(JSON.stringify({number:number,pick:pick,stake:stake}));}\n"
                + "window.addEventListener('load',function(){send(" + ready + ");});\n";
    }

    private byte[] luckyNumbers() {
        JsonObject ln = betting.getAsJsonObject("luckyNumbers");
        String body = "<p>Pick 1 to " + ln.get("pick").getAsInt() + " numbers from 1 to " + ln.get("of").getAsInt() + ", separated by commas.</p>"
                + "<input id=\"numbers\" placeholder=\"7,14,21\"> <input id=\"stake\" type=\"number\" placeholder=\"Stake\">"
                + " <button onclick=\"bet(0,document.getElementById('numbers').value,document.getElementById('stake').value)\">Place bet</button>"
                + "<p>Odds by numbers picked: " + escape(ln.get("odds").toString()) + "</p>";
        return page(ln.get("gameName").getAsString(), body,
                player("{code:200,message:'success'}", "{code:401}", "{code:200,message:'betButtonTrigger'}"));
    }

    /** Virtuals or eSports: each game with a button per pick and its odds. */
    private byte[] gamesPage(String kind, String title) {
        StringBuilder body = new StringBuilder("<p>Stake <input id=\"stake\" type=\"number\" value=\"50\"></p><ul>");
        for (JsonElement element : betting.getAsJsonObject(kind).getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            String name = game.has("name") ? game.get("name").getAsString() : game.get("home").getAsString() + " v " + game.get("away").getAsString();
            body.append("<li>").append(escape(name));
            for (Map.Entry<String, JsonElement> odds : game.getAsJsonObject("odds").entrySet()) {
                body.append(" <button onclick=\"bet(").append(game.get("number").getAsInt()).append(",'").append(escape(odds.getKey()))
                        .append("',document.getElementById('stake').value)\">").append(escape(odds.getKey())).append(" @ ")
                        .append(odds.getValue().getAsString()).append("</button>");
            }
            body.append("</li>");
        }
        body.append("</ul>");
        String script = kind.equals("velrimex")
                ? player("{code:200,type:'success'}", "{code:401}", "{type:'balance_check'}")
                : player("{code:200,message:'success'}", "{type:'REQUEST_SIGN_IN'}", "{code:200,message:'betButtonTrigger'}");
        return page(title, body.toString(), script);
    }

    /**
     * The bet builder of a live event or of a pre-match game (pelladex/{eventId}, a game by its
     * betgeniusId): each outcome of the event's markets goes to the betslip as a built bet.
     */
    private byte[] pellaDex(long eventId) {
        JsonObject event = server.cymeRia.event(eventId);
        if (event != null && event.get("hasPellaDex").getAsBoolean()) {
            StringBuilder body = new StringBuilder("<ul>");
            for (JsonElement market : event.getAsJsonArray("markets")) {
                for (JsonElement pick : market.getAsJsonObject().getAsJsonArray("selections")) {
                    body.append("<li><button onclick=\"send({command:'addToJalvedor',selection:").append(pick.getAsJsonObject().get("id").getAsLong())
                            .append("})\">").append(escape(market.getAsJsonObject().get("name").getAsString() + " - "
                            + pick.getAsJsonObject().get("name").getAsString())).append("</button></li>");
                }
            }
            JsonElement teams = event.get("competitors");
            return page("Bet builder: " + teams.getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString() + " v "
                    + teams.getAsJsonArray().get(1).getAsJsonObject().get("name").getAsString(), body.append("</ul>").toString(), "\n");
        }
        return null;
    }

    /** The jackpot's events with Home, Draw and Away picks, sent to the app's betslip as they change. */
    private byte[] jackpot() {
        JsonObject active = server.jp2020.active();
        StringBuilder body = new StringBuilder("<button onclick=\"quickPick()\">Quick pick</button><ol>");
        for (JsonElement element : active.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            body.append("<li>").append(escape(event.getAsJsonArray("competitors").get(0).getAsJsonObject().get("competitorName").getAsString()))
                    .append(" v ").append(escape(event.getAsJsonArray("competitors").get(1).getAsJsonObject().get("competitorName").getAsString()));
            for (String type : new String[] {"Home", "Draw", "Away"}) {
                body.append(" <label><input type=\"checkbox\" id=\"").append(escape(event.get("id").getAsString())).append('-').append(type)
                        .append("\" onchange=\"pick('").append(escape(event.get("id").getAsString())).append("','").append(type)
                        .append("',this.checked)\">").append(type).append(' ')
                        .append(event.get(type.toLowerCase()).getAsString()).append("</label>");
            }
            body.append("</li>");
        }
        body.append("</ol>");
        String script = "var jackpot=" + active + ";\n"
                + "function ev(id){return jackpot.events.filter(function(e){return e.id===id;})[0];}\n"
                + "function pick(id,type,on){send({detail:{action:on?'selectOddMJ':'removeOddMJ',payload:[{type:type,event:ev(id)}]}});}\n"
                + "function quickPick(){var types=['Home','Draw','Away'];var p=jackpot.events.map(function(e){var t=types[Math.floor(Math.random()*3)];"
                + "types.forEach(function(k){document.getElementById(e.id+'-'+k).checked=(k===t);});return {type:t,event:e};});"
                + "send({detail:{action:'quickPickMJ',payload:p}});}\n"
                + "window.addEventListener('message',function(e){var d=e.detail||{};if(d.action==='updateJackpot'){"
                + "var chosen=(d.payload.selectedEvents||{}).events||[];show(chosen.length+' of '+jackpot.events.length+' matches picked');}});\n"
                + "window.addEventListener('load',function(){send({detail:{action:'loadStoredValuesMJ',payload:[{activeJackpot:jackpot}]}});});\n";
        return page("Jackpot " + active.get("humanId").getAsString() + ": pick every match", body.toString(), script);
    }

    private byte[] casinoLobby() {
        StringBuilder body = new StringBuilder("<button onclick=\"send({action:'transfer'})\">Transfer chips</button><ul>");
        for (JsonElement element : server.casino.games()) {
            JsonObject game = element.getAsJsonObject();
            String id = escape(game.get("id").getAsString());
            body.append("<li><a href=\"").append(server.baseUrl()).append("casino/game?id=").append(id)
                    .append("\" onclick=\"return open_('").append(id).append("')\">").append(escape(game.get("name").getAsString()))
                    .append("</a> (pays ").append(game.get("odds").getAsString()).append(" times the stake)</li>");
        }
        body.append("</ul>");
        String script = "var logged=false;\n"
                + "window.addEventListener('message',function(e){var d=e.detail||{};if(d.token||d.username){logged=true;}});\n"
                + "function open_(id){if(!logged){send({action:'noLogged',payload:id});return false;}return true;}\n"
                + "window.addEventListener('load',function(){send({action:'start'});});\n";
        return page("Casino", body.toString(), script);
    }

    private byte[] casinoGame(String id) {
        JsonObject game = null;
        for (JsonElement element : server.casino.games()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) game = element.getAsJsonObject();
        }
        if (game == null) {
            return page("Game not found", "<p>This game is not available.</p>",
                    "window.addEventListener('load',function(){send({action:'openCasinoGamesErrorModal'});});\n");
        }
        String body = "<p>Stake in chips <input id=\"stake\" type=\"number\" value=\"10\"> <button onclick=\"play()\">Play</button></p>";
        String script = "var player={};\n"
                + "window.addEventListener('message',function(e){if(e.detail){player=e.detail;}});\n"
                + "function play(){var x=new XMLHttpRequest();x.open('POST','" + server.baseUrl() + "casino/round');"
                + "x.setRequestHeader('Content-Type','application/json');\n"
                + " x.onload=function(){var a=JSON.parse(x.responseText);if(x.status===200){show((a.won?'Won '+a['return']:'Lost')+', chips '+a.chips);}"
                + "else if(x.status===401){send({action:'noLogged',payload:'" + escape(id) + "'});}else{show(a.description);}};\n"
                + " x.send(JSON.stringify({token:player.token,username:player.username,gameId:'" + escape(id) + "',stake:document.getElementById('stake').value}));}\n";
        return page(game.get("name").getAsString(), body, script);
    }
}
