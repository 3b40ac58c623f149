/*
 * Handles the reply to an ImpressionsHitRequest. On failure it re-adds the request's whole
 * impression list as one element of the manager's impressionQueue, and both outcomes reset
 * TagStore.impressionsLoaded to false.
 */
package app.push.request2;

import cz.msebera.android.httpclient.Header;

public class ImpressionsResponseHandler extends DebugResponseHandler {
    public final ImpressionsHitRequest request;

    public ImpressionsResponseHandler(ImpressionsHitRequest request, String tag, String failureMessage) {
        super(tag, failureMessage);
        this.request = request;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The inherited call logs the failure before the batch is re-queued.
        super.onFailure(statusCode, headers, responseString, throwable);

        this.request.manager.impressionQueue.add(this.request.impressions);
        TagStore.impressionsLoaded = false;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        super.onSuccess(statusCode, headers, responseString);

        TagStore.impressionsLoaded = false;
    }
}
