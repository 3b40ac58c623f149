package app.sdk.messaging.structured.content.model;

import app.messaging.sdk.structuredcontent.model.actions.Action;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An element the user can tap (button, image, map): what a tap does ("click": "actions", run in
 * order, and "metadata", sent back to the server) and its "accessibility" label.
 */
public abstract class BaseElement extends ElementBase {
    public List<Action> actions = new ArrayList<>();
    /** The click's metadata, handed to the content handler on a tap (null when there is none). */
    public JSONArray jsonActions;
    public String accessibilityLabel;

    public BaseElement(JSONObject json) throws JSONException {
        super(json);
        accessibilityLabel = json.optString("accessibility", "");
        JSONObject click = json.optJSONObject("click");
        if (click != null) {
            jsonActions = click.optJSONArray("metadata");
            JSONArray list = click.optJSONArray("actions");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    Action action = Action.parse(list.getJSONObject(i));
                    if (action != null) {
                        actions.add(action);
                    }
                }
            }
        }
    }
}
