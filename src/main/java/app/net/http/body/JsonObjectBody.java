package app.net.http.body;

import org.json.JSONObject;

/**
 * HTTP body carrying a JSON object
 */
public class JsonObjectBody extends HttpBodyBase {

    /**
     * Public and mutable; get reads it on each call, so later changes are what gets sent.
     */
    public JSONObject object;

    /**
     * Sets the JSONObject for this HTTP body
     * @param object to be converted to request body
     */
    public JsonObjectBody(JSONObject object) {
        super();
        this.object = object;
    }

    /**
     * Gets the body of this HTTP object
     * @return JSON text of the object, or an empty string
     */
    @Override
    public Object get() {
        // A null object gives an empty string, never null.
        return (object == null ? "" : object.toString());
    }

    /**
     * Gets the content type
     * @return "application/json"
     */
    @Override
    public String getContentType() {
        return "application/json";
    }
}
