/*
 * Keeps a conversation's dialogs in two places: rows of the "dialogs" table, and in-memory maps
 * plus a current dialog that other stores read. Server conversations are turned into DialogInfo
 * objects (extractDialogs), and findCurrentDialog picks one of them. updateDialog,
 * updateClosedDialog and handleLoadedDialog are the usual entry points: they write the row through
 * saveDialog, update the maps and the current dialog, and send a screen broadcast. Table reads are
 * wrapped in DataTask objects, and every cursor goes through parseDialogs, which closes it. A
 * temporary dialog stands in until the server creates the real one, and replaceDialog swaps it
 * out.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;

import app.conversation.data.DialogData;
import app.conversation.state.ConversationState;
import app.conversation.state.ConversationStatus;
import app.conversation.state.DialogType;
import app.conversation.state.EndedBy;
import app.conversation.state.ShownState;
import app.core.Callback2;
import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.util.view.ViewUtils;
import db.task.BaseTable;
import db.task.DataSource;
import db.task.DataTask;
import db.task.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The dialogs of the conversations ("dialogs" table) and the ones in memory: by dialog id, by
 * conversation id (also read as dialogs and mapDialogs), the current (open) dialog and the
 * sequences of messages sent in it that the server has not confirmed yet.
 */
public class DialogStore extends BaseTable {

    /**
     * Dialog id of the placeholder made by createTempDialog; replaceDialog removes the dialogsById
     * entry under this key.
     */
    public static final String TEMP_DIALOG = "TEMP_DIALOG";

    /**
     * The controller gives access to the id resolver, the connections and the data repository that
     * handleMessagingEvents uses.
     */
    public final ConversationController chatStore;
    /** The controller, read for its view parameters. */
    public final ConversationController configuration;
    /** The dialogs table, read with SQL of its own. */
    public final Table database;

    /**
     * Dialogs keyed by dialog id; every access in this class locks on the map itself, because a
     * plain HashMap is not thread safe.
     */
    public final HashMap<String, DialogInfo> dialogsById = new HashMap<>();
    /**
     * A dialog is stored here under its conversation id and also under its brand id (see
     * setCurrentDialog), so one dialog can fill two entries.
     */
    public final Map<String, DialogInfo> dialogs = Collections.synchronizedMap(new HashMap<String, DialogInfo>());
    /**
     * The same map object as dialogs, not a copy.
     */
    public final Map<String, DialogInfo> mapDialogs = dialogs;

    /**
     * Volatile because the DataTask loads and the background run in handleMessagingEvents read and
     * clear it from other threads.
     */
    public volatile DialogInfo currentDialog;
    public volatile DialogInfo activeDialog;

    public final Set<Integer> pendingSequences = Collections.synchronizedSet(new HashSet<Integer>());

    /**
     * The controller is kept under both chatStore and configuration, and database is the table
     * that the base class created for "dialogs".
     */
    public DialogStore(ConversationController chatStore) {
        super("dialogs");
        this.chatStore = chatStore;
        this.configuration = chatStore;
        this.database = table;
    }

    // ---- rows ----

    public static ContentValues toContentValues(DialogInfo dialog) {
        // Enums are stored as ordinals (state, close_reason) or names (dialog_type, channel_type),
        // so fromCursor depends on the enum constant order staying the same.
        ContentValues values = new ContentValues();
        values.put("dialog_id", dialog.dialogId);
        values.put("conversation_id", dialog.conversationId);
        values.put("brand_id", dialog.brandId);
        values.put("target_id", dialog.targetId);
        // A null state is written as -1, and fromCursor reads -1 back as CLOSE.
        values.put("state", dialog.state != null ? dialog.state.ordinal() : -1);
        values.put("request_id", dialog.requestId);
        values.put("assigned_agent_id", dialog.assignedAgentId);
        values.put("dialog_type", dialog.dialogType != null ? dialog.dialogType.name() : null);
        values.put("channel_type", dialog.channelType != null ? dialog.channelType.name() : null);
        values.put("start_timestamp", dialog.startTimestamp);
        values.put("end_timestamp", dialog.endTimestamp);
        // A null close reason is written as -1, and fromCursor reads it back as null.
        values.put("close_reason", dialog.closeReason != null ? dialog.closeReason.ordinal() : -1);
        values.put("csat_status", dialog.getShownState().value);
        values.put("last_server_sequence", dialog.lastServerSequence);
        values.put("unread_msg_count", dialog.unreadMessages);
        return values;
    }

    public static ContentValues createDialogValues(DialogInfo dialog) {
        return toContentValues(dialog);
    }

