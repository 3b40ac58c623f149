package app.velrimex.web;

import android.webkit.WebView;

import com.evtario.sportpesa.data.params.velrimex.VelrimexJSParams;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

import com.google.gson.Gson;

/**
 * Posted to the web view by VelrimexDetailViewWrapper, so it runs on the UI thread, which
 * evaluateJavascript requires. It sends jsParams to the parent window as a 'message' CustomEvent.
 */
public final class VelrimexJsDispatcher implements Runnable {
    public final VelrimexWebViewFragment fragment;
    public final Gson serializer;
    public final VelrimexJSParams jsParams;

    public VelrimexJsDispatcher(VelrimexWebViewFragment fragment, Gson serializer,
                                VelrimexJSParams jsParams) {
        this.fragment = fragment;
        this.serializer = serializer;
        this.jsParams = jsParams;
    }

    @Override
    public final void run() {
        // Dispatch the serialized params to the page as a 'message' event
        VelrimexWebViewFragment fragment = this.fragment;
        Gson serializer = this.serializer;
        VelrimexJSParams jsParams = this.jsParams;

        WebView webView = fragment.webView;
        StringBuilder script = new StringBuilder();

        script.append("javascript:window.parent.dispatchEvent(new CustomEvent('message', ");
        // The string from serializer.i goes in as is, as the event's second argument.
        script.append(serializer.toJson(jsParams));
        script.append("));");

        webView.evaluateJavascript(script.toString(), null);
    }
}
