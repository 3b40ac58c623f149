package app.conversation.messages.loader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.conversation.state.ConversationStatus;
import app.core.log.Logger2;
import app.media.ProtocolVersion;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.messaging.store.ChatMessage;
import app.messaging.store.Conversation;
import app.messaging.store.DialogInfo;
import app.messaging.store.FullMessageRow;
import app.messaging.store.IdType;
import app.messaging.store.MessageRepository;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.messaging.store.QuickRepliesMessage;
import com.evdedex.infra.model.LPWelcomeMessage;
import db.task.DataTask;

/**
 * The rows of one conversation's message list. It loads the conversation's messages from the
 * message store a page at a time (the newest page first, older pages as the list is scrolled up),
 * keeps them in time order together with the loading, unread and typing rows, and tells the
 * adapter what changed. Its MessagesLoadCallback is the store's listener while the list is shown,
 * so new, changed and removed messages reach the list. Rows are changed on the handler's (main)
 * thread only.
 */
public class MessagesLoader {
    /** Rows read from the store per page. */
    public static final int PAGE_SIZE = 50;
    /** An older page is asked for when the first visible row is within this many rows of the top. */
    public static final int LOAD_MORE_THRESHOLD = 5;
    /** Delay before the new-messages loading row shows while waiting for the server. */
    public static final long NEW_MESSAGES_LOADING_DELAY = 2000L;
    /** Sequence of the welcome message row. */
    public static final int WELCOME_SEQUENCE = -4;
    /** loadMessages directions: the newest page (first load), or the rows after the newest one. */
    public static final int LOAD_LATEST = 0;
    public static final int LOAD_NEWER = 1;

    public final RecyclerView listView;
    public final View emptyStateView;
    public final MessageRepository repository;
    public final MessageRepository messageStore;
    public final MessagesAsListAdapter adapter;
    public final String conversationId;
    public final String brandId;
    public final Handler handler;
    public final ConversationController controller;
    public final LoaderState loaderState;
    public final MessagesLoadCallback storeListener;
    public final ArrayList<FullMessageRow> messages = new ArrayList<>();

    public String dialogId;
    public String language;
    public QuickRepliesMessage quickReplies;
    public int direction = LOAD_LATEST;

    /** Index where the last batch of new rows started, -1 when none. */
    public int anchorIndex = -1;
    /** Rows read from the store since the list was last cleared. */
    public int loadedCount;
    /** The unread indicator row and its index (-1 when there is none). */
    public FullMessageRow unreadMessage;
    public int unreadIndex = -1;
    public int unreadCount;
    public int unreadPosition = -1;
    public int firstUnreadPosition = RecyclerView.NO_POSITION;
    public boolean firstUnreadShown;
    public int pendingIndex = -1;
    public int firstVisiblePosition = -1;
    public boolean scrolledToBottom = true;
    public boolean indicatorCollapsed;
    /** No older messages are left, in the store or on the server. */
    public boolean historyComplete;
    public boolean initializing = true;
    public boolean loadingOldMessages;
    /** Connected and waiting for the server's conversations (older history may still arrive). */
    public boolean fetchingHistory;
    public boolean welcomeMessagePending;
    public int newMessagesLoadingCount;
    public int historyLoadingCount;
    public FullMessageRow typingRow;

    public MessagesLoader(RecyclerView listView, View emptyStateView, MessageRepository repository,
                          MessagesAsListAdapter adapter, String conversationId) {
        this.listView = listView;
        this.emptyStateView = emptyStateView;
        this.repository = repository;
        this.messageStore = repository;
        this.adapter = adapter;
        this.conversationId = conversationId;
        this.brandId = conversationId;
        this.handler = new Handler(Looper.getMainLooper());
        this.controller = ControllerHolder.getInstance().conversationController;
        this.loaderState = new LoaderState(this);
        this.storeListener = new MessagesLoadCallback(this, conversationId);
        this.language = Locale.getDefault().getLanguage();
        this.quickReplies = QuickRepliesMessage.load(brandId);
        repository.activeStore = storeListener;
    }

