/*
 * The event id picks one of three write paths. A message without one gets a random id and is
 * upserted by dialog id and server sequence inside a transaction. A message whose id is already
 * stored gets only its differing columns updated. A new one is inserted with conflicts ignored.
 * The resulting row id decides the broadcast: a real id publishes a new item, while -1 refreshes
 * the stored message by event id.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.core.log.Logger2;
import app.media.IdGenerator;
import db.task.DataSource;

/**
 * Saves one chat message and returns the new row id as a boxed long, -1 when no row was
 * inserted; with broadcast set it then publishes or refreshes the message.
 */
public final class SaveMessageTask implements DataSource {

    public final MessageRepository store;
    public final ChatMessage message;
    public final boolean broadcast;

    public SaveMessageTask(MessageRepository store, ChatMessage message, boolean userBroadcast) {
        this.store = store;
        this.message = message;
        this.broadcast = userBroadcast;
    }

    @Override
    public final Object load() {
        long rowId = -1;
        // Kept because message.eventId is overwritten just below, and the broadcast step still
        // needs to know that the id was generated.
        boolean noEventId = TextUtils.isEmpty(message.eventId);
        if (noEventId) {
            Logger2.debug("AmsMessages", "Received new message without event id, generating new one.. ", null);
            String eventId = IdGenerator.newRandomId();
            message.eventId = eventId;
            // Only insertValues gets the new eventId put in explicitly. updateValues, built
            // without that put, is what upsert gets for a row that already matches the dialog id
            // and server sequence.
            ContentValues insertValues = store.toContentValues(message);
            insertValues.put("eventId", eventId);
            ContentValues updateValues = store.toContentValues(message);
            String[] whereArgs = {message.dialogId, String.valueOf(message.serverSequence)};
            SQLiteDatabase db = store.table.helper.getWritableDatabase();
            try {
                // The commit happens only if upsert returns normally. If it throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back, while the
                // exception moves on to the caller. An exception from endTransaction itself is
                // only logged.
                db.beginTransaction();
                Logger2.verbose("DBUtilities", "insertOrUpdate started", null);
                rowId = store.table.upsert(db, insertValues, updateValues,
                        "dialogId = ? AND serverSequence = ?", whereArgs);
                db.setTransactionSuccessful();
            } finally {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    Logger2.error("DBUtilities", "Error while ending transaction: ", e);
                }
            }
            Logger2.log("AmsMessages", "Insert or Update message: " + Logger2.describe(message) + " rowId = " + rowId);
        } else {
            // A null projection reads every column, which diffUpdateValues gets along with the
            // message.
            Cursor cursor = store.table.query2(null, "eventId = ?", new String[]{message.eventId}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                ContentValues cv = store.diffUpdateValues(message, cursor);
                // An update, like an empty diff that skips the write, leaves rowId at -1 (update
                // gives a row count, not a row id), which sends the broadcast path to
                // updateMessageByEventId.
                if (cv.size() > 0) {
                    store.table.helper.getWritableDatabase().update(store.table.tableName, cv,
                            "eventId=?", new String[]{message.eventId});
                    Logger2.log("AmsMessages", "Adding message: This message was update with message: " + Logger2.describe(message) + " rowId = " + rowId);
                } else {
                    Logger2.log("AmsMessages", "Adding message: Skip add\\update this message since its already exist" + Logger2.describe(message) + " rowId = " + rowId);
                }
            } else {
                // Reached when no row holds this event id, or when the query gave a null cursor.
                ContentValues values = store.toContentValues(message);
                values.put("eventId", message.eventId);
                rowId = store.table.helper.getWritableDatabase().insertWithOnConflict(store.table.tableName, null,
                        values, SQLiteDatabase.CONFLICT_IGNORE);
                Logger2.log("AmsMessages", "Adding message: " + Logger2.describe(message) + " rowId = " + rowId);
            }
            // Closed only here, after both branches, because diffUpdateValues still reads the
            // cursor.
            if (cursor != null) {
                cursor.close();
            }
        }

        if (broadcast) {
            // Any value but -1 is published directly; -1 covers an update, a skipped update, an
            // ignored insert and an upsert that returned -1.
            if (rowId != -1) {
                store.getStore().onMessageAdded(store.buildMessageItem(rowId, message, -1L));
            } else {
                String eventIdToUpdate = message.eventId;
                // The generated id is not used for the refresh. Instead, the row matched by dialog
                // id and server sequence is read back for the event id it actually holds.
                if (noEventId) {
                    eventIdToUpdate = null;
                    Logger2.debug("AmsMessages", "Updating message that originally didn't have event id. ", null);
                    // Look up the stored event id by dialog id and server sequence
                    String dialogId = message.dialogId;
                    int serverSequence = message.serverSequence;

                    Cursor c = store.table.rawQuery(
                            "SELECT eventId FROM messages WHERE dialogId =? AND serverSequence =? ",
                            dialogId, serverSequence);
                    if (c != null) {
                        try {
                            if (c.moveToFirst()) {
                                // getColumnIndex cannot give -1 here, because eventId is the one
                                // column selected.
                                eventIdToUpdate = c.getString(c.getColumnIndex("eventId"));
                            }
                        } finally {
                            c.close();
                        }
                    }
                }
                // Nothing is refreshed when no event id is known, for example when no row matched
                // the dialog id and server sequence.
                if (!TextUtils.isEmpty(eventIdToUpdate)) {
                    store.updateMessageByEventId(eventIdToUpdate);
                }
            }
        }
        // Boxed as a Long, which callers of load must unbox.
        return rowId;
    }
}
