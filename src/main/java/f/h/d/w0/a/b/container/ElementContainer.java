/*
 * Base for structured-content elements that hold a list of child elements, parsed from a JSON
 * array under a key each subclass chooses.
 */
package f.h.d.w0.a.b.container;

import android.text.TextUtils;

import app.structured.model.StructuredContent;

import app.sdk.messaging.structured.content.model.ElementBase;
import app.sdk.messaging.structured.content.model.LayoutChildElement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ElementContainer extends ElementBase {
    public List<LayoutChildElement> elements;
    public String elementsKey = "elements";

    public ElementContainer(JSONObject json, String elementsKey) throws JSONException {
        super(json);
        // A null or empty key keeps the default "elements" key.
        if (!TextUtils.isEmpty(elementsKey)) {
            this.elementsKey = elementsKey;
        }
        elements = new ArrayList();
        // getJSONArray throws JSONException when the key is missing or not an array, and
        // getJSONObject throws for a non-object entry, so either case stops the whole container
        // from being built.
        JSONArray optJSONArray = json.getJSONArray(this.elementsKey);
        // Children that cannot be parsed are skipped.
        for (int i = 0; i < optJSONArray.length(); i++) {
            ElementBase parsedElement = StructuredContent.parseElement(optJSONArray.getJSONObject(i));
            if (parsedElement != null) {
                elements.add(parsedElement);
            }
        }
    }
}