    /**
     * Starts loading: the newest page on the first call (or after the list was cleared), else the
     * messages that arrived after the newest row. Makes this loader the store's listener again.
     */
    public void loadMessages(int direction) {
        repository.activeStore = storeListener;
        DialogInfo dialog = controller.dialogStore.getActiveDialog();
        dialogId = dialog != null ? dialog.dialogId : null;
        if (direction == LOAD_LATEST || getMessageCount() == 0) {
            loadLatestPage();
        } else {
            loadNewMessages();
        }
        this.direction = LOAD_NEWER;
    }

    /** Reads the newest page of the conversation; the rows go to the store listener's onMessagesLoaded. */
    public void loadLatestPage() {
        initializing = true;
        if (messages.isEmpty()) {
            historyComplete = false;
            unreadMessage = null;
            typingRow = null;
        }
        DataTask<ArrayList<FullMessageRow>> task = repository.loadMessages(IdType.TargetId, brandId, PAGE_SIZE, -1L, -1L);
        task.mainThreadCallback = new DataTask.ResultCallback<ArrayList<FullMessageRow>>() {
            @Override
            public void onResult(ArrayList<FullMessageRow> rows) {
                storeListener.onMessagesLoaded(rows);
            }
        };
        task.execute();
    }

    /** Hands a page read from the store to the list: into the list on the handler, or ends loading when empty. */
    public static void processLoadedMessages(final MessagesLoader loader, ArrayList<FullMessageRow> rows) {
        if (rows == null || rows.isEmpty()) {
            loader.handler.post(new Runnable() {
                @Override
                public void run() {
                    loader.refreshLoadingState();
                    loader.refresh(false);
                    // Nothing stored: ScrollQueryCallback decides (disconnected, waiting for the
                    // server, older dialogs to fetch, or the welcome message).
                    if (loader.messages.isEmpty() && !loader.historyComplete) {
                        loader.loadMessagesBeforeFromDb(null);
                    }
                }
            });
            return;
        }
        loader.handler.post(new AddOldMessagesTask(loader, rows));
    }

    /** Asks the store for the messages after the newest row; they are added as new messages. */
    public void loadNewMessages() {
        if (getMessageCount() == 0) {
            // No rows yet: the newest page, unless that first load is still under way.
            if (!initializing) {
                loadLatestPage();
            }
            return;
        }
        storeListener.loadCurrentOrNewMessages(getNewestMessageTime() + 1, -1L, true);
    }

    /** Reads the rows from the oldest loaded one on again and merges them (changed states, missed rows). */
    public void reloadMessages() {
        if (getMessageCount() == 0) {
            loadLatestPage();
            return;
        }
        storeListener.loadCurrentOrNewMessages(getOldestMessageTime(), -1L, false);
    }

    /** Empties the list and loads the newest page again. */
    public void reset() {
        historyComplete = false;
        loadingOldMessages = false;
        handler.post(new ClearAllMessagesTask(this, false));
        loadLatestPage();
    }

    public boolean shouldLoadMore(int position) {
        return !initializing && !historyComplete && !loadingOldMessages && position < LOAD_MORE_THRESHOLD;
    }

    public void setFirstVisiblePosition(int position) {
        firstVisiblePosition = position;
        if (position >= 0 && shouldLoadMore(position)) {
            loadPreviousPage();
        }
    }

    public void loadPreviousPage() {
        loadMessagesBefore(messages.isEmpty() ? null : messages.get(0));
    }

    public void loadMessagesBefore(FullMessageRow anchor) {
        if (historyComplete) {
            return;
        }
        loadMessagesBeforeFromDb(anchor);
    }

    /**
     * Reads the page of messages older than the oldest row (or than anchor when the list is empty);
     * ScrollQueryCallback adds it, or fetches older history when the store has none.
     */
    public void loadMessagesBeforeFromDb(FullMessageRow anchor) {
        if (loadingOldMessages) {
            return;
        }
        loadingOldMessages = true;
        long before;
        if (!messages.isEmpty()) {
            before = getOldestMessageTime() - 1;
        } else {
            before = anchor != null && anchor.row != null ? anchor.row.timestamp : -1L;
        }
        DataTask<ArrayList<FullMessageRow>> task = repository.loadMessages(IdType.TargetId, brandId, PAGE_SIZE, before, -1L);
        task.callback = new ScrollQueryCallback(this);
        task.execute();
    }