    public static ContentValues createValues(DialogInfo dialog) {
        return toContentValues(dialog);
    }

    /** The dialog of the cursor's current row. */
    public DialogInfo readDialog(Cursor cursor) {
        return fromCursor(cursor);
    }

    public DialogInfo dialogFromCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    public static DialogInfo fromCursor(Cursor cursor) {
        DialogInfo dialog = new DialogInfo();
        // setDialogId fills both id and dialogId, so lookups by either name agree.
        dialog.setDialogId(cursor.getString(cursor.getColumnIndex("dialog_id")));
        dialog.conversationId = cursor.getString(cursor.getColumnIndex("conversation_id"));
        dialog.brandId = cursor.getString(cursor.getColumnIndex("brand_id"));
        dialog.targetId = cursor.getString(cursor.getColumnIndex("target_id"));
        int state = cursor.getInt(cursor.getColumnIndex("state"));
        // Ordinals outside the enum fall back to CLOSE: with three states, a stored 7 or -1 gives
        // a closed dialog rather than an exception.
        dialog.setState(state >= 0 && state < ConversationState.values().length ? ConversationState.values()[state] : ConversationState.CLOSE);
        dialog.requestId = cursor.getLong(cursor.getColumnIndex("request_id"));
        dialog.assignedAgentId = cursor.getString(cursor.getColumnIndex("assigned_agent_id"));
        String type = cursor.getString(cursor.getColumnIndex("dialog_type"));
        if (type != null) {
            try {
                // An unknown stored name only logs a warning, and dialogType stays null.
                dialog.dialogType = DialogType.valueOf(type);
            } catch (IllegalArgumentException e) {
                Logger2.warn("AmsDialogs", "Unknown dialog type " + type);
            }
        }
        dialog.setStartTimestamp(cursor.getLong(cursor.getColumnIndex("start_timestamp")));
        dialog.setEndTimestamp(cursor.getLong(cursor.getColumnIndex("end_timestamp")));
        int reason = cursor.getInt(cursor.getColumnIndex("close_reason"));
        dialog.setCloseReason(reason >= 0 && reason < EndedBy.values().length ? EndedBy.values()[reason] : null);
        dialog.setShownState(ShownState.fromValue(cursor.getInt(cursor.getColumnIndex("csat_status"))));
        // The dialog starts at -1 and updateLastServerSequence only raises it, so a stored 12
        // becomes 12 while a stored -1 leaves all three sequence fields at -1.
        dialog.updateLastServerSequence(cursor.getInt(cursor.getColumnIndex("last_server_sequence")));
        dialog.unreadMessages = cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
        return dialog;
    }

