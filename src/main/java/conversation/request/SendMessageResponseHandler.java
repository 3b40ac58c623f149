/*
 * Handles "ms.PublishEventResponse" replies to a SendMessageRequest. isComplete records the server
 * sequence on the message, then advances the sender dialog's lastServerSequence. A sequence that
 * arrives out of order is held in pendingSequences until the gap before it fills. It then removes
 * the request from the repository's update queue and may schedule a TTR display on the main
 * handler. onSocketClosed only removes the request from that queue.
 */
package conversation.request;

import messaging.model.SequenceResponse;
import app.core.Infra;
import app.core.log.Logger2;
import app.socket.ResponseHandler;
import app.messaging.ConversationController;
import app.messaging.store.Conversation;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.messaging.store.TtrManager;
import app.messaging.store.TtrUpdateRunnable;
import app.messaging.store.UpdateMessageServerSeq;
import app.messaging.store.UpdateSequenceRunnable;
import app.util.view.ViewUtils;
import app.util.misc.AppUtils;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessageResponseHandler extends ResponseHandler {

    public final SendMessageRequest request;

    public SendMessageResponseHandler(SendMessageRequest request) {
        this.request = request;
    }

    @Override
    public String getMessageType() {
        return "ms.PublishEventResponse";
    }

    @Override
    public SequenceResponse parseResponse(final JSONObject json) throws JSONException {
        return new SequenceResponse(json);
    }

    @Override
    public boolean isComplete(final Object object) {
        SequenceResponse response = (SequenceResponse)object;

        // Update the server sequence of the event
        int serverSeq = response.data.sequence;

        Logger2 logger = Logger2.INSTANCE;
        Logger2.info("SendMessageRequest", AppUtils.newBuilderWith("Got send message response eventId = ").append(request.dialogId).append(", with sequence = ").append(serverSeq).toString());

        // Stores serverSeq against request.dialogId through ViewUtils.execute.
        ViewUtils.execute(new UpdateMessageServerSeq(request.account.dataRepository, serverSeq, request.dialogId));

        DialogStore dialogs = request.account.dialogStore;
        String checkedSenderId = request.senderId;
        DialogInfo sender;
        // Only the lookup by senderId runs under the dialogsById lock; the dialog's sequence
        // fields are read and changed after the lock is released.
        synchronized (dialogs.dialogsById) { sender = dialogs.dialogsById.get(checkedSenderId); }

        // Sequence bookkeeping is skipped when no dialog exists for senderId or when serverSeq
        // already equals the last sequence.
        if (sender != null && sender.lastServerSequence != serverSeq) {
            // Example: with lastServerSequence 5, a serverSeq of 6 is expected and becomes the new
            // last. A serverSeq of 8 is added to pendingSequences and the last stays 5.
            long expectedSeq = 1L + sender.lastServerSequence;
            // Holds the sequence as it was before this reply; it is used for the comparison guard
            // and the log text.
            int newExpectedSequence = sender.lastServerSequence;
            boolean sequenceUpdated = false;

            if (expectedSeq == serverSeq) {
                if (serverSeq > newExpectedSequence) {
                    sender.lastServerSequence = serverSeq;
                }

                Logger2.debug("AmsDialogs",
                        AppUtils.concatMixedFour("Got an expected sequence!! last sequence = ", newExpectedSequence, " (1) , new current sequence : ", serverSeq));
                sequenceUpdated = true;
            } else {
                Logger2.debug("AmsDialogs",
                        AppUtils.concatMixedFour("Failed! Got an unexpected sequence!! last sequence = ", newExpectedSequence, " (1),  new unexpected sequence : ", serverSeq));
                sender.pendingSequences.add(serverSeq);
            }

            // Recomputed because the branch above may have advanced lastServerSequence.
            expectedSeq = 1 + sender.lastServerSequence;
            // Drained values are collected and removed after the loop. Example: last 6 with
            // pending {7, 8, 10} applies 7 and 8, stops at 9, and leaves 10 pending.
            HashSet<Integer> sequencesToRemove = new HashSet<>();
            // pendingSequences belongs to sender, so a held sequence is drained only by its own
            // dialog.
            while (sender.pendingSequences.contains((int)expectedSeq)) {
                Logger2 logger2 = Logger2.INSTANCE;
                StringBuilder sb9 = new StringBuilder();
                sb9.append("Waited sequence ");
                sb9.append((int)expectedSeq);
                sb9.append(" this is the new last server sequence!");
                Logger2.debug("AmsDialogs", sb9.toString());
                sequencesToRemove.add((int)expectedSeq);
                sender.updateLastServerSequence((int)expectedSeq);
                expectedSeq++;
                sequenceUpdated = true;
            }
            if (!sequencesToRemove.isEmpty()) {
                sender.pendingSequences.removeAll(sequencesToRemove);
            }
            // The dialog is persisted only when its last sequence advanced, through either the
            // direct match or the drain.
            if (sequenceUpdated) {
                Logger2 logger3 = Logger2.INSTANCE;
                Logger2.debug("AmsDialogs", AppUtils.newBuilderWith("Running update last server sequence in db command. new last sequence = ").append(sender.lastServerSequence).toString());
                ViewUtils.execute(new UpdateSequenceRunnable(dialogs, sender));
            }
        }

        // remove the event from the update queue in the dataRepository
        request.account.dataRepository.updateQueue.remove((int)request.requestId);

        // Show the TTR message for the conversation
        ConversationController cc = this.request.account;
        // roomId serves as the conversation id for the lookup and the TTR calls.
        String conversationId = this.request.roomId;
        Conversation conversation = cc.dialogsController.getConversation(conversationId);
        if (conversation != null) {
            TtrManager ttrManager = conversation.ttrManager;
            Logger2 logger4 = Logger2.INSTANCE;
            Logger2.debugWithCause("TTRManager", "showTTR: start", null);
            // No TTR is shown when auto messages disable it or the dialog is a post-survey one;
            // during off hours handleOffHours takes over instead.
            if (!ttrManager.shouldDisableForAutoMessages(conversationId) && !ttrManager.isPostSurveyDialog()) {
                if (ttrManager.handleOffHours(conversationId, ttrManager.delayTillWhen)) {
                    AppUtils.logWithThrowableC("TTRManager", "tag", "showTTR: we're in off hours", "message", "TTRManager", "showTTR: we're in off hours", null);
                } else {
                    AppUtils.logWithThrowableC("TTRManager", "tag", "showTTR: showing TTR", "message", "TTRManager", "showTTR: showing TTR", null);
                    // A non-positive effectiveTtr is recalculated and cached on the manager before
                    // use.
                    if (ttrManager.effectiveTtr <= 0L) {
                        Logger2.debugWithCause("TTRManager", "showTTR: effectiveTTR is < 0. Recalculate", null);
                        long ttr = ttrManager.calculateEffectiveTtr();
                        ttrManager.effectiveTtr = ttr;
                    }
                    Logger2.debug("TTRManager", AppUtils.newBuilderWith("showTTR: effectiveTTR = ").append(ttrManager.effectiveTtr).toString());
                    if (ttrManager.effectiveTtr > 0L) {
                        // A negative delay shows nothing. Otherwise the earlier TTR callback is
                        // cancelled before a new runnable is stored in ttrRunnable and posted
                        // after that many milliseconds.
                        long ttrDisplayDelay = ttrManager.computeDelay();
                        Logger2.debug("TTRManager", "ttrDisplayDelay " + ttrDisplayDelay);
                        if (ttrDisplayDelay >= 0L) {
                            ttrManager.cancelTtrCallback();
                            ttrManager.ttrRunnable = new TtrUpdateRunnable(ttrManager, ttrManager.effectiveTtr, ttrManager.clockDiff, conversationId);
                            Infra.instance.mainHandler.postDelayed(ttrManager.ttrRunnable, ttrDisplayDelay);
                        }
                    }
                }
            }
        }

        // Returns true for every reply.
        return true;
    }

    @Override
    public void onSocketClosed() {
        Logger2 logger = Logger2.INSTANCE;
        Logger2.info("SendMessageRequest", request.requestId + ": Request lost (socket closed) for send message request.");
        // Uses the same int cast of requestId as isComplete; sequences and message state are left
        // unchanged.
        request.account.dataRepository.updateQueue.remove((int)request.requestId);
    }
}
