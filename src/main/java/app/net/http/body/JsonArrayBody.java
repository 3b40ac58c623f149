package app.net.http.body;

import org.json.JSONArray;

/**
 * HTTP body carrying a JSON array
 */
public class JsonArrayBody extends HttpBodyBase {

    /**
     * Public and mutable; get reads it on each call, so later changes are what gets sent.
     */
    public JSONArray array;

    /**
     * Sets the JSONArray for this HTTP body
     * @param array to be converted to request body
     */
    public JsonArrayBody(JSONArray array) {
        super();
        this.array = array;
    }

    /**
     * Gets the body of this HTTP object
     * @return JSON text of the array, or an empty string
     */
    @Override
    public Object get() {
        // A null array gives an empty string, never null.
        return (array == null ? "" : array.toString());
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
