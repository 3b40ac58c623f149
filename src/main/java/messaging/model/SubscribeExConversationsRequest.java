/*
 * Builds the subscription request for a consumer's conversations. They are filtered by an update
 * time window, agents, maximum ETTR and conversation states, all written into the shared payload
 * under body.
 */
package messaging.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeExConversationsRequest extends Request2 {
    public String[] agentIds;
    public String brandId;
    public String consumerId;
    public String[] convStates;
    /**
     * Values of zero or below are sent as null.
     */
    public int maxEttr;
    /**
     * For both time bounds, -1 is sent as JSON null; any other value, including 0, is sent as a
     * number.
     */
    public long maxLastUpdatedTime;
    public long minLastUpdatedTime;

    public SubscribeExConversationsRequest(String consumerId, long maxLastUpdatedTime, long minLastUpdatedTime, String[] agentIds, String brandId, int maxEttr, String[] convStates) {
        this.consumerId = consumerId;
        this.maxLastUpdatedTime = maxLastUpdatedTime;
        this.minLastUpdatedTime = minLastUpdatedTime;
        this.agentIds = agentIds;
        this.brandId = brandId;
        this.maxEttr = maxEttr;
        this.convStates = convStates;
    }

    @Override
    public String getType() {
        return "cqm.SubscribeExConversations";
    }

    @Override
    public void writeBody(JSONObject request) throws JSONException {
        this.payload.put("maxLastUpdatedTime", this.maxLastUpdatedTime != -1 ? Long.valueOf(this.maxLastUpdatedTime) : JSONObject.NULL);
        this.payload.put("minLastUpdatedTime", this.minLastUpdatedTime != -1 ? Long.valueOf(this.minLastUpdatedTime) : JSONObject.NULL);
        JSONArray agentIdArray = new JSONArray();
        // agentIds and convStates must be non-null; empty arrays give empty JSON arrays.
        for (String agentId : this.agentIds) {
            agentIdArray.put(agentId);
        }
        this.payload.put("agentIds", agentIdArray);
        this.payload.put("consumerId", this.consumerId);
        this.payload.put("brandId", this.brandId);
        // e.g. a maxEttr of 0 or -5 gives maxETTR: null, and 30 gives 30.
        this.payload.put("maxETTR", this.maxEttr > 0 ? Integer.valueOf(this.maxEttr) : JSONObject.NULL);
        JSONArray stateArray = new JSONArray();
        for (String state : this.convStates) {
            stateArray.put(state);
        }
        this.payload.put("convState", stateArray);
        this.payload.put("stage", stateArray);
        request.put("body", this.payload);
    }
}
