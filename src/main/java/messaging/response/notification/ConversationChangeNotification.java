/*
 * Parses a conversation change notification: a required subscription id, plus an array of changes
 * that are each turned into a typed result.
 */
package messaging.response.notification;

import android.text.TextUtils;

import app.conversation.data.TypedResult;
import app.core.log.Logger2;

import messaging.error.MessagingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationChangeNotification {
    public String subscriptionId;
    public TypedResult[] changes;

    public ConversationChangeNotification(JSONObject json) throws JSONException {
        subscriptionId = json.optString("subscriptionId");
        // A missing or empty subscription id is rejected with a JSONException.
        if(TextUtils.isEmpty(subscriptionId)) {
            throw new JSONException("no subscription id");
        }

        JSONArray jsonArray = json.optJSONArray("changes");

        // If the changes array is absent, the result is an empty changes array rather than an
        // error.
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }


        changes = new TypedResult[jsonArray.length()];
        for (int i = 0; i < changes.length; i++) {
            try {
                JSONObject element = jsonArray.getJSONObject(i);
                changes[i] = new TypedResult(element);
            } catch (MessagingException e) {
                Logger2.error("cqm.ExConversationChangeNotification", "Failed to parse JSON", e);
            }
        }
    }
}
