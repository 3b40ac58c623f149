/*
 * Hosts a WebView that loads the casino widget page and reacts to events that the page sends back
 * through a JavaScript bridge. onCreate reads the argument flags. When the activity was started by
 * a VIEW intent, it also takes a category or game id from the link path, stores it in the
 * presenter's session and asks the presenter to open the game. onViewCreated sets up the WebView
 * and attaches the bridge and the web client. The view-interface callbacks then load the widget
 * URL, start GameActivity, or show the deposit, transfer, login, download and error dialogs.
 * JavaScript is switched off in onPause and back on in onResume.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.events.AppEvents;
import app.casino.storage.GameIdStore;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import ui.dialogs.DialogHelper;
import app.config.AppConfig;
import app.auth.view.BalancePresenter;
import app.auth.view.AuthView;
import com.evtario.sportpesa.ke.R;
import app.casino.bridge.BalanceUpdateReceiver;
import app.casino.bridge.CasinoMessageRunnable;
import app.casino.bridge.CasinoWebViewClient;
import app.casino.bridge.CasinoInitCallback;
import app.casino.bridge.js.JsBridge;
import app.casino.bridge.js.JsCallback;
import app.account.alert.CasinoWidgetPresenter;
import app.account.alert.CasinoView;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;
import com.evtario.sportpesa.gamesmodule.data.params.CasinoWidgetParams;
import com.evtario.sportpesa.gamesmodule.data.params.DetailParams;
import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;

import app.util.view.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * {@link BaseFragment} implementation that hosts the casino web widget.
 * <p>
 * To instantiate new instances use {@link #newInstance(boolean, boolean, boolean)}
 */
