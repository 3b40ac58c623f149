package app.conversation.fetch;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.conversation.data.ParticipantRole;
import app.conversation.state.ConversationStatus;
import db.task.DataTask;
import app.core.log.Logger2;
import app.media.DateUtils2;
import app.messaging.ConversationController;
import app.messaging.command.AbstractCommand;
import app.messaging.command.QueryMessagesCommand;
import app.messaging.remote.request.IncaQueryMessagesCommand;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationRequest;
import app.messaging.store.ConversationService;
import app.messaging.store.ConversationStore;
import app.messaging.store.DialogCreatedRunnable;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.messaging.store.DialogUtils;
import app.messaging.store.UpdateConversationTask;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Coordinates fetching of conversations, dialogs, unread messages and participant profiles.
 * Progress is reported as QueryMessagesRequest entries on a BlockingQueue drained by a
 * FetchThread.
 */
public class FetchConversationManager {
    public final ConversationController controller;
    public ConversationService conversationService;
    public DialogUtils agentService;
    /**
     * Each agent id is requested at most once per manager instance; shown code never clears it.
     */
    public Set<String> requestedAgentIds = new HashSet<>();
    public final HashMap<String, LocalBroadcastReceiver> brokerReceivers = new HashMap<>();
    public int pendingCount;

    public FetchConversationManager(ConversationController controller) {
        this.controller = controller;
        this.conversationService = new ConversationService(controller);
        this.agentService = new DialogUtils(controller);

    }

    public final void fetchConversations(Conversation conversationStore, ArrayList<DialogInfo> openDialogs, boolean full, boolean withData) {
        // Capacity equals the number of open dialogs. An empty list makes ArrayBlockingQueue throw
        // IllegalArgumentException. When the queue is full, put() blocks until the fetch thread
        // takes entries.
        ArrayBlockingQueue<QueryMessagesRequest> queue = new ArrayBlockingQueue<QueryMessagesRequest>(openDialogs.size());
        // The consumer thread starts before anything is queued, with maxMessages 1.
        startFetchThread(conversationStore.targetId, 1, queue, withData);
        for (DialogInfo openDialog : openDialogs) {
            if (openDialog != null) {
                String agentId = openDialog.assignedAgentId;
                this.pendingCount = 1;
                ConversationRequest conversationInfo = new ConversationRequest(conversationStore.targetId, conversationStore, openDialogs);
                // UMS is used when the conversation is OPEN or ended recently, INCA otherwise.
                // Every dialog is queued under index 0.
                QueryMessagesSource source = (conversationStore.state == ConversationStatus.OPEN || DateUtils2.isWithinLastDay(conversationStore.endTime)) ? QueryMessagesSource.UMS : QueryMessagesSource.INCA;
                Logger2 logger = Logger2.INSTANCE;
                Logger2.info("FetchConversationManager", AppUtils.newBuilder("Fetching dialog for ").append(conversationStore.conversationId).append(" sending request to query unread messages via ").append(source.name()).toString());
                queryUnreadMessages(conversationInfo, openDialog, queue, 0, source);
                // The agent id may be null or empty; it is passed as is.
                this.conversationService.fetchAgentProfiles(conversationStore.brandId, new String[]{agentId}, ParticipantRole.AGENT, openDialog.conversationId, false, full);
            } else {
                Logger2 logger = Logger2.INSTANCE;
                Logger2.warn("FetchConversationManager", AppUtils.newBuilder("fetchConversation: Missing open dialog in conversation: ").append(conversationStore.conversationId).toString());
            }
        }
    }

    public final void startFetchThread(String brandId, int maxMessages, BlockingQueue<QueryMessagesRequest> queue, boolean queryMessages) {
        new Thread(new FetchThread(this, maxMessages, queue, queryMessages, brandId)).start();
    }

