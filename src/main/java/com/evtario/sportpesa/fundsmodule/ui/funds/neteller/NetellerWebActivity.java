/*
 * Shows a Neteller payment page in a WebView, loading the URL that createIntent stores under the
 * "type" extra and showing the title in the toolbar. Every http(s) navigation is logged and
 * inspected: "authResult=AUTHORISED" closes the screen and emits true on
 * DepositPresenter.airtelLoaded, "authResult=CANCELLED" closes it and emits false, and other pages
 * load in the same view.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.neteller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.ui.mvp.AppView;
import app.funds.LayoutRes;
import app.funds.ViewIds;
import app.funds.deposit.DepositPresenter;
import funds.neteller.wiring.NetellerCloseClickListener;
import helpers.theme.DebugLog;

public class NetellerWebActivity extends CommonBaseActivity implements AppView {

    @BindView(ViewIds.wv_payment)
    public WebView wvPayment;

    public String type;
    public String title;
    public static final int RESULT_NONE = 0;

    /**
     * The URL is stored under the "type" key, which is the key onCreate reads back and passes to
     * loadUrl.
     */
    public static Intent createIntent(Context context,
                                      String url,
                                      String title) {
        Intent intent = new Intent(context, NetellerWebActivity.class);
        intent.putExtra("type", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_payment_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }
        toolbar.setNavigationOnClickListener(new NetellerCloseClickListener(this));
        toolbar.setTitle(title);
        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.getSettings().setDomStorageEnabled(true);
        wvPayment.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null ||
                        (!url.startsWith("http://") &&
                                !url.startsWith("https://"))) {
                    // Non-http(s) or null URLs are left to the WebView's default handling and are
                    // not logged.
                    return false;
                }
                DebugLog.log("neteller url: " + url);
                // The result is matched as a substring anywhere in the URL, including its query.
                if (url.contains("authResult=AUTHORISED")) {
                    finish();
                    DepositPresenter.airtelLoaded.onNext(Boolean.TRUE);
                    // Returning false lets the WebView load the authorised URL itself rather than
                    // through the loadUrl call below.
                    return false;
                }
                // The cancelled case does not return early, so the URL is still loaded in the view
                // after finish is requested.
                if (url.contains("authResult=CANCELLED")) {
                    finish();
                    DepositPresenter.airtelLoaded.onNext(Boolean.FALSE);
                }
                view.loadUrl(url);
                return true;
            }
        });
        wvPayment.loadUrl(type);
    }
}
