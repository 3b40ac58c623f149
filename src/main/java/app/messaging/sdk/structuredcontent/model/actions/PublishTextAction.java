package app.messaging.sdk.structuredcontent.model.actions;

import android.content.Context;

import app.core.Task;
import app.messaging.ControllerHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the action's "text" into the conversation, as if the user had typed it.
 */
public class PublishTextAction extends Action {
    public final String text;

    public PublishTextAction(JSONObject json) throws JSONException {
        super(json);
        text = json.getString("text");
    }

    @Override
    public Task createCommand(Context context, final String contentTag) {
        return () -> ControllerHolder.getInstance().conversationController.sendTextMessage(contentTag, contentTag, text, null);
    }
}
