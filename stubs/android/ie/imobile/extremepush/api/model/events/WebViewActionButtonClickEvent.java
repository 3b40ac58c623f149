/*
 * Stand-in for the push SDK's web view button click event (ie.imobile.extremepush is not served).
 * Builds the message the click stands for from the click's id, targets and payload.
 */
package ie.imobile.extremepush.api.model.events;

import ie.imobile.extremepush.api.model.Message;

public class WebViewActionButtonClickEvent {
    private final WebViewEventData data;

    public WebViewActionButtonClickEvent(String id, String url, String deeplink, String inapp, String button,
                                         int open, boolean inboxMessage, String payload) {
        Message message = new Message();
        message.id = id;
        message.url = url;
        message.deeplink = deeplink;
        message.inapp = inapp;
        if (payload != null) {
            message.data.put("payload", payload);
        }
        this.data = new WebViewEventData(message, button, open, inboxMessage);
    }

    public WebViewEventData getData() {
        return data;
    }
}