    /** The loading-for-history row is about to show: an old-messages load is under way. */
    public void prepareHistoryLoading() {
        loadingOldMessages = true;
    }

    /** Ends an old-messages load and removes the history loading row. */
    public void refreshLoadingState() {
        loadingOldMessages = false;
        fetchingHistory = false;
        handler.post(new RemoveHistoryLoadingTask(loaderState));
    }

    public void hideLoadingIndicator() {
        LoaderState.cancelPendingLoading(loaderState);
        refreshLoadingState();
    }

    /** Connected: shows the new-messages loading row if the server's messages are slow to come. */
    public void refreshConnectionState() {
        fetchingHistory = true;
        if (loaderState.newMessagesFirstTimer != null || loaderState.newMessagesIndex != -1) {
            return;
        }
        loaderState.newMessagesFirstTimer = new NewMessagesFirstPhaseTimer(loaderState, storeListener);
        listView.postDelayed(loaderState.newMessagesFirstTimer, NEW_MESSAGES_LOADING_DELAY);
    }

    /** Not connected and nothing more in the store: no loading rows, the empty view if there are no rows. */
    public void showDisconnectedState() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoadingIndicator();
                refresh(false);
            }
        });
    }

    public void updateLoadingCount(int newMessages, int history) {
        newMessagesLoadingCount = Math.max(0, newMessagesLoadingCount + newMessages);
        historyLoadingCount = Math.max(0, historyLoadingCount + history);
    }

    /** A new-messages load is waiting (its loading row shows or its timer is armed). */
    public boolean hasPendingLoad() {
        return loaderState.newMessagesIndex > -1 || loaderState.newMessagesFirstTimer != null || newMessagesLoadingCount > 0;
    }

    public boolean isConversationReady(ConversationController controller) {
        return controller != null && controller.dialogsController != null && controller.dialogsController.getConversation(brandId) != null;
    }

    public boolean isConversationActive(ConversationController controller) {
        Conversation conversation = controller.dialogsController.getConversation(brandId);
        return conversation != null && conversation.state == ConversationStatus.OPEN;
    }

    // ---- rows ----

    public int getCount() {
        return messages.size();
    }

    public FullMessageRow getItem(int position) {
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    public FullMessageRow getMessageAt(int position) {
        return getItem(position);
    }

    public long getRowId(int position) {
        FullMessageRow row = getItem(position);
        return row == null ? RecyclerView.NO_ID : row.row.rowId;
    }

    /**
     * The header group of the row: its day (rows of one day share a sticky date header), or -1 for
     * the loading, unread and typing rows, which have none.
     */
    public long getSequenceAt(int position) {
        FullMessageRow row = getItem(position);
        if (row == null || isServiceRow(row)) {
            return -1L;
        }
        long time = row.row.timestamp;
        return (time + java.util.TimeZone.getDefault().getOffset(time)) / 86400000L;
    }

    /** Rows that are real messages (no loading, unread or typing rows). */
    public int getMessageCount() {
        int count = 0;
        for (FullMessageRow row : messages) {
            if (!isServiceRow(row)) {
                count++;
            }
        }
        return count;
    }

    public FullMessageRow getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getOldestMessageTime() {
        for (FullMessageRow row : messages) {
            if (!isServiceRow(row)) {
                return row.row.timestamp;
            }
        }
        return 0L;
    }

    public long getNewestMessageTime() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!isServiceRow(messages.get(i))) {
                return messages.get(i).row.timestamp;
            }
        }
        return 0L;
    }

    public static boolean isServiceRow(FullMessageRow row) {
        MessageType type = row.row.type;
        return type == MessageType.LOADING || type == MessageType.UNREAD_INDICATOR || type == MessageType.AGENT_IS_TYPING_INDICATOR;
    }

    public static boolean isAgentRow(FullMessageRow row) {
        switch (row.row.type) {
            case AGENT:
            case AGENT_URL:
            case AGENT_IMAGE:
            case AGENT_DOCUMENT:
            case AGENT_FORM:
            case AGENT_STRUCTURED_CONTENT:
            case AGENT_QUICK_REPLIES:
                return true;
            default:
                return false;
        }
    }

    public boolean isPositionVisible(int position) {
        int first = adapter.getFirstVisibleItemPosition();
        int last = adapter.getLastVisibleItemPosition();
        return first != RecyclerView.NO_POSITION && position >= first && position <= last;
    }

    /** Drops the rows the list does not show (resolved rows the settings hide) and words the resolved rows. */
    public List<FullMessageRow> prepareMessages(List<FullMessageRow> rows) {
        ArrayList<FullMessageRow> result = new ArrayList<>(rows.size());
        for (FullMessageRow row : rows) {
            if (row == null || row.row == null) {
                continue;
            }
            if (row.row.type == MessageType.SYSTEM_RESOLVED) {
                if (adapter.hideResolvedMessage) {
                    continue;
                }
                DialogInfo dialog = controller.dialogStore.getDialog(row.row.dialogId);
                if (dialog != null) {
                    new ConversationEndedCallback(this, row).onResult(dialog);
                }
            } else if (row.row.type == MessageType.SYSTEM_DIALOG_RESOLVED && adapter.hideResolvedSeparator) {
                continue;
            }
            result.add(row);
        }
        loadedCount += result.size();
        return result;
    }

    /** "Conversation ended by ..." with the agent's name where the text takes one, and the time. */
    public String formatEndedMessage(String text, long timestamp, String nickname) {
        String body = nickname != null && text.contains("%") ? String.format(text, nickname) : text;
        return body + " " + DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timestamp));
    }

    public void insertRow(FullMessageRow row, int index, String tag) {
        Logger2.debug("MessagesAsListLoader", tag + ": insert row at " + index);
        messages.add(Math.min(Math.max(index, 0), messages.size()), row);
        updateUnreadState();
    }

    public void insertMessages(int index, List<FullMessageRow> rows, String tag) {
        Logger2.debug("MessagesAsListLoader", tag + ": insert " + rows.size() + " rows at " + index);
        messages.addAll(index, rows);
        if (loaderState.historyLoadingIndex >= index) {
            loaderState.historyLoadingIndex += rows.size();
        }
        if (loaderState.newMessagesIndex >= index) {
            loaderState.newMessagesIndex += rows.size();
        }
        updateUnreadState();
    }

    public void removeLoadingRow(int index, String tag) {
        removeMessageAt(index, tag);
    }

    public void removeMessageAt(int index, String tag) {
        if (index < 0 || index >= messages.size()) {
            return;
        }
        Logger2.debug("MessagesAsListLoader", tag + ": remove row at " + index);
        messages.remove(index);
        if (loaderState.historyLoadingIndex > index) {
            loaderState.historyLoadingIndex--;
        }
        if (loaderState.newMessagesIndex > index) {
            loaderState.newMessagesIndex--;
        }
        updateUnreadState();
    }

    /** The unread fields follow the unread row's place in the list. */
    public void updateUnreadState() {
        int index = unreadMessage == null ? -1 : messages.indexOf(unreadMessage);
        if (index == -1) {
            unreadMessage = null;
        }
        unreadIndex = index;
        unreadPosition = index;
        pendingIndex = index;
        firstUnreadPosition = index == -1 ? RecyclerView.NO_POSITION : index;
    }

    /** Adds one row at index (the end for a new message); returns how many unread agent messages there now are. */
    public int addMessage(FullMessageRow row, int index, boolean countUnread, int unread) {
        removeTypingRow();
        int position = Math.min(index, messages.size());
        messages.add(position, row);
        if (position <= loaderState.newMessagesIndex) {
            loaderState.newMessagesIndex++;
        }
        updateUnreadState();
        // The consumer writing means the unread messages were seen: the unread row goes.
        if (isConsumerRow(row) && unreadMessage != null) {
            removeUnreadIndicator();
        }
        // A message not from the consumer counts as unread while the user is away from the bottom
        // or an unread row shows.
        if (countUnread && !isConsumerRow(row) && (!scrolledToBottom || unreadMessage != null)) {
            unreadCount++;
            return unreadCount;
        }
        return unread;
    }

    public static boolean isConsumerRow(FullMessageRow row) {
        return row.row.type.name().startsWith("CONSUMER");
    }

    /** Appends rows after the newest one (rows that overlap the list are merged instead). */
    public void addMessages(ArrayList<FullMessageRow> rows, boolean countUnread) {
        List<FullMessageRow> prepared = prepareMessages(rows);
        if (prepared.isEmpty()) {
            return;
        }
        FullMessageRow last = getLastRealMessage();
        if (last != null && prepared.get(0).compareRows(last) != 1) {
            processMessages(new ArrayList<>(prepared), false);
            return;
        }
        removeTypingRow();
        int start = messages.size();
        int unread = 0;
        for (FullMessageRow row : prepared) {
            unread = addMessage(row, messages.size(), countUnread, unread);
        }
        anchorIndex = start;
        notifyInserted(prepared.size(), false, unread, start, true);
        refresh(false);
    }

    /** Puts rows older than the list in front of it. */
    public void prependMessages(ArrayList<FullMessageRow> rows, boolean firstLoad) {
        List<FullMessageRow> prepared = prepareMessages(rows);
        if (prepared.isEmpty()) {
            return;
        }
        insertMessages(0, prepared, "prependMessages");
        adapter.onHistoryLoaded(0, prepared.size(), firstLoad);
        finishLoad(firstLoad);
    }

    /** Merges rows into the list: a row already there is replaced, a new one goes to its place in time. */
    public void mergeMessages(List<FullMessageRow> rows, boolean fromHistory) {
        for (FullMessageRow row : rows) {
            if (row == null || row.row == null) {
                continue;
            }
            int duplicate = -1;
            for (int i = 0; i < messages.size(); i++) {
                FullMessageRow current = messages.get(i);
                if (!isServiceRow(current) && row.compareRows(current) == 0) {
                    duplicate = i;
                    break;
                }
            }
            if (duplicate != -1) {
                row.unread = messages.get(duplicate).unread;
                messages.set(duplicate, row);
                continue;
            }
            int position = messages.size();
            for (int i = 0; i < messages.size(); i++) {
                FullMessageRow current = messages.get(i);
                if (!isServiceRow(current) && current.row.timestamp > row.row.timestamp) {
                    position = i;
                    break;
                }
            }
            if (!fromHistory && position == messages.size() && typingRow != null && messages.contains(typingRow)) {
                position = messages.indexOf(typingRow);
            }
            messages.add(position, row);
            if (loaderState.historyLoadingIndex >= position) {
                loaderState.historyLoadingIndex++;
            }
            if (loaderState.newMessagesIndex >= position) {
                loaderState.newMessagesIndex++;
            }
        }
        updateUnreadState();
    }

    /** Merges rows and redraws the list. */
    public void processMessages(ArrayList<FullMessageRow> rows, boolean fromHistory) {
        mergeMessages(rows, fromHistory);
        notifyChanged();
        if (fromHistory) {
            refreshLoadingState();
        }
        refresh(false);
    }

    /** Rows of a prepended page that the list already had. */
    public int getOverlapCount(List<FullMessageRow> rows) {
        int count = 0;
        for (FullMessageRow row : rows) {
            for (int i = rows.size(); i < messages.size(); i++) {
                if (!isServiceRow(messages.get(i)) && row.compareRows(messages.get(i)) == 0) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    /** Whether count rows more fit without the list growing beyond a few pages. */
    public boolean hasRoomFor(int count) {
        return messages.size() + count <= PAGE_SIZE * 20;
    }

    /** After a prepended page overlapped the list: the older copies of repeated rows go. */
    public void updateAfterPrepend(int size, boolean notify, int duplicates, int added, boolean checkForMerge) {
        Logger2.debug("MessagesAsListLoader_MERGER", "updateAfterPrepend size: " + size + " duplicates: " + duplicates + " added: " + added);
        for (int i = Math.min(size, messages.size()) - 1; i >= 0; i--) {
            FullMessageRow row = messages.get(i);
            if (isServiceRow(row)) {
                continue;
            }
            for (int j = size; j < messages.size(); j++) {
                if (!isServiceRow(messages.get(j)) && row.compareRows(messages.get(j)) == 0) {
                    removeMessageAt(i, "updateAfterPrepend");
                    break;
                }
            }
        }
        if (notify || checkForMerge) {
            notifyChanged();
        }
        updateUnreadState();
    }

    /** After a prepended page: the unread row moved down by the rows put in front. */
    public void notifyHistoryInserted(int count, int size) {
        updateUnreadState();
        Logger2.debug("MessagesAsListLoader", "history inserted: " + count + " of " + size);
    }

    /** A load into the list ended: loading rows go, the empty view follows the rows, the unread row shows on the first load. */
    public void finishLoad(boolean firstLoad) {
        refreshLoadingState();
        refresh(false);
        if (firstLoad) {
            addUnreadIndicator();
            if (shouldLoadMore(messages.size() - 1)) {
                loadPreviousPage();
            }
        }
    }

    /** On the first load, an unread row goes above the conversation's unread agent messages. */
    public void addUnreadIndicator() {
        Conversation conversation = controller.dialogsController.getConversation(brandId);
        int unread = conversation == null ? 0 : conversation.unreadMsgCount;
        if (unread <= 0 || unreadMessage != null) {
            return;
        }
        int index = -1;
        int agentMessages = 0;
        for (int i = messages.size() - 1; i >= 0 && agentMessages < unread; i--) {
            if (isAgentRow(messages.get(i))) {
                agentMessages++;
                index = i;
            }
        }
        if (index == -1) {
            return;
        }
        unreadCount = agentMessages;
        unreadMessage = FullMessageRow.createUnreadIndicator(listView.getContext(), agentMessages, messages.get(index).row.timestamp - 1);
        messages.add(index, unreadMessage);
        updateUnreadState();
        adapter.notifyContentItemInserted(index, 1, agentMessages);
    }

    /** Removes the unread row (after the user saw the new messages). */
    public void removeUnreadIndicator() {
        handler.post(new RemoveUnreadRunnable(this));
    }

    /** Tells the adapter about rows added at start. */
    public void notifyInserted(int count, boolean fromHistory, int unread, int start, boolean scrollToEnd) {
        int position = Math.max(0, Math.min(start, messages.size() - count));
        if (fromHistory) {
            adapter.onHistoryLoaded(position, count, false);
            return;
        }
        FullMessageRow first = getItem(position);
        if (count == 1 && first != null && isAgentRow(first)) {
            adapter.onNewAgentMessageReceived(position, first);
        } else {
            adapter.onNewMessagesLoaded(position, count, unread);
            FullMessageRow last = getLastRealMessage();
            if (scrollToEnd && last != null && !isAgentRow(last)) {
                adapter.scrollToBottom();
            }
        }
    }

    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    /** After the list was emptied: no unread row, history may be loaded again. */
    public void notifyCleared() {
        unreadMessage = null;
        unreadCount = 0;
        typingRow = null;
        historyComplete = false;
        loaderState.historyLoadingIndex = -1;
        loaderState.newMessagesIndex = -1;
        updateUnreadState();
        refresh(false);
    }

    /** The empty view shows while the list has no rows; the agent's newest quick replies show. */
    public void refresh(boolean force) {
        showQuickReplies();
        if (messages.isEmpty()) {
            if (emptyStateView != null && (force || emptyStateView.getVisibility() != View.VISIBLE)) {
                handler.post(new ShowEmptyStateTask(this));
            }
        } else if (emptyStateView != null && (force || emptyStateView.getVisibility() == View.VISIBLE)) {
            handler.post(new RemoveEmptyStateTask(this));
        }
    }

    public FullMessageRow getLastRealMessage() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!isServiceRow(messages.get(i))) {
                return messages.get(i);
            }
        }
        return null;
    }

    // ---- welcome message ----

    public boolean hasWelcomeMessage() {
        for (FullMessageRow row : messages) {
            if (row.row.serverSequence == WELCOME_SEQUENCE) {
                return true;
            }
        }
        return false;
    }

    public boolean isWelcomeMessagePending() {
        return welcomeMessagePending;
    }

    /**
     * All history is loaded: the conversation opens with the configured welcome message (with its
     * quick replies when it has options).
     */
    public void addPlaceholderMessage() {
        final LPWelcomeMessage welcome = controller.viewParams == null ? null : controller.viewParams.welcomeMessage;
        if (welcome == null || TextUtils.isEmpty(welcome.text) || hasWelcomeMessage()) {
            return;
        }
        welcomeMessagePending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                welcomeMessagePending = false;
                if (hasWelcomeMessage()) {
                    return;
                }
                long timestamp = messages.isEmpty() ? System.currentTimeMillis() : getOldestMessageTime() - 1;
                FullMessageRow row;
                if (welcome.options != null && !welcome.options.isEmpty()) {
                    row = FullMessageRow.createAgentQuickReplyMessage(welcome.toJsonString(true), timestamp - 1, dialogId);
                } else {
                    ChatMessage message = new ChatMessage(null, welcome.text, timestamp, dialogId, "", MessageType.AGENT, MessageStatus.READ, ProtocolVersion.NONE);
                    message.rowId = -1L;
                    row = new FullMessageRow(message, null, null);
                }
                row.row.serverSequence = WELCOME_SEQUENCE;
                int index = 0;
                while (index < messages.size() && messages.get(index).row.type == MessageType.LOADING) {
                    index++;
                }
                messages.add(index, row);
                updateUnreadState();
                adapter.onHistoryLoaded(index, 1, false);
                refresh(false);
            }
        });
    }

    // ---- typing row ----

    /** Shows (with the agent's name) or removes the agent-is-typing row at the end of the list. */
    public void setAgentIsTyping(boolean typing, String name) {
        if (!typing) {
            removeTypingRow();
            return;
        }
        if (typingRow != null && messages.contains(typingRow)) {
            return;
        }
        ChatMessage message = new ChatMessage(null, name, System.currentTimeMillis(), "", "", MessageType.AGENT_IS_TYPING_INDICATOR, MessageStatus.RECEIVED, ProtocolVersion.NONE);
        message.serverSequence = -1;
        message.rowId = -1L;
        typingRow = new FullMessageRow(message, null, null);
        typingRow.nickname = name;
        messages.add(typingRow);
        adapter.onNewMessagesLoaded(messages.size() - 1, 1, 0);
    }

    public void removeTypingRow() {
        if (typingRow == null) {
            return;
        }
        int index = messages.indexOf(typingRow);
        typingRow = null;
        if (index != -1) {
            removeMessageAt(index, "removeTypingRow");
            adapter.onItemRemoved(index);
        }
    }

    /** A picked quick reply answers the stored quick replies: they are not offered again, and their buttons go. */
    public void onQuickReplySelected() {
        quickReplies = null;
        QuickRepliesMessage.save(brandId, null);
        repository.resetQuickReplies();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).row.type == MessageType.AGENT_QUICK_REPLIES) {
                removeMessageAt(i, "onQuickReplySelected");
                adapter.onItemRemoved(i);
            }
        }
    }

    /**
     * The agent's newest message offers quick replies (the store keeps the newest offer): their
     * buttons show in a row right under it, until one is picked.
     */
    public void showQuickReplies() {
        QuickRepliesMessage offered = repository.quickReplies;
        FullMessageRow last = getLastRealMessage();
        if (offered == null || !offered.fromEvent || last == null || last.row.type == MessageType.AGENT_QUICK_REPLIES
                || !isAgentRow(last) || last.row.serverSequence != offered.sequence) {
            return;
        }
        int index = messages.indexOf(last) + 1;
        messages.add(index, FullMessageRow.createAgentQuickReplyMessage(offered.quickRepliesJson, last.row.timestamp, last.row.dialogId));
        updateUnreadState();
        adapter.onNewMessagesLoaded(index, 1, 0);
    }

    /** The time of the message at the position, which groups the list under day headers. */
    public long getTimestamp(int position) {
        return getItem(position).row.timestamp;
    }
}
