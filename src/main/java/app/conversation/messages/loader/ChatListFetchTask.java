/*
 * A Runnable that queries the shared dialog store by the loader's brand and passes the result to
 * an OpenDialogsCallback for the given conversation. It is skipped entirely while the recycler
 * view has no messages adapter.
 */
package app.conversation.messages.loader;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.messaging.ControllerHolder;
import app.messaging.store.BrandQueryCommand;
import app.messaging.store.DialogStore;
import db.task.DataTask;

public final class ChatListFetchTask implements Runnable {
    public final ChatMessageListRecyclerView recyclerView;
    public final String conversationId;

    public ChatListFetchTask(ChatMessageListRecyclerView recyclerView, String conversationId) {
        this.recyclerView = recyclerView;
        this.conversationId = conversationId;
    }

    @Override
    public void run() {
        MessagesAsListAdapter adapter = recyclerView.messagesAdapter;
        if (adapter != null) {
            MessagesLoader loader = adapter.messageList;
            DialogStore dialogStore = ControllerHolder.getInstance().conversationController.dialogStore;
            // The query is keyed by the brand id held on the loader. The conversation id goes only
            // to the callback.
            String brandId = loader.brandId;
            DataTask task = new DataTask<>(new BrandQueryCommand(dialogStore, brandId));
            // The callback must be set before execute() so the brand query's result reaches the
            // loader.
            task.callback = new OpenDialogsCallback(loader, conversationId);
            task.execute();
            // Decorations are invalidated as soon as the task is started.
            recyclerView.invalidateItemDecorations();
        }
    }
}
