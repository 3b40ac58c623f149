/*
 * Backs the messages table by converting chat messages to and from rows, encrypting text and
 * metadata with the current key version. It builds the SQL for pending-message, brand-wide and
 * per-dialog reads, and it pushes rebuilt display rows to the active listener or to a default one.
 * Writes are handed to DataTask objects or posted with ViewUtils.runOnDbThread, while the query
 * and rebuild helpers run on the caller's thread. A single MessageDispatcher, built over a
 * MessageListener for this repository, is shared by three fields. The latest quick-replies message
 * is also kept in memory and is replaced only by a newer one.
 */
package app.messaging.store;

import app.conversation.data.Participant;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.conversation.state.ConversationEvent;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.media.ProtocolVersion;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.messaging.command.DeliveryStatusUpdateCommand;
import app.messaging.dispatch.MessageDispatcher;
import app.util.view.ViewUtils;
import app.util.misc.AppUtils;
import com.evdedex.infra.ConversationViewParams;
import db.task.BaseTable;
import db.task.DataTask;
import db.task.operation.UpdateOperation;
import messaging.response.notification.MessagingEvent;
import security.DbEncryptionKeyHelper;

import java.util.ArrayList;

/**
 * Passes the table name messages to BaseTable. The table field used by every query below is not
 * declared here and comes from the superclass.
 */
public class MessageRepository extends BaseTable {
    public final ConversationController session;
    /**
     * Created once in the constructor. The publisher and requestTracker fields refer to this same
     * dispatcher instance.
     */
    public final MessageDispatcher updateQueue;
    public final FormsManager converter;
    /**
     * The same queue as updateQueue: sent messages are published on it until their response
     * arrives.
     */
    public final MessageDispatcher publisher;
    /**
     * Also the dispatcher created for updateQueue, not a separate instance.
     */
    public final MessageDispatcher requestTracker;
    /**
     * Holds the same controller object as session.
     */
    public final ConversationController controller;

    /**
     * When set, this listener receives every callback made through getStore(). While it is null,
     * defaultStore receives them instead.
     */
    @Nullable
    public DialogsListener activeStore = null;
    @NonNull
    public DialogsListener defaultStore = new NoOpSyncListener();
    /**
     * In-memory cache of the latest quick-replies message. When it is null, getQuickReplies loads
     * a value before returning.
     */
    public QuickRepliesMessage quickReplies = null;

    /**
     * The dispatcher's MessageListener is given this repository, so dispatcher callbacks can reach
     * the table and the listeners through it.
     */
    public MessageRepository(ConversationController session) {
        super("messages");
        this.session = session;
        this.updateQueue = new MessageDispatcher(new MessageListener(this));
        this.publisher = updateQueue;
        this.requestTracker = updateQueue;
        this.controller = session;
        this.converter = new FormsManager();
    }

    /**
     * Decides whether an incoming event's quick replies replace the cached ones. It returns early
     * when the given dialog state counts as closed or when the message is not from an agent. It
     * builds a QuickRepliesMessage only when the event carries a non-empty quick-replies string.
     */
    public static void handleQuickRepliesEvent(MessageRepository session,
                                               String dialogId,
                                               MessagingEvent event,
                                               MessageType messageType,
                                               String currentDialogStateOfUser) {
        final String tag = "AmsMessages";
        // Tests the state string passed in by the caller, not any stored dialog row.
        if(ControllerHolder.getInstance().conversationController.isDialogClosed(currentDialogStateOfUser)) {
            AppUtils.logWithThrowableC(tag, "tag", "getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message"
                    , "message",  tag, "getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message", null);
            return;
        }

        // Only the three agent message types may carry quick replies. Any other type returns with
        // the cache unchanged.
        if(!(messageType == MessageType.AGENT ||
                messageType == MessageType.AGENT_STRUCTURED_CONTENT ||
                messageType == MessageType.AGENT_URL)) {
            return;
        }

            QuickRepliesMessage quickRepliesMessage = !TextUtils.isEmpty(event.event.quickReplies) ?
                    new QuickRepliesMessage(dialogId, event.event.quickReplies, event.serverTimestamp, event.originatorId, event.sequence, true) :
                    null;
            AppUtils.logWithThrowableC(tag, "tag", "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event",
                    "message", tag, "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event", null);
            QuickRepliesMessage safeQuickRepliesMessage = session.quickReplies;

            // With nothing cached, the new value is stored even when it is null. If a message with
            // timestamp 100 is cached, a new one stamped 150 replaces it, while one stamped 100 or
            // a null one leaves the cache as it is.
            if(safeQuickRepliesMessage == null || (quickRepliesMessage != null ? quickRepliesMessage.timestamp > safeQuickRepliesMessage.timestamp : false)) {
                AppUtils.appendAndLogTo(AppUtils.newBuilderWith("QuickReplies message is newer than the current one. New one: "), quickRepliesMessage != null ? quickRepliesMessage.toString() : "null", tag, LogCategory.QUICK_REPLIES);
                session.quickReplies = quickRepliesMessage;
            }
    }

