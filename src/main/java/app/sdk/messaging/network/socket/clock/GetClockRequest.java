/*
 * Asks the server for its current clock and records how far the local clock is from it. getMessage
 * builds the request JSON keyed by the inherited requestId. createHandler supplies the inner
 * ClockResponse, which parses the reply and computes the difference. It writes that value into the
 * connection stored under conversationKey and also into TimeCache.cachedExpiry.
 */
package app.sdk.messaging.network.socket.clock;

import messaging.model.SequencedRequest;
import app.core.log.Logger2;
import app.socket.ResponseHandler;
import f.h.d.auth.TimeCache;
import app.sdk.messaging.connection.ConnectionsManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GetClockRequest extends SequencedRequest<messaging.model.ClockResponse, GetClockRequest> {

    /**
     * Key used to find the connection in conversationStore.connections when the reply arrives.
     */
    public final String conversationKey;
    public ConnectionsManager conversationStore;

    public GetClockRequest(ConnectionsManager connectionsManager, String messageKey, String conversationKey) {
        super(messageKey);

        this.conversationKey = conversationKey;
        this.conversationStore = connectionsManager;
    }

    @Override
    public String getMessage() {
        return new messaging.model.GetClockRequest().toJson(requestId);
    }

    @Override
    public ResponseHandler<messaging.model.ClockResponse, GetClockRequest> createHandler() {
        return new ClockResponse();
    }

    @Override
    public String getTag() {
        return "ClockRequest";
    }

    /**
     * Inner (non-static) class, so it can read conversationKey and conversationStore of the
     * enclosing request.
     */
    public class ClockResponse extends ResponseHandler {

        @Override
        public boolean isComplete(Object response) {
            messaging.model.ClockResponse clockResponse = (messaging.model.ClockResponse) response;
            // Local time minus server time. If the device reads 1000 and the server reports 400,
            // diff is 600, so a positive value means the device clock is ahead.
            long diff = System.currentTimeMillis() - clockResponse.clock.currentTime;
            Logger2.instance.debug("ClockRequest", "The clock diff is " + diff);
            // A connection must already be registered under conversationKey, since the result of
            // get is used directly.
            conversationStore.connections.get(conversationKey).clockDiff = diff;
            TimeCache.cachedExpiry = diff;
            return true;
        }

        @Override
        public Object parse(JSONObject jsonObject) throws JSONException {
            messaging.model.ClockResponse clockResponse = null;
            // A malformed body is logged here rather than thrown, and clockResponse stays null for
            // the caller.
            try {
                clockResponse = new messaging.model.ClockResponse(jsonObject);
            } catch (JSONException e) {
                Logger2.instance.exception("ClockRequest", "Error parsing get clock response", e);
            }
            return clockResponse;
        }

        @Override
        public String getMessageType() {
            return "GetClockResponse";
        }
    }
}
