/*
 * Parses one conversation from server JSON into its id and optional details. The constructor
 * rejects input without an id before it reads anything else, and it builds the details object only
 * when the JSON carries one.
 */
package app.conversation.data;

import android.text.TextUtils;

import messaging.error.MessagingException;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation {

	public String conversationId;
	public MultiDialogConversationDetails conversationDetails;


	public Conversation(JSONObject json) throws JSONException, MessagingException {

		// optString yields an empty string for a missing key, so the emptiness check below covers
		// both an absent and a blank "convId".
		this.conversationId = json.optString("convId");

		if (TextUtils.isEmpty(conversationId)) {
			throw new MessagingException("no conversation id");
		}

		conversationDetails = null;

		// optJSONObject returns null when the key is missing or holds a non-object, which leaves
		// conversationDetails null.
		JSONObject conversationDetailsJson = json.optJSONObject("conversationDetails");
		if (conversationDetailsJson != null) {
			conversationDetails = new MultiDialogConversationDetails(conversationDetailsJson, conversationId);
		}
	}

	@Override
	public String toString() {

		return new StringBuilder()
				.append("{ ")
				.append("conversationId: ").append(conversationId)
				.append(", conversationDetails: ").append(conversationDetails)
				.append(" }")
				.toString();
	}

}
