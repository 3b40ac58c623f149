/*
 * Stand-in for the push SDK's "in-app message shown" event (ie.imobile.extremepush is not
 * served); carries the message that was shown.
 */
package ie.imobile.extremepush.api.model.events;

import ie.imobile.extremepush.api.model.Message;

public class InAppActionDeliveredEvent {
    private final Message data;

    public InAppActionDeliveredEvent(Message data) {
        this.data = data;
    }

    public Message getData() {
        return data;
    }
}
