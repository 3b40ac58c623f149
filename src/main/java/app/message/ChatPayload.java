/*
 * Holds one chat message's text, its tags, and a key/value attribute map that starts empty.
 */
package app.message;

import java.util.HashMap;
import java.util.List;

public class ChatPayload {
    /**
     * Chat message text
     */
    public String text;

    public List<String> tags;

    /**
     *  Attributes in key/value pairs
     */
    public HashMap<String, String> attributes = new HashMap<>();

    public ChatPayload(String text, int pyroId, List<String> tags) {
        this.text = text;
        this.tags = tags;
    }
}
