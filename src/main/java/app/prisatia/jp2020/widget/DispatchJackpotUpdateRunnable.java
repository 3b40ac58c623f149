/*
 * Builds a script that fires a 'message' CustomEvent on window.parent, carrying action
 * updateJackpot and a payload of the jackpot id and events, then runs it in the fragment's web
 * view. The fragment and both strings are final, so each update needs a new instance.
 */
package app.prisatia.jp2020.widget;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

/**
 * Dispatches an updateJackpot message event with the selected events to the web view.
 */
public final class DispatchJackpotUpdateRunnable implements Runnable {
    public final JP2020WidgetFragment fragment;
    public final String eventsJson;
    public final String jackpotId;

    public DispatchJackpotUpdateRunnable(JP2020WidgetFragment fragment, String eventsJson, String jackpotId) {
        this.fragment = fragment;
        this.eventsJson = eventsJson;
        this.jackpotId = jackpotId;
    }

    @Override
    public void run() {
        if (fragment.webView != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:window.parent.dispatchEvent(new CustomEvent('message', {\"detail\": {");
            sb.append("\"action\": \"").append("updateJackpot").append("\", ");
            sb.append("\"payload\": {");
            sb.append("        \"selectedEvents\": {");
            sb.append("            \"jackpotId\": ").append("\"").append(jackpotId).append("\",");
            sb.append("            \"events\": [");
            // eventsJson goes in unescaped between [ and ], so it must already be comma-separated
            // JSON values without brackets of its own.
            sb.append(eventsJson);
            sb.append("            ]");
            sb.append("        }");
            sb.append("}}}));");
            final String scriptStr = sb.toString();
            helpers.theme.DebugLog.log("jasndkasjdnkasd" + scriptStr);
            // The null callback discards whatever the script returns.
            fragment.webView.evaluateJavascript(scriptStr, null);
        }
    }
}
