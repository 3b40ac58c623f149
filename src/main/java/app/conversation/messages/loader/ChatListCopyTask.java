/*
 * A Runnable that queries the shared dialog store for one conversation and hands the result to a
 * DialogMatchCallback, which is bound to the adapter's loader. It does nothing until the recycler
 * view has a messages adapter.
 */
package app.conversation.messages.loader;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.messaging.ControllerHolder;
import app.messaging.store.ConversationQueryCommand;
import app.messaging.store.DialogStore;
import db.task.DataTask;

public final class ChatListCopyTask implements Runnable {
    public final ChatMessageListRecyclerView recyclerView;
    public final String conversationId;

    public ChatListCopyTask(ChatMessageListRecyclerView recyclerView, String conversationId) {
        this.recyclerView = recyclerView;
        this.conversationId = conversationId;
    }

    @Override
    public void run() {
        MessagesAsListAdapter adapter = recyclerView.messagesAdapter;
        // With no adapter attached yet, no query is started and decorations are not invalidated.
        if (adapter != null) {
            MessagesLoader loader = adapter.messageList;
            DialogStore dialogStore = ControllerHolder.getInstance().conversationController.dialogStore;
            DataTask task = new DataTask<>(new ConversationQueryCommand(dialogStore, conversationId));
            // The callback is assigned before execute(), so the query result is routed to the
            // loader.
            task.callback = new DialogMatchCallback(loader, conversationId);
            task.execute();
            // Decorations are invalidated right after the task starts, not when its result
            // arrives.
            recyclerView.invalidateItemDecorations();
        }
    }
}
