/*
 * Finds received messages from other senders in a target's or a brand's dialogs, groups their
 * server sequences by dialog and sends one read-ack command per dialog. A first query takes
 * dialogs with state above 1. Only when it returns no rows is the same search repeated with state
 * 0. Each command's callback gets the whole map of collected sequences together with the dialog's
 * conversation id.
 */
package app.messaging.store;

import android.database.Cursor;
import android.text.TextUtils;

import app.conversation.readack.ReadAckCommand;
import app.core.log.Logger2;
import app.util.misc.AppUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReadAckSender implements Runnable {
    public final MessageRepository store;

    public final String targetId;

    public final String originatorId;

    public final String brandId;

    public ReadAckSender(MessageRepository store, String targetId, String originatorId, String brandId) {
        this.store = store;
        this.targetId = targetId;
        this.originatorId = originatorId;
        this.brandId = brandId;
    }

    @Override
    public final void run() {
        // A non-empty targetId takes precedence over brandId, both for the query and for the ack
        // target. With both empty, no query runs and nothing is sent.
        boolean noTarget = TextUtils.isEmpty(targetId);
        Integer stateThreshold = 1;
        Integer messageStatus = 2;
        String queryTarget = null;
        Cursor cursor;
        if (!noTarget) {
            AppUtils.logTwoPartsMessage("Get all unread messages for target ", targetId, "AmsMessages");
            // Joins messages to dialogs by dialog id. It keeps rows with status 2, a server
            // sequence of at least '0' and an originator other than the given one, in dialogs of
            // this target whose state is above 1.
            String sql = String.format("select m.%s, c.%s, c.%s from %s m, %s c where c.%s>? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                    "serverSequence", "dialog_id", "conversation_id", "messages", "dialogs", "state", "target_id",
                    "status", "dialogId", "dialog_id", "serverSequence", "originatorId");
            cursor = store.table.rawQuery(sql, stateThreshold, targetId, messageStatus, originatorId);
        } else if (!TextUtils.isEmpty(brandId)) {
            AppUtils.logTwoPartsMessage("Get all unread messages for brand ", brandId, "AmsMessages");
            String sql = String.format("select m.%s, c.%s, c.%s  from %s m, %s c where c.%s=? and c.%s>? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                    "serverSequence", "dialog_id", "conversation_id", "messages", "dialogs", "brand_id", "state",
                    "status", "dialogId", "dialog_id", "serverSequence", "originatorId");
            cursor = store.table.rawQuery(sql, brandId, stateThreshold, messageStatus, originatorId);
        } else {
            cursor = null;
        }
        // nothing found above: query again with state 0
        if (cursor != null && !cursor.moveToFirst()) {
            // moveToFirst doubles as the emptiness test. A null cursor skips the retry, so the
            // retry only happens after a query that ran and found nothing.
            cursor.close();
            String sql;
            if (!TextUtils.isEmpty(targetId)) {
                sql = String.format("select m.%s, c.%s, c.%s  from %s m, %s c where c.%s=? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                        "serverSequence", "dialog_id", "conversation_id", "messages", "dialogs", "target_id", "state",
                        "status", "dialogId", "dialog_id", "serverSequence", "originatorId");
                queryTarget = targetId;
            } else if (!TextUtils.isEmpty(brandId)) {
                sql = String.format("select m.%s, c.%s, c.%s  from %s m, %s c where c.%s=? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                        "serverSequence", "dialog_id", "conversation_id", "messages", "dialogs", "brand_id", "state",
                        "status", "dialogId", "dialog_id", "serverSequence", "originatorId");
                queryTarget = brandId;
            } else {
                sql = null;
            }
            // Uses the same filters as before, except that the dialog state must equal 0;
            // queryTarget holds the target or brand id.
            cursor = store.table.rawQuery(sql, queryTarget, 0, messageStatus, originatorId);
        }
        HashMap<String, List<Integer>> sequencesByDialog = new HashMap<>();
        HashMap<String, String> conversationByDialog = new HashMap<>();
        if (cursor != null) {
            try {
                // Example: rows (d1, 5), (d1, 7) and (d2, 3) give {d1: [5, 7], d2: [3]} and lead
                // to two read-ack commands.
                if (cursor.moveToFirst()) {
                    do {
                        String dialogId = cursor.getString(cursor.getColumnIndex("dialog_id"));
                        // A later row for the same dialog overwrites the stored conversation id.
                        conversationByDialog.put(dialogId, cursor.getString(cursor.getColumnIndex("conversation_id")));
                        List<Integer> sequences = sequencesByDialog.get(dialogId);
                        if (sequences == null) {
                            sequences = new ArrayList<>();
                            sequencesByDialog.put(dialogId, sequences);
                        }
                        sequences.add(cursor.getInt(cursor.getColumnIndex("serverSequence")));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            try {
                // The catch sits outside the loop, so an exception from one command stops acks for
                // the dialogs not yet visited.
                for (String dialogId : sequencesByDialog.keySet()) {
                    Logger2.debug("AmsMessages",
                            "Send a read ack to the server for dialog id " + dialogId + " on the following sequences: "
                            + sequencesByDialog.get(dialogId));
                    String conversationId = conversationByDialog.get(dialogId);
                    String target;
                    if (!TextUtils.isEmpty(targetId)) {
                        target = targetId;
                    } else {
                        target = brandId;
                    }
                    // Every callback gets the same full map of sequences for all dialogs, not just
                    // this dialog's list.
                    new ReadAckCommand(store.controller, target, dialogId, conversationId,
                            new ReadAckCallback(store, conversationId, brandId, target, dialogId, sequencesByDialog)).execute();
                }
            } catch (Exception e) {
                Logger2.error("AmsMessages",
                        "sendReadAckOnMessages: Error while sending read acknowledgement to servers", e);
            }
        }
    }
}
