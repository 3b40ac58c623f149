package app.messaging.store;

import android.text.TextUtils;

import app.conversation.data.ParticipantRole;
import app.core.Callback2;
import app.core.log.Logger2;
import app.messaging.ConversationController;
import db.task.DataTask;

/**
 * The user lookups and sequence bookkeeping the conversation fetch needs: participant profiles
 * (as DialogUtils) and the brand's last known server sequence.
 */
public class ConversationService extends DialogUtils {

    public ConversationService(ConversationController controller) {
        super(controller);
    }

    public void fetchAgentProfiles(String connectionId, String[] userIds, ParticipantRole role, String dialogId, boolean broadcast, boolean isPrimary) {
        updateAgents(connectionId, userIds, role, dialogId, broadcast, isPrimary);
    }

    /** Like fetchAgentProfiles, telling the callback each user (when found or fetched). */
    public void fetchUserProfiles(String connectionId, String[] userIds, ParticipantRole role, String dialogId, boolean broadcast, boolean isPrimary,
                                  Callback2 callback) {
        for (String uId : userIds) {
            if (!TextUtils.isEmpty(uId)) {
                DataTask task = store.idResolver.getUserById(uId);
                task.callback = new ParticipantInfoCallback(this, role, uId, dialogId, connectionId, broadcast, callback, isPrimary);
                task.execute();
            } else {
                Logger2.error("DialogUtils", "Missing user ID!");
            }
        }
    }

    /** The conversation's latest server sequence: the later of its start and end, moved by the offset. */
    public long computeSequence(String brandId, int startSequence, int endSequence, int sequenceOffset) {
        return Math.max(startSequence, endSequence) + sequenceOffset;
    }

    /** Keeps the brand's last known sequence (only ever raised). */
    public void storeSequence(Object sequenceType, long sequence, String brandId) {
        if (sequence < 0 || brandId == null) {
            return;
        }
        long last = store.connectionsController.getLastSequence(brandId);
        if (sequence > last) {
            store.connectionsController.lastSequences.put(brandId, sequence);
        }
    }
}
