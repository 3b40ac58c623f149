/*
 * Text element with required text and a style built from an optional style object, rendered by the
 * builder's table visitor.
 */
package f.h.d.w0.a.b.element;

import app.structuredcontent.elements.ElementViewBuilder;

import app.sdk.messaging.structured.content.model.ElementBase;

import org.json.JSONException;
import org.json.JSONObject;

public class TextElement extends ElementBase {
    public String text;
    public TextStyle style;

    public TextElement(JSONObject json) throws JSONException {
        super(json);
        text = json.getString("text");
        // optJSONObject gives null when style is absent, and TextStyle then keeps all of its
        // defaults.
        JSONObject optJSONObject = json.optJSONObject("style");
        style = new TextStyle(optJSONObject);
    }

    @Override
    public void accept(ElementViewBuilder p0) {
        p0.visitTable(this);
    }

    @Override
    public String toString() {
        String str = TextElement.class.getSimpleName() + " - " + text + "\n";
        return "" + str;
    }
}
