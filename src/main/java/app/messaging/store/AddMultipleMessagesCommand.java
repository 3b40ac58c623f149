/*
 * Turns a batch of messaging events for one dialog into database operations, runs them in a single
 * transaction, then reports the affected range. load walks the events in list order. Message
 * events go through queueMessage, which builds a ChatMessage with createMessage and picks an
 * insert, an update or an insert-or-update, while handleFormEvent and attachFileCallback add form
 * bookkeeping and a file callback to the same operation list. Status events become batched status
 * updates or feed two running maxima that are applied after the loop. The sequence bounds and the
 * last agent message sequence are local state shared across iterations, so the order of events in
 * the list decides which status events are ignored.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Patterns;

import app.conversation.data.ContentType;
import app.conversation.data.OriginatorRole;
import app.conversation.data.RoleHolder;
import app.conversation.state.ConversationEvent;
import app.core.log.Logger;
import app.media.IdGenerator;
import app.media.ProtocolVersion;
import app.messaging.ControllerHolder;
import db.task.DataSource;
import db.task.Table;
import db.task.operation.DbOperation;
import db.task.operation.InsertOperation;
import db.task.operation.InsertOrUpdateOperation;
import db.task.operation.UpdateOperation;
import messaging.model.publish.FormInvitationPublishMessage;
import messaging.model.publish.FormSubmissionPublishMessage;
import messaging.model.publish.PublishMessage;
import messaging.response.notification.MessagingEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Works as a DataSource whose load does all the work and always returns null; every field is fixed
 * at construction and read throughout the batch.
 */
public class AddMultipleMessagesCommand implements DataSource<Object> {

    public final ArrayList<MessagingEvent> responseMessages;
    /**
     * When notifyChanges is set, true reports the final range through onMessagesRemoved and false
     * through onSequenceRangeUpdated.
     */
    public final boolean isFirstNotification;
    /**
     * Gates the whole notification after the transaction; with false the store is not told about
     * the range, though the metadata update still runs.
     */
    public final boolean notifyChanges;
    /**
     * Added to each event's server timestamp in createMessage; for example, a server time of
     * 1,000,000 with a diff of -250 is stored as 999,750.
     */
    public final long clockDiffMillis;
    public final String dialogId;
    public final String conversationId;
    public final MessageRepository repository;
    public final String consumerId;
    public final String sourceName;
    public final String accountId;

    public AddMultipleMessagesCommand(MessageRepository messageRepository, ArrayList<MessagingEvent> responseMessages, String dialogId, String consumerId,
                                      String conversationId, String sourceName, boolean notifyChanges, boolean isFirstNotification, long clockDiffMillis, String accountId) {
        this.repository = messageRepository;
        this.responseMessages = responseMessages;
        this.dialogId = dialogId;
        this.consumerId = consumerId;
        this.conversationId = conversationId;
        this.sourceName = sourceName;
        this.notifyChanges = notifyChanges;
        this.isFirstNotification = isFirstNotification;
        this.clockDiffMillis = clockDiffMillis;
        this.accountId = accountId;
    }

