/*
 * Runnable that serialises the params to JSON with Gson and runs a script in the fragment's web
 * view. The script dispatches a 'message' CustomEvent on window.parent, with that JSON as the
 * event's second argument. The null callback means the script's result is ignored.
 */
package f.j.a.m.luckynumbers;

import com.evtario.sportpesa.data.params.lucky_numbers.LNJSParams;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;

import com.google.gson.Gson;

public final class PostMessageTask implements Runnable {
    public final LNWebViewFragment fragment;
    public final Gson json;
    public final LNJSParams params;

    public PostMessageTask(LNWebViewFragment fragment, Gson json, LNJSParams params) {
        this.fragment = fragment;
        this.json = json;
        this.params = params;
    }

    @Override
    public final void run() {
        LNWebViewFragment f = fragment;
        Gson json = this.json;
        LNJSParams params = this.params;
        f.webView.evaluateJavascript(new StringBuilder("javascript:window.parent.dispatchEvent(new CustomEvent('message', ").append(json.toJson(params)).append("));").toString(), null);
    }
}
