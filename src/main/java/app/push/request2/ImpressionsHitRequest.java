/*
 * Posts a batch of impression items to the /push/api/impressionsHit path as JSON built by
 * RequestBuilder.buildImpressionsEntity. It keeps the calling ConnectionManager so that
 * ImpressionsResponseHandler can put the batch back on that manager's impressionQueue when the
 * post fails.
 */
package app.push.request2;

import android.content.Context;

import cz.msebera.android.httpclient.entity.StringEntity;

import ie.imobile.extremepush.api.model.ImpressionItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

public class ImpressionsHitRequest extends RequestTask {
    /**
     * The same object as caller; ImpressionsResponseHandler reads its impressionQueue on failure.
     */
    public final ConnectionManager manager;
    public List<ImpressionItem> impressions;

    public ImpressionsHitRequest(ConnectionManager caller, Context context, List impressions) {
        super(caller, context);
        this.manager = caller;
        this.impressions = impressions;
    }

    @Override
    public void execute() {
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        // The handler gets this request, so it can reach both manager and impressions when the
        // reply arrives.
        RetryResponseHandler responseHandler = new RetryResponseHandler(context, new ImpressionsResponseHandler(this, "ConnectionManager", "On impressionsHit failure: "));
        List impressions = this.impressions;
        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/impressionsHit");

        try {
            PushApi.init(context);
            StringEntity stringEntity = RequestBuilder.buildImpressionsEntity(context, impressions);
            PushApi.client.post(null, url, stringEntity, "application/json", responseHandler);
            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url + " with impression: " + impressions);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }
    }

}