    @Override
    public Object load() {
        // Highest sequences seen for READ and RECEIVED status events, with -1 meaning none; they
        // are applied once after the loop instead of per event.
        int maxReadStatusSequence = -1;
        int maxAcceptStatusSequence = -1;
        // Bounds of the sequences touched by this batch, turned into a timestamp range at the end;
        // minSequence is fixed by the first event that counts.
        int maxSequence = -1;
        int minSequence = -1;
        // Sequence of the latest agent message earlier in this batch, used to ignore a status
        // event that refers to that message.
        int lastAgentMessageSequence = -1;

        // A null list does nothing at all: no operations, no notification and no metadata update.
        if (responseMessages != null) {
            Logger.d("AmsMessages", "Start addMultipleMessages. num of commands = " + responseMessages.size());
            ArrayList<DbOperation> operations = new ArrayList<>(responseMessages.size());
            for (MessagingEvent messagePayload : responseMessages) {

                // Events without an event body are skipped and never move the sequence bounds.
                if ( messagePayload.event == null )
                {
                    Logger.warn("AmsMessages", "received message with empty event! continuing to next message.. ", null);
                    continue;
                }
                // Dispatch is on the event type's ordinal; ordinals other than 3, 2 and 0 fall out
                // of the switch with no effect.
                switch (messagePayload.event.type.ordinal()) {
                    // Stored with a fixed content type and message type whoever sent it; only the
                    // state and the agent bookkeeping depend on the originator.
                    case 3:

                        PublishMessage publishMessage = messagePayload.event.content;


                        if (publishMessage == null) {
                            publishMessage = null;
                        }

                        // Because && binds tighter than ||, the empty-text test applies only to
                        // TEXT content, while null content is always skipped; skipped events never
                        // reach the store or the sequence bounds.
                        if (publishMessage == null
                                || publishMessage.getContentType() == messaging.model.publish.ContentType.TEXT
                                && TextUtils.isEmpty(publishMessage.getText())) {
                            Logger.w("AmsMessages", "Text message received in query messages is empty :| shouldn't happen! " +
                                    "dialogId = " + dialogId + " , " +
                                    "sequence = " + messagePayload.sequence);
                            continue;
                        }
                        ContentType contentType = ContentType.text_structured_content;
                        MessageType messageType = MessageType.AGENT_STRUCTURED_CONTENT;
                        MessageStatus messageState;

                        // A message from the consumer itself is SENT. Any other originator is
                        // treated as an agent reply, which stops the typing indicator on both the
                        // opened conversation and the dialog entry and records its sequence.
                        if (TextUtils.equals(consumerId, messagePayload.originatorId)) {
                            messageState = MessageStatus.SENT;
                        } else {
                            Conversation currentOpenedConversation = repository.session.dialogsController.getConversation(conversationId);
                            if (currentOpenedConversation != null) {
                                currentOpenedConversation.agentTypingIndicator.stop();
                            }

                            DialogStore dialogStore = repository.session.dialogStore;
                            DialogInfo dialogInfo = dialogStore.mapDialogs.get(conversationId);
                            if ( dialogInfo != null)
                            {
                                dialogInfo.agentTypingIndicator.stop();
                            }

                            lastAgentMessageSequence = messagePayload.sequence;
                            messageState = MessageStatus.RECEIVED;
                        }

                        // write to store
                        queueMessage(operations, messageState, messageType,
                                messagePayload, publishMessage, contentType);

                        // Quick replies are handled after the message is queued, using the final
                        // message type.
                        MessageRepository.handleQuickRepliesEvent(repository, sourceName, messagePayload, messageType, dialogId);

                        // set sequences
                        if (minSequence == -1) {
                            minSequence = messagePayload.sequence;
                        }

                        // maxSequence takes the sequence of the latest message in list order
                        // without a comparison, unlike the status branch below, which only raises
                        // it.
                        maxSequence = messagePayload.sequence;

                        break;

                    // The stored message type is derived from the originator and from the event's
                    // content type string.
                    case 2:

                        publishMessage = messagePayload.event.content;



                        if (publishMessage == null) {
                            publishMessage = null;
                        }


                        if (publishMessage == null ||
                                publishMessage.getContentType() == messaging.model.publish.ContentType.TEXT
                                        && TextUtils.isEmpty(publishMessage.getText())) {
                            Logger.w("AmsMessages", "Text message received in query messages is empty :| shouldn't happen! " +
                                    "dialogId = " + dialogId + " , " +
                                    "sequence = " + messagePayload.sequence);
                            continue;
                        }

                        // fromString maps the event's content type string, and its ordinal drives
                        // the type choice below.
                        final ContentType contentTypeApp = ContentType.fromString(messagePayload.event.contentType);

                        if (TextUtils.equals(consumerId, messagePayload.originatorId)) {
                            // For the consumer, content ordinal 3 asks getFileMessageType for a
                            // type and falls back to CONSUMER when that returns null, ordinal 6
                            // gives CONSUMER_FORM, and anything else gives CONSUMER.
                            int contentOrdinal = contentTypeApp.ordinal();
                            if (contentOrdinal == 3) {
                                messageType = MessageType.getFileMessageType(messagePayload);
                                if (messageType == null) {
                                    Logger.warn("MessagingChatMessage",
                                            "getMessageContentTypeForConsumer: file extension not recognized. Return CONSUMER type", null);
                                    messageType = MessageType.CONSUMER;
                                }
                            } else if (contentOrdinal == 6) {
                                messageType = MessageType.CONSUMER_FORM;
                            } else {
                                messageType = MessageType.CONSUMER;
                            }
                            messageState = MessageStatus.SENT;

                        } else {
                            RoleHolder originatorMetadata = messagePayload.originatorMetadata;
                            // Messages from the CONTROLLER role become CONTROLLER_SYSTEM and,
                            // unlike agent messages, neither stop typing indicators nor set
                            // lastAgentMessageSequence.
                            if (originatorMetadata != null && originatorMetadata.role == OriginatorRole.CONTROLLER) {
                                messageType = MessageType.CONTROLLER_SYSTEM;
                            } else {
                                int contentOrdinal = contentTypeApp.ordinal();
                                // Content ordinals outside 0, 1 and 3 map to AGENT_FORM for
                                // ordinal 5 and to AGENT otherwise; within those three, only
                                // hosted_file goes through getFileMessageType, with AGENT as the
                                // fallback.
                                if (contentOrdinal != 0 && contentOrdinal != 1 && contentOrdinal != 3) {
                                    if (contentOrdinal == 5) {
                                        messageType = MessageType.AGENT_FORM;
                                    } else {
                                        messageType = MessageType.AGENT;
                                    }
                                } else if (contentTypeApp == ContentType.hosted_file) {
                                    messageType = MessageType.getFileMessageType(messagePayload);
                                    if (messageType == null) {
                                        Logger.warn("MessagingChatMessage",
                                                "getMessageContentTypeForAgent: file extension not recognized. Return Agent type", null);
                                        messageType = MessageType.AGENT;
                                    }
                                } else {
                                    messageType = MessageType.AGENT;
                                }

                                Conversation currentOpenedConversation = repository.session.dialogsController.getConversation(conversationId);
                                if (currentOpenedConversation != null) {
                                    currentOpenedConversation.agentTypingIndicator.stop();
                                }

                                DialogStore dialogStore = repository.session.dialogStore;
                                DialogInfo dialogInfo = dialogStore.mapDialogs.get(conversationId);
                                if ( dialogInfo != null)
                                {
                                    dialogInfo.agentTypingIndicator.stop();
                                }

                                lastAgentMessageSequence = messagePayload.sequence;
                            }
                            messageState = MessageStatus.RECEIVED;
                        }

                        // Plain text messages that contain links or e-mail addresses get a URL type
                        if (messageType == MessageType.CONSUMER || messageType == MessageType.CONSUMER_MASKED || messageType == MessageType.AGENT) {
                            String text = publishMessage.getText();
                            ArrayList<String> linkables = new ArrayList<>();
                            // Each whitespace-separated word must match a whole web URL or e-mail
                            // pattern, so a link fused with other characters in one word does not
                            // count; for example, text holding one bare e-mail address among plain
                            // words turns AGENT into AGENT_URL.
                            String[] words = text.split("\\s+");
                            for (int i = 0; i < words.length; i++) {
                                if (Patterns.WEB_URL.matcher(words[i]).matches() ||
                                        Patterns.EMAIL_ADDRESS.matcher(words[i]).matches()) {
                                    linkables.add(words[i]);
                                }
                            }

                            String[] linked = linkables.toArray(new String[linkables.size()]);
                            // Only whether any word matched matters here; one match is enough to
                            // switch the type.
                            if (linked.length > 0) {
                                if (messageType == MessageType.CONSUMER) {
                                    messageType = MessageType.CONSUMER_URL;
                                } else if (messageType == MessageType.CONSUMER_MASKED) {
                                    messageType = MessageType.CONSUMER_URL_MASKED;
                                } else if (messageType == MessageType.AGENT) {
                                    messageType = MessageType.AGENT_URL;
                                }

                            }

                        }
                        // Queued with the parsed content type, unlike the structured branch, which
                        // always uses text_structured_content.
                        queueMessage(operations, messageState, messageType,
                                messagePayload, publishMessage, contentTypeApp);

                        MessageRepository.handleQuickRepliesEvent(repository, sourceName, messagePayload, messageType, dialogId);

                        // set sequences
                        if (minSequence == -1) {
                            minSequence = messagePayload.sequence;
                        }

                        maxSequence = messagePayload.sequence;
                        break;

                    // A status event carries one status for a list of sequences, which becomes
                    // database updates or is folded into the READ and RECEIVED maxima.
                    case 0:
                        // A status the repository cannot map is logged and skipped, and so is a
                        // null or empty sequence list.
                        MessageStatus messageStatus = MessageRepository.mapEventStatus(repository, messagePayload.event.acceptStatus);

                        int[] sequenceList = messagePayload.event.sequenceList;

                        if (messageStatus == null) {
                            Logger.w("AmsMessages", "messageState is null :| shouldn't happen! " +
                                    "original status: " + messagePayload.event.acceptStatus + ", " +
                                    "dialogId = " + dialogId + " , " +
                                    "sequence = " + Arrays.toString(sequenceList));
                            continue;
                        }

                        if (sequenceList == null || sequenceList.length <= 0) {
                            continue;
                        }

                        // Applied when the consumer sent the status, or when its first sequence is
                        // not the last agent message seen earlier in this batch, so an agent's
                        // status for its own message is ignored. Because lastAgentMessageSequence
                        // only reflects earlier events in the list, the same status arriving
                        // before the message is not ignored.
                        if (TextUtils.equals(consumerId, messagePayload.originatorId) ||
                                sequenceList[0] != lastAgentMessageSequence) {

                            // The last entry of the list is taken as the event's highest sequence
                            // when comparing against the maxima and raising maxSequence.
                            int sequence = sequenceList[sequenceList.length - 1];

                            // ReadStatus has higher priority than AcceptStatus => keep only latest ReadStatus to update
                            if (messageStatus == MessageStatus.READ
                                    && maxReadStatusSequence < sequence) {
                                maxReadStatusSequence = sequence;

                                // AcceptStatus has lower priority than ReadStatus => keep only latest AcceptStatus to update
                            } else if (messageStatus == MessageStatus.RECEIVED
                                    && maxAcceptStatusSequence < sequence) {
                                maxAcceptStatusSequence = sequence;

                                // Any other status => create update operations
                            } else {
                                // A READ or RECEIVED event whose last sequence is not above the
                                // kept maximum matches neither branch above and is written here
                                // per sequence, like any other status.
                                int sequenceLength = sequenceList.length;

                                // Limit statuses update to 996 ids
                                final int maxSequencesInRequest = 996;
                                // Batches of 996 sequences, plus dialogId and the status, keep
                                // each statement at 998 bound arguments. For 2000 sequences the
                                // offsets are 0, 996 and 1992, with sizes 996, 996 and 8; a list
                                // of 996 or fewer reuses the original array in one pass.
                                for (int offset = 0; offset < sequenceLength; offset += maxSequencesInRequest) {
                                    int batchSize = Math.min(maxSequencesInRequest, sequenceLength - offset);

                                    int[] batchSequenceList = sequenceList;
                                    if (batchSize != sequenceLength) {
                                        // The copy array is larger than the batch; only its first
                                        // batchSize entries are read below.
                                        batchSequenceList = new int[997];
                                        System.arraycopy(sequenceList, offset, batchSequenceList, 0, batchSize);
                                    }

                                    ContentValues columns = new ContentValues();
                                    StringBuilder selection = new StringBuilder();
                                    // The two leading slots hold dialogId and the status ordinal,
                                    // and each remaining slot holds one sequence, matching the
                                    // placeholders appended below.
                                    String[] selectionArgs = new String[batchSize + 2];

                                    // The status < ? condition only moves rows to a higher status
                                    // ordinal, so a row already at or past this status keeps its
                                    // value.
                                    selection.append("dialogId")
                                            .append(" =? AND ")
                                            .append("status")
                                            .append(" <?  AND ").append("serverSequence")
                                            .append(" in (");

                                    columns.put("status", messageStatus.ordinal());
                                    selectionArgs[0] = String.valueOf(dialogId);
                                    selectionArgs[1] = String.valueOf(messageStatus.ordinal());

                                    for (int i = 0; i < batchSize; i++) {
                                        selectionArgs[i + 2] = String.valueOf(batchSequenceList[i]);
                                        selection.append("?");
                                        if (i != batchSize - 1) {
                                            selection.append(",");
                                        }
                                    }
                                    selection.append(")");

                                    // create update operation
                                    operations.add(new UpdateOperation(columns, selection.toString(), selectionArgs));
                                }
                            }
                            // Status events widen the reported range: minSequence takes the first
                            // entry if it is still unset, and maxSequence changes only when
                            // exceeded.
                            if (minSequence == -1) {
                                minSequence = sequenceList[0];
                            }
                            if (maxSequence < sequence) {
                                maxSequence = sequence;
                            }
                        } else {
                            Logger.d("AmsMessages", "AcceptStatusEvent received from agent for agent message. " +
                                    "we ignore this event. lastAgentMsgSequence = " + lastAgentMessageSequence);
                        }
                        break;
                }

            }

            Logger.d("AmsMessages", "dialogId = " + dialogId + ", responseMessages.size()  = " + responseMessages.size());
            // Stored quick replies are persisted only while the dialog is not closed.
            if (repository.quickReplies != null && !ControllerHolder.getInstance().conversationController.isDialogClosed(dialogId)) {
                Logger.debug("AmsMessages", "QuickReplies exist in the received message, write to SharedPrefs", null);
                repository.quickReplies.save();
            }
            // The READ and RECEIVED updates are queued after all per-event operations, so they run
            // last in the transaction.
            if (maxReadStatusSequence > -1) {
                Logger.d("AmsMessages", "dialogId = " + dialogId + ", maxReadStatusSequence = " + maxReadStatusSequence);
                operations.add(MessageRepository.buildStatusUpdate(repository, dialogId, MessageStatus.READ, maxReadStatusSequence));
            }

            // RECEIVED is applied only beyond the READ maximum. With READ up to 40 and RECEIVED up
            // to 35, only the READ update is queued; with RECEIVED up to 50, both are queued.
            if (maxAcceptStatusSequence > -1 && maxAcceptStatusSequence > maxReadStatusSequence) {
                Logger.d("AmsMessages", "dialogId = " + dialogId + ", maxAcceptStatusSequence = " + maxAcceptStatusSequence);
                operations.add(MessageRepository.buildStatusUpdate(repository, dialogId, MessageStatus.RECEIVED, maxAcceptStatusSequence));
            }

            // Run all operations in a single transaction
            Table table = repository.table;
            SQLiteDatabase writableDatabase = table.dbHelper.getWritableDatabase();
            // All queued operations share one transaction. setTransactionSuccessful is reached
            // only if every operation runs without throwing, and endTransaction then commits;
            // otherwise it rolls back the whole batch.
            try {
                writableDatabase.beginTransaction();
                Logger.debug("DBUtilities", "Transaction started", null);
                for (DbOperation operation : operations) {
                    // Operation type 0 is a plain insert that ignores conflicting rows, 1 is an
                    // update with its own where clause, and 2 is an insert-or-update through the
                    // table helper; other types are passed over.
                    int operationType = operation.getOperationType();
                    if (operationType == 0) {
                        // With CONFLICT_IGNORE a conflicting insert returns -1 and onResult still
                        // receives that value, whereas the insert-or-update path calls onResult
                        // only for a row id other than -1.
                        operation.onResult(writableDatabase.insertWithOnConflict(table.tableName, null, operation.values,
                                SQLiteDatabase.CONFLICT_IGNORE));
                    } else if (operationType == 1) {
                        UpdateOperation updateOperation = (UpdateOperation) operation;
                        writableDatabase.update(table.tableName, operation.values, updateOperation.whereClause,
                                updateOperation.whereArgs);
                    } else if (operationType == 2) {
                        InsertOrUpdateOperation insertOrUpdateOperation = (InsertOrUpdateOperation) operation;
                        long rowId = table.insertOrUpdate(writableDatabase, insertOrUpdateOperation.values,
                                insertOrUpdateOperation.updateValues, insertOrUpdateOperation.whereClause,
                                insertOrUpdateOperation.whereArgs);
                        if (rowId != -1L) {
                            operation.onResult(rowId);
                        }
                    }
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                try {
                    // A failure while ending the transaction is logged and swallowed, so load
                    // still goes on to notify and update metadata.
                    writableDatabase.endTransaction();
                } catch (Exception exception) {
                    Logger.e("DBUtilities", "Error while ending transaction: ", exception);
                }
            }

            // Notify if changes occurred
            if (this.notifyChanges) {
                // The sequence bounds are turned into timestamps from stored rows, after the
                // commit, so rows written by this batch are included.
                long minTimeStamp = repository.getTimeStampBySequence(dialogId, minSequence);
                long maxTimeStamp = repository.getTimeStampBySequence(dialogId, maxSequence);

                if (isFirstNotification) {
                    Logger.debug("AmsMessages", "updateMessages first notification event. onQueryMessagesResult ", null);
                    repository.getStore().onMessagesRemoved(minTimeStamp, maxTimeStamp);
                } else {
                    Logger.debug("AmsMessages", "updateMessages NOT first notification event. onUpdateMessages ", null);
                    repository.getStore().onSequenceRangeUpdated(minTimeStamp, maxTimeStamp);
                }
            }

            // Runs for every non-null batch, whether or not notifyChanges is set.
            repository.updateMessageMetadata(sourceName, this.conversationId, this.consumerId);
        }

        return null;
    }

    /**
     * Adds form bookkeeping for an invitation or a submission message, and does nothing for any
     * other content type. Callers run it before adding the message's own operation, so a
     * submission's update precedes that operation in the transaction.
     */
    public final void handleFormEvent(PublishMessage publishMessage, ChatMessage chatMessage, String source, ArrayList<DbOperation> operations) {
        if (publishMessage.getContentType() == messaging.model.publish.ContentType.FORM_INVITATION) {
            FormInvitationPublishMessage formInvitationMessage = (FormInvitationPublishMessage) publishMessage;
            Logger.d("AmsMessages", "onResult: new form obj to DB getMessage " + Logger.toLogString(formInvitationMessage.payload));
            FormsManager formsManager = repository.session.dataRepository.converter;
            String invitationId = formInvitationMessage.invitationName;
            ConnectionEntry account = repository.session.accountsController.accounts.get(source);
            // The tokenizer URL is looked up only when an account is registered for the source;
            // otherwise the form gets null.
            Form form = new Form(
                    chatMessage.dialogId,
                    accountId,
                    invitationId,
                    formInvitationMessage.formId,
                    formInvitationMessage.title,
                    account == null ? null : repository.session.accountsController.getUrl(source, "tokenizer"),
                    source,
                    chatMessage.serverSequence,
                    chatMessage.eventId
            );
            Logger.d("FormsManager", "form add with id: " + invitationId + " map size: " + formsManager.forms.size());
            Map<String, Form> forms = formsManager.forms;
            if (forms != null) {
                // Keyed by invitation name, so a later invitation with the same name replaces the
                // earlier form.
                forms.put(invitationId, form);
            }
        }

        if (publishMessage.getContentType() == messaging.model.publish.ContentType.FORM_SUBMISSION) {
            FormSubmissionPublishMessage formSubmissionMessage = (FormSubmissionPublishMessage)publishMessage;
            FormsManager formsManager = repository.session.dataRepository.converter;
            // A submission whose invitation form is not known leaves both the forms and the store
            // untouched.
            Form form = formsManager.getForm( ((FormSubmissionPublishMessage) publishMessage).formInvitationId );
            if (form != null) {
                formsManager.submitForm(formSubmissionMessage.formInvitationId, formSubmissionMessage.formSubmissionId);

                Logger.debug("AmsMessages", "Updating message: This message need to be update with message: ", null);
                // mark the invitation message as submitted
                ContentValues values = new ContentValues();
                values.put("status",
                        MessageRepository.mapEventStatus(repository, ConversationEvent.SUBMITTED).ordinal());

                // Targets the invitation message through the eventId kept on its form and sets its
                // status to whatever SUBMITTED maps to.
                UpdateOperation updateOperation = new UpdateOperation(values,
                        "eventId=?",
                        new String[]{String.valueOf(form.eventId)});

                operations.add(updateOperation);
            }
        }
    }

    /**
     * Only FILE content gets a PreviewSaver callback on the operation; for other content the
     * operation's callback is left as it was.
     */
    public final void attachFileCallback(PublishMessage publishMessage, DbOperation operation) {
        // now attach the preview saver as a callback
        if (publishMessage.getContentType() == messaging.model.publish.ContentType.FILE) {
            operation.callback = new PreviewSaver(this, publishMessage, this.conversationId);
        }
    }

    /**
     * Builds the ChatMessage in memory only and queues nothing. The timestamp is shifted by
     * clockDiffMillis, and the protocol version is always NONE.
     */
    public final ChatMessage createMessage(String text, MessageStatus messageStatus, MessageType type, MessagingEvent messagePayload, String eventId, String contentType) {
        final ChatMessage chatMessage = new ChatMessage(messagePayload.originatorId, text,
                messagePayload.serverTimestamp + clockDiffMillis, this.dialogId,
                eventId, type, messageStatus,
                messagePayload.sequence, contentType, ProtocolVersion.NONE );
        Logger.d("AmsMessages", "creating message '" + Logger.toLogString(text) +
                "', seq: " + messagePayload.sequence + ", at time: " + messagePayload.serverTimestamp +
                ", dialogId: " + this.dialogId + ", clock diff: " + this.clockDiffMillis + " = " + (messagePayload.serverTimestamp + this.clockDiffMillis));
        return chatMessage;
    }

    /**
     * Queues the database operation for a message of the given {@link MessagingEvent},
     * with the given {@link MessageStatus} and {@link MessageType}.
     */
    public final ChatMessage queueMessage(ArrayList<DbOperation> operations, MessageStatus messageStatus, MessageType type, MessagingEvent messagePayload, PublishMessage publishMessage, ContentType contentType) {
        ChatMessage message;
        // Without an event id, a random one is generated and the row is matched by dialogId and
        // server sequence through an insert-or-update; the eventId is put explicitly only into the
        // insert values.
        if (TextUtils.isEmpty(messagePayload.eventId)) {
            // create a random unique id
            String id = IdGenerator.newRandomId();
            Logger.d("AmsMessages", "no event id for message: " + Logger.toLogString(publishMessage.getText()) + " creating event id: " + id);
            // write to store
            message = createMessage(publishMessage.getText(), messageStatus, type, messagePayload, id, contentType.value );
            ContentValues values = repository.toContentValues(message);
            values.put("eventId", message.eventId);

            ContentValues updateValues = repository.toContentValues(message);
            String[] whereArgs = new String[]{this.dialogId, String.valueOf(messagePayload.sequence)};
            DbOperation operation = new InsertOrUpdateOperation(values, updateValues, "dialogId = ? AND serverSequence = ?", whereArgs
            );
            attachFileCallback(publishMessage, operation);
            handleFormEvent(publishMessage, message, this.sourceName, operations);

            operations.add(operation);

        } else {
            message = createMessage(publishMessage.getText(), messageStatus, type, messagePayload, messagePayload.eventId, contentType.value);
            // The lookup reads the table as it stands before this batch's transaction, so two
            // events in one batch with the same not-yet-stored eventId are both queued as inserts.
            Cursor messageCursor = repository.table.query2(null,
                    "eventId = ?",
                    new String[]{message.eventId}, null, null, null);
            if (messageCursor != null && messageCursor.getCount() > 0) {
                // found existing message.. update changes if there are
                ContentValues cv = repository.diffUpdateValues(message, messageCursor);
                // Only changed columns are written. When nothing differs, no operation is queued,
                // and neither the file callback nor the form handling runs for this message.
                if (cv.size() > 0) {
                    Logger.d("AmsMessages", "Updating message: This message need to be update with message: " + Logger.toLogString(message));
                    String[] whereArgs = new String[]{String.valueOf(message.eventId)};
                    UpdateOperation operation = new UpdateOperation(cv, "eventId=?", whereArgs);
                    attachFileCallback(publishMessage, operation);
                    handleFormEvent(publishMessage, message, this.sourceName, operations);
                    operations.add(operation);
                } else {
                    Logger.d("AmsMessages", "Updating message: Skip updating this message since its already exist" + Logger.toLogString(message));
                }
            } else {
                // not found in db.. write to db
                ContentValues values = repository.toContentValues(message);
                values.put("eventId", message.eventId);
                DbOperation operation = new InsertOperation(values);
                attachFileCallback(publishMessage, operation);
                handleFormEvent(publishMessage, message, this.sourceName, operations);
                operations.add(operation);
            }
            if (messageCursor != null) {
                messageCursor.close();
            }
        }

        // Returned to the caller; load does not use the result.
        return message;
    }
}
