/*
 * Handles the result of a user lookup for a dialog participant and decides whether to serve the
 * stored user or ask for fresh details. A null result means there is no stored user. In that case
 * a placeholder with empty names and the participant's role is cached under the id, and then a
 * details request goes out through DialogUtils. A stored user is requested again when it has no
 * name or forceRefresh is set; otherwise the optional callback gets it directly.
 */
package app.messaging.store;

import app.conversation.data.ParticipantRole;
import app.core.Callback2;
import db.task.DataTask;
import app.core.log.Logger2;

public final class ParticipantInfoCallback implements DataTask.ResultCallback {

    public final DialogUtils listener;
    public final ParticipantRole participant;
    public final String participantId;
    public final String dialogId;
    public final String sourceId;
    public final boolean isSecondary;
    public final Callback2 callback;
    public final boolean forceRefresh;

    public ParticipantInfoCallback(DialogUtils listener, ParticipantRole participant, String participantId, String dialogId, String sourceId, boolean isSecondary, Callback2 callback, boolean forceRefresh) {
        this.listener = listener;
        this.participant = participant;
        this.participantId = participantId;
        this.dialogId = dialogId;
        this.sourceId = sourceId;
        this.isSecondary = isSecondary;
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onResult(Object result) {
        DialogUtils listener = this.listener;
        ParticipantRole participant = this.participant;
        String participantId = this.participantId;
        String dialogId = this.dialogId;
        String sourceId = this.sourceId;
        boolean isSecondary = this.isSecondary;
        Callback2 callback = this.callback;
        boolean forceRefresh = this.forceRefresh;
        // The DataTask result must be a ChatUser or null; any other type throws
        // ClassCastException.
        ChatUser fetchedUser = (ChatUser) result;

        if (fetchedUser == null) { // User not found in DB
            // Create new user for the participant with the given role
            ChatUser realParticipant = new ChatUser("",
                    "", participant);
            // The id is assigned after construction, and the placeholder is cached before the
            // details request is sent.
            realParticipant.userId = participantId;

            // Save new user to userStore
            listener.store.idResolver.cacheUser(realParticipant);

            // Request the user's details
            Logger2.warn("DialogUtils", "First time bringing information for another participant that joined dialog " + dialogId);
            listener.sendUpdateUserRequest(sourceId, participantId, dialogId, isSecondary, callback);
        } else {
            // Request the user's details if user is missing name or forced to refresh
            if (fetchedUser.hasNoName() || forceRefresh) {
                listener.sendUpdateUserRequest(sourceId, participantId, dialogId, isSecondary, callback);
            } else {
                // With no callback, the stored user is dropped and no request is made.
                if (callback != null) {
                    callback.onSuccess(fetchedUser);
                }
            }

        }
    }
}
