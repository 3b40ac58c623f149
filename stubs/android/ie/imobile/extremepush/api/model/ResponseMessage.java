/*
 * Stand-in for the push SDK's server reply (ie.imobile.extremepush is not served): its code, its
 * message and the pushes it carried.
 */
package ie.imobile.extremepush.api.model;

import java.util.ArrayList;

public class ResponseMessage {
    public final String code;
    public final String message;
    public final ArrayList<Message> messages;

    public ResponseMessage(String code, String message, ArrayList<Message> messages) {
        this.code = code;
        this.message = message;
        this.messages = messages;
    }

    public ArrayList<Message> getMessages() {
        return messages;
    }
}
