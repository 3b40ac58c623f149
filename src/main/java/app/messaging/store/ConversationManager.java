package app.messaging.store;

import app.media.IdGenerator;
import app.media.ProtocolVersion;
import app.messaging.ConversationController;

/**
 * Builds the brand's welcome message and gives the callbacks that store it the message repository.
 * The welcome message is kept under the dialog id "KEY_WELCOME_DIALOG_ID" with server sequence -4
 * (what IsLastMessageWelcomeCheck and the message list look for).
 */
public class ConversationManager {
    public static final String WELCOME_DIALOG_ID = "KEY_WELCOME_DIALOG_ID";
    public static final int WELCOME_SEQUENCE = -4;

    public final ConversationController controller;
    public final MessageRepository messageRepository;

    public ConversationManager(ConversationController controller) {
        this.controller = controller;
        this.messageRepository = controller.dataRepository;
    }

    public ChatMessage createChatMessage(String targetId, long timestamp, String text) {
        return new ChatMessage(targetId, text, timestamp, WELCOME_DIALOG_ID, IdGenerator.newRandomId(), MessageType.BRAND,
                MessageStatus.RECEIVED, WELCOME_SEQUENCE, "text/plain", ProtocolVersion.NONE);
    }
}
