package app.structured.model;

import app.sdk.messaging.structured.content.model.ElementBase;
import app.sdk.messaging.structured.content.model.LayoutChildElement;
import f.h.d.w0.a.b.container.PaddingContainer;
import f.h.d.w0.a.b.container.RepliesContainer;
import f.h.d.w0.a.b.container.VerticalContainer;
import f.h.d.w0.a.b.element.ImageElement;
import f.h.d.w0.a.b.element.LocationElement;
import f.h.d.w0.a.b.element.TextElement;
import f.h.d.w0.a.b.element.TitleElement;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A structured-content message: the element tree read from its JSON (the root element and,
 * inside layouts, carousels and quick replies, their children).
 */
public class StructuredContent {
    public final LayoutChildElement root;

    public StructuredContent(JSONObject json) throws JSONException {
        root = parseElement(json);
    }

    /** The element for a JSON object by its "type", or null for a type the app does not show. */
    public static ElementBase parseElement(JSONObject json) throws JSONException {
        switch (json.optString("type")) {
            case "vertical":
            case "horizontal":
                return new VerticalContainer(json);
            case "carousel":
                return new PaddingContainer(json);
            case "quickReplies":
                return new RepliesContainer(json);
            case "button":
                return new TitleElement(json);
            case "text":
                return new TextElement(json);
            case "image":
                return new ImageElement(json);
            case "map":
                return new LocationElement(json);
            default:
                return null;
        }
    }
}