    public static MessageStatus toMessageStatus(MessageRepository repository, ConversationEvent event) {
        MessageStatus status;
        // Maps by the event's ordinal, so the result depends on the declaration order of
        // ConversationEvent. Positions 1 and 6 both give READ, positions 3 and 4 both give ERROR,
        // and positions 7 and above give null.
        switch (event.ordinal()) {
            case 0:
                status = MessageStatus.RECEIVED;
                break;
            case 1:
            case 6:
                status = MessageStatus.READ;
                break;
            case 2:
                status = MessageStatus.VIEWED;
                break;
            case 3:
            case 4:
                status = MessageStatus.ERROR;
                break;
            case 5:
                status = MessageStatus.SUBMITTED;
                break;
            default:
                status = null;
                break;
        }
        return status;
    }

    /**
     * Builds an update that raises a dialog's messages to the given status, without running it. A
     * row changes only if its status ordinal is lower than the new one and its serverSequence is
     * at most the given sequence and above -1. Example with READ and sequence 10: a RECEIVED row
     * at sequence 7 becomes READ. A row at sequence 11, a row at -1, or a row whose status ordinal
     * is already at or above READ is left alone.
     */
    public static UpdateOperation buildStatusUpdate(MessageRepository repository, String dialogId, MessageStatus status, int serverSequence) {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(status.ordinal()));
        String[] args = {String.valueOf(dialogId), String.valueOf(status.ordinal()), String.valueOf(serverSequence), String.valueOf(-1)};
        return new UpdateOperation(values, "dialogId =? AND status <? AND serverSequence <=? AND serverSequence >? ", args);
    }

    /**
     * Reads the row at the cursor's current position; the cursor is neither moved nor closed here.
     * Type and status are stored as enum ordinals and indexed back into values(), so a stored
     * number outside the enum's range throws.
     */
    public static ChatMessage readMessage(Cursor cursor) {
        long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
        // The row's own encryptVer picks the version used to decrypt the metadata below, so rows
        // written under different key versions can be read side by side.
        ProtocolVersion version = ProtocolVersion.fromValue(cursor.getInt(cursor.getColumnIndex("encryptVer")));
        ChatMessage message = new ChatMessage(cursor.getString(cursor.getColumnIndex("originatorId")),
                cursor.getString(cursor.getColumnIndex("text")), cursor.getLong(cursor.getColumnIndex("timeStamp")),
                cursor.getString(cursor.getColumnIndex("dialogId")), cursor.getString(cursor.getColumnIndex("eventId")),
                MessageType.values()[cursor.getInt(cursor.getColumnIndex("type"))],
                MessageStatus.values()[cursor.getInt(cursor.getColumnIndex("status"))],
                cursor.getInt(cursor.getColumnIndex("serverSequence")),
                cursor.getString(cursor.getColumnIndex("contentType")), version);
        // Keeping the row id on the message lets later updates and rebuilds target this exact row.
        message.rowId = rowId;
        // the file actions and the voice bubble read the message row id as startTime
        message.startTime = rowId;
        message.metadata = ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("metadata")));
        return message;
    }

    /**
     * Posts the change to the DB thread and returns at once. MessageStateUpdater performs the
     * write.
     */
    public void updateStatusByRowId(long rowId, MessageStatus status) {
        ViewUtils.runOnDbThread(new MessageStateUpdater(this, status, rowId));
    }

    /**
     * Same as the row-id variant, but the target row is picked by event id inside
     * UpdateMessagesStatusByEvent.
     */
    public void updateStatusByEventId(String eventId, MessageStatus status) {
        ViewUtils.runOnDbThread(new UpdateMessagesStatusByEvent(this, status, eventId));
    }

    @NonNull
    public DataTask<Long> saveMessage(ChatMessage message, boolean broadcast) {
        return new DataTask<>(new SaveMessageTask(this, message, broadcast));
    }

    @NonNull
    public final FullMessageRow buildMessageItem(long rowId, ChatMessage message, long fileRowId) {
        String avatarUrl = "";
        String nickname = "";

        Participant participant = session.idResolver.getUserProfile(message.originatorId).executeSynchronously();
        if (participant != null) {
            avatarUrl = participant.avatarUrl;
            nickname = participant.userName;
        }

        FileRecord snapshot;

        // A fileRowId of -1 means the file row is not known, so the file is found through the
        // message's row id. Any other value is used as the file's own id.
        if (fileRowId != -1) {
            snapshot = session.statusStore.getFileById(fileRowId);
        } else {
            snapshot = session.statusStore.getFileByMessageRowId(rowId);
        }

        FullMessageRow item = new FullMessageRow(message, avatarUrl, snapshot);
        item.nickname = nickname;
        return item;
    }

    @NonNull
    public final ContentValues toContentValues(ChatMessage message) {
        ContentValues values = new ContentValues();
        values.put("serverSequence", Integer.valueOf(message.serverSequence));
        values.put("dialogId", message.dialogId);
        // The version is read at write time and stored in encryptVer alongside the encrypted text
        // and metadata, so each row can be decrypted with the version it was written with.
        ProtocolVersion version = DbEncryptionKeyHelper.getEncryptionVersion();
        values.put("encryptVer", Integer.valueOf(version.ordinal()));
        values.put("text", ViewUtils.encrypt(version, message.body));
        values.put("contentType", message.contentType);
        int msgType = message.type.ordinal();
        values.put("type", Integer.valueOf(msgType));
        values.put("status", Integer.valueOf(message.state.ordinal()));
        values.put("timeStamp", Long.valueOf(message.timestamp));
        values.put("originatorId", message.originatorId);
        values.put("metadata", ViewUtils.encrypt(version, message.metadata));
        return values;
    }

    /**
     * Compares an incoming message with the row at the cursor and returns only the columns that
     * should change. An empty result means there is nothing to write.
     */
    public final ContentValues diffUpdateValues(@NonNull ChatMessage msg, @NonNull Cursor cursor) {
        ChatMessage storedMessage = readMessage(cursor);
        ContentValues values = new ContentValues();
        int thisState = storedMessage.state.ordinal();
        int otherState = msg.state.ordinal();

        /*
        * A stored PENDING or ERROR state is always overridden by the new state.
        * A stored QUEUED state is overridden by any new state except PENDING.
        * Any other stored state is overridden only by a bigger state that is not QUEUED.
        * */
        if(thisState != otherState) {
            // Examples: a stored ERROR row takes any different incoming state. A stored QUEUED row
            // with an incoming PENDING keeps QUEUED. A stored READ row with an incoming RECEIVED
            // keeps READ, because RECEIVED has the lower ordinal.
            boolean shouldUpdateState = storedMessage.state == MessageStatus.PENDING || storedMessage.state == MessageStatus.ERROR || (storedMessage.state == MessageStatus.QUEUED && msg.state!=MessageStatus.PENDING) || (msg.state.ordinal() > storedMessage.state.ordinal() && msg.state != MessageStatus.QUEUED);

            if (shouldUpdateState) {
                values.put("status", msg.state.ordinal());
            } else {
                Logger2.instance.logDebug("AmsMessages", AppUtils.newBuilderWith("Skip update message state, old val: ").append(msg.state).append(" , new val: ").append(storedMessage.state).toString());
            }
        } else {
            Logger2.instance.logDebug("AmsMessages", AppUtils.newBuilderWith("Skip update message state, old val: ").append(msg.state).append(" , new val: ").append(storedMessage.state).toString());
        }

        int newSequence = msg.serverSequence;
        // The sequence is copied whenever it differs, in either direction, unlike the state, which
        // moves only by the rules above.
        if(newSequence != storedMessage.serverSequence) {
            values.put("serverSequence", msg.serverSequence);
        } else {
            int storedSequence = storedMessage.serverSequence;
            AppUtils.appendIntAndLog(AppUtils.newBuilderWith("Skip update message server sequence, old val: ").append(msg.serverSequence).append(" , new val: "), storedSequence, "AmsMessages");
        }

        return values;
    }

    @Nullable
    public final ChatMessage findMessageByRowId(long rowId) {
        Cursor c = table.query2(null, "_id = ?", new String[] {String.valueOf(rowId)}, null, null, null);
        if(c != null) {
            try {
                if(c.moveToFirst()) {
                    return readMessage(c);
                }
            } finally {
                c.close();
            }
        }
        return null;
    }

    @NonNull
    public final DialogsListener getStore() {
        return activeStore != null ? activeStore : defaultStore;
    }

    public String resolveText(String text) {
        return session.idResolver.resolveId(text);
    }

    /**
     * The appended pieces form a where clause like: _id in (select m._id from messages m , dialogs
     * c where (m.status=0 or m.status=5) and c.brand_id=? and c.state=? and m.dialogId=
     * c.dialog_id). When nextArray is non-empty, the exclusion clause is inserted before the
     * closing parenthesis. The placeholders must be filled in the order buildArgs gives.
     */
    public final String buildPendingMessagesQuery(String nextArray) {
        StringBuilder query = AppUtils.newBuilderWithFour("_id", " in (select m.", "_id", " from ", "messages");
        AppUtils.appendFourParts(query, " m , ", "dialogs", " c ", "where (m.");
        query.append("status");
        query.append("=");
        query.append(0);
        query.append(" or m.");
        query.append("status");
        query.append("=");
        query.append(5);
        query.append(") and c.");
        AppUtils.appendFourParts(query, "brand_id", "=?", " and c.", "state");
        AppUtils.appendFourParts(query, "=?", " and m.", "dialogId", "= c.");
        query.append("dialog_id");
        if(!TextUtils.isEmpty(nextArray)) {
            Logger2.instance.logDebug("AmsMessages", "resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: " + nextArray);
            query.append(" and m.");
            query.append("_id");
            query.append(" not in (?)");
        }

        String buildQuery = query.append(")").toString();
        AppUtils.logPrefixed("getPendingMessagesQuery: where clause: ", buildQuery, "AmsMessages");
        return buildQuery;
    }

    /**
     * The order matches the placeholders of buildPendingMessagesQuery: brand fills c.brand_id,
     * dialog fills c.state, and nextArray is added third only when it is non-empty. The same
     * nextArray must therefore be passed to both builders.
     */
    public final String[] buildArgs(String brand, String nextArray, String dialog) {
        String[] args;
        if(!TextUtils.isEmpty(nextArray)) {
            args = new String[]{brand, dialog, nextArray};
        } else {
            args = new String[]{brand, dialog};
        }

        return args;
    }

    @Nullable
    public QuickRepliesMessage getQuickReplies(String dialogId) {
        if (quickReplies == null) {
            quickReplies = QuickRepliesMessage.load(dialogId);
        }
        return quickReplies;
    }

    /**
     * Returns null instead of a task for a null or empty eventId, so callers must check before
     * executing it. findMessageTask builds the same loader without this check.
     */
    public DataTask<Long> getRowIdByEventId(String eventID) {
        if (TextUtils.isEmpty(eventID)) {
            AppUtils.logWithThrowableO("AmsMessages", "tag", "getRowIdByEventId - eventId is empty", "message", "AmsMessages", "getRowIdByEventId - eventId is empty", null);
            return null;
        }
        return new DataTask<>(new RowIdByEventIdLoader(this, eventID));
    }

    /**
     * Returns the timestamp of the first row that matches both the dialog and the sequence, or 0
     * when no row matches.
     */
    public final long getTimeStampBySequence(String dialogId, int seq) {
        Cursor cursor = this.table.rawQuery("SELECT timeStamp FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, seq);
        long timeStamp = 0L;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    timeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                }
            } finally {
                cursor.close();
            }
        }

        return timeStamp;
    }

    /**
     * Wraps queryMessages in a task, so nothing is read until the task runs.
     */
    public DataTask<ArrayList<FullMessageRow>> loadMessages(IdType idType, String accountId, int limit, long startTimeStamp, long endTimeStamp) {
        return new DataTask<>(() -> queryMessages(idType, accountId, limit, startTimeStamp, endTimeStamp));
    }

    /**
     * Ordinal 0 of idType reads a brand's messages joined with dialogs, users and files, narrowed
     * by optional time bounds and the view parameters. Ordinal 1 reads one dialog's messages
     * joined with users. Any other ordinal gives a null cursor and a null result, while a query
     * that matches no rows gives an empty list.
     */
    public final ArrayList<FullMessageRow> queryMessages(IdType idType, String accountId, int limit, long startTimeStamp, long endTimeStamp) {
        Cursor cursor;
        switch (idType.ordinal()) {
            case 0: {
                // All messages of a brand, filtered by the conversation view parameters
                StringBuilder queryBuilder = AppUtils.newBuilderWithFour("select ", "messages", ".", "_id", ",");
                AppUtils.appendFourParts(queryBuilder, "messages", ".", "eventId", ",");
                AppUtils.appendFourParts(queryBuilder, "messages", ".", "originatorId", ",");
                AppUtils.appendFourParts(queryBuilder, "messages", ".", "encryptVer", " AS ");
                AppUtils.appendFourParts(queryBuilder, "message_encryptVer", ",", "users", ".");
                AppUtils.appendFourParts(queryBuilder, "encryptVer", " AS ", "user_encryptVer", ",");
                AppUtils.appendFourParts(queryBuilder, "serverSequence", ",", "dialogId", ",");
                AppUtils.appendFourParts(queryBuilder, "text", ",", "contentType", ",");
                AppUtils.appendFourParts(queryBuilder, "type", ",", "status", ",");
                AppUtils.appendFourParts(queryBuilder, "timeStamp", ",", "profileImage", ",");
                AppUtils.appendFourParts(queryBuilder, "nickname", ",", "files", ".");
                AppUtils.appendFourParts(queryBuilder, "_id", " AS ", "file_row_id", ",");
                AppUtils.appendFourParts(queryBuilder, "fileType", ",", "localUrl", ",");
                AppUtils.appendFourParts(queryBuilder, "preview", ",", "loadStatus", ",");
                AppUtils.appendFourParts(queryBuilder, "relatedMessageRowID", ",", "swiftPath", " from ");
                AppUtils.appendFourParts(queryBuilder, "messages", " left join ", "dialogs", " on ");
                AppUtils.appendFourParts(queryBuilder, "messages", ".", "dialogId", "=");
                AppUtils.appendFourParts(queryBuilder, "dialogs", ".", "dialog_id", " left join ");
                AppUtils.appendFourParts(queryBuilder, "users", " on ", "messages", ".");
                AppUtils.appendFourParts(queryBuilder, "originatorId", "=", "users", ".");
                AppUtils.appendFourParts(queryBuilder, "originatorId", " left join ", "files", " on ");
                AppUtils.appendFourParts(queryBuilder, "messages", ".", "_id", "=");
                AppUtils.appendFourParts(queryBuilder, "files", ".", "relatedMessageRowID", " WHERE ");
                AppUtils.appendFourParts(queryBuilder, "dialogs", ".", "brand_id", " = ?");
                // startTimeStamp is the upper bound and endTimeStamp the lower bound, and -1
                // leaves that side open. For example, start 2000 and end 1000 add AND timeStamp <=
                // 2000 AND timeStamp >= 1000.
                if (startTimeStamp > -1L) {
                    AppUtils.appendThreeParts(queryBuilder, " AND ", "timeStamp", " <= ");
                    queryBuilder.append(startTimeStamp);
                }
                if (endTimeStamp > -1L) {
                    AppUtils.appendThreeParts(queryBuilder, " AND ", "timeStamp", " >= ");
                    queryBuilder.append(endTimeStamp);
                }
                ConversationViewParams viewParams = session.viewParams;
                int maxDays = viewParams.maxDays;
                if (maxDays > -1) {
                    // The arithmetic is done in long because 86400000L is a long. For example,
                    // maxDays 7 sets the cutoff 604800000 ms before now.
                    long minTimestamp = System.currentTimeMillis() - maxDays * 86400000L;
                    // Ordinal 0 of maxDaysType filters on the dialog's start_timestamp and ordinal
                    // 1 on its end_timestamp. Any other ordinal adds no day cutoff.
                    int maxDaysType = viewParams.maxDaysType.ordinal();
                    if (maxDaysType != 0) {
                        if (maxDaysType == 1) {
                            AppUtils.appendFourParts(queryBuilder, " AND ", "dialogs", ".", "end_timestamp");
                            queryBuilder.append(" >= ");
                            queryBuilder.append(minTimestamp);
                        }
                    } else {
                        AppUtils.appendFourParts(queryBuilder, " AND ", "dialogs", ".", "start_timestamp");
                        queryBuilder.append(" >= ");
                        queryBuilder.append(minTimestamp);
                    }
                }
                // Ordinal 0 of conversationFilter keeps dialogs in state 2 and ordinal 1 keeps
                // state 0. Other ordinals add no state filter.
                int stateToDisplay = viewParams.conversationFilter.ordinal();
                if (stateToDisplay != 0) {
                    if (stateToDisplay == 1) {
                        AppUtils.appendFourParts(queryBuilder, " AND ", "dialogs", ".", "state");
                        queryBuilder.append(" = ");
                        queryBuilder.append(0);
                    }
                } else {
                    AppUtils.appendFourParts(queryBuilder, " AND ", "dialogs", ".", "state");
                    queryBuilder.append(" = ");
                    queryBuilder.append(2);
                }
                if (limit > 0) {
                    // Take the newest rows, then return them in ascending order
                    AppUtils.appendFourParts(queryBuilder, " ORDER BY ", "timeStamp", " DESC ", " LIMIT ");
                    // append returns the same builder, so innerQuery holds the complete limited
                    // query before queryBuilder is replaced by the wrapper. With limit 20 the text
                    // becomes Select * FROM ( ... ORDER BY timeStamp DESC LIMIT 20 ) ORDER BY
                    // timeStamp ASC, which returns the newest 20 rows, oldest first.
                    StringBuilder innerQuery = queryBuilder.append(limit);
                    queryBuilder = new StringBuilder("Select * FROM ( ");
                    queryBuilder.append(innerQuery);
                    queryBuilder.append(" ) ORDER BY ");
                    queryBuilder.append("timeStamp");
                    queryBuilder.append(" ASC ");
                } else {
                    AppUtils.appendThreeParts(queryBuilder, " ORDER BY ", "timeStamp", " ASC ");
                }
                // Only brand_id is bound. The timestamps, cutoff and limit are written into the
                // SQL text as numbers.
                cursor = table.rawQuery(queryBuilder.toString(), accountId);
                break;
            }
            case 1: {
                // All messages of a single dialog
                StringBuilder queryBuilder = AppUtils.newBuilderWithFour("select ", "messages", "._id, serverSequence,convID,text,contentType,type,status,", "messages", ".eventId,");
                AppUtils.appendFourParts(queryBuilder, "messages", ".originatorId,timeStamp,encryptVer,", "description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from ", "messages");
                AppUtils.appendFourParts(queryBuilder, " left join ", "dialogs", " on ", "messages");
                AppUtils.appendFourParts(queryBuilder, ".", "dialogId", "=", "dialogs");
                AppUtils.appendFourParts(queryBuilder, ".", "dialog_id", " left join ", "users");
                AppUtils.appendFourParts(queryBuilder, " on ", "messages", ".", "originatorId");
                AppUtils.appendFourParts(queryBuilder, "=", "users", ".", "originatorId");
                AppUtils.appendFourParts(queryBuilder, " WHERE ", "dialogs", ".", "dialog_id");
                queryBuilder.append(" = ?");
                queryBuilder.append(" ORDER BY ");
                queryBuilder.append("timeStamp");
                // Unlike the brand query, any limit other than -1 is appended, including 0.
                // Because the order is ascending, the rows kept are the oldest ones.
                if (limit != -1) {
                    queryBuilder.append(" LIMIT ");
                    queryBuilder.append(limit);
                }

                // accountId is bound here as the dialog_id value.
                cursor = table.rawQuery(queryBuilder.toString(), accountId);
                break;
            }
            default:
                cursor = null;
                break;
        }
        ArrayList<FullMessageRow> rows = null;
        if (cursor != null) {
            try {
                // The list is sized to the row count, and each FullMessageRow is read from the
                // cursor's current position.
                rows = new ArrayList<>(cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        FullMessageRow msgRow = new FullMessageRow(cursor);
                        rows.add(msgRow);
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }

        return rows;
    }

    public void resetQuickReplies() {
        // Clearing the cache makes the next getQuickReplies load again and lets the next agent
        // event be stored whatever its timestamp.
        AppUtils.logWithThrowableC("AmsMessages", "tag", "resetQuickRepliesMessageHolder: resetting QuickRepliesMessageHolder", "message", "AmsMessages", "resetQuickRepliesMessageHolder: resetting QuickRepliesMessageHolder", null);
        quickReplies = null;
    }

    public void sendReadAck(String brand, String dialogId, String meId) {
        // ReadAckSender takes its arguments in a different order, dialogId, meId, then brand, than
        // this method does.
        ViewUtils.runOnDbThread(new ReadAckSender(this, dialogId, meId, brand));
    }

    public void submitForm(Form form, ConversationEvent event) {
        // Builds and runs a delivery-status command from the form's site, dialog, submission URL
        // and sequence, with the account id resolved from the site id. A null form is only logged.
        if (form != null) {
            DeliveryStatusUpdateCommand command = new DeliveryStatusUpdateCommand(session.accountsController.getAccountId(form.siteId), form.siteId, form.dialogId, form.submissionUrl, form.seqId, event);
            command.execute();
        } else {
            AppUtils.logWithThrowableO("AmsMessages", "tag", "form not found!", "message", "AmsMessages", "form not found!", null);
        }
    }

    /**
     * Refresh the time range of the store from message table
     *
     * @param dialogId id of the dialog
     */
    public final void refreshTimeRange(String dialogId) {
        // MIN and MAX over the dialog's rows give its oldest and newest message timestamps. The
        // listener receives them as its range, even though its callback is named for sequences.
        Cursor cursor = table.query2(new String[]{"MIN(timeStamp)", "MAX(timeStamp)"}, "dialogId = ?", new String[]{dialogId}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long minTimeStamp = cursor.getLong(0);
                    long maxTimeStamp = cursor.getLong(1);
                    getStore().onSequenceRangeUpdated(minTimeStamp, maxTimeStamp);
                }
            } finally {
                cursor.close();
            }
        }
    }

    public void setSyncing(boolean syncing) {
        // Posts ToggleTimersTask with the flag to the DB thread and returns at once.
        ViewUtils.runOnDbThread(new ToggleTimersTask(this, syncing));
    }

    public DataTask<Void> removeMessages(long startTimeStamp, long endTimeStamp) {
        // Returns a task that has not run yet. The two bounds are handed to RemoveMessagesTask
        // unchanged.
        return new DataTask<>(new RemoveMessagesTask(this, startTimeStamp, endTimeStamp));
    }

    public final void updateMessageByEventId(String eventId) {
        // Republishes only the first row that has this event id. A missing row sends no callback.
        Cursor cursor = this.table.query2(null, "eventId = ?", new String[]{eventId}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    ChatMessage msg = readMessage(cursor);
                    int rowId = cursor.getInt(cursor.getColumnIndex("_id"));
                    // Passing -1 makes buildMessageItem look the file up through the message's row
                    // id.
                    this.getStore().onMessageUpdated(this.buildMessageItem(rowId, msg, -1L));
                }
            } finally {
                cursor.close();
            }
        }
    }

    @WorkerThread
    public final void updateMessageByRowIdOnDbThread(long rowId) {
        ChatMessage message = findMessageByRowId(rowId);
        if (message != null) {
            FullMessageRow item = this.buildMessageItem(rowId, message, -1L);
            this.getStore().onMessageUpdated(item);
        } else {
            AppUtils.logWithThrowableG("AmsMessages", "tag", "updateMessageByRowIdOnDbThread - message does not exist", "message", "AmsMessages", "updateMessageByRowIdOnDbThread - message does not exist", null);
        }
    }

    public final void updateMessageByRowId(long rowId) {
        // Calls the worker-thread variant directly rather than posting to the DB thread, so it
        // inherits that thread requirement.
        updateMessageByRowIdOnDbThread(rowId);
    }

    public final void onMessageFileChanged(long messageRowId) {
        // A changed file is shown by rebuilding and republishing the message that owns it.
        updateMessageByRowIdOnDbThread(messageRowId);
    }

    @NonNull
    public DataTask<Long> addMessage(ChatMessage message, boolean broadcast) {
        // Same task as saveMessage.
        return saveMessage(message, broadcast);
    }

    @NonNull
    public DataTask<Long> insertMessage(ChatMessage message, boolean broadcast) {
        // Same task as saveMessage.
        return saveMessage(message, broadcast);
    }

    public void updateMessageStatusById(long rowId, MessageStatus status) {
        // Delegates to updateStatusByRowId, which posts the write to the DB thread.
        updateStatusByRowId(rowId, status);
    }

    public void updateMessageStatus(String eventId, MessageStatus status) {
        // Delegates to updateStatusByEventId, which posts the write to the DB thread.
        updateStatusByEventId(eventId, status);
    }

    /**
     * Loads the row id of the message with this eventId (-1 when none).
     */
    public DataTask<Long> findMessageTask(String eventId) {
        return new DataTask<>(new RowIdByEventIdLoader(this, eventId));
    }

    public static MessageStatus mapEventStatus(MessageRepository repository, ConversationEvent event) {
        // Same mapping as toMessageStatus.
        return toMessageStatus(repository, event);
    }

    /**
     * After new messages are stored, acknowledges the unread ones of the target as read.
     */
    public void updateMessageMetadata(String brandId, String targetId, String originatorId) {
        // The target id is passed as the dialog id and the originator id as meId.
        sendReadAck(brandId, targetId, originatorId);
    }

    /**
     * The in-memory state kept beside the messages table.
     */
    public final MessageRepository getCache() {
        // Returns this instance; the cached state lives in its own fields.
        return this;
    }

    /**
     * Drops what is cached for a target whose closed messages were removed.
     */
    public final void clearTarget(String targetId) {
        // Only the single quick-replies cache is cleared, whatever target id is passed.
        resetQuickReplies();
    }

    /**
     * Tells the listener that the message now has its file row (e.g. after the file was stored).
     */
    public DataTask<Void> updateFileRowId(long messageRowId, long fileRowId) {
        // Returns a task that has not run yet. When it runs, a missing message row sends nothing,
        // and the known fileRowId lets the file be fetched by its own id.
        return new DataTask<>(() -> {
            ChatMessage message = findMessageByRowId(messageRowId);
            if (message != null) {
                getStore().onMessageUpdated(buildMessageItem(messageRowId, message, fileRowId));
            }
            return null;
        });
    }

    /**
     * After the messages of a dialog were moved or changed in the table, tells the listener the
     * dialog's time range again so it reloads them.
     */
    public void refreshDialogMessages(String dialogId) {
        // Runs refreshTimeRange on the calling thread.
        refreshTimeRange(dialogId);
    }

    /**
     * After a participant's profile was stored, republishes that participant's messages so they
     * show the new name and avatar.
     */
    public void saveProfile(String originatorId) {
        // A null or empty id returns without posting anything.
        if (TextUtils.isEmpty(originatorId)) {
            return;
        }
        // The scan and rebuild run on the DB thread. Each matching message triggers one blocking
        // profile lookup and one onMessageUpdated call.
        ViewUtils.runOnDbThread(() -> {
            Cursor cursor = table.query2(null, "originatorId = ?", new String[]{originatorId}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            ChatMessage message = readMessage(cursor);
                            getStore().onMessageUpdated(buildMessageItem(message.rowId, message, -1L));
                        } while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