    /**
     * Static form of addQueryRequest with an explicit manager and hasNewer, used by callbacks. On
     * InterruptedException the entry is logged and dropped, so the thread never receives it.
     */
    public static void enqueueRequest(FetchConversationManager conversationManager, BlockingQueue queue, int conversationIndex, ConversationRequest conversationInfo, int sequence, boolean hasNewer) {
        try {
            Logger2 logger = Logger2.INSTANCE;
            Logger2.debug("FetchConversationManager", "#" + conversationIndex + " Adding " + sequence + " to queue");
            queue.put(new QueryMessagesRequest(conversationManager, conversationIndex, sequence, conversationInfo, hasNewer));
        } catch (InterruptedException e) {
            Logger2 logger = Logger2.INSTANCE;
            Logger2.error("FetchConversationManager", "#" + conversationIndex + " Problem adding to query messages queue", e);
        }
    }

    /**
     * Same as enqueueRequest with hasNewer always true.
     */
    public final void addQueryRequest(BlockingQueue<QueryMessagesRequest> queue, int conversationIndex, ConversationRequest conversationInfo, int sequence) {
        try {
            Logger2 logger = Logger2.INSTANCE;
            Logger2.debug("FetchConversationManager", "#" + conversationIndex + " Adding " + sequence + " to queue");
            queue.put(new QueryMessagesRequest(this, conversationIndex, sequence, conversationInfo, true));
        } catch (InterruptedException e) {
            Logger2 logger = Logger2.INSTANCE;
            Logger2.error("FetchConversationManager", "#" + conversationIndex + " Problem adding to query messages queue", e);
        }
    }

    /**
     * Skips agents already requested, including a repeated null id. With withData, a sequence-1
     * entry is queued before the fetch and its callback queues the -1. Without it, the callback is
     * null and nothing is queued.
     */
    public final void fetchUserData(ConversationRequest conversationInfo, String agent, ParticipantRole role, boolean withData, BlockingQueue<QueryMessagesRequest> queue, int conversationIndex) {
        if (!this.requestedAgentIds.contains(agent)) {
            this.requestedAgentIds.add(agent);

            ConversationUserDataCallback callback = null;
            if (withData) {
                Logger2 logger = Logger2.INSTANCE;
                Logger2.debug("FetchConversationManager", "Bringing user data for conversation index: " + conversationIndex + " agent: " + agent);
                addQueryRequest(queue, conversationIndex, conversationInfo, 1);
                callback = new ConversationUserDataCallback(this, conversationIndex, queue, conversationInfo);
            }
            this.conversationService.fetchUserProfiles(conversationInfo.targetId, new String[]{agent}, role, null, false, true, callback);
        }
    }

    public final boolean isEmpty(List<ConversationRequest> conversationInfos) {
        if (conversationInfos == null || conversationInfos.size() == 0) {
            return true;
        }

        return false;
    }

    /**
     * Picks the query command by source and queues a sequence-1 entry before running it. INCA with
     * a temporary conversation or dialog id returns before anything is queued.
     */
    public final void queryUnreadMessages(ConversationRequest conversationInfo, DialogInfo openDialog, BlockingQueue<QueryMessagesRequest> queue, int conversationIndex, QueryMessagesSource source) {
        AbstractCommand queryMessagesCommand;
        // A null source throws NullPointerException here. A new enum constant would reach default
        // and then fail at setListener.
        switch (source) {
            case UMS:
                queryMessagesCommand = new QueryMessagesCommand(this.controller, conversationInfo.brandId, conversationInfo.conversationId, openDialog.dialogId, openDialog.lastSequence, false);
                break;
            case INCA:
                if ("TEMP_CONVERSATION".equals(conversationInfo.conversationId) || "TEMP_DIALOG".equals(openDialog.dialogId)) {
                    return;
                }
                queryMessagesCommand = new IncaQueryMessagesCommand(this.controller, conversationInfo.brandId, conversationInfo.conversationId, openDialog.dialogId, false);
                break;
            default:
                queryMessagesCommand = null;

        }
        // The listener is set and the 1 entry queued before execute(). A callback that runs
        // synchronously therefore puts its -1 after the 1.
        queryMessagesCommand.setListener(new QueryMessagesCallback(this, queue, conversationIndex, conversationInfo));
        addQueryRequest(queue, conversationIndex, conversationInfo, 1);
        queryMessagesCommand.execute();
    }

