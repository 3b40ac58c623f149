/*
 * Shows a web page inside a pull-to-refresh layout and can expose a JavaScript bridge to that
 * page. onViewCreated sets the refresh colours and listener and configures the WebView. It then
 * reads the link, two flags, a content type and the wrapped parameters from its arguments and
 * starts loading the link. Next it registers jsBridge, if one was assigned beforehand, and
 * installs a web client and a scroll listener, each built around this fragment. Balance updates go
 * through BalanceViewHelper.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.ke.R;

import app.config.AppConfig;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.ui.sheet.RedirectDialogFragment;
import app.web.bridge.ResultWebBridge;
import app.util.view.ViewUtils;
import f.j.a.m.luckynumbers.LNWebViewClient;
import f.j.a.m.luckynumbers.RefreshListener;
import f.j.a.m.luckynumbers.ScrollEnabledListener;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class LNWebViewFragment extends RedirectDialogFragment implements BalanceView {

    /**
     * Bound with a plain lookup, so it may be null when the layout lacks it; the refresh setup in
     * onViewCreated is then skipped.
     */
    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bound as a required view, so onViewCreated uses it without a null check.
     */
    @BindView(R.id.webview) public WebView webView;

    public boolean anyBool;
    public boolean anyNewBool;
    public BalancePresenter presenter;
    /**
     * Must be assigned before onViewCreated runs to be registered there under the name
     * AndroidListener; a null bridge is not added.
     */
    public ResultWebBridge jsBridge;
    public LuckyNumbersParameters parameters;
    public String contentType;

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //----Setup swipe refresh view----
        if (swipeRefreshLayout != null) {
            ViewUtils.setRefreshColors(getContext(), swipeRefreshLayout);

            swipeRefreshLayout.setOnRefreshListener(
                    new RefreshListener(this)
            );
        }

        //----Setup webview settings----
        webView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(),
                R.color.bottom_tab_bg_dark));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets page media start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // WebView debugging is a process-wide static switch, so in the primary build this turns on
        // inspection for every WebView in the app.
        if (AppConfig.isPrimaryBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            anyBool = bundle.getBoolean("any_bool");
            anyNewBool = bundle.getBoolean("any_new_bool");
            contentType = bundle.getString("type");

            // A missing or null link falls back to the empty string.
            webView.loadUrl(bundle
                    .getString("link", ""));

            // Reverses the Parcels.wrap call LNWidgetFragment made under the "object" key.
            parameters = (LuckyNumbersParameters) Parcels.unwrap(bundle.getParcelable("object"));
        }

        if (jsBridge != null) {
            webView.addJavascriptInterface(jsBridge, "AndroidListener");
        }

        webView.requestFocus();

        webView.setWebViewClient(new LNWebViewClient(this));

        //----Setup scroll enabled----
        webView.getViewTreeObserver()
                .addOnScrollChangedListener(
                        new ScrollEnabledListener(this));
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[0];
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_webview_with_swipe_layout;
    }

    @Override
    public void setBalance2(String balance, String currency) {
        // Hands the values to BalanceViewHelper with this fragment as the view to update.
        BalanceViewHelper.updateBalance(this, balance, currency);
    }
}
