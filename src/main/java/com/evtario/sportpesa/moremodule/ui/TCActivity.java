/*
 * Shows a terms or help page in a WebView. newIntent packs the content and the toolbar title as
 * extras. onCreate loads the content directly when it holds an http or https scheme; otherwise it
 * joins the content to the country config's web URL and passes the result to setWebURL on the
 * presenter's view. It then sets the toolbar and a WebViewClient that toggles the loading
 * indicator and reroutes PDF, web and mailto links.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.evtario.sportpesa.ke.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.di3.LayoutIds;
import app.language.AlertView;
import app.language.HelpPresenter;
import app.more.actions.CloseActivityClickListener;

@SuppressLint("NonConstantResourceId")
public class TCActivity extends CommonBaseActivity implements AlertView {
    @BindView(R.id.tb_term_and_conditions)
    public Toolbar tb;
    @BindView(R.id.wv_terms_and_conditions)
    public WebView wvTermsAndConditions;
    /**
     * Read in onCreate without a null check whenever content is not an absolute URL, so it must be
     * assigned before onCreate runs.
     */
    public HelpPresenter presenter;
    public String title;

    /**
     * The extra keys "content" and "title" must match the ones onCreate reads back.
     */
    public static Intent newIntent(Context context, String content, String title) {
        Intent intent = new Intent(context, TCActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_tc;
    }

    @Override
    public void setWebURL(String url) {
        this.wvTermsAndConditions.loadUrl(url);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (!(intent == null || intent.getExtras() == null)) {
            String content = intent.getExtras().getString("content");
            this.title = intent.getExtras().getString("title");
            if (NullSafe.isNotBlank(content) && (content.contains("http://") || content.contains("https://"))) {
                this.wvTermsAndConditions.loadUrl(content);
            } else {
                // Relative content is resolved against the configured web URL
                HelpPresenter presenter = this.presenter;
                AppConfigResponse response = ((AppPreferences) presenter.preferences).getCountryConfig();
                if (response != null && NullSafe.isNotBlank(response.getWebUrl())) {
                    // The language completes a path that ends at "_locale="; registration's
                    // terms links arrive with it already there.
                    presenter.view.setWebURL(response.getWebUrl() + content
                            + (content != null && content.endsWith("_locale=")
                            ? ((AppPreferences) presenter.preferences).getLang() : ""));
                }
            }
        }
        this.tb.setTitle(this.title);
        this.tb.setNavigationOnClickListener(new CloseActivityClickListener(this));
        this.wvTermsAndConditions.getSettings().setJavaScriptEnabled(true);
        this.wvTermsAndConditions.setWebViewClient(new WebViewClient() {
            // The started and finished events pair up to show the loading indicator for every page
            // this client loads, including those re-issued from shouldOverrideUrlLoading.
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                TCActivity.this.showLoading(false);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                TCActivity.this.showLoading(true);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts any load whose certificate check fails, instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // This check comes first, so a PDF link over http or https opens through an
                // embedded document viewer URL with the PDF address appended. It is a substring
                // match, so "a.pdf?x=1" also counts.
                if (url != null && url.contains(".pdf")) {
                    webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                    return true;
                } else if (url != null && url.startsWith("mailto:")) {
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", url.replace("mailto:", ""), null));
                    intent.putExtra("android.intent.extra.SUBJECT", "PNL Users App");
                    webView.getContext().startActivity(Intent.createChooser(intent, "Send email..."));
                    return true;
                } else {
                    // Any other scheme, or a null URL, is left to the WebView's default handling.
                    return false;
                }
            }
        });
    }
}
