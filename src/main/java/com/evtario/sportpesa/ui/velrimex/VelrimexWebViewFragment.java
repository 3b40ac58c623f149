/*
 * Hosts a web view that loads a widget link passed in its arguments and exposes a JavaScript
 * bridge named "AndroidListener". onViewCreated sets up pull-to-refresh, scroll tracking and web
 * settings, then reads the flags, link, type and Parceler-wrapped parameters from the arguments.
 * The parent VelrimexWidgetFragment assigns androidListener before it commits this fragment, so
 * the bridge exists by the time onViewCreated attaches it. Balance updates arrive through
 * BalanceView and are passed to BalanceViewHelper.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.ke.R;

import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.config.AppConfig;
import app.ui.sheet.RedirectDialogFragment;
import app.velrimex.web.VelrimexWebViewClient;
import app.velrimex.web.ScrollEnabledListener;
import app.velrimex.web.WebViewRefreshListener;
import app.web.bridge.BetWebBridge;

import app.util.view.ViewUtils;

import org.parceler.Parcels;

public class VelrimexWebViewFragment extends RedirectDialogFragment
        implements BalanceView {

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public String type;
    public BalancePresenter presenter;
    /**
     * Raw copies of the "any_bool" and "any_new_bool" arguments.
     */
    public boolean anyBool, anyNewBool;
    /** Whether the user is logged in ("any_bool"); a guest gets no player token or balance. */
    public boolean isLoggedIn;
    /** Set to keep a pull-to-refresh from fetching the balance. */
    public boolean skipBalanceRefresh;
    /**
     * Unwrapped from the "object" argument; stays null when there are no arguments.
     */
    public VelrimexParameters parameters;

    @Override
    public int layoutResId(){
        return R.layout.fragment_webview_with_swipe_layout;
    }

    @Override
    public boolean[] selectedStates(){
        return new boolean[]{};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){

        super.onViewCreated(view, savedInstanceState);

        // The binding looks up the refresh layout as optional, so it may be null here.
        if (swipeRefreshLayout != null) {
            ViewUtils.setRefreshColors(getContext(), swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new WebViewRefreshListener(this));
        }

        webView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.bottom_tab_bg_dark));
        // The listener receives this fragment; it runs each time the web view's view tree reports
        // a scroll change.
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollEnabledListener(this));
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript is required for the page to reach the bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Remote debugging of web contents is global to the process and is enabled only for the
        // primary build.
        if (AppConfig.isPrimaryBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        Bundle g = getArguments();
        if (getArguments() != null) {
            anyBool = getArguments().getBoolean("any_bool");
            isLoggedIn = anyBool;
            anyNewBool = getArguments().getBoolean("any_new_bool");
            type = getArguments().getString("type");
            // The link defaults to an empty string, and only http or https links are loaded;
            // anything else leaves the web view without a page.
            String link = getArguments().getString("link", "");
            if (isWebLink(link)) {
                webView.loadUrl(link);
            }
            Parcelable param = getArguments().getParcelable("object");
            // Parcels.unwrap reverses the Parcels.wrap call the parent made when building these
            // arguments.
            parameters = Parcels.unwrap(param);
        }

        // The bridge is attached only when a listener was set before the view was created;
        // otherwise no JavaScript interface exists.
        if (androidListener != null)
            webView.addJavascriptInterface(androidListener, "AndroidListener");
        webView.requestFocus();
        webView.setWebViewClient(new VelrimexWebViewClient(this));
    }

    /**
     * Set by the parent fragment right after the arguments are built and read in onViewCreated.
     */
    public BetWebBridge androidListener;

    private static boolean isWebLink(String link) {
        if (link == null) return false;
        String scheme = Uri.parse(link).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    @Override
    public void setBalance2(String balance, String currency){
        BalanceViewHelper.updateBalance(this, balance, currency);
    }
}
