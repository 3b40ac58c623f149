/*
 * Shows a hosted payment page in a WebView by POSTing form fields from an AdyenPostBody to a URL
 * carried in the launching Intent. createIntent packs the URL, title and body into extras, and
 * onCreate reads them back, sets up the toolbar and WebView, then sends the request. A custom
 * WebViewClient checks each http or https navigation for an authResult value, closes the activity
 * on a final result and publishes true or false through DepositPresenter.safaricomLoaded. SSL
 * errors become a localized yes/no dialog whose answer goes to AdyenSslConfirmHandler.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;

import helpers.theme.DebugLog;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.auth.errors.ErrorView;
import app.funds.deposit.DepositPresenter;
import ui.dialogs.DialogHelper;
import funds.adyen.AdyenCloseClickListener;
import funds.adyen.AdyenSslConfirmHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.parceler.Parcels;

/**
 * Activity class that is used to display Adyen Web payment page in WebView
 */
public class AdyenWebActivity extends CommonBaseActivity implements ErrorView {

    public static final int RESULT_CODE = 0;

    @BindView(ViewIds.wv_payment) public WebView wvPayment;

    /**
     * Localized texts injected by AdyenWebActivity_ViewBinding; strSslTitle and the next four
     * build the SSL error message, and the last three fill the confirmation dialog.
     */
    @BindString(StringResources.ssl_title) public String strSslTitle;
    @BindString(StringResources.ssl_untrusted) public String strSslUntrusted;
    @BindString(StringResources.ssl_expired) public String strSslExpired;
    @BindString(StringResources.ssl_idmismatch) public String strSslMismatch;
    @BindString(StringResources.ssl_not_valid) public String strSslNotValid;
    @BindString(StringResources.do_u_wanna_continue) public String strDoUwannaContinue;
    @BindString(StringResources.label_continue) public String strContinue;
    @BindString(StringResources.label_cancel) public String strCancel;

    /**
     * Target of the POST; it arrives in the "type" extra, so callers must pass the URL as the type
     * argument of createIntent.
     */
    public String paymentUrl;
    public AdyenPostBody payment;
    public String title;

    /**
     * The extra keys "type", "title" and "object" must match the keys onCreate reads, and the body
     * is wrapped with Parcels so it can travel as a Parcelable.
     */
    public static Intent createIntent(Context context, String type, String title, AdyenPostBody post) {
        Intent intent = new Intent(context, AdyenWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("object", Parcels.wrap(post));
        return intent;
    }

    @Override public int getLayoutId() {
        return LayoutRes.activity_payment_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an Intent, paymentUrl, title and payment all stay null.
        Intent intent = getIntent();
        if (intent != null) {
            paymentUrl = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
            payment = (AdyenPostBody) Parcels.unwrap(intent.getParcelableExtra("object"));
        }


        // Set the payment toolbar navigation on close
        toolbar.setNavigationOnClickListener(new AdyenCloseClickListener(this));
        toolbar.setTitle(title);
        // One helper serves every SSL error on this page, so its yesNoCallback is replaced each
        // time an error arrives.
        final DialogHelper dialogHelper = new DialogHelper(this);

        // JavaScript and DOM storage are enabled for the hosted page, and software layer rendering
        // is forced for this WebView.
        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.getSettings().setDomStorageEnabled(true);
        wvPayment.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wvPayment.setWebViewClient(new WebViewClient() {
            @Override public void onReceivedSslError(
                    WebView view, SslErrorHandler handler, SslError error) {
                // Starts empty, so an error type outside the four handled cases yields only the
                // title followed by a space, i.e. strSslTitle + " ".
                String message = "";
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = strSslUntrusted;
                        break;
                    case SslError.SSL_EXPIRED:
                        message = strSslExpired;
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = strSslMismatch;
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = strSslNotValid;
                        break;
                }

                message = strSslTitle + " " + message;

                dialogHelper.showYesNoDialog(message, strDoUwannaContinue, strContinue, strCancel, true, true, false);
                // The SslErrorHandler is handed to AdyenSslConfirmHandler together with this,
                // which here is the anonymous WebViewClient rather than the activity; the callback
                // is set right after the dialog is shown.
                dialogHelper.yesNoCallback = new AdyenSslConfirmHandler(this, handler);
            }

            // Only http and https URLs are inspected; a null URL or any other scheme falls through
            // to return false so the WebView handles it itself.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    if (url.contains("authResult=AUTHORISED") || url.contains("authResult=PENDING")) {
                        AdyenWebActivity.this.finish();
                        DepositPresenter.safaricomLoaded.onNext(true);
                    } else if (url.contains("authResult=CANCELLED") || url.contains("authResult=REFUSED")) {
                        AdyenWebActivity.this.finish();
                        DepositPresenter.safaricomLoaded.onNext(false);
                    } else {
                        // Any other web URL is loaded into this same WebView, and true is returned
                        // so the system does not handle it elsewhere.
                        view.loadUrl(url);
                        return true;
                    }
                }
                // Reached for result URLs after finishing and for non-web schemes; false lets the
                // WebView go on with the URL.
                return false;
            }
        });

        try {
            // Builds a form-urlencoded body with the fields in a fixed order. Each value is
            // URL-encoded, so a value like "a b&c" becomes "a+b%26c" and cannot break the
            // key=value pairs.
            String postString = "allowedMethods=" + URLEncoder.encode(payment.allowedMethods, "UTF-8") +
                    "&currencyCode=" + URLEncoder.encode(payment.currencyCode, "UTF-8") +
                    "&merchantAccount=" + URLEncoder.encode(payment.merchantAccount, "UTF-8") +
                    "&merchantReference=" + URLEncoder.encode(payment.merchantReference, "UTF-8") +
                    "&merchantReturnData=" + URLEncoder.encode(payment.merchantReturnData, "UTF-8") +
                    "&merchantSig=" + URLEncoder.encode(payment.merchantSig, "UTF-8") +
                    "&paymentAmount=" + URLEncoder.encode(payment.paymentAmount, "UTF-8") +
                    "&recurringContract=" + URLEncoder.encode(payment.recurringContract, "UTF-8") +
                    "&sessionValidity=" + URLEncoder.encode(payment.sessionValidity, "UTF-8") +
                    "&shipBeforeDate=" + URLEncoder.encode(payment.shipBeforeDate, "UTF-8") +
                    "&shopperEmail=" + URLEncoder.encode(payment.shopperEmail, "UTF-8") +
                    "&shopperLocale=" + URLEncoder.encode(payment.shopperLocale, "UTF-8") +
                    "&shopperReference=" + URLEncoder.encode(payment.shopperReference, "UTF-8") +
                    "&skinCode=" + URLEncoder.encode(payment.skinCode, "UTF-8");

            // After encoding the body is plain ASCII, so the default charset of getBytes gives the
            // same bytes; postUrl sends them as a POST to paymentUrl.
            wvPayment.postUrl(paymentUrl, postString.getBytes());
        } catch (UnsupportedEncodingException e) {
            DebugLog.log(new StringBuilder("Adyen payment webview loading exception=")
                    .append(e.getLocalizedMessage()).toString());
        }
    }
}
