/*
 * Builds conversation details with no expected id, so the conversation id is taken from the JSON
 * convId field.
 */
package app.conversation.data;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.error.MessagingException;

public class DefaultConversationDetails extends ConversationDetails {
   public DefaultConversationDetails(JSONObject conversationObj) throws JSONException, MessagingException {
      super(conversationObj, (String)null);
   }
}
