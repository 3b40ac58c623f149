/*
 * Hosts the esports page in a WebView set up for a script-driven page: JavaScript and DOM storage
 * on, file-URL cross-access off, media allowed to play without a tap, and web-content debugging
 * turned on when AppConfig reports the primary build. Its arguments, written by
 * ESportsWidgetFragment, supply the page address, the parcelled widget parameters, a login flag
 * and a locale string, which are copied into public fields. The bridge object must be assigned to
 * androidListener before the view is created, because it is registered with the page only in
 * onViewCreated. ESportsWebViewClient is installed last and receives this fragment.
 */
package com.evtario.sportpesa.ui.esports;
import app.account.balance.BalanceViewHelper;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.ke.R;

import app.account.balance.BalanceView;
import app.config.AppConfig;
import app.ui.sheet.RedirectDialogFragment;
import app.esports.ESportsWebViewClient;
import app.web.bridge.SignInWebBridge;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class ESportsWebViewFragment extends RedirectDialogFragment
        implements BalanceView {

    @BindView(R.id.webview)
    public WebView webView;
    public SignInWebBridge androidListener;
    public ESportsParameters parameters;
    public String contentType;
    public boolean anyBoolean;
    /** The widget parameters the bridge sends to the page (the "object" argument). */
    public ESportsParameters esportsConfig;
    /** Whether the user is logged in ("any_bool"); a logged-out user sends no token. */
    public boolean isLoggedIn;
    /** The site locale sent with the player ("type"). */
    public String playerInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.bottom_tab_bg_dark));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        if (AppConfig.isPrimaryBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // With no arguments the fields stay null or false and nothing is loaded, but the bridge
        // and client are still installed.
        final Bundle args = getArguments();
        if (args != null) {
            anyBoolean = args.getBoolean("any_bool");
            args.getBoolean("any_new_bool");
            contentType = args.getString("type");
            String LINK = args.getString("link", "");
            // Only an http or https address is loaded, in any letter case; the empty default, a
            // bare path without a scheme, or any other scheme leaves the WebView blank.
            if (isWebUrl(LINK)) {
                webView.loadUrl(LINK);
            }
            parameters = Parcels.unwrap(args.getParcelable(
                    "object"));
            esportsConfig = parameters;
            isLoggedIn = anyBoolean;
            playerInfo = contentType;
        }
        // Registered under the name AndroidListener, the global name page scripts use to call into
        // this object.
        if (androidListener != null)
            webView.addJavascriptInterface(androidListener, "AndroidListener");

        webView.requestFocus();
        webView.setWebViewClient(new ESportsWebViewClient(this));
    }

    /**
     * Uri.parse gives a null scheme for a string without one, and equalsIgnoreCase on the literals
     * treats that null as no match.
     */
    private static boolean isWebUrl(String link) {
        if (link == null) {
            return false;
        }
        String scheme = Uri.parse(link).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public boolean[] selectedStates() {
        // Reports an empty flag array, where ESportsWidgetFragment reports five entries.
        return new boolean[0];
    }

    @Override
    public void setBalance2(String balance, String currency) {
        BalanceViewHelper.updateBalance(this, balance, currency);
    }
}
