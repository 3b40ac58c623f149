/*
 * After a load, fetches an earlier page when shouldLoadMore approves the last index. If the dialog
 * store reports this dialog as open, it then posts a clear of all messages without notification.
 */
package app.conversation.messages.loader;

import app.messaging.ControllerHolder;

public final class PostLoadCheck implements Runnable {
    public final MessagesLoader loader;

    public PostLoadCheck(MessagesLoader loader) {
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesLoader messagesLoader = this.loader;
        if (messagesLoader.shouldLoadMore(messagesLoader.messages.size() - 1)) {
            messagesLoader.loadPreviousPage();
        }
        if (ControllerHolder.getInstance().conversationController.dialogStore.isOpen(messagesLoader.dialogId)) {
            messagesLoader.listView.post(new ClearAllMessagesTask(messagesLoader, false));
        }
    }
}
