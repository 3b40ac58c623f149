/*
 * Wraps another web result callback. Error, unauthorized and bet-button signals pass straight to
 * the delegate. On success it builds a createPlayer message from the fragment's current parameters
 * and queues it on the web view, where PostMessageTask later runs the script on the view's thread.
 */
package f.j.a.m.luckynumbers;

import com.evtario.sportpesa.data.params.lucky_numbers.LNDetailParams;
import com.evtario.sportpesa.data.params.lucky_numbers.LNJSParams;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;

import app.web.bridge.ResultWebCallback;

import com.google.gson.Gson;

public class CreatePlayerListener implements ResultWebCallback {

    public final LNWebViewFragment fragment;
    public final ResultWebCallback delegate;

    public CreatePlayerListener(LNWebViewFragment fragment, ResultWebCallback delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override public void onError(String webErrorId, String argument) {
        delegate.onError(webErrorId, argument);
    }

    @Override public void onUnauthorized() {
        delegate.onUnauthorized();
    }

    @Override public void onBetButtonTrigger() {
        delegate.onBetButtonTrigger();
    }

    @Override public void onSuccess() {
        LNWebViewFragment f = fragment;
        Gson json = new Gson();
        String serverUrl = f.parameters.getGamingServerUrl();
        String account = f.parameters.getAccount();
        // Both tokens are sent only when the fragment's anyBool is true; otherwise each is an
        // empty string, while the server URL, account and currency code are sent in both cases.
        String customerToken = f.anyBool ? f.parameters.getCustomerToken() : "";
        String clientToken = f.anyBool ? f.parameters.getClientToken() : "";
        String currCode = f.parameters.getCurrencyCode();
        LNDetailParams params = new LNDetailParams("createPlayer", serverUrl, account, customerToken, clientToken, currCode, f.contentType);
        LNJSParams finalParams = new LNJSParams(params);
        // Posting rather than evaluating directly defers the script until the web view's message
        // queue runs the task.
        f.webView.post(new PostMessageTask(f, json, finalParams));
    }
}
