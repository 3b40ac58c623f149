package app.sdk.messaging.tasks.user;

import app.conversation.data.ParticipantRole;
import app.core.Callback2;
import app.core.Task;
import app.messaging.ConversationController;
import app.messaging.store.ChatUser;
import app.socket.SocketManager;
import conversation.request.GetUserProfileRequest;

/**
 * Asks the server for the profile of an agent who joined a dialog. The response handler stores
 * the profile (UserStore) and updates the agent's dialog.
 */
public class UpdateUserRequest implements Task {
    public final ConversationController controller;
    public final String connectionId;
    public final String userId;
    public final String dialogId;
    public final boolean isPrimary;
    public Callback2<ChatUser, Exception> callback;

    public UpdateUserRequest(ConversationController controller, String connectionId, String userId, String dialogId, boolean isPrimary) {
        this.controller = controller;
        this.connectionId = connectionId;
        this.userId = userId;
        this.dialogId = dialogId;
        this.isPrimary = isPrimary;
    }

    @Override
    public void execute() {
        GetUserProfileRequest request = new GetUserProfileRequest(controller, connectionId, ParticipantRole.AGENT);
        request.userId = userId;
        request.profileId = userId;
        SocketManager.getInstance().sendRequest(request);
    }
}
