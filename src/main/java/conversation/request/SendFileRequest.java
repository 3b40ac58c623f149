/*
 * Sends a message whose content type is hosted_file, reusing all SendMessageRequest behaviour
 * except the tag.
 */
package conversation.request;

import app.conversation.data.ContentType;
import app.messaging.ConversationController;

public class SendFileRequest extends SendMessageRequest {
    public SendFileRequest(ConversationController controller, String eventId, String dialogId, String roomId, String senderId, String sessionId) {
        super(controller, eventId, dialogId, roomId, senderId, sessionId);
        this.contentType = ContentType.hosted_file;
    }

    @Override
    public String getTag() {
        return "SendFileRequest";
    }

}
