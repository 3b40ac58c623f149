/*
 * Runs a card deposit checkout inside a WebView. onCreate unwraps the gateway response from the
 * intent, posts its body and headers to the response URL through the presenter's API, and hands
 * the reply to CheckoutResponseSubscriber, with the presenter's loading indicator on until the
 * call ends; setHtmlContent is the CheckoutView hook for page content. The WebViewClient then
 * follows each http(s) navigation inside the view. When a URL holding the return link shows
 * COMPLETED or EXCEPTION, it closes the screen and emits true or false on
 * DepositPresenter.configLoaded. The gateway headers go only to URLs with the checkout URL's
 * scheme, host and port.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutHeader;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;

import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.checkout.CheckoutPresenter;
import app.checkout.CheckoutResponseSubscriber;
import app.checkout.CheckoutView;
import app.checkout.LoadingOffAction;
import app.checkout.LoadingOnAction;
import app.funds.deposit.DepositPresenter;
import funds.deposit.paygate.PaygateCloseClickListener;
import funds.deposit.paygate.PaygateLoadHtmlTask;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DepositPaygateWebActivity extends CommonBaseActivity implements CheckoutView {

    @BindView(ViewIds.wv_payment)
    @SuppressLint("NonConstantResourceId")
    public WebView wvPaygate;

    public CheckoutPresenter presenter;
    public Map<String, String> headers;
    public String type;
    public String link;

    public String url;
    public String title;

    /**
     * The extra keys must match those read in onCreate, where the presence of "title" gates all
     * parsing; the response is wrapped with Parceler so it can travel as a Parcelable extra.
     */
    public static Intent createIntent(Context context,
                                      String title,
                                      String type,
                                      CreditDebitCardsResponse webResponse,
                                      String link) {
        Intent intent = new Intent(context, DepositPaygateWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("object", Parcels.wrap(webResponse));
        intent.putExtra("link", link);
        return intent;
    }

    @Override
    public void setHtmlContent(String content) {
        // Posting queues the load on the WebView's UI thread, so this can be called from any
        // thread and runs after pending view work.
        wvPaygate.post(new PaygateLoadHtmlTask(this, content));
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
        // Fields are filled only when the intent carries a "title" extra; otherwise headers, link
        // and url stay null.
        if (intent != null && intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
            type = intent.getStringExtra("type");
            type = intent.getStringExtra("type");
            link = intent.getStringExtra("link");
            CreditDebitCardsResponse response = Parcels.unwrap(intent.getParcelableExtra("object"));
            headers = new HashMap<>();
            // Header keys are unique in the map, so a repeated key keeps the value that comes last
            // in the response list.
            for (CashInOutHeader h : response.getHeaders()) {
                headers.put(h.getKey(), h.getValue());
            }
            // The body string is sent unchanged, labelled as form-encoded data.
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded"),
                    response.getBody());
            Map<String, String> requestHeaders = new HashMap<>();
            for (CashInOutHeader h : response.getHeaders()) {
                requestHeaders.put(h.getKey(), h.getValue());
            }
            // The request runs on the IO scheduler and results arrive on the main thread; loading
            // turns on at subscription and off after either success or error.
            presenter.injectedService.api.paygateCheckOut(response.getUrl(), requestHeaders, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new LoadingOnAction(presenter))
                    .doAfterTerminate(new LoadingOffAction(presenter))
                    .subscribe(new CheckoutResponseSubscriber(presenter));
            // Kept as the origin reference that isPaygateUrl compares each navigation against.
            url = response.getUrl();
        }
        // For "capitec" the toolbar shows the bare title; any other type shows the title, a space,
        // then the deposit string resource.
        if (type.equals("capitec")) {
            toolbar.setTitle(title);
        } else {
            toolbar.setTitle(title + " " + getString(StringResources.deposit));
        }
        toolbar.setNavigationOnClickListener(new PaygateCloseClickListener(this));
        wvPaygate.getSettings().setJavaScriptEnabled(true);
        wvPaygate.getSettings().setDomStorageEnabled(true);
        wvPaygate.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for null or non-http(s) schemes leaves those URLs to the
                // WebView's default handling.
                if (url == null ||
                        (!url.startsWith("http://") && !url.startsWith("https://"))) {
                    return false;
                }
                // Once the return link is reached, close the page and report the payment result
                if (url.contains(link)) {
                    // The status markers are matched anywhere in the URL; a return-link URL with
                    // neither marker just loads like any other page.
                    if (url.contains("COMPLETED")) {
                        finish();
                        DepositPresenter.configLoaded.onNext(Boolean.TRUE);
                    } else if (url.contains("EXCEPTION")) {
                        finish();
                        DepositPresenter.configLoaded.onNext(Boolean.FALSE);
                    }
                }
                // Attaching headers only on a matching origin keeps the gateway headers from being
                // sent to other hosts.
                if (isPaygateUrl(url)) {
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
                // True tells the WebView the navigation was already handled by the loadUrl call
                // above.
                return true;
            }
        });
    }

    /**
     * Scheme and host compare case-insensitively and ports exactly; Uri.getPort returns -1 when no
     * port is written, so a target with an explicit default port does not match a base that leaves
     * it implicit.
     */
    private boolean isPaygateUrl(String target) {
        // With no stored checkout URL, nothing is treated as gateway, so no headers are attached.
        if (url == null || target == null) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri dest = Uri.parse(target);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(dest.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(dest.getHost())
                && base.getPort() == dest.getPort();
    }
}
