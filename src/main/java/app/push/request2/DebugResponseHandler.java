/*
 * Adds a success log to LoggingResponseHandler, writing the response body at debug level under the
 * given tag, while failures keep the inherited logging.
 */
package app.push.request2;

import cz.msebera.android.httpclient.Header;

import app.push3.Logger2;

public class DebugResponseHandler extends LoggingResponseHandler {

    public DebugResponseHandler(String tag, String failureMessage) {
        super(tag, failureMessage);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Logger2.logDebug(tag, "Success: " + responseString);
    }
}
