/*
 * Shows a titled web page in a full activity. newInstance packs a content URL and a title into the
 * launch Intent. onCreate reads both back, hands the URL to the presenter, and sets up the toolbar
 * and WebView. setWebURL, the TCView callback, loads a URL into the WebView. The WebView client
 * shows the base loading indicator while a page loads, keeps http and https links inside the
 * WebView and sends mailto links to an email chooser.
 */
package com.evtario.sportpesa.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.settings.TCPresenter;
import com.evtario.sportpesa.mvp.settings.TCView;
import com.evtario.sportpesa.ui.base.BaseActivity;

public class TCActivity extends BaseActivity implements TCView {

    /**
     * Assigned through TCActivity$$PresentersBinder; onCreate uses it only after super.onCreate.
     */
    TCPresenter presenter;

    @BindView(R.id.tb_term_and_conditions)
    Toolbar toolbar;

    @BindView(R.id.wv_terms_and_conditions)
    WebView wvTermsAndConditions;

    private String title;

    /**
     * Returns an Intent rather than an activity. "content" and "title" are the keys onCreate reads
     * back.
     */
    public static Intent newInstance(Context context, String content, String title) {
        Intent intent = new Intent(context, TCActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_tc;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras, title stays null and the presenter receives no URL.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String content = getIntent().getExtras().getString("content");
            title = getIntent().getExtras().getString("title");
            presenter.setUrl(content);
        }

        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });

        // JavaScript is enabled for loaded pages; the SuppressLint on onCreate silences the lint
        // warning for this call.
        wvTermsAndConditions.getSettings().setJavaScriptEnabled(true);
        wvTermsAndConditions.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingIndicator(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoadingIndicator(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps web links inside this
                // WebView instead of leaving for a browser.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                    return true;
                } else if (url != null && url.startsWith("mailto:")) {
                    // Create an intent.
                    Intent sendMailTo = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", url.replace("mailto:", ""), null));
                    // Set the subject.
                    sendMailTo.putExtra(Intent.EXTRA_SUBJECT, "PNL Users App");
                    // The address is rebuilt from the part after "mailto:" so ACTION_SENDTO can
                    // resolve email apps, and the chooser lets the user pick one.
                    view.getContext().startActivity(Intent.createChooser(sendMailTo, "Send email..."));
                    return true;
                }
                // Any other scheme returns false and is left to the WebView's default handling.
                return false;
            }
        });
    }

    @Override
    public void setWebURL(String url) {
        wvTermsAndConditions.loadUrl(url);
    }
}
