/*
 * Bridges sign-in results from the web view's sign-in flow into the e-sports page. Error,
 * unauthorized and bet-button callbacks go straight to the wrapped delegate. Success is handled
 * here: the fragment's config is packed into a "createPlayer" message, and that message is
 * dispatched to the page on the web view's thread.
 */
package app.esports;

import com.evtario.sportpesa.data.params.esports.ESportsDetailParams;
import com.evtario.sportpesa.data.params.esports.ESportsJSParams;
import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;

import app.web.bridge.SignInWebCallback;
import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;
import com.google.gson.Gson;

public class ESportsEventBridge implements SignInWebCallback {

    /**
     * Source of config, login state, player info and the web view used on success; it must stay
     * valid for as long as this bridge can be called.
     */
    public final ESportsWebViewFragment fragment;
    /**
     * Receives every callback except onSuccess unchanged.
     */
    public final SignInWebCallback delegate;

    public ESportsEventBridge(ESportsWebViewFragment fragment, SignInWebCallback delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public void onError(String type, String message) {
        delegate.onError(type, message);
    }

    @Override
    public void onUnauthorized() {
        delegate.onUnauthorized();
    }

    @Override
    public void onBetButtonTrigger() {
        delegate.onBetButtonTrigger();
    }

    @Override
    public void onSuccess() {
        Gson serializer = new Gson();
        String baseUrl = fragment.esportsConfig.getBaseUrl();
        String userId = fragment.esportsConfig.getUserId();
        String brandToken = fragment.esportsConfig.getBrandToken();
        // A logged-out user sends an empty token, so the page gets the player fields without
        // credentials.
        String token = fragment.isLoggedIn ? fragment.esportsConfig.getToken() : "";
        String currencyCode = fragment.esportsConfig.getCurrencyCode();
        String currencySymbol = fragment.esportsConfig.getCurrencySymbol();
        String playerInfo = fragment.playerInfo;
        ESportsDetailParams detailParams = new ESportsDetailParams("createPlayer", baseUrl, userId, brandToken, token,
                currencyCode, currencySymbol, playerInfo, 22);
        ESportsJSParams jsParams = new ESportsJSParams(detailParams);
        DebugLog.log("bsjdbjshdjahsbdjasdasd:javascript:window.parent.dispatchEvent(new CustomEvent('message', "
                + serializer.toJson(jsParams) + "));");
        // Posting runs the script on the web view's own thread, whatever thread delivered
        // onSuccess. The same Gson and params object are handed over, so the script carries
        // exactly the JSON that was just logged.
        fragment.webView.post(new ESportsJsRunnable(fragment, serializer, jsParams));
    }
}