@SuppressLint("NonConstantResourceId")
public class CasinoFragment
        extends BaseFragment
        implements
        CasinoView,
        JsCallback,
        AuthView {

    /**
     * Created at the end of onCreate, after the deep-link handling. onAction uses it to parse the
     * noLogged payload.
     */
    public Gson gson;

    /**
     * Not assigned in this class. onCreate, onAction and setBalance read its session, view and
     * config, so it must be non-null before a deep link reaches onCreate.
     */
    public CasinoWidgetPresenter presenter;

    /**
     * getChips forwards to it.
     */
    public BalancePresenter chipsHelper;

    /**
     * Created in onViewCreated. showGameErrorDialog uses it, so the error dialog can only be shown
     * once the view exists.
     */
    public DialogHelper dialogHelper;

    /**
     * Holds the last error dialog shown. showGameErrorDialog checks it so that only one is showing
     * at a time, and onPause dismisses it.
     */
    public Dialog errorDialog;

    /**
     * Replaced by each showDownloadDialog call, so onPause can dismiss only the most recent one.
     */
    public DownloadCasinoAppDialogFragment downloadAppDialog;

    /**
     * Read from the arguments in onCreate. The virtuals deep link can also set anyBool to true,
     * and selectedStates reports anyNewBool and the negation of isAuth.
     */
    public boolean anyBool, anyNewBool, isAuth;

    /**
     * gameId and category come from the deep-link path, url is the last widget URL loaded, and
     * link is reset to "" in onViewCreated. setBalance launches a game only when link is not
     * blank.
     */
    public String gameId, category, url, link;

    /**
     * Filled in by CasinoFragment_ViewBinding.
     */
    @BindView(R.id.webview)
    public WebView webView;

    /**
     * Create new {@link CasinoFragment} instances
     *
     * @return {@link CasinoFragment} instance
     */
    public static CasinoFragment newInstance(boolean any, boolean anyNew, boolean isHomeTab) {
        // The three flags go under "any_bool", "any_new_bool" and "is_auth", and onCreate reads them
        // back with the same keys, so a rename has to be made on both sides. The isHomeTab
        // argument is stored as "is_auth".
        CasinoFragment fragment = new CasinoFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", any);
        args.putBoolean("any_new_bool", anyNew);
        args.putBoolean("is_auth", isHomeTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_casino;
    }

    /**
     * Registered for GameEvents.GAME_CLOSED in onCreate and unregistered in onDestroy, both through getActivity(), so
     * the two calls have to stay paired.
     */
    public final BroadcastReceiver receiver = new BalanceUpdateReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivity().registerReceiver(receiver, new IntentFilter(AppEvents.GAME_CLOSED));

        // The arguments are read before the deep-link handling below, which takes anyBool from them.
        Bundle args = getArguments();
        if (args != null) {
            anyBool = args.getBoolean("any_bool");
            anyNewBool = args.getBoolean("any_new_bool");
            isAuth = args.getBoolean("is_auth");
        }

        // Reads the hosting activity's intent, not this fragment's arguments, so every
        // CasinoFragment created in an activity opened by a link runs this handling.
        Intent i = getActivity().getIntent();
        String action = i.getAction();
        Uri data = i.getData();
        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null) {
            // The checks run in order: category, then virtuals, then game, so a path containing
            // both "category" and "game" takes the category branch. For "/casino/category/slots",
            // the split gives ["/casino/", "/slots"], and removing the slashes leaves "slots".
            if (data.getPath().contains("category")) {
                String[] substrings = data.getPath().split("category");
                if (substrings.length > 1) {
                    category = substrings[1].replace("/", "");
                    // The category is written to the session prefs under "category", inside a
                    // block synchronized on the prefs object.
                    GameIdStore session = presenter.session;
                    synchronized (session.prefs) {
                        session.prefs.edit().putString("category", category).apply();
                    }
                    presenter.openGame("init", anyBool);
                }
            } else if (data.getPath().contains("virtuals") && anyBool) {
                if (data.getPath().contains("game")) {
                    String[] substrings = data.getPath().split("game");
                    if (substrings.length > 1) {
                        // For "/virtuals/game/abc/1", the split gives "/abc/1". replaceFirst drops
                        // the leading slash to give "abc/1", and each remaining slash becomes "#",
                        // giving "abc#1".
                        gameId = substrings[1]
                                .replaceFirst("/", "")
                                .replace("/", "#");

                        presenter.session.savePendingGame(gameId);

                        anyBool = true;
                        presenter.openGame("init", anyBool);
                    }
                }
            } else if (data.getPath().contains("game")) {
                String[] substrings = data.getPath().split("game");
                if (substrings.length > 1) {
                    // Same conversion as the virtuals branch: "/game/abc/1" becomes "abc#1".
                    gameId = substrings[1].replaceFirst("/", "").replace("/", "#");

                    presenter.session.savePendingGame(gameId);
                    presenter.openGame("init", anyBool);
                }
            }
        }

        // Gson that serializes nulls and uses an ISO-8601 date pattern
        // The Z is quoted, so it is written as a fixed character and is not worked out from a time
        // zone.
        gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        host.onReset();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared on each view creation, so setBalance does not launch a game from an earlier link
        // until link is set again.
        link = "";

        dialogHelper = new DialogHelper(getContext());

        webView.getSettings().setDomStorageEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.requestFocus();


        // setWebContentsDebuggingEnabled is static, so it applies to every WebView in the process,
        // and here only in primary builds.
        if (AppConfig.isPrimaryBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The page reaches the bridge as AndroidListener. JsBridge is given this fragment as its
        // JsCallback.
        webView.addJavascriptInterface(new JsBridge(this), "AndroidListener");
        webView.setWebViewClient(new CasinoWebViewClient(this));
    }

    @Override
    public void setBalance(BigDecimal balance, boolean status, boolean canDeposit, boolean isLoading, boolean isAuthed, BigDecimal chipsBalance) {
        // Counts as no funds only when both the balance and the chips are zero or negative. With
        // balance 0, chips 0, canDeposit false and not loading, a deposit-only build shows the
        // deposit dialog and any other build shows the transfer-chips dialog.
        boolean notHasFunds = balance.compareTo(BigDecimal.ZERO) <= 0 && chipsBalance.compareTo(BigDecimal.ZERO) <= 0;
        // Nothing is shown or launched while isLoading is true.
        if (!isLoading && (notHasFunds || isAuthed || status)) {
            if ((notHasFunds || isAuthed) && !canDeposit) {
                if (AppConfig.isDepositOnly()) {
                    showDepositFundsDialog();
                } else {
                    TransferChipsDialogFragment fragment = TransferChipsDialogFragment.newInstance(false, null);
                    if (!fragment.isAdded()) {
                        // Not cancelable, so the user has to leave through the dialog's own
                        // controls.
                        fragment.setCancelable(false);
                        fragment.show(getChildFragmentManager(), "");
                    }
                }
            } else if (balance.compareTo(BigDecimal.ZERO) <= 0 && canDeposit) {
                showDepositFundsDialog();
            } else if (status) {
                showGameErrorDialog();
            }
        } else if (!isLoading && NullSafe.isNotBlank(link)) {
            GameIdStore session = presenter.session;
            String token = session.getToken();
            String userId = session.getUserId();
            LoginResponse response = session.getUser();
            // Country defaults to "" when no user is stored, and language falls back to "en" when
            // blank.
            String countryIso = response != null ? response.getCountryISO() : "";
            presenter.analytics.logEvent("Open_game");
            // The presenter's gameId is cleared, and the fragment's own gameId from the deep link
            // is the one sent.
            presenter.gameId = null;
            CasinoView view = presenter.view;
            Gson presenterGson = presenter.gson;
            String language = NullSafe.isNotBlank(session.getLang()) ? session.getLang() : "en";
            String currency = session.getCurrency2();
            DetailParams params = new DetailParams("launchGame", userId, language, currency, countryIso,
                    gameId, token, null, "");
            // Serialized with the presenter's Gson rather than this fragment's. In this class,
            // openGameWidget passes the link and JSON on to GameActivity.
            view.openGameWidget(link, presenterGson.toJson(new CasinoWidgetParams(params)));
        }
    }

    @Override
    public void getChips(boolean isCasino) {
        chipsHelper.loadBalance(false, isCasino);
    }

    @Override
    public void runJSEvent(String js) {
        // Posting queues the script on the WebView's UI thread, so runJSEvent can be called from
        // any thread.
        webView.post(new CasinoMessageRunnable(this, js));
    }

    @Override
    public void openGameWidget(String link, String params) {
        // The extra keys "link" and "content" must match the ones GameActivity reads.
        Intent intent = new Intent(getContext(), GameActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("content", params);
        startActivity(intent);
    }

    @Override
    public void loadCasinoWidget(String url) {
        this.url = url;
        webView.loadUrl(this.url);
    }

    @Override
    public void onError(String message, String data) {
        // The toast shows both the message and the raw data.
        ViewUtils.showToast(getContext(), "Error getting the games=" + message + "||raw=" + data);
    }

    @Override
    public void onAction(String eventName, JSONObject data) {
        helpers.theme.DebugLog.log("jkasdjanksdjasd: on message action " + eventName);
        // Each event name is tested by its own if. eventName must be non-null, since equals is
        // called on it.
        if (eventName.equals("start")) {
            presenter.openGame("init", anyBool);
            // The download prompt needs a non-null appConfig, the
            // "show_download_casino_app_dialog" pref true or unset (it defaults to true), and a
            // non-casino build. showDownloadDialog then also requires anyBool to be false.
            if (presenter.appConfig != null
                    && presenter.session.prefs.getBoolean("show_download_casino_app_dialog", true)
                    && !AppConfig.isCasino()) {
                presenter.view.showDownloadDialog(presenter.appConfig.getCasinoAppUrl());
            }
        }

        if (eventName.equals("noLogged")) {
            // If data is null, String.valueOf gives "null", Gson returns null for it, and "" is
            // saved as the pending game.
            PayloadParam payload = gson.fromJson(String.valueOf(data), PayloadParam.class);
            presenter.session.savePendingGame(payload != null ? payload.getPayload() : "");
            LoginFragment fragment = new LoginFragment();
            if (!fragment.isAdded()) {
                fragment.setCancelable(false);
                fragment.show(getChildFragmentManager(), "");
            }
        }

        if (eventName.equals("transfer")) {
            presenter.verifyUserProfile(true);
        }

        if (eventName.equals("openCasinoGamesErrorModal")) {
            showGameErrorDialog();
        }
    }

    @Override
    public void showDownloadDialog(String url) {
        // Nothing is shown when anyBool is true.
        if (!anyBool) {
            downloadAppDialog = new DownloadCasinoAppDialogFragment();

            Bundle args = new Bundle();
            // DownloadCasinoAppDialogFragment reads the URL back from this "link" key in its
            // onCreate.
            args.putString("link", url);
            downloadAppDialog.setArguments(args);

            if (!downloadAppDialog.isAdded() && !downloadAppDialog.isVisible()) {
                downloadAppDialog.show(getChildFragmentManager() != null ? getChildFragmentManager() : null, "");
            }
        }
    }

    /**
     * Shown in the child fragment manager and not cancelable.
     */
    public final void showDepositFundsDialog() {
        DepositFundsDialogFragment fragment = new DepositFundsDialogFragment();
        if (!fragment.isAdded()) {
            fragment.setCancelable(false);
            fragment.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showCompleteUserProfileDialog() {
        CompleteProfileDialogFragment fragment = new CompleteProfileDialogFragment();
        if (!fragment.isAdded()) {
            fragment.setCancelable(false);
            fragment.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dialogs are dismissed and page scripts are disabled while paused. onResume switches
        // scripts back on.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }

        if (downloadAppDialog != null && downloadAppDialog.isVisible()) {
            downloadAppDialog.dismiss();
        }

        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public boolean[] selectedStates() {
        // Only two of the five entries vary: index 1 is anyNewBool and index 4 is the negation of
        // isAuth.
        return new boolean[]{false, anyNewBool, true, true, !isAuth};
    }

    public final void showGameErrorDialog() {
        // The callback is set before the dialog is built, so the new dialog uses
        // CasinoInitCallback.
        if (errorDialog == null || !errorDialog.isShowing()) {
            dialogHelper.errorCallback = new CasinoInitCallback(this);
            errorDialog =
                    dialogHelper.showDialog(getString(R.string.game_error_title),
                            getString(R.string.game_error_desc),
                            getString(R.string.back_to_homepage),
                            true, true);
        }
    }
}
