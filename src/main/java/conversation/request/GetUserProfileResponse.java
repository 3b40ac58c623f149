/*
 * Stores a fetched profile. The participant gets the role the request asked for, is wrapped in a
 * ChatUser tagged with the conversation id as brandId, and is cached through idResolver. For
 * agents it also starts a data task that loads by profileId and hands the result and the ChatUser
 * to UserProfileCallback.
 */
package conversation.request;

import app.conversation.data.Participant;
import app.conversation.data.ParticipantRole;
import messaging.model.UserProfileResponse;
import db.task.DataTask;
import app.socket.ResponseHandler;
import app.messaging.store.ChatUser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response handler class for {@link GetUserProfileRequest}.
 */

public class GetUserProfileResponse extends ResponseHandler {

    public final GetUserProfileRequest profileRequest;

    public GetUserProfileResponse(GetUserProfileRequest profileRequest) {
        this.profileRequest = profileRequest;
    }

    @Override
    public boolean isComplete(Object response) {
        Participant profile = ((UserProfileResponse) response).profile;
        // The role comes from the request, not from the server's reply.
        profile.role = profileRequest.userType;
        ChatUser chatUser = new ChatUser(profile);
        chatUser.brandId = profileRequest.conversationId;
        profileRequest.account.idResolver.cacheUser(chatUser);
        // Non-agent roles finish after caching, with no task started.
        if (profileRequest.userType == ParticipantRole.AGENT) {
            DataTask task = profileRequest.account.dialogStore.loadProfileTask(profileRequest.profileId);
            // The callback is attached before execute so the result is not missed.
            task.callback = new UserProfileCallback(this, chatUser);
            task.execute();
        }
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new UserProfileResponse(json);
    }

    @Override
    public String getMessageType() {
        return "userprofile.GetUserProfileResponse";
    }
}
