/*
 * Text formatting read from an optional JSON style object: bold and italic flags, three colours, a
 * border radius and a size. Every attribute starts from a default and is then read on its own. A
 * missing or invalid entry therefore leaves only that one attribute at its default.
 */
package f.h.d.w0.a.b.element;

import app.sdk.common.util.ColorUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TextStyle {
    public boolean bold;
    public Integer backgroundColor;
    public Integer color;
    public TextSize size;
    public boolean italic;
    public Integer borderColor;
    public Integer borderRadius;

    public TextStyle(JSONObject json) {
        bold = false;
        italic = false;
        color = null;
        bold = false;
        italic = false;
        backgroundColor = null;
        borderColor = null;
        size = TextSize.small;
        borderRadius = null;
        // A null object, as passed when an element has no style, keeps plain small text with no
        // colours and no radius.
        if (json != null) {
            bold = json.optBoolean("bold", false);
            italic = json.optBoolean("italic", false);
            try {
                // A missing color key throws JSONException, which is swallowed so color stays
                // null; the next three keys work the same way.
                color = ColorUtils.parseColor(json.getString("color"));
            } catch (JSONException e) {
            }
            try {
                backgroundColor = ColorUtils.parseColor(json.getString("background-color"));
            } catch (JSONException e) {
            }
            try {
                borderColor = ColorUtils.parseColor(json.getString("border-color"));
            } catch (JSONException e) {
            }
            try {
                borderRadius = json.getInt("border-radius");
            } catch (JSONException e) {
            }
            try {
                // The name is lowercased before matching, so "Large" maps to large, while an
                // unknown name such as "huge" throws IllegalArgumentException and resets size to
                // small.
                size = TextSize.valueOf(json.getString("size").toLowerCase());
            } catch (IllegalArgumentException | JSONException e) {
                size = TextSize.small;
            }
        }
    }
}
