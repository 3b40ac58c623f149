/*
 * Records the result of an ex-conversations subscription. When the reply carries a subscription
 * id, any earlier id mapped to the same conversation is removed from subscriptionIds and the new
 * one is added. The conversation's connection, if present, is then flagged as subscribed.
 */
package conversation.request;

import android.text.TextUtils;

import messaging.model.SubscribeResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;
import app.sdk.messaging.connection.ConnectionsManager;
import app.messaging.store.ConnectionCore;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response handler for {@link SubscribeExConversationsRequest}
 */
public class SubscribeExConversationsResponse extends ResponseHandler {

    public final SubscribeExConversationsRequest request;

    public SubscribeExConversationsResponse(SubscribeExConversationsRequest request) {
        this.request = request;
    }

    @Override
    public String getMessageType() {
        return "cqm.SubscribeExConversationsResponse";
    }

    @Override
    public boolean isComplete(Object response) {
        String subscriptionId = ((SubscribeResponse) response).subscription.subscriptionId;
        // An empty or null id only logs a warning: the map is left unchanged and the connection is
        // not flagged.
        if (TextUtils.isEmpty(subscriptionId)) {
            Logger2.instance.warning("SubscribeExConversationsRequest", "No subscription Id! can't get updates!");
        } else {
            ConnectionsManager connectionsManager = request.conversationStore;
            String conversationId = request.conversationId;
            // Drop any earlier subscription id of this conversation
            Iterator iterator = connectionsManager.subscriptionIds.entrySet().iterator();
            // Entries are removed through the iterator so the map can change while it is walked.
            // Example: {a→c1, b→c2} with new id x for c1 ends as {b→c2, x→c1}.
            while (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getValue().equals(conversationId)) {
                    iterator.remove();
                }
            }
            connectionsManager.subscriptionIds.put(subscriptionId, conversationId);
            ConnectionCore connection = request.conversationStore.connections.get(request.conversationId);
            // A conversation without a connection entry still gets its new mapping but nothing is
            // flagged.
            if (connection != null) {
                connection.subscribed = true;
            }
        }
        // True in both branches, so a reply without an id also ends the exchange.
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new SubscribeResponse(json);
    }
}
