/*
 * Hosts a payment page in a WebView, taking the URL and the toolbar title from the launching
 * intent's "type" and "title" extras. JavaScript and DOM storage are enabled for the page. Each
 * http or https navigation is reloaded inside the same view until a URL containing
 * authResult=AUTHORISED appears. At that point the activity finishes and
 * DepositPresenter.faqLoaded emits true.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.ui.mvp.AppView;
import app.funds.LayoutRes;
import app.funds.ViewIds;
import app.funds.deposit.DepositPresenter;
import funds.deposit.astropay.AstropayCloseClickListener;

public class AstropayWebActivity extends CommonBaseActivity implements AppView {

    @BindView(ViewIds.wv_payment)
    @SuppressLint("NonConstantResourceId")
    public WebView wvPayment;
    public String paymentUrl;
    public String title;

    public static final int DEFAULT_RESULT_CODE = 0;

    @Override public int getLayoutId() {
        return LayoutRes.activity_payment_web;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Intent intent = getIntent();
        // With no intent, paymentUrl and title stay at their previous values, null on a fresh
        // instance.
        if (intent != null) {
            paymentUrl = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }

        toolbar.setNavigationOnClickListener(new AstropayCloseClickListener(this));

        toolbar.setTitle(title);

        WebSettings webSettings = wvPayment.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        wvPayment.setWebViewClient(new WebViewClient() {

            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Other schemes, and a null url, return false so the WebView handles them itself.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // On authorisation the activity is finished first, then the presenter's
                    // subject is told, and the URL itself is still passed back to the WebView.
                    if (url.contains("authResult=AUTHORISED")) {
                        finish();
                        DepositPresenter.faqLoaded.onNext(Boolean.TRUE);
                        return false;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                }

                return false;
            }
        });
        wvPayment.loadUrl(paymentUrl);
    }
}
