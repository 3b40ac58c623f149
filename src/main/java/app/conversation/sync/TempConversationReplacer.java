/*
 * Callback run after a conversation load that moves locally created placeholder records onto the
 * server's ids. It deletes the temporary conversation row and takes the temporary dialog out of
 * the store's map, clearing the active dialog if it was that one. The dialog is refilled with the
 * server's status, agent, ids, metadata, channel and state, and saved. Stored messages are
 * repointed from the temporary dialog id to the new one, the temporary dialog row is deleted, and
 * each queued message is resent with tracking. All new values come from the held request, not the
 * loaded conversation.
 */
package app.conversation.sync;

import app.messaging.ConversationController;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;

import app.conversation.PendingRequestType;
import app.conversation.data.DialogData;
import app.conversation.state.ConversationState;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationRequest;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.messaging.store.MessageRepository;
import app.socket.SocketManager;
import conversation.request.SendMessageRequest;
import db.task.BaseTable;
import db.task.DataTask.ResultCallback;
import db.task.Table;

import java.util.Objects;

/**
 * Replaces the temporary conversation and dialog with the ones from the server and resends their
 * pending messages.
 */
public final class TempConversationReplacer implements ResultCallback {
    public final ConversationChangeHandler controller;
    public final ConversationRequest conversation;

    public TempConversationReplacer(ConversationChangeHandler controller, ConversationRequest conversation) {
        this.controller = controller;
        this.conversation = conversation;
    }


    @Override
    public final void onResult(Object result) {
        ConversationChangeHandler controller = this.controller;
        ConversationRequest conversation = this.conversation;
        Conversation loadedConversation = (Conversation) result;
        BaseTable dialogsTable = controller.mainController.dialogsController;
        Objects.requireNonNull(dialogsTable);
        new Handler(Looper.getMainLooper());
        Table conversationsData = dialogsTable.table;
        String[] conversationArgs = {"TEMP_CONVERSATION"};
        // Deletes rows whose conversation_id is TEMP_CONVERSATION; if there are none, zero rows
        // are affected.
        conversationsData.dbHelper.getWritableDatabase().delete(conversationsData.tableName, "conversation_id=?", conversationArgs);
        Logger2 logger = Logger2.instance;
        Logger2.logInfo("AmsConversations", "Finished removing temp conversation", null);
        DialogStore dialogStore = controller.mainController.dialogStore;
        // Read before the map entry is removed below; if there is no TEMP_DIALOG entry, tempDialog
        // is null and setStatus throws NullPointerException.
        DialogInfo tempDialog = dialogStore.dialogsById.get("TEMP_DIALOG");
        Logger2.logDebug("AmsDialogs", "Removing temp dialog Id: TEMP_DIALOG" + " target Id: " + conversation.dialogId);
        DialogInfo activeDialog = dialogStore.activeDialog;
        // The active dialog is cleared only when it is the temporary one; any other active dialog
        // stays.
        if (activeDialog != null && activeDialog.dialogId.equals("TEMP_DIALOG")) {
            Logger2.logDebug(LogCategory.DIALOGS, "AmsDialogs", "removeDialog: Cleaning active dialog: " + dialogStore.activeDialog.dialogId);
            dialogStore.activeDialog = null;
        }

        dialogStore.dialogsById.remove("TEMP_DIALOG");
        tempDialog.setStatus(ConversationState.fromStatus(conversation.status));
        tempDialog.agentInfo = conversation.agentInfo;
        // The dialog takes the conversation's first dialog id, which becomes the target for the
        // message update and the resends below.
        tempDialog.dialogId = DialogData.getFirstDialogId(conversation);
        tempDialog.conversationId = conversation.conversationId;
        tempDialog.setEventMetadata(conversation.metadata);
        tempDialog.channelType = conversation.channelType;
        tempDialog.closeReason = conversation.getEffectiveState();
        // All fields are set first, so replaceDialog and the following insertOrUpdate both see the
        // server ids.
        dialogStore.replaceDialog(tempDialog);
        new Handler(Looper.getMainLooper());
        dialogStore.table.insertOrUpdate(DialogStore.createValues(tempDialog));
        DialogStore.logDialog(tempDialog);
        Logger2.logInfo("AmsDialogs", "Finished updating dialog with server id", null);
        String dialogId = tempDialog.dialogId;
        String conversationId = tempDialog.conversationId;
        MessageRepository messageRepository = controller.mainController.dataRepository;
        Objects.requireNonNull(messageRepository);
        new Handler(Looper.getMainLooper());
        ContentValues values = new ContentValues();
        values.put("dialogId", dialogId);
        Table messagesData = messageRepository.table;
        String[] messageArgs = {"TEMP_DIALOG"};
        // Moves every message row with dialogId TEMP_DIALOG to the new dialog id; the logged value
        // is the number of rows changed.
        Logger2.logDebug("AmsMessages", "updateMessagesConversationServerID , updatedRows = "
                + messagesData.dbHelper.getWritableDatabase().update(messagesData.tableName, values, "dialogId=?", messageArgs));
        messageRepository.refreshDialogMessages(dialogId);
        BaseTable dialogTable = controller.mainController.dialogStore;
        Objects.requireNonNull(dialogTable);
        new Handler(Looper.getMainLooper());
        Table dialogsData = dialogTable.table;
        String[] dialogArgs = {"TEMP_DIALOG"};
        // Deletes rows whose dialog_id is still TEMP_DIALOG, after the refilled dialog and its
        // messages were saved under the new id.
        dialogsData.dbHelper.getWritableDatabase().delete(dialogsData.tableName, "dialog_id=?", dialogArgs);
        Logger2.logInfo("AmsDialogs", "Finished removing dialog", null);
        Logger2.logInfo("ExConversationChangeNotificationResponseHandler", "Finished updating messages with server id", null);
        // Each queued request gets the new dialog id as senderId and the conversation id as
        // sessionId before it is sent, and is then tracked as a PUBLISH request.
        for (SendMessageRequest pendingMessage : tempDialog.messages.items) {
            Logger2 messageLogger = Logger2.instance;
            Logger2.logDebug("ExConversationChangeNotificationResponseHandler", "Finished updating messages with server id, message: " + Logger2.describe(pendingMessage));
            pendingMessage.senderId = dialogId;
            pendingMessage.sessionId = conversationId;
            SocketManager.getInstance().sendRequest(pendingMessage);
            // The request id is narrowed to int for the tracker, which also receives the request's
            // own dialogId field, left unchanged in this loop.
            controller.mainController.dataRepository.requestTracker.track(PendingRequestType.PUBLISH, (int) pendingMessage.requestId, controller.brandId, dialogId, pendingMessage.dialogId);
        }

    }
}
