/*
 * Opens a Skrill payment page in a WebView by POSTing the payment id as a form field to the URL
 * from the intent. Redirects are watched for an authResult marker. An authorised result closes the
 * screen and emits true on DepositPresenter.skrillLoaded.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.skrill;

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
import app.funds.skrill.SkrillCloseClickListener;
import helpers.theme.DebugLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SkrillWebActivity extends CommonBaseActivity implements AppView {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.wv_payment)
    public WebView wvPayment;

    /**
     * Filled from the intent extras "type" (the page URL), "id" and "title"; all stay null when
     * there is no intent.
     */
    public String paymentUrl, paymentId, title;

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
            paymentId = intent.getStringExtra("id");
            title = intent.getStringExtra("title");
        }

        toolbar.setNavigationOnClickListener(new SkrillCloseClickListener(this));
        toolbar.setTitle(title);
        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.getSettings().setDomStorageEnabled(true);
        // Pages run JavaScript and DOM storage, and navigation goes through this client.
        wvPayment.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-HTTP(S) URLs return false so the WebView handles them itself; HTTP(S) URLs
                // are loaded here.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // The payment result is reported through the redirect URL
                    if (url.contains("authResult=AUTHORISED")) {
                        finish();
                        DepositPresenter.skrillLoaded.onNext(true);
                        return false;
                    } else if (url.contains("authResult=CANCELLED")) {
                        finish();
                        DepositPresenter.skrillLoaded.onNext(false);
                    }
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });

        try {
            // Form-encodes the id, so "a b" is sent as "sid=a+b"; a null paymentId makes
            // URLEncoder throw a NullPointerException.
            String data = "sid="
                    + URLEncoder.encode(paymentId, "UTF-8");
            wvPayment.postUrl(paymentUrl, data.getBytes());
        } catch (UnsupportedEncodingException e) {
            // On this exception the page is never loaded; only a log line is written.
            DebugLog.logError("Skrill payment webview loading exception=" + e.getLocalizedMessage());
        }
    }
}
