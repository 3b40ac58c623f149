package app.messaging.store;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.core.log.Logger2;
import app.media.ProtocolVersion;
import app.message.Message2;
import app.structured.model.StructuredContent;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;
import messaging.resources.PluralIds;
import messaging.resources.StringIds;
import org.json.JSONException;
import org.json.JSONObject;

/** Class to represent a message row */
public class FullMessageRow {
    /** The message content */
    public ChatMessage row;
    /** The structured content */
    public StructuredContent structuredContent;
    /** The image to display */
    public String profileImage;

    /** The nickname */
    public String nickname;

    /** The file record read together with the message */
    public FileRecord fileRecord;

    public boolean unread;

    /**
     * Create a new FullMessageRow
     * @param row - the ChatMessage
     * @param profileImage - the profile image to display
     * @param fileRecord - the file record
     */
    public FullMessageRow (ChatMessage row, String profileImage, FileRecord fileRecord) {
        this.row = row;
        this.profileImage = profileImage;
        this.fileRecord = fileRecord;
    }

    /**
     * Given a cursor, return a FullMessageRow
     * @param cursor - the cursor
     */
    public FullMessageRow(Cursor cursor) {
        // The cursor must already be on a row. That row holds the message columns, profileImage,
        // nickname, user_encryptVer, and the columns that FileRecord.fromCursor reads.
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        String originatorId = cursor.getString(cursor.getColumnIndex("originatorId"));
        String message = cursor.getString(cursor.getColumnIndex("text"));
        long timestamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
        int type = cursor.getInt(cursor.getColumnIndex("type"));
        // type and status are stored as enum ordinals. Reordering MessageType or MessageStatus
        // therefore changes how stored rows are read, and an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        MessageType messageType = MessageType.values()[type];
        int status = cursor.getInt(cursor.getColumnIndex("status"));
        MessageStatus messageStatus = MessageStatus.values()[status];
        String dialogId = cursor.getString(cursor.getColumnIndex("dialogId"));
        String eventId = cursor.getString(cursor.getColumnIndex("eventId"));
        int serverSequence = cursor.getInt(cursor.getColumnIndex("serverSequence"));
        int messageEncryptionVersion = cursor.getInt(cursor.getColumnIndex("message_encryptVer"));
        ProtocolVersion messageProtocolVersion = ProtocolVersion.fromValue(messageEncryptionVersion);
        int userEncryptionVersion = cursor.getInt(cursor.getColumnIndex("user_encryptVer"));
        ProtocolVersion userProtocolVersion = ProtocolVersion.fromValue(userEncryptionVersion);
        this.profileImage = cursor.getString(cursor.getColumnIndex("profileImage"));
        // profileImage and nickname are decrypted with the user's protocol version, not the
        // message's.
        this.profileImage = ViewUtils.decrypt(userProtocolVersion, profileImage);

        this.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
        this.nickname = ViewUtils.decrypt(userProtocolVersion, nickname);

        // The message text is kept as read, together with its own protocol version.
        this.row = new ChatMessage(originatorId, message, timestamp, dialogId, eventId, messageType, messageStatus, messageProtocolVersion);
        this.row.serverSequence = serverSequence;
        // rowId is the local _id, separate from the server sequence.
        this.row.rowId = id;
        // the file actions and the voice bubble read the message row id as startTime
        this.row.startTime = id;

        this.fileRecord = FileRecord.fromCursor(cursor);
        // An agent's structured content is shown from the element tree of its JSON text.
        if (messageType == MessageType.AGENT_STRUCTURED_CONTENT) {
            try {
                this.structuredContent = new StructuredContent(new JSONObject(this.row.body));
            } catch (JSONException e) {
                Logger2.warnWithError("FullMessageRow", "parse: there is a problem parsing the structured content json", e);
            }
        }
    }

