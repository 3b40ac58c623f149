/*
 * Map location element whose coordinates arrive as strings under la and lo and are turned into
 * floats for the builder's map visitor.
 */
package f.h.d.w0.a.b.element;

import app.structuredcontent.elements.ElementViewBuilder;

import app.util.view.ViewUtils;

import app.sdk.messaging.structured.content.model.BaseElement;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationElement extends BaseElement {
    public float latitude;
    public float longitude;

    public LocationElement(JSONObject json) throws JSONException {
        super(json);
        // Both keys are required, since getString throws when either is missing; 0.0F is passed to
        // parseFloatOr as the fallback for each coordinate.
        String string = json.getString("la");
        String string2 = json.getString("lo");
        latitude = ViewUtils.parseFloatOr(string, 0.0F);
        longitude = ViewUtils.parseFloatOr(string2, 0.0F);
    }

    @Override
    public void accept(ElementViewBuilder p0) {
        p0.visitMap(this);
    }

    @Override
    public String toString() {
        String str = LocationElement.class.getSimpleName() + " - " + latitude + " : " + longitude + " \n";
        return "" + str;
    }
}
