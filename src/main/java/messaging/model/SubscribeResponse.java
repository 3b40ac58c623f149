/*
 * Parses a subscription reply by reading subscriptionId from its body. A missing body or id, or an
 * empty id, throws JSONException, so a built response always holds a non-empty id.
 */
package messaging.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.response.BaseResponse;

public class SubscribeResponse extends BaseResponse {
    public SubscriptionInfo subscription = new SubscriptionInfo();

    public SubscribeResponse(JSONObject json) throws JSONException {
        super(json);
        JSONObject body = json.getJSONObject("body");
        this.subscription.subscriptionId = body.getString("subscriptionId");
        if (TextUtils.isEmpty(this.subscription.subscriptionId)) {
            throw new JSONException("no subscription id");
        }
    }
}
