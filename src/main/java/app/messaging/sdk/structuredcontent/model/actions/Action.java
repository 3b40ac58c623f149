package app.messaging.sdk.structuredcontent.model.actions;

import android.content.Context;

import app.core.Task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What tapping a structured-content element does: open a link, navigate to a place or send a
 * text into the conversation.
 */
public abstract class Action {
    public final String type;

    public Action(JSONObject json) {
        type = json.optString("type");
    }

    /** The step that carries the action out (contentTag: the conversation the content belongs to). */
    public abstract Task createCommand(Context context, String contentTag);

    /** The action for an "actions" entry, or null for an unknown type. */
    public static Action parse(JSONObject json) throws JSONException {
        switch (json.optString("type")) {
            case "link":
                return new LinkAction(json);
            case "navigate":
                return new NavigateAction(json);
            case "publishText":
                return new PublishTextAction(json);
            default:
                return null;
        }
    }
}
