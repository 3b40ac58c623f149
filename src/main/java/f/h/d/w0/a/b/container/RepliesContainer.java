/*
 * Container whose children come from the "replies" array and which is rendered through the
 * builder's quick-replies visitor.
 */
package f.h.d.w0.a.b.container;

import app.structuredcontent.elements.ElementViewBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class RepliesContainer extends ElementContainer {
    public int itemsPerRow;

    public RepliesContainer(JSONObject json) throws JSONException {
        super(json, "replies");
        // Without itemsPerRow in the JSON, each row holds 5 items.
        itemsPerRow = json.optInt("itemsPerRow", 5);
    }

    @Override
    public void accept(ElementViewBuilder p0) {
        p0.visitQuickReplies(this);
    }

    @Override
    public String toString() {
        return null;
    }
}
