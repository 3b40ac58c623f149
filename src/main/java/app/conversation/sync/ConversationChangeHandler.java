/*
 * Applies the server's conversation-change notifications to the local stores. parse turns the JSON
 * into a ConversationChangeResponse. isComplete maps the subscription to a brand and then moves
 * the work onto the database thread. There, each change that has details goes to
 * updateConversation. It either hands a closed conversation to close, or stores the status and the
 * conversation's row and then runs updateDialog for each dialog. updateDialog keeps the dialog
 * store in step, swaps the temporary dialog for the first open one, asks for the agent's details
 * when the agent changes, and queries messages for an open dialog with no subscription.
 */
package app.conversation.sync;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import app.conversation.data.ConversationDetails;
import app.conversation.data.DialogData;
import app.conversation.data.TypedResult;
import app.conversation.state.ConversationState;
import app.conversation.state.ConversationStatus;
import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationRequest;
import app.messaging.store.ConversationStore;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.sdk.messaging.tasks.user.UpdateUserRequest;
import app.socket.ResponseHandler;
import app.messaging.ui.setup.BooleanResourceIds;
import app.util.view.ViewUtils;
import messaging.response.notification.ConversationChangeResponse;

/**
 * Handles "cqm.ExConversationChangeNotification", the server's word on the consumer's
 * conversations (the subscription of SubscribeExConversationsRequest): each conversation and its
 * dialogs are kept as the server reports them. The conversation a first message asked for takes
 * the place of the temporary one (its waiting messages move to the real dialog and are sent), and
 * the messages of each open dialog are subscribed to once.
 */
public final class ConversationChangeHandler extends ResponseHandler {
    /**
     * The tag on every log line this handler writes.
     */
    private static final String TAG = "ExConversationChangeNotificationResponseHandler";

    /**
     * The stores, the connection's subscription map and the request queue are all reached through
     * this one controller.
     */
    public final ConversationController controller;
    /** The same controller, as TempConversationReplacer reads it. */
    public final ConversationController mainController;
    /** The brand whose socket the notifications come on. */
    public final String brandId;

    /**
     * Both controller fields are given the same object.
     */
    public ConversationChangeHandler(ConversationController controller, String brandId) {
        this.controller = controller;
        this.mainController = controller;
        this.brandId = brandId;
    }

    @Override
    public String getMessageType() {
        return "cqm.ExConversationChangeNotification";
    }

    @Override
    public Object parse(JSONObject json) {
        // A malformed payload is logged and becomes null, which isComplete treats as finished with
        // nothing to apply.
        try {
            return new ConversationChangeResponse(json);
        } catch (JSONException e) {
            Logger2.logWarning(TAG, "Error parsing JSON", e);
            return null;
        }
    }

    @Override
    public boolean isComplete(Object data) {
        // A null result from parse means there is nothing to apply, yet the message still counts
        // as handled.
        if (data == null) {
            return true;
        }
        final ConversationChangeResponse response = (ConversationChangeResponse) data;
        // The subscription id in the body is looked up to find the brand. A notification for a
        // subscription not in the map is logged and dropped without touching any store.
        String brandId = controller.connectionsController.subscriptionIds.get(response.body.subscriptionId);
        if (brandId == null) {
            Logger2.logWarning(TAG, "Unknown subscription " + response.body.subscriptionId, null);
            return true;
        }
        // On the database thread, after the messages stored before (a first message waits in the
        // temporary dialog until the conversation it asked for is here).
        final String brand = brandId;
        ViewUtils.runOnDbThread(new Runnable() {
            @Override
            public void run() {
                // Changes with no result or no conversation details are skipped. The rest are
                // applied in the order the server sent them.
                for (TypedResult change : response.body.changes) {
                    if (change != null && change.result != null && change.result.conversationDetails != null) {
                        updateConversation(brand, change.result.conversationId, change.result.conversationDetails);
                    }
                }
            }
        });
        // Always returns true, because the work is only queued here and does not wait for the
        // database thread.
        return true;
    }

    /**
     * The store keeps one conversation per brand, keyed by brandId. A CLOSE only applies when it
     * names the stored conversation: if "A" is stored and a close for "B" arrives, nothing
     * changes.
     */
    private void updateConversation(String brandId, String conversationId, ConversationDetails details) {
        ConversationStatus status = details.getEffectiveState();
        ConversationStore conversations = controller.dialogsController;
        Conversation conversation = conversations.getConversation(brandId);
        // A missing dialogs array becomes an empty one, so the loops here and dialogs.length in
        // close work without null checks.
        DialogData[] dialogs = details.dialogs != null ? details.dialogs : new DialogData[0];
        if (status == ConversationStatus.CLOSE) {
            if (conversation != null && conversationId.equals(conversation.conversationId)) {
                close(brandId, conversationId, details, dialogs);
            }
            return;
        }
        // A new conversation id, no stored conversation, or no ttrManager resets the id and start
        // timestamp. The existing object is reused when there is one. Otherwise the stored
        // conversation keeps its start timestamp.
        if (conversation == null || !conversationId.equals(conversation.conversationId) || conversation.ttrManager == null) {
            conversation = conversation != null ? conversation : new Conversation(brandId, brandId);
            conversation.setConversationId(conversationId);
            conversation.startTimestamp = details.startTs;
        }
        conversation.setStatus(status);
        // The in-memory store is updated before the table, so both hold the same object by the
        // time listeners are told.
        conversations.putConversation(brandId, conversation);
        // The conversation's row takes the place of the temporary one.
        ContentValues values = ConversationStore.toContentValues(conversation);
        SQLiteDatabase db = conversations.table.dbHelper.getWritableDatabase();
        String table = conversations.table.tableName;
        // The temporary conversation's row is removed first. The update-else-insert then means a
        // repeated notification rewrites the conversation's row instead of adding another.
        db.delete(table, "conversation_id=?", new String[]{"TEMP_CONVERSATION"});
        if (db.update(table, values, "conversation_id=?", new String[]{conversationId}) == 0) {
            db.insert(table, null, values);
        }
        // Listeners are told only after both the store and the table hold the new status.
        ConversationStore.broadcastUpdate(conversation);
        Logger2.logDebug(TAG, "Conversation " + conversationId + " is " + status);
        // Dialogs are handled after the conversation is stored, so updateDialog's replacer reads
        // this conversation through getConversation.
        for (DialogData data : dialogs) {
            updateDialog(brandId, conversationId, data, status);
        }
    }

