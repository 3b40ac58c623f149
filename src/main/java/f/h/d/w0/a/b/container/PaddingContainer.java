/*
 * Container element read from the default "elements" array plus an optional padding value; it
 * hands itself to the view builder's carousel visitor and prints its children for debugging.
 */
package f.h.d.w0.a.b.container;

import app.structuredcontent.elements.ElementViewBuilder;

import app.util.misc.AppUtils;

import app.sdk.messaging.structured.content.model.LayoutChildElement;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaddingContainer extends ElementContainer {
    public int padding;

    public PaddingContainer(JSONObject json) throws JSONException {
        super(json, null);
        // A missing padding becomes 0.
        padding = json.optInt("padding", 0);
    }

    @Override
    public void accept(ElementViewBuilder p0) {
        p0.visitCarousel(this);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(PaddingContainer.class.getSimpleName() + "{\n");
        builder.append("Elements[\n");
        List<LayoutChildElement> list = elements;
        if (list != null) {
            // Each child's own text is appended in list order between the "Elements[" and "]"
            // markers.
            for (LayoutChildElement item : list) {
                builder.append(item.toString());
            }
        }
        return AppUtils.appendTwoStringsToBuilder(builder, "]\n", "}\n");
    }
}
