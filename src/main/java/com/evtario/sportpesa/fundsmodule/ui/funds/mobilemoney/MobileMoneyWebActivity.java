/*
 * Shows a mobile money payment page whose start URL arrives in the "type" extra, with the "title"
 * extra on the toolbar. Each http(s) navigation is checked: a URL containing "success" closes the
 * screen and emits true on DepositPresenter.ussdLoaded, one containing "cancelled" closes it and
 * emits false, and other pages load inside the same view.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney;

import android.annotation.SuppressLint;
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
import funds.mobilemoney.wiring.MobileMoneyCloseClickListener;

public class MobileMoneyWebActivity extends CommonBaseActivity implements AppView {

    @BindView(ViewIds.wv_payment)
    public WebView wvPayment;

    public String type;
    public String title;
    public static final int RESULT_NONE = 0;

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
        toolbar.setNavigationOnClickListener(new MobileMoneyCloseClickListener(this));
        toolbar.setTitle(title);
        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.getSettings().setDomStorageEnabled(true);
        wvPayment.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null ||
                        (!url.startsWith("http://") && !url.startsWith("https://"))) {
                    return false;
                }
                // This branch returns false, so the WebView performs the load itself instead of
                // the explicit loadUrl below.
                if (url.contains("success")) {
                    finish();
                    DepositPresenter.ussdLoaded.onNext(Boolean.TRUE);
                    return false;
                }
                // Unlike the success case, this falls through, so the URL is still loaded after
                // finish is requested.
                if (url.contains("cancelled")) {
                    finish();
                    DepositPresenter.ussdLoaded.onNext(Boolean.FALSE);
                }
                view.loadUrl(url);
                return true;
            }
        });
        // The "type" extra holds the page URL, which starts the flow.
        wvPayment.loadUrl(type);
    }
}