    /** The conversation was closed (by the agent or the consumer): the store closes it and offers the survey. */
    private void close(String brandId, String conversationId, ConversationDetails details, DialogData[] dialogs) {
        // The request marks both state and status CLOSE and carries the close reason and end time
        // from the server.
        ConversationRequest request = new ConversationRequest(conversationId, brandId, brandId);
        request.state = ConversationStatus.CLOSE;
        request.status = ConversationStatus.CLOSE;
        request.closeReason = details.closeReason;
        request.closeTimestamp = details.endTs;
        request.dialogs = dialogs;
        // The first dialog's id is used, falling back to the conversation id when the server sent
        // no dialogs.
        request.dialogId = dialogs.length > 0 ? dialogs[0].dialogId : conversationId;
        for (DialogData data : dialogs) {
            DialogInfo dialog = controller.dialogStore.getDialog(data.dialogId);
            if (dialog != null) {
                // With several known dialogs, the agent of the last one found is the one the
                // request keeps.
                request.agentId = dialog.assignedAgentId;
                dialog.setState(ConversationState.CLOSE);
                dialog.setStatus(ConversationState.CLOSE);
                dialog.setEndTimestamp(details.endTs);
                // Each dialog the store knows is saved as closed, with the end timestamp, before
                // the store closes the conversation. Dialogs the store doesn't know are skipped.
                controller.dialogStore.saveDialog(dialog);
            }
        }
        Logger2.logDebug(TAG, "Conversation " + conversationId + " is closed");
        // Whether feedback is offered comes from the show_feedback boolean resource.
        controller.dialogsController.closeConversation(request, ViewUtils.getBoolean(BooleanResourceIds.show_feedback)).execute();
    }

    private void updateDialog(String brandId, String conversationId, DialogData data, ConversationStatus status) {
        DialogStore dialogStore = controller.dialogStore;
        DialogInfo dialog = dialogStore.getDialog(data.dialogId);
        // The dialog's own state wins. Without one, it is derived from the conversation's status.
        ConversationState state = data.state != null ? data.state : ConversationState.fromStatus(status);
        DialogInfo temp = dialogStore.dialogsById.get(DialogStore.TEMP_DIALOG);
        // The replacement runs only when the server's dialog is unknown locally, a temporary
        // dialog exists, and the dialog is OPEN. The temporary DialogInfo then becomes the record
        // updated below.
        if (dialog == null && temp != null && state == ConversationState.OPEN) {
            // The server's conversation takes the place of the temporary one.
            ConversationRequest request = new ConversationRequest(conversationId, brandId, brandId);
            request.status = ConversationStatus.OPEN;
            request.state = ConversationStatus.OPEN;
            request.dialogs = new DialogData[]{data};
            request.dialogId = data.dialogId;
            request.channelType = data.channelType;
            // The replacer is given the conversation that updateConversation just stored for this
            // brand.
            new TempConversationReplacer(this, request).onResult(controller.dialogsController.getConversation(brandId));
            dialog = temp;
        } else if (dialog == null) {
            // An unknown dialog with no temporary one to take over, or one that isn't open, gets a
            // new record with the server's creation time.
            dialog = new DialogInfo(data.dialogId, conversationId, brandId, brandId, state, data.creationTs);
        }
        // State and status are set to the same value.
        dialog.setState(state);
        dialog.setStatus(state);
        dialog.dialogType = data.dialogType;
        dialog.channelType = data.channelType;
        // The agent the dialog is assigned to: their details are asked for once (name, avatar).
        String agentId = data.participants != null && data.participants.assignedAgents.length > 0
                ? data.participants.assignedAgents[0] : null;
        // Only the first assigned agent counts. Details are requested only when that agent differs
        // from the stored one, so repeated notifications for the same agent send no new request.
        if (agentId != null && !agentId.equals(dialog.assignedAgentId)) {
            dialog.assignedAgentId = agentId;
            new UpdateUserRequest(controller, brandId, agentId, dialog.dialogId, false).execute();
        }
        // An open dialog becomes the current one. Other states leave the current dialog as it was.
        if (state == ConversationState.OPEN) {
            dialogStore.setCurrentDialog(dialog);
        }
        dialogStore.saveDialog(dialog);
        // The dialog's messages: asked for once, from its last known sequence.
        if (state == ConversationState.OPEN && controller.requestQueue.conversationSubscriptions.get(dialog.dialogId) == null
                && controller.requestQueue.dialogSubscriptions.get(dialog.dialogId) == null) {
            // A negative last sequence means none is known, so the query starts from 0. For
            // example, -1 gives 0, while 17 stays 17.
            int sequence = dialog.lastServerSequence < 0 ? 0 : dialog.lastServerSequence;
            controller.requestQueue.queryMessages(controller, brandId, conversationId, dialog.dialogId, sequence, true);
        }
    }
}
