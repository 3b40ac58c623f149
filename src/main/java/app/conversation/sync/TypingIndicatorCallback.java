/*
 * Callback that takes the dialog resolved by the store and walks every change of a messaging
 * notification. It reports typing state only for changes whose event type has ordinal 1 and whose
 * originator is not the brand name resolved from the dialog's brand id. For each such change it
 * broadcasts an agent_typing event with the typing flag and originator id, and posts a typing task
 * for the lifecycle listener to the main handler. A null dialog throws NullPointerException.
 */
package app.conversation.sync;

import android.os.Bundle;
import android.os.Handler;

import app.conversation.data.EventType;
import app.core.Callback2;
import app.core.Infra;
import app.core.log.Logger2;
import app.message.state.ChatState;
import app.messaging.AgentTypingTask;
import app.messaging.ConnectionListener;
import app.messaging.store.DialogInfo;
import app.util.view.ViewUtils;
import messaging.response.notification.MessagingEvent;
import messaging.response.notification.MessagingEventNotification;

import java.util.Objects;

/**
 * A callback which propagates the agent typing notification to the client.
 */
public final class TypingIndicatorCallback implements Callback2 {
    public final MessagingEventHandler controller;
    public final MessagingEventNotification events;
    /**
     * Holds the dialog id passed in by the event handler, used here only in the log text.
     */
    public final String conversationId;

    public TypingIndicatorCallback(MessagingEventHandler controller, MessagingEventNotification events, String conversationId) {
        this.controller = controller;
        this.events = events;
        this.conversationId = conversationId;
    }


    @Override
    public void onSuccess(Object result) {
        DialogInfo dialog = (DialogInfo) result;
        if (dialog != null) {
            // Resolved once per notification and compared with each change's originatorId, so
            // changes from the brand itself are skipped.
            String brandName = this.controller.controller.resolveBrandId(dialog.brandId);

            for (MessagingEvent event : this.events.changes) {
                Logger2 logger = Logger2.instance;
                Logger2.logDebug("MessagingEventNotificationHandler", "saving message in dialog " + this.conversationId);
                EventType eventType = event.event.type;
                String originatorId = event.originatorId;
                // Changes without an event type are skipped, although the log line above is still
                // written for them.
                if (eventType == null) {
                    continue;
                }

                // Only events of the second type that were not sent by the brand itself
                if (eventType.ordinal() != 1 || Objects.equals(originatorId, brandName)) continue;

                boolean isTyping = false;
                ChatState chatState = event.event.chatState;
                // Typing is true only for a chat state with ordinal 1; a null state or any other
                // ordinal reports not typing.
                if (chatState != null && chatState.ordinal() == 1) {
                    isTyping = true;
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("is_typing", isTyping);
                bundle.putString("originator_id", originatorId);
                ViewUtils.sendEvent("agent_typing", bundle);
                ConnectionListener lifecycleEvents = this.controller.controller.lifecycleEvents;
                Objects.requireNonNull(lifecycleEvents);
                Infra infra = Infra.instance;
                AgentTypingTask typingTask = new AgentTypingTask(lifecycleEvents, isTyping);
                Handler mainHandler = infra.mainHandler;
                // Without a main handler, the broadcast above is still sent but the lifecycle task
                // is not posted.
                if (mainHandler != null) {
                    mainHandler.post(typingTask);
                }

            }

        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onError(Throwable exception) {
        Exception error = (Exception) exception;
    }
}
