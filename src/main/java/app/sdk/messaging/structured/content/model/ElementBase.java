package app.sdk.messaging.structured.content.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An element read from its JSON object: its "type", and its "tooltip" (the text that describes
 * it to accessibility services, "value").
 */
public abstract class ElementBase extends LayoutChildElement {
    public String type;
    public String value;

    public ElementBase(JSONObject json) throws JSONException {
        type = json.getString("type");
        value = json.optString("tooltip", "");
    }

    @Override
    public String getType() {
        return type;
    }
}
