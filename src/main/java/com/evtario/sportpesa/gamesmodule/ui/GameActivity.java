/*
 * Hosts a web game in a WebView and bridges it to the app. onCreate reads the link and content
 * extras, turns on JavaScript and DOM storage, exposes a JsBridge as AndroidListener, loads the
 * link, sends a play event for the current user and posts a GameMessageRunnable carrying the
 * content. GameWebViewClient injects a window message listener into the first finished page so
 * page messages reach the bridge, closes the screen when navigation hits a matching casino URL,
 * and cancels loads with certificate errors. Bridge actions come back through onAction and
 * onError, and onDestroy broadcasts GAME_CLOSED.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import com.evtario.sportpesa.ke.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.params.XtremePushGameParamsJS;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import helpers.theme.DebugLog;
import app.registration.util.DateUtils2;
import ui.dialogs.DialogHelper;
import app.casino.StringResourceIds;
import app.casino.ViewIds;
import app.account.alert.ErrorPresenterBase;
import app.account.alert.ErrorScreen;
import app.casino.bridge.GameMessageRunnable;
import app.casino.bridge.js.JsBridge;
import app.casino.bridge.js.JsCallback;
import app.casino.bridge.js.JsLogging;
import app.events.AppEvents;
import app.config.AppConfig;
import app.push.PushEventTracker;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class GameActivity extends CommonBaseActivity implements
        ErrorScreen, JsCallback {

    public static final int DEFAULT_ZERO = 0;

    @BindView(R.id.webview)
    public WebView webView;

    public ErrorPresenterBase gamePresenter;

    @Override
    public void onAction(String action, JSONObject objData) {
        // Only this action is handled and any other action string is ignored; closing the dialog
        // finishes the activity, so the error modal ends the game screen.
        if (action.equals("openCasinoGamesErrorModal")) {
            DialogHelper dialogHelper = new DialogHelper(this);
            dialogHelper.errorCallback = this::finish;
            dialogHelper.show("", getString(StringResourceIds.err_generic_request),
                    getString(StringResourceIds.action_close), false, true);
        }
    }

    class GameWebViewClient extends WebViewClient {

        public String lastUrl = "";

        @Override
        public void onPageFinished(WebView view, String url) {
            // Register the JS message listener only once, on the first loaded page
            if (lastUrl.equals("")) {
                // The injected handler passes each window message event to the AndroidListener
                // object that onCreate registers through addJavascriptInterface.
                webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
            }
            lastUrl = url;
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Only http and https URLs are handled here; returning false for other schemes leaves
            // the load to the WebView itself.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {

                // Example: an https URL containing one of the two host markers and "casino" but
                // not "lobbyurl" finishes the activity, while the same URL with "lobbyurl" in it
                // is loaded in this WebView instead; both branches return true because the load is
                // handled here.
                if ((url.contains("kentech") || url.contains("sportpesa")) &&
                        (url.contains("casino") && !url.contains("lobbyurl"))) {
                    finish();
                } else {
                    view.loadUrl(url);
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the page fail to load on any certificate error instead of
            // proceeding.
            handler.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // webView is used right after this call, so it must already be bound when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);

        String url = "";
        String eventData = "";
        Intent intent = getIntent();
        // Without extras both values stay empty strings; with extras, a missing key yields null
        // from getString.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            url = extras.getString("link");
            eventData = extras.getString("content");
        }

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this), "AndroidListener");
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Content debugging is turned on only for the primary build.
        if (AppConfig.isPrimaryBuild())
            WebView.setWebContentsDebuggingEnabled(true);

        webView.loadUrl(url);
        webView.requestFocus();
        webView.setWebViewClient(new GameWebViewClient());

        // The params pair the stored user id with the current time at minute precision, in the
        // pattern yyyy-MM-dd HH:mm.
        XtremePushGameParamsJS params = new XtremePushGameParamsJS
                (gamePresenter.preferences.getUserId(), DateUtils2.formatPattern(new java.util.Date(), "yyyy-MM-dd HH:mm"));
        try {
            gamePresenter.apiService.setUserId(gamePresenter.preferences.getUserId());
            // The params go through Gson to a string and then into a JSONObject; if that parse
            // throws, the catch only logs it and the playCasino event on the next line is skipped
            // as well.
            gamePresenter.apiService.postJson(gamePresenter.context,
                    new JSONObject(gamePresenter.gson.toJson(params)), null);
            PushEventTracker.getInstance().hitEvent("custom", "playCasino", "");
        } catch (JSONException e) {
            DebugLog.log("unparseable json Object xtremepush");
        }

        // post queues the runnable on the WebView's thread, so it runs after onCreate has
        // returned.
        webView.post(new GameMessageRunnable(this, eventData));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The broadcast lets other components learn that the game screen has been destroyed.
        Intent finishIntent = new Intent().setAction(AppEvents.GAME_CLOSED);
        sendBroadcast(finishIntent);
    }

    @Override
    public void onError(String action, String error) {
        // Bridge errors are only logged, together with the action that failed.
        JsLogging.logMessage(this, action, error);
    }

}
