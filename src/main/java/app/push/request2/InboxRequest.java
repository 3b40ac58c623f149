/*
 * Fetches the inbox by posting a JSON body from RequestBuilder.buildInboxEntity to
 * /push/api/inboxMobile. InboxResponseHandler, wrapped in a RetryResponseHandler, parses the reply
 * and delivers the inbox content.
 */
package app.push.request2;

import android.content.Context;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

public class InboxRequest extends RequestTask {
    public InboxRequest(ConnectionManager caller, Context context) {
        super(caller, context);
    }

    @Override
    public void execute() {
        // Without a context no request is made and no inbox is delivered.
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        RetryResponseHandler responseHandler = new RetryResponseHandler(context, new InboxResponseHandler(context));
        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/inboxMobile");

        try {
            PushApi.init(context);
            StringEntity stringEntity = RequestBuilder.buildInboxEntity(context);
            PushApi.client.post(null, url, stringEntity, "application/json", responseHandler);

            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }
    }
}
