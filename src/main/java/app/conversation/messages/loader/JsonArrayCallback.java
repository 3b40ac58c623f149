/*
 * Abstract hook that receives a JSONArray; subclasses decide how to handle it.
 */
package app.conversation.messages.loader;

import org.json.JSONArray;

public abstract class JsonArrayCallback {
    public abstract void handle(JSONArray jsonArray);
}
