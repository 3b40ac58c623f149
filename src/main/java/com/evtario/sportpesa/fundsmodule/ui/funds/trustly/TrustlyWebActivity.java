/*
 * Shows a Trustly payment page in a WebView, loading the intent's URL with a plain GET. Redirects
 * are watched for an authResult marker. An authorised result closes the screen and emits true on
 * DepositPresenter.trustlyLoaded.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.ui.mvp.AppView;
import app.client.core.funds.R;
import app.funds.deposit.DepositPresenter;
import app.funds.trustly.TrustlyCloseClickListener;

public class TrustlyWebActivity extends CommonBaseActivity implements AppView {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.wv_payment)
    public WebView wvPayment;
    /**
     * Taken from the intent extras "type" (the page URL) and "title"; both stay null when there is
     * no intent.
     */
    public String paymentUrl, title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent!=null) {
            paymentUrl = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }

        toolbar.setNavigationOnClickListener(new TrustlyCloseClickListener(this));
        toolbar.setTitle(title);
        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.getSettings().setDomStorageEnabled(true);
        wvPayment.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-HTTP(S) URLs return false so the WebView handles them; HTTP(S) URLs are
                // loaded here and return true.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // The payment result is reported through the redirect URL
                    if (url.contains("authResult=AUTHORISED")) {
                        finish();
                        DepositPresenter.trustlyLoaded.onNext(true);
                        return false;
                    } else if (url.contains("authResult=CANCELLED")) {
                        finish();
                        DepositPresenter.trustlyLoaded.onNext(false);
                    }
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });

        wvPayment.loadUrl(paymentUrl);
    }
}
