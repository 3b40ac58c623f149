/*
 * Runs one script in the fragment's web view. The script dispatches a 'message' CustomEvent on
 * window.parent, with the JSON of the given params as its second argument.
 */
package app.esports;

import com.evtario.sportpesa.data.params.esports.ESportsJSParams;
import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;

import com.google.gson.Gson;

public final class ESportsJsRunnable implements Runnable {
    public final ESportsWebViewFragment fragment;
    public final Gson serializer;
    public final ESportsJSParams params;

    public ESportsJsRunnable(ESportsWebViewFragment eSportsWebViewFragment, Gson serializer, ESportsJSParams eSportsJSParams) {
        this.fragment = eSportsWebViewFragment;
        this.serializer = serializer;
        this.params = eSportsJSParams;
    }

    @Override
    public final void run() {
        // Passing null as the callback drops the script's result. The JSON goes in unescaped, so
        // its object form becomes the event's init argument.
        fragment.webView.evaluateJavascript("javascript:window.parent.dispatchEvent(new CustomEvent('message', "
                + serializer.toJson(params) + "));", null);
    }
}
