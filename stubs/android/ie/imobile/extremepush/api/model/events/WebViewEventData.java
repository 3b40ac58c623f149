/*
 * Stand-in for the push SDK's web view click data (ie.imobile.extremepush is not served): the
 * message a button belongs to, the button's name, its open flag and whether it came from the inbox.
 */
package ie.imobile.extremepush.api.model.events;

import ie.imobile.extremepush.api.model.Message;

public class WebViewEventData {
    public final Message pm;
    public final String button;
    public final Integer open;
    public final boolean inboxMessage;

    public WebViewEventData(Message pm, String button, Integer open, boolean inboxMessage) {
        this.pm = pm;
        this.button = button;
        this.open = open;
        this.inboxMessage = inboxMessage;
    }
}
