/*
 * Answers the yes/no dialog raised for a WebView SSL error by acting on the SslErrorHandler passed
 * in at construction.
 */
package funds.adyen;

import android.webkit.SslErrorHandler;

import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;

import ui.dialogs.YesNoCallback;

public class AdyenSslConfirmHandler implements YesNoCallback {
    public final SslErrorHandler handler;

    public AdyenSslConfirmHandler(android.webkit.WebViewClient client, SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override // ui.dialogs.YesNoCallback
    public void onYesClicked() {
        this.handler.cancel();
    }

    @Override // ui.dialogs.YesNoCallback
    public void onNoClicked() {
        this.handler.cancel();
    }
}
