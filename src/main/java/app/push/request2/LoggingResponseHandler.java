/*
 * Base text-response handler for the push requests. It keeps a log tag and a message prefix, and
 * on failure logs the prefix, the response body and the throwable message at debug level;
 * subclasses supply onSuccess.
 */
package app.push.request2;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.push3.Logger2;

public abstract class LoggingResponseHandler extends TextHttpResponseHandler {
    public final String failureMessage;
    public final String tag;

    public LoggingResponseHandler(String tag, String failureMessage) {
        this.failureMessage = failureMessage;
        this.tag = tag;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Example: prefix "HitAction failed.", body "Bad Request" and message "timeout" log
        // "HitAction failed.Bad Request;" with "timeout" on the next line.
        Logger2.logDebug(tag, failureMessage + responseString + ";\n" + throwable.getMessage());
    }

}
