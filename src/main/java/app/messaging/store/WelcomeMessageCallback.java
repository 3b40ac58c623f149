/*
 * Receives a Boolean that decides whether the welcome message is used, and does nothing when it is
 * false. When true, it starts one DataTask. For the first-time display mode that task is a
 * FirstTimeWelcomeUpdate; otherwise it is a LastWelcomeMessageUpdate carrying a chat message with
 * the welcome text, stamped with the current time.
 */
package app.messaging.store;

import com.evdedex.infra.model.LPWelcomeMessage;

import db.task.DataTask;

public final class WelcomeMessageCallback implements DataTask.ResultCallback {

    public final ConversationManager conversationManager;
    public final LPWelcomeMessage welcomeMessage;
    public final String conversationId;

    public WelcomeMessageCallback(
            ConversationManager conversationManager,
            LPWelcomeMessage welcomeMessage,
            String conversationId)
    {
        this.conversationManager = conversationManager;
        this.welcomeMessage = welcomeMessage;
        this.conversationId = conversationId;
    }

    @Override
    public void onResult(Object result) {
        // A null or non-Boolean result throws on unboxing.
        boolean shouldSend = (boolean)result;
        if (shouldSend) {
            ConversationManager manager = conversationManager;
            LPWelcomeMessage msg = welcomeMessage;
            if (msg.displayMode == LPWelcomeMessage.DisplayMode.FIRST_TIME_CONVERSATION) {
                new DataTask<>(new FirstTimeWelcomeUpdate(manager.messageRepository)).execute();
            }
            else {
                ChatMessage canDoMessage = manager.createChatMessage(conversationId, System.currentTimeMillis(), msg.text);
                new DataTask<>(new LastWelcomeMessageUpdate(manager.messageRepository, canDoMessage)).execute();
            }
        }
    }
}
