/*
 * Wraps another text response handler: successes pass through unchanged, and failures are first
 * read for a server code. Code 901 turns off the shared ConnectionManager, runs its pending
 * requests and clears the stored server device id. Only a missing code (-1) or an unreadable body
 * (-14) reaches the wrapped handler's onFailure.
 */
package app.push.request2;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

import app.push3.PushPreferences;

public class RetryResponseHandler extends TextHttpResponseHandler {

    public final WeakReference<Context> contextRef;
    public final TextHttpResponseHandler delegate;

    public RetryResponseHandler(Context context, TextHttpResponseHandler handler) {
        contextRef = new WeakReference<>(context);
        delegate = handler;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        int code = PushParser.parseCode(responseString);
        // 901: server asks to stop communication
        if (code == 901) {
            ConnectionManager manager = ConnectionManager.getInstance();
            manager.active = false;
            manager.processPendingRequests();
            Context localContext = contextRef.get();
            if (localContext != null) {
                PushPreferences.setServerDeviceId(localContext, "");
            }
        }

        // Failures with any other server code, including 901, stop here and never reach the
        // delegate.
        if ((code == -1) || (code == -14 )){
            delegate.onFailure(statusCode, headers, responseString, throwable);

        }
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        delegate.onSuccess(statusCode, headers, content);
    }

    /**
     * Returning false keeps the library's asynchronous callback delivery.
     */
    @Override
    public boolean getUseSynchronousMode() {
        return false;
    }

}
