/*
 * Wraps a BetWebCallback. Four callbacks pass straight to the delegate, while onSuccess is handled
 * here and never reaches it. On success, the wrapper reads the server, partner code, client URL
 * and, for logged-in users only, the player token from the fragment's parameters. It adds the
 * fragment type and a locale day count, wraps them in VelrimexJSParams, and hands them with a new
 * Gson to a VelrimexJsDispatcher posted on the web view.
 */
package app.velrimex.web;

import com.evtario.sportpesa.data.params.velrimex.VelrimexDetailParams;
import com.evtario.sportpesa.data.params.velrimex.VelrimexJSParams;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

import app.registration.util.DateUtils2;
import app.web.bridge.BetWebCallback;

import com.google.gson.Gson;

/**
 * Forwards callbacks to a delegate and, on success, posts the VelriMex start
 * message to the {@link VelrimexWebViewFragment} web view
 */
public class VelrimexDetailViewWrapper implements BetWebCallback {
    public final VelrimexWebViewFragment fragment;
    public final BetWebCallback delegate;

    public VelrimexDetailViewWrapper(VelrimexWebViewFragment view, BetWebCallback delegate) {
        this.fragment = view;
        this.delegate = delegate;
    }

    @Override
    public void onBalanceCheck() {
        delegate.onBalanceCheck();
    }

    @Override
    public void onError(String event, String msg) {
        delegate.onError(event, msg);
    }

    @Override
    public void onUnauthorized() {
        delegate.onUnauthorized();
    }

    @Override
    public void onBetButtonTrigger() {
        delegate.onBetButtonTrigger();
    }

    /**
     * Builds the "startVelriMexTV" message from the fragment's parameters and posts it to the web
     * view, so the script runs on the UI thread.
     */
    @Override
    public void onSuccess() {
        VelrimexWebViewFragment fragment = this.fragment;

        Gson serializer = new Gson();
        String productionServer = fragment.parameters.getProductionServer();
        String playerToken;
        // Guests get an empty token in place of the stored one, so no player token reaches the
        // page unless isLoggedIn is set.
        if (fragment.isLoggedIn)
            playerToken = fragment.parameters.getPlayerToken();
        else
            playerToken = "";
        String partnerCode = fragment.parameters.getPartnerCode();
        String clientUrl = fragment.parameters.getClientUrl();
        String type = fragment.type;
        // The day count is sent as text, so a count of 7 becomes "7".
        String dayCount = String.valueOf(DateUtils2.dayCountForLocale());
        VelrimexDetailParams detailParams = new VelrimexDetailParams(
                "startVelriMexTV", productionServer, playerToken, partnerCode, clientUrl, type, dayCount);
        VelrimexJSParams jsParams = new VelrimexJSParams(detailParams);

        // A fresh Gson is made for each success; the dispatcher serialises jsParams when it runs,
        // not here.
        fragment.webView.post(new VelrimexJsDispatcher(fragment, serializer, jsParams));
    }
}
