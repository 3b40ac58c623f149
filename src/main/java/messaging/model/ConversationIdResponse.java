/*
 * Parses a response whose body object carries a conversation id, after the base class has read the
 * status code. The id is wrapped in a holder.
 */
package messaging.model;

import app.util.misc.AppUtils;
import messaging.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationIdResponse extends BaseResponse<ConversationIdHolder> {

    public ConversationIdHolder body;

    public ConversationIdResponse(JSONObject json) throws JSONException {
        super(json);

        body = new ConversationIdHolder();

        // The body object and its conversationId are both required. If either is missing, a
        // JSONException leaves the constructor.
        JSONObject bobyObject = json.getJSONObject("body");
        body.conversationId = bobyObject.getString("conversationId");
    }

    @Override
    public String toString() {

        StringBuilder sb = AppUtils.newBuilderWith("{ response: { body: '");
        return AppUtils.appendTwoStringsToBuilder(sb, body.conversationId, "' } }");
    }
}
