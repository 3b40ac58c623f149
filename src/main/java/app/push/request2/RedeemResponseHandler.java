/*
 * Reports the result of a campaign redeem call by posting a RedeemResultRunnable, carrying success
 * and the HTTP status code, to the main looper.
 */
package app.push.request2;

import android.content.Context;
import android.os.Handler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

public class RedeemResponseHandler extends LoggingResponseHandler {

    public WeakReference<Context> contextRef;

    public RedeemResponseHandler(Context context) {
        super("RedeemResponseHandler", "Failed to redeem campaign: ");
        this.contextRef = new WeakReference(context);
    }

    /**
     * Posting through a Handler on the context's main looper makes the runnable run on the main
     * thread; with no context left, nothing is posted.
     */
    public final void postResult(boolean success, int errorCode) {
        Context context = this.contextRef.get();
        if (context != null) {
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new RedeemResultRunnable(this, success, errorCode));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String string, Throwable throwable) {
        super.onFailure(statusCode, headers, string, throwable);
        // Example: a 404 failure is logged, then posts success false with code 404.
        this.postResult(false, statusCode);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String string) {
        this.postResult(true, statusCode);
    }
}
