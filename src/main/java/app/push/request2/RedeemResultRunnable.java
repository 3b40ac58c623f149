/*
 * Posted by RedeemResponseHandler; passes the redeem result to PopupDialog.o.loadUrl as a
 * javascript: URL that calls InAppMessage.redeemSuccess or redeemFailure.
 */
package app.push.request2;

import ie.imobile.extremepush.ui.PopupDialog;

public class RedeemResultRunnable implements Runnable {

    public final boolean success;

    public final int errorCode;

    /**
     * The handler argument is not stored; only the two values are kept.
     */
    public RedeemResultRunnable(RedeemResponseHandler redeemResponseHandler, boolean success, int errorCode) {
        this.success = success;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        boolean success = this.success;
        int errorCode = this.errorCode;
        if (success) {
            PopupDialog.o.loadUrl("javascript:InAppMessage.redeemSuccess();");
        } else {
            // Example: errorCode 404 gives javascript:InAppMessage.redeemFailure(404);.
            PopupDialog.o.loadUrl("javascript:InAppMessage.redeemFailure(" + errorCode + ");");
        }
    }
}
