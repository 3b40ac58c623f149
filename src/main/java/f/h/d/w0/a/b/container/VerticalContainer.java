/*
 * Container read from the default "elements" array whose vertical flag records whether the element
 * type is "vertical"; the builder's layout visitor renders it, and toString lists its children.
 */
package f.h.d.w0.a.b.container;

import app.structuredcontent.elements.ElementViewBuilder;

import app.util.misc.AppUtils;

import app.sdk.messaging.structured.content.model.LayoutChildElement;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VerticalContainer extends ElementContainer {
    public boolean vertical;

    public VerticalContainer(JSONObject json) throws JSONException {
        super(json, null);
        // The inherited type is compared case-sensitively, so only the exact string "vertical"
        // sets the flag; "Vertical" gives false.
        vertical = type.equals("vertical");
    }

    @Override
    public void accept(ElementViewBuilder p0) {
        p0.visitLayout(this);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(VerticalContainer.class.getSimpleName() + "{\n");
        builder.append("Elements[\n");
        List<LayoutChildElement> list = elements;
        if (list != null) {
            // Children print in list order inside the "Elements[" and "]" block.
            for (LayoutChildElement item : list) {
                builder.append(item.toString());
            }
        }
        return AppUtils.appendTwoStringsToBuilder(builder, "]\n", "}\n");
    }
}