    /** Every row of the cursor (from the first), as dialogs; the cursor is closed. */
    public static ArrayList<DialogInfo> parseDialogs(Cursor cursor) {
        ArrayList<DialogInfo> result = new ArrayList<>();
        if (cursor == null) {
            return result;
        }
        // The finally block closes the cursor even when fromCursor throws in the middle of the
        // rows.
        try {
            if (cursor.moveToFirst()) {
                do {
                    result.add(fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    // ---- dialogs of a server conversation ----

    /** The dialogs the server reported for a conversation. */
    public static List<DialogInfo> extractDialogs(ConversationRequest conversation) {
        List<DialogInfo> result = new ArrayList<>();
        DialogData[] dialogDatas = DialogData.getDialogsOrDefault(conversation);
        // With no dialog data the list is empty, and findCurrentDialog on it returns null.
        if (dialogDatas == null) {
            return result;
        }
        for (DialogData data : dialogDatas) {
            DialogInfo dialog = new DialogInfo();
            dialog.setDialogId(data.dialogId);
            dialog.conversationId = conversation.conversationId;
            dialog.brandId = conversation.brandId;
            dialog.targetId = conversation.targetId;
            // An explicit state from the server wins; without one, the open flag alone picks OPEN
            // or CLOSE.
            dialog.setState(data.state != null ? data.state : (data.open ? ConversationState.OPEN : ConversationState.CLOSE));
            dialog.dialogType = data.dialogType;
            dialog.channelType = data.channelType;
            dialog.participants = data.participants;
            dialog.setStartTimestamp(data.creationTs);
            dialog.setEndTimestamp(data.endTs);
            dialog.setCloseReason(data.closeReason);
            // Each dialog takes its ids and request id from the conversation, and everything else
            // from its own DialogData entry.
            dialog.requestId = conversation.requestId;
            result.add(dialog);
        }
        return result;
    }

    public static List<DialogInfo> dialogsFromRequest(ConversationRequest conversation) {
        return extractDialogs(conversation);
    }

    /** The open dialog among them, else the latest one; null for none. */
    public static DialogInfo findCurrentDialog(List<DialogInfo> dialogs) {
        DialogInfo latest = null;
        for (DialogInfo dialog : dialogs) {
            // The first open dialog in list order wins at once, even if a later one started after
            // it.
            if (dialog.isOpen()) {
                return dialog;
            }
            // Only a strictly later start replaces the candidate. For closed dialogs starting at
            // 100, 300 and 200, the result is the 300 one, and on a tie the earlier one in the
            // list stays.
            if (latest == null || dialog.startTimestamp > latest.startTimestamp) {
                latest = dialog;
            }
        }
        return latest;
    }

    // ---- memory ----

    public DialogInfo getCurrentDialog() {
        return currentDialog;
    }

    public DialogInfo getDialog() {
        return currentDialog;
    }

    public DialogInfo getActiveDialog() {
        // Falls back to currentDialog when no separate active dialog is set; setCurrentDialog and
        // removeDialog always change both together.
        return activeDialog != null ? activeDialog : currentDialog;
    }

    public DialogInfo getDialog(String dialogId) {
        DialogInfo dialog;
        synchronized (dialogsById) { dialog = dialogsById.get(dialogId); }
        // The current dialog is found by id even when its dialogsById entry has been removed.
        if (dialog == null && currentDialog != null && dialogId != null && dialogId.equals(currentDialog.dialogId)) {
            dialog = currentDialog;
        }
        return dialog;
    }

    /** Whether the dialog is known and open. */
    public boolean isOpen(String dialogId) {
        DialogInfo dialog = getDialog(dialogId);
        return dialog != null && dialog.isOpen();
    }

    public ArrayList<DialogInfo> getDialogs(String conversationId) {
        ArrayList<DialogInfo> result = new ArrayList<>();
        synchronized (dialogsById) {
            for (DialogInfo dialog : dialogsById.values()) {
                if (conversationId != null && conversationId.equals(dialog.conversationId)) {
                    result.add(dialog);
                }
            }
        }
        return result;
    }

    /**
     * Passing null clears the current and active dialogs but leaves the maps alone.
     */
    public void setCurrentDialog(DialogInfo dialog) {
        currentDialog = dialog;
        activeDialog = dialog;
        if (dialog != null) {
            // Registers the dialog under its id, and in dialogs under its conversation id and
            // brand id, so a later dialog of the same brand replaces the brand entry.
            synchronized (dialogsById) { dialogsById.put(dialog.dialogId, dialog); }
            if (dialog.conversationId != null) {
                dialogs.put(dialog.conversationId, dialog);
            }
            if (dialog.brandId != null) {
                dialogs.put(dialog.brandId, dialog);
            }
        }
    }

    /** Puts a dialog the server created in place of the temporary one. */
    public void replaceDialog(DialogInfo dialog) {
        // The placeholder's id entry is dropped first, so the new dialog does not sit next to it
        // in dialogsById.
        synchronized (dialogsById) { dialogsById.remove(TEMP_DIALOG); }
        setCurrentDialog(dialog);
    }

    public void removeDialog(String key) {
        // Only the given key leaves dialogs, whether it is a conversation id or a brand id. The
        // dialog is then removed by its id, and also as current if it is the same object.
        DialogInfo removed = dialogs.remove(key);
        if (removed != null) {
            synchronized (dialogsById) { dialogsById.remove(removed.dialogId); }
            if (removed == currentDialog) {
                currentDialog = null;
                activeDialog = null;
            }
        }
    }

    /** A dialog kept until the server creates the real one (its messages wait in it). */
    public DialogInfo createTempDialog(String conversationKey, String brandId, ConversationState state, long creationTime) {
        // The conversation key is stored as the target id, and the placeholder becomes current
        // right away, so messages sent before the server answers can wait in it.
        DialogInfo dialog = new DialogInfo(TEMP_DIALOG, "TEMP_CONVERSATION", conversationKey, brandId, state, creationTime);
        setCurrentDialog(dialog);
        return dialog;
    }

    // ---- tasks on the table ----

    public DataTask<ArrayList<DialogInfo>> getDialogsByConversationId(final String conversationId) {
        // The task is returned without being started, so the caller must execute it. Rows come
        // oldest first by start_timestamp.
        return new DataTask<>(new DataSource<ArrayList<DialogInfo>>() {
            @Override
            public ArrayList<DialogInfo> load() {
                return parseDialogs(table.rawQuery("SELECT * FROM dialogs WHERE conversation_id = ? ORDER BY start_timestamp ASC", conversationId));
            }
        });
    }

    /**
     * The latest dialog of the target whose messages were never fetched (LastDialogLoader), with the
     * fetch of its conversation started.
     */
    public DialogInfo fetchPreviousDialog(String targetId) {
        // Runs the loader straight away on the calling thread, so this should not be called from
        // the main thread if the load touches the database.
        return (DialogInfo) new LastDialogLoader(this, targetId).load();
    }

    /** The dialog of the message with the given event id; told to the callback. */
    public void loadMessageDialog(final String eventId, DataTask.ResultCallback<DialogInfo> callback) {
        DataTask<DialogInfo> task = new DataTask<>(new DataSource<DialogInfo>() {
            @Override
            public DialogInfo load() {
                // Joins dialogs to messages on the dialog id and keeps one row. The result is null
                // when no message has that event id or its dialog is not stored.
                ArrayList<DialogInfo> found = parseDialogs(table.rawQuery(
                        "SELECT d.* FROM dialogs d, messages m WHERE m.eventId = ? AND m.dialogId = d.dialog_id LIMIT 1", eventId));
                return found.isEmpty() ? null : found.get(0);
            }
        });
        // The task is executed here, and its result goes to the callback on the main thread.
        task.mainThreadCallback = callback;
        task.execute();
    }

    /** The open dialog whose assigned agent is the given user. */
    public DataTask<DialogInfo> loadProfileTask(final String agentId) {
        return new DataTask<>(new DataSource<DialogInfo>() {
            @Override
            public DialogInfo load() {
                // Takes the newest row for that agent by start_timestamp, whatever its state, and
                // returns null when the agent has none.
                ArrayList<DialogInfo> found = parseDialogs(table.rawQuery(
                        "SELECT * FROM dialogs WHERE assigned_agent_id = ? ORDER BY start_timestamp DESC LIMIT 1", agentId));
                if (found.isEmpty()) {
                    return null;
                }
                DialogInfo dialog = found.get(0);
                // userId is set to the agent, so isAgent() is true for the returned dialog.
                dialog.userId = agentId;
                return dialog;
            }
        });
    }

    /** Writes the dialog (insert or replace by dialog_id) and keeps it in memory. */
    public void saveDialog(DialogInfo dialog) {
        table.insertOrUpdate(toContentValues(dialog));
        // Memory is updated only after the write, so dialogsById never gets ahead of the table.
        synchronized (dialogsById) { dialogsById.put(dialog.dialogId, dialog); }
    }

    /** Stores the dialog as the server reports it in the conversation, and tells the screens. */
    public DataTask<DialogInfo> updateDialog(final ConversationRequest conversation, final DialogInfo dialog, final boolean force) {
        return new DataTask<>(new DataSource<DialogInfo>() {
            @Override
            public DialogInfo load() {
                if (conversation != null) {
                    dialog.conversationId = conversation.conversationId;
                    // Only a non-null close reason from the conversation overwrites the dialog's
                    // own.
                    if (conversation.closeReason != null) {
                        dialog.setCloseReason(conversation.closeReason);
                    }
                }
                DialogInfo stored;
                synchronized (dialogsById) { stored = dialogsById.get(dialog.dialogId); }
                // Writes only when forced, unseen, or when its state changed. If the stored entry
                // is the same object as dialog, the states always match, so only force saves it.
                if (force || stored == null || stored.state != dialog.state) {
                    saveDialog(dialog);
                    // Open dialogs become current here, but a closed one does not clear the
                    // current dialog; updateClosedDialog does that.
                    if (dialog.isOpen()) {
                        setCurrentDialog(dialog);
                    }
                    broadcastUpdate(dialog);
                }
                return dialog;
            }
        });
    }

    public DataTask<DialogInfo> updateDialogFromRequest(ConversationRequest conversation, DialogInfo dialog, boolean force) {
        return updateDialog(conversation, dialog, force);
    }

    /** Closes the dialog whose conversation was resolved, stores and announces it. */
    public DataTask<DialogInfo> updateClosedDialog(ConversationStore conversationStore, final DialogInfo dialog, final boolean force) {
        return new DataTask<>(new DataSource<DialogInfo>() {
            @Override
            public DialogInfo load() {
                // Already closed dialogs are left alone unless force is set, so repeated close
                // events do not store or broadcast again.
                if (dialog.state != ConversationState.CLOSE || force) {
                    dialog.setState(ConversationState.CLOSE);
                    // An end time of -1 (never set) or 0 is replaced with the current time. An end
                    // time the server already gave is kept.
                    if (dialog.endTimestamp <= 0) {
                        dialog.setEndTimestamp(System.currentTimeMillis());
                    }
                    saveDialog(dialog);
                    // Compares by object identity, so a different instance with the same dialog id
                    // does not clear the current dialog.
                    if (dialog == currentDialog) {
                        currentDialog = null;
                        activeDialog = null;
                    }
                    broadcastDialogClosed(dialog);
                }
                return dialog;
            }
        });
    }

    /** A dialog loaded for a conversation: kept as current when open, and told to the listener. */
    public void handleLoadedDialog(DialogInfo dialog, ArrayList dialogIds, boolean clearHistory, boolean forceReload, Callback2 listener) {
        // Registers the dialog even if it is closed, but only an open one replaces the current
        // dialog.
        synchronized (dialogsById) { dialogsById.put(dialog.dialogId, dialog); }
        if (dialog.isOpen()) {
            setCurrentDialog(dialog);
        }
        // The id is added to the caller's list only once, so loading the same dialog twice adds no
        // duplicate.
        if (dialogIds != null && !dialogIds.contains(dialog.dialogId)) {
            dialogIds.add(dialog.dialogId);
        }
        if (listener != null) {
            // The listener is told synchronously on the calling thread.
            listener.onSuccess(dialog);
        }
    }

    // ---- broadcasts ----

    public static void broadcastUpdate(DialogInfo dialog) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DIALOG_ID", dialog.dialogId);
        bundle.putString("KEY_DIALOG_TARGET_ID", dialog.targetId);
        // The state goes out as its ordinal, or -1 when there is none, matching the column
        // encoding.
        bundle.putInt("KEY_DIALOG_STATE", dialog.state != null ? dialog.state.ordinal() : -1);
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_DIALOG", bundle);
    }

    public static void notifyDialogCreated(DialogInfo dialog) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DIALOG_ID", dialog.dialogId);
        bundle.putString("KEY_DIALOG_TARGET_ID", dialog.targetId);
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_NEW_DIALOG_MSG", bundle);
    }

    public static void broadcastDialogClosed(DialogInfo dialog) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DIALOG_ID", dialog.dialogId);
        bundle.putString("KEY_DIALOG_TARGET_ID", dialog.targetId);
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_DIALOG_CLOSED", bundle);
    }

    public static void broadcastCloseReason(DialogInfo dialog, EndedBy endedBy) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DIALOG_ID", dialog.dialogId);
        // Uses the same action as broadcastDialogClosed, so receivers tell the two apart by the
        // close-reason extra.
        bundle.putInt("KEY_DIALOG_CLOSE_REASON", endedBy != null ? endedBy.ordinal() : -1);
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_DIALOG_CLOSED", bundle);
    }

    public static void logDialog(DialogInfo dialog) {
        Logger2.debug("AmsDialogs", "Dialog: " + dialog);
    }

    /**
     * Stores a batch of messaging events the server sent for a dialog (AddMultipleMessagesCommand,
     * on the database thread), then hands the dialog to the callback (typing indicators). Events of
     * a dialog not known here are dropped.
     */
    public void handleMessagingEvents(final String dialogId, final List<messaging.response.notification.MessagingEvent> changes,
                                      final boolean firstNotification, final boolean subscribed, final app.core.Callback2 callback) {
        // Only a dialog known in memory (by id or as current) can take the events. Without one,
        // the batch is logged and dropped and the callback is never called.
        final DialogInfo dialog = getDialog(dialogId);
        if (dialog == null) {
            Logger2.logWarning("AmsDialogs", "handleMessagingEvents: no dialog " + dialogId, null);
            return;
        }
        String brandId = dialog.brandId;
        String consumerId = chatStore.idResolver.getUserId(brandId);
        ConnectionCore connection = chatStore.connectionsController.connections.get(brandId);
        // With no connection for the brand, event times are taken as they are (a difference of 0).
        long clockDiff = connection != null ? connection.clockDiff : 0L;
        // The events are copied into a new list before the background run, so later changes to the
        // caller's list do not reach the command.
        final AddMultipleMessagesCommand command = new AddMultipleMessagesCommand(chatStore.dataRepository,
                new java.util.ArrayList<>(changes), dialogId, consumerId, dialog.conversationId, brandId, true,
                firstNotification, clockDiff, brandId);
        app.util.view.ViewUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The callback runs after the batch is stored and on the same background thread,
                // so it must not touch views directly, and it must not be null.
                command.load();
                callback.onSuccess(dialog);
            }
        });
    }
}
