/*
 * Button element with a required title, an optional style and a flag telling whether its click
 * actions include a link. It is handed to the builder's button visitor.
 */
package f.h.d.w0.a.b.element;

import app.structuredcontent.elements.ElementViewBuilder;

import app.sdk.messaging.structured.content.model.BaseElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TitleElement extends BaseElement {
    public boolean hasLinkAction;
    public String title;
    public TextStyle style;

    public TitleElement(JSONObject json) throws JSONException {
        super(json);
        // get throws JSONException when title is missing, and the cast throws ClassCastException
        // when the value is not a string.
        title = (String) json.get("title");
        JSONObject optJSONObject = json.optJSONObject("style");
        style = new TextStyle(optJSONObject);
        JSONObject optJSONObject2 = json.optJSONObject("click");
        if (optJSONObject2 != null) {
            JSONArray optJSONArray = optJSONObject2.optJSONArray("actions");
            if (optJSONArray != null) {
                int i;
                // Scanning stops at the first action whose type is "link". Each action before it
                // must be an object with a type, or getJSONObject or getString throws and the
                // element fails to build. Without click or actions the flag stays false.
                for (i = 0; i < optJSONArray.length(); i++) {
                    if ("link".equals(optJSONArray.getJSONObject(i).getString("type"))) {
                        hasLinkAction = true;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void accept(ElementViewBuilder p0) {
        p0.visitButton(this);
    }

    @Override
    public String toString() {
        String str = TitleElement.class.getSimpleName() + " - " + title + "\n";
        return "" + str;
    }
}
