/*
 * Checks the reply to a messaging-events subscription. A null result counts as code 500. Any code
 * above 201 sends a broadcast with TASK_SUCCESS false on the action "MESSAGE_EVENT_COMPLETED" plus
 * dialogId. Otherwise the body's subscriptionId is only logged when present.
 */
package conversation.request;

import android.os.Bundle;

import app.util.view.ViewUtils;
import messaging.model.RawResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeMessagingEventsResponse extends ResponseHandler {
    public final String dialogId;

    public SubscribeMessagingEventsResponse(String dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public String getMessageType() {
        return "GenericSubscribeResponse";
    }

    @Override
    public boolean isComplete(Object result) {
        try {
            RawResponse response = (RawResponse) result;
            // Example: 200 and 201 pass, while 202 or a null response (treated as 500) fail.
            int statusCode = response != null ? response.code : 500;
            if (statusCode > 201) {
                // Broadcast that the subscription failed
                Bundle bundle = new Bundle();
                bundle.putBoolean("TASK_SUCCESS", false);
                ViewUtils.sendBroadcast("MESSAGE_EVENT_COMPLETED" + dialogId, bundle);
            } else {
                JSONObject jsonObject = response != null ? response.rawBody : null;
                // A missing or non-object "body" gives null, and nothing is logged.
                JSONObject responseObj = jsonObject != null ? jsonObject.optJSONObject("body") : null;
                if (responseObj != null) {
                    if (responseObj.has("subscriptionId")) {
                        // getString can throw JSONException, which the catch below rethrows
                        // unchecked through sneakyThrow.
                        String subscriptionId = responseObj.getString("subscriptionId");
                        Logger2.instance.debug("SubMsgingEventsResponse",
                                "'subscriptionId' == " + subscriptionId + ". Please review task LE-87598 !");
                    } else {
                        Logger2.instance.warning("SubMsgingEventsResponse",
                                "'subscriptionId' doesn't exist! please review task LE-87598 !");
                    }
                }
            }
            return true;
        } catch (JSONException e) {
            // sneakyThrow throws by itself; this throw is never reached and only lets the
            // statement end the method.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object parse(JSONObject json) {
        // A null input throws NullPointerException instead of producing an empty response.
        if (json == null) {
            throw new NullPointerException();
        }

        return new RawResponse(json);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception leaves
        // unchanged without being declared.
        throw (T) thrown;
    }
}
