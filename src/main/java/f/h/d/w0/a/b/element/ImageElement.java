/*
 * Image element holding a required url and an optional caption, rendered by the builder's media
 * visitor.
 */
package f.h.d.w0.a.b.element;

import app.structuredcontent.elements.ElementViewBuilder;

import app.sdk.messaging.structured.content.model.BaseElement;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageElement extends BaseElement {
    public String url;
    public String caption;

    public ImageElement(JSONObject json) throws JSONException {
        super(json);
        url = json.getString("url");
        // optString yields an empty string when caption is absent, so caption is never null after
        // construction.
        caption = json.optString("caption");
    }

    @Override
    public void accept(ElementViewBuilder p0) {
        p0.visitMedia(this);
    }

    @Override
    public String toString() {
        String str = ImageElement.class.getSimpleName() + " - Caption:" + caption + ", Url: " + url;
        return "" + str;
    }
}
