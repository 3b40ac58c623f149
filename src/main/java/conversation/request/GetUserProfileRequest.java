/*
 * Asks for one user's profile. GetUserProfileResponse caches the result and, for agents, loads
 * dialog data keyed by profileId.
 */
package conversation.request;

import app.conversation.data.ParticipantRole;
import messaging.model.SequencedRequest;
import messaging.model.UserProfileResponse;
import app.socket.ResponseHandler;
import app.messaging.ConversationController;

/**
 * Request class for getting the profile details of a user.
 */

public class GetUserProfileRequest extends SequencedRequest<UserProfileResponse, GetUserProfileRequest> {
    public final ConversationController account;
    public final String conversationId;
    public ParticipantRole userType;
    public String userId;
    public String profileId;

    public GetUserProfileRequest(ConversationController account, String conversationId, ParticipantRole userType) {
        // The socket URL is resolved from conversationId through the account's accountsController.
        super(account.accountsController.getSocketUrl(conversationId));
        // userId and profileId start empty and are filled by the caller after construction, since
        // getMessage sends userId and the response handler reads profileId.
        this.userId = "";
        this.profileId = "";

        this.account = account;
        this.conversationId = conversationId;
        this.userType = userType;
    }

    @Override
    public String getMessage() {
        return new messaging.model.GetUserProfileRequest(userId).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "GetUserProfile";
    }

    @Override
    public ResponseHandler<UserProfileResponse, GetUserProfileRequest> createHandler() {
        return new GetUserProfileResponse(this);
    }
}