    /**
     * Compare two FullMessageRow objects. They are duplicates when they have the same event ID,
     * or when an event ID is missing and they have the same serverSequence and dialogId.
     * Otherwise they are compared by timestamp.
     *
     * @param row The FullMessageRow.
     * @return 0 for a duplicate, 1 if this row has the later timestamp, else -1.
     */
    public int compareRows(FullMessageRow row) {
        Message2 first = this.row;
        Message2 second = row.row;

        boolean loadedFromServer = first.serverSequence == second.serverSequence;
        boolean sameDialog = TextUtils.equals(first.dialogId, second.dialogId);
        boolean ignoreEventIDs = (TextUtils.isEmpty(first.eventId)) || (TextUtils.isEmpty(second.eventId));
        // TextUtils.equals treats two nulls as equal, so a missing event id never counts as a
        // match here. Such rows are compared by sequence and dialog instead.
        boolean sameEventIdString = !ignoreEventIDs && TextUtils.equals(first.eventId, second.eventId);
        boolean timestampGreater = first.timestamp > second.timestamp;

        if (sameEventIdString || (ignoreEventIDs && loadedFromServer && sameDialog)) {
            //duplicate message
            return 0;
        } else if (timestampGreater) {
            //compare by timestamp
            return 1;
        } else {
            // Equal timestamps that are not duplicates also give -1.
            return -1;
        }
    }

    /**
     * Create the agent quick reply message
     *
     * @param message - the content
     * @param lastTimestamp - the timestamp
     * @param dialogId - the dialog id
     * @return the FullMessageRow
     */
    public static FullMessageRow createAgentQuickReplyMessage(String message, long lastTimestamp, String dialogId) {
        // lastTimestamp + 1 sorts the quick replies right after the last message, e.g. 1000 gives
        // 1001.
        ChatMessage chatMessage = new ChatMessage(null,
                message,
                lastTimestamp + 1,
                dialogId,
                "",
                MessageType.AGENT_QUICK_REPLIES,
                MessageStatus.READ,
                ProtocolVersion.NONE);

        // -1 for serverSequence and rowId marks a row built in memory rather than read from the
        // database.
        chatMessage.serverSequence = -1;
        chatMessage.rowId = -1L;

        StructuredContent structuredContent = null;
        FullMessageRow fullMessageRow = new FullMessageRow(chatMessage, null, null);

        AppUtils.logTagMessage("FullMessageRow", "tag",
                "generateAgentQuickReplyMessage: add the quick replies json to the message", "message",
                "FullMessageRow", "generateAgentQuickReplyMessage: add the quick replies json to the message", null);
        // The text must be JSON; if parsing fails, the row is still returned, with
        // structuredContent null.
        try {
            JSONObject structuredObject = new JSONObject(message);
            structuredContent = new StructuredContent(structuredObject);
        } catch (JSONException e) {
            Logger2.warnWithError("FullMessageRow", "parse: there is a problem parsing the structured content json", e);
        }
        fullMessageRow.structuredContent = structuredContent;
        return fullMessageRow;
    }

    /**
     * Create the unread indicator message
     *
     * @param context - the app context
     * @param unreadMessageCount - the unread count
     * @param lastUnreadedMessage - the timestamp
     * @return the FullMessageRow
     */
    public static FullMessageRow createUnreadIndicator(Context context, int unreadMessageCount, long lastUnreadedMessage) {
        // getQuantityString picks the plural form for the count, and String.format then inserts
        // the count into it.
        String textCount = String.format(context.getResources().getQuantityString(PluralIds.lp_unread_message, unreadMessageCount), unreadMessageCount);


        ChatMessage chatMessage = new ChatMessage(
                null,
                textCount,
                lastUnreadedMessage,
                "",
                "",
                MessageType.UNREAD_INDICATOR,
                MessageStatus.RECEIVED,
                ProtocolVersion.NONE);

        chatMessage.serverSequence = -1;
        chatMessage.rowId = -1L;

        FullMessageRow fullMessageRow = new FullMessageRow(chatMessage, null, null);
        return fullMessageRow;
    }

    /**
     * Create a loading record message
     * @param context - the app context
     * @param lastsequence - the timestamp
     * @param isInternetAvailable - whether to show the still loading text
     * @return the FullMessageRow
     */
    public static FullMessageRow createLoadingMessage(Context context, long lastsequence, boolean isInternetAvailable) {

        // The still-loading text is used only when isInternetAvailable is true; otherwise the text
        // is empty.
        String noInternetMessage = isInternetAvailable ? context.getString(StringIds.lp_still_loading_message) : "";

        // lastsequence is used as the row's timestamp.
        ChatMessage chatMessage = new ChatMessage(
                null,
                noInternetMessage,
                lastsequence,
                "",
                "",
                MessageType.LOADING,
                MessageStatus.RECEIVED,
                ProtocolVersion.NONE);

        chatMessage.serverSequence = -1;
        chatMessage.rowId = -1L;

        FullMessageRow fullMessageRow = new FullMessageRow(chatMessage, null, null);

        return fullMessageRow;
    }

}
