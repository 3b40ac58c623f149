/*
 * Builds resolve messages for closed dialogs and starts requests for participant details through
 * the shared ConversationController. resolveDialog picks the originator and timestamp and hands
 * them to sendResolveMessage, which saves a system message through the data repository.
 * sendUpdateUserRequest and updateAgents start asynchronous tasks whose callbacks handle the
 * results.
 */
package app.messaging.store;

import android.text.TextUtils;

import app.conversation.data.ParticipantRole;
import app.conversation.state.DialogType;
import app.conversation.state.EndedBy;
import app.core.Callback2;
import db.task.DataTask;
import app.core.log.Logger2;
import app.media.ProtocolVersion;
import app.messaging.ConversationController;
import f.h.d.auth.TimeCache;
import app.sdk.messaging.tasks.user.UpdateUserRequest;

/**
 * Helpers for resolving dialogs and requesting participant details.
 */
public class DialogUtils {

    public final ConversationController store;

    public DialogUtils(ConversationController store) {
        this.store = store;
    }

    public void resolveDialog(final String connectionId, final DialogInfo dialog, final String userId, EndedBy endedBy, final boolean broadcast, final Callback2<Void, Exception> callback) {

        String originator = null;

        // The originator is the consumer id for this connection when the consumer ended the
        // dialog, null for timeout or system closes, and the given userId otherwise.
        if (endedBy == EndedBy.CONSUMER) {
            originator = store.idResolver.getConsumerId(connectionId);
        } else if (endedBy == EndedBy.TIMEOUT || endedBy == EndedBy.SYSTEM) {
            originator = null;
        } else {
            originator = userId;
        }

        // The cached clock offset is added when one is known
        Long clockOffset = TimeCache.cachedExpiry;
        // Example: a closeTimestamp of 1000 with a cached value of 50 gives 1050; with nothing
        // cached it stays 1000.
        long timeStamp = dialog.closeTimestamp + (clockOffset == null ? 0L : clockOffset);

        // The resolve message carries the originator when one is known
        if (dialog.dialogType == DialogType.MAIN) {
            if (endedBy == EndedBy.TIMEOUT || endedBy == EndedBy.SYSTEM) {
                // Auto closed conversations get no resolve message
                Logger2.debug("DialogUtils", "This conversation was Auto closed - Don't add Resolved message");
                if (callback != null) {
                    // The callback gets an error rather than a success, so the caller learns that
                    // no message was saved.
                    callback.onError(new Exception("This conversation timed out or Auto closed"));
                }
            } else {
                sendResolveMessage(dialog.dialogId, timeStamp, "", originator, broadcast, MessageType.SYSTEM_RESOLVED, callback);
            }
        } else {
            // Non-main dialogs always get a resolve message, including after timeout and system
            // closes.
            sendResolveMessage(dialog.dialogId, timeStamp, "dialog closed", originator, broadcast, MessageType.SYSTEM_DIALOG_RESOLVED, callback);
        }
    }

    /**
     * Saves a resolve message for the dialog
     *
     * @param dialogId   the dialog id
     * @param timestamp  the resolve timestamp
     * @param text       the message text
     * @param originator the originator of the message
     */
    public final void sendResolveMessage(final String dialogId, final long timestamp, final String text, final String originator,
                                    final boolean broadcast, final MessageType messageType, final Callback2<Void, Exception> callback) {
        Logger2.debug("DialogUtils", "creating message resolve at time: " + timestamp + " timestamp: " + timestamp);
        // The id is derived from the timestamp, so 1050 gives 1050_-2, and two resolve messages
        // with the same timestamp share an id.
        String msgId = timestamp + "_-2";

        ChatMessage message = new ChatMessage(originator, text,
                timestamp, dialogId, msgId, messageType, MessageStatus.RECEIVED, ProtocolVersion.NONE);
        // The fixed sequence of -2 matches the id suffix.
        message.serverSequence = -2;

        DataTask task = store.dataRepository.saveMessage(message, broadcast);

        // The callback is attached before execute, so the outcome of the save reaches the caller's
        // callback through ResolveMessageCallback.
        task.callback = new ResolveMessageCallback(callback);
        task.execute();
    }


    public final void sendUpdateUserRequest(final String connectionId, final String userId, final String dialogId, final boolean isPrimary, final Callback2<ChatUser, Exception> callback) {
        if (!TextUtils.isEmpty(userId)) {
            UpdateUserRequest request = new UpdateUserRequest(store, connectionId, userId, dialogId, isPrimary);
            request.callback = callback;
            request.execute();
        } else {
            // user id is missing, but maybe we can read it from the dialog
            if (!TextUtils.isEmpty(dialogId)) {

                // This path loads the dialog and hands it to AgentDetailsCallback; the caller's
                // callback is not passed on, so it receives no result here.
                DataTask task = new DataTask<>(() -> store.dialogStore.getDialog(dialogId));
                task.callback = new AgentDetailsCallback(this);
                task.execute();

            } else {
                // With neither id the request is dropped and the callback is never called.
                Logger2.debug("DialogUtils", "sendUpdateUserRequest: no dialog id");
            }
        }
    }


    public void updateAgents(String connectionId, final String[] userIds, final ParticipantRole role, final String dialogId, final boolean broadcast, final boolean isPrimary) {
        // request the agent info for every given user id
        for (String uId : userIds) {
            if (!TextUtils.isEmpty(uId)) {

                DataTask task = store.idResolver.getUserById(uId);
                task.callback = new ParticipantInfoCallback(this, role, uId, dialogId, connectionId, broadcast, null, isPrimary);
                task.execute();
            } else {
                Logger2.error("DialogUtils", "Missing agent ID!");
            }
        }
    }


}
