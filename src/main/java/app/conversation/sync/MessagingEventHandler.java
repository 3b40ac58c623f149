/*
 * Socket response handler for messaging event notifications. parse builds the notification from
 * JSON. isComplete uses the first change's dialog id to read and update two subscription flags in
 * the controller's request queue, then hands all changes to the dialog store. A true dialog flag
 * fires a completion event for that dialog and is then cleared, while the conversation flag is set
 * to true on every call with changes. The store receives the earlier values of both flags and a
 * typing callback built from the same notification.
 */
package app.conversation.sync;

import android.os.Bundle;

import app.conversation.fetch.SubscriptionStore;
import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.socket.ResponseHandler;
import app.util.view.ViewUtils;
import messaging.response.notification.MessagingEventNotification;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessagingEventHandler extends ResponseHandler {
    public ConversationController controller;

    public MessagingEventHandler(ConversationController mController) {
        super();
        this.controller = mController;
    }

    @Override
    public String getMessageType() {
        return "ms.MessagingEventNotification";
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        MessagingEventNotification event;
        try {
            event = new MessagingEventNotification(jsonObject);
        } catch (JSONException jsonException) {
            Logger2 logger = Logger2.instance;
            Logger2.logWarning("MessagingEventNotificationHandler", "Error parsing JSON", jsonException);
            // A parse failure yields null after a warning is logged.
            event = null;
        }

        return event;
    }

    @Override
    public boolean isComplete(Object data) {
        // A null notification from parse would throw NullPointerException when event.changes is
        // read.
        MessagingEventNotification event = (MessagingEventNotification) data;
        if (!event.changes.isEmpty()) {
            // Only the first change's dialog id is used; every change is handed to the store under
            // that id.
            String dialogId = event.changes.get(0).dialogId;
            SubscriptionStore queue = this.controller.requestQueue;
            Objects.requireNonNull(queue);
            Boolean old = queue.dialogSubscriptions.get(dialogId);
            // A missing entry counts as false.
            if (old == null) {
                old = false;
            }

            // A true flag fires a completion event named after the dialog id, then resets the flag
            // to false so the next event for that dialog does not fire it again.
            if (Objects.equals(old, Boolean.TRUE)) {
                Logger2 logger = Logger2.instance;
                Logger2.logVerbose("SubscriptionManager", "onReceivedEvent! sending intent notification received for dialogId: " + dialogId);
                Bundle bundle = new Bundle();
                bundle.putBoolean("TASK_SUCCESS", true);
                ViewUtils.sendEvent("MESSAGE_EVENT_COMPLETED" + dialogId, bundle);
                queue.dialogSubscriptions.put(dialogId, false);
            }
            // Holds the value read before the reset, so the store still sees true for the event
            // that fired the completion.
            boolean dialogSubscription = old;

            SubscriptionStore queue2 = this.controller.requestQueue;
            Objects.requireNonNull(queue2);
            Boolean previous = queue2.conversationSubscriptions.get(dialogId);
            // The previous value is read before true is stored, so the first event seen for a
            // dialog id passes false and the next one passes true.
            queue2.conversationSubscriptions.put(dialogId, true);
            if (previous == null) {
                previous = false;
            }

            boolean conversationSubscription = previous;
            this.controller.dialogStore.handleMessagingEvents(dialogId, event.changes, dialogSubscription, conversationSubscription, new TypingIndicatorCallback(this, event, dialogId));
        }

        // Returns true whether or not the notification had changes.
        return true;
    }
}