    /**
     * Agents are fetched first, then controllers, both with the same index and queue.
     */
    public final void fetchAgents(ConversationRequest conversationInfo, boolean withData, BlockingQueue<QueryMessagesRequest> queue, int conversationIndex) {
        for (String agent : conversationInfo.participants.agents) {
            fetchUserData(conversationInfo, agent, ParticipantRole.AGENT, withData, queue, conversationIndex);
        }

        for (String agent : conversationInfo.participants.controllers) {
            fetchUserData(conversationInfo, agent, ParticipantRole.CONTROLLER, withData, queue, conversationIndex);
        }
    }

    /**
     * Ordinal 0 updates the stored conversation through a DB task. Ordinal 2 builds and stores a
     * new conversation and its current dialog. Any other ordinal does nothing.
     */
    public final void fetchDialogData(ConversationRequest conversationInfo, boolean hasAgent, BlockingQueue<QueryMessagesRequest> queue, int conversationIndex, QueryMessagesSource source) {
        int ordinal = conversationInfo.state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                ConversationStore conversationStore = controller.dialogsController;
                Conversation conversation = new Conversation(conversationInfo);
                // The in-memory copy is updated immediately; the DB write runs asynchronously.
                conversationStore.putConversation(conversationInfo.targetId, conversation);
                ViewUtils.runAsync(new UpdateConversationTask(conversationStore, conversation, conversationInfo));

                DialogInfo dialogInfo = DialogStore.findCurrentDialog(DialogStore.extractDialogs(conversationInfo));
                DialogStore dialogStore = controller.dialogStore;
                ViewUtils.runAsync(new DialogCreatedRunnable(dialogStore, dialogInfo));

                // The current dialog is set synchronously, while dialog creation runs async.
                controller.dialogStore.setCurrentDialog(dialogInfo);

                // The sequence is derived from start, end and offset and stored under the
                // conversation's sequence type.
                long sequence = conversationService.computeSequence(conversationInfo.brandId, conversationInfo.startSequence, conversationInfo.endSequence, conversationInfo.sequenceOffset);
                conversationService.storeSequence(conversationInfo.sequenceType, sequence, conversationInfo.brandId);

                DialogInfo currentDialog = dialogInfo;
                if (currentDialog != null) {
                    Logger2 logger = Logger2.INSTANCE;
                    Logger2.debug("FetchConversationManager", AppUtils.newBuilder("We have a new Current Dialog! ").append(currentDialog.dialogId).append(". Sending request to query messages and update assigned agent details").toString());
                }
                // hasAgent acts as withData for participant fetches and gates the message query.
                fetchAgents(conversationInfo, hasAgent, queue, conversationIndex);
                if (hasAgent)
                    queryUnreadMessages(conversationInfo, dialogInfo, queue, conversationIndex, source);
            }
        } else {
            // The rest continues in ConversationFetchCallback with the stored result.
            DataTask task = this.controller.dialogsController.updateConversation(conversationInfo, false);
            task.callback = new ConversationFetchCallback(this, conversationInfo, hasAgent, source, queue, conversationIndex);
            task.execute();
        }
    }

    /** Listens for the socket state while a FetchThread waits (set by the thread). */
    public LocalBroadcastReceiver localReceiver;
    /** The queue the running FetchThread drains (set by the thread). */
    public BlockingQueue<QueryMessagesRequest> pendingFetches;
    /** The conversation index a failed socket ends the wait for. */
    public int conversationIndex;

    /**
     * Ends one started request of the target's conversation: queues its -1 entry on the running
     * FetchThread's queue.
     */
    public final void completeFetch(QueryMessagesRequest target, boolean hasNewer) {
        if (pendingFetches != null) {
            enqueueRequest(this, pendingFetches, target.conversationIndex, target.conversationInfo, -1, hasNewer);
        }
    }
}
