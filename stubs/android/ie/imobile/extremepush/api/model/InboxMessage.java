/*
 * Stand-in for the push SDK's inbox event (ie.imobile.extremepush is not served): the inbox HTML
 * the server returned, or null when there was none.
 */
package ie.imobile.extremepush.api.model;

public class InboxMessage {
    public final String mInbox;

    public InboxMessage(String inbox) {
        this.mInbox = inbox;
    }
}
