/*
 * Reads a required type string and a required result object parsed into a Conversation; either
 * missing throws JSONException.
 */
package app.conversation.data;

import messaging.error.MessagingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedResult
{
    public String type;
    public Conversation result;

    public TypedResult(JSONObject json) throws JSONException, MessagingException
    {
        type = json.getString("type");
        result = new Conversation(json.getJSONObject("result"));
    }
}
