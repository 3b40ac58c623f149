/*
 * Hides the message list and shows the empty-state placeholder, the reverse of
 * RemoveEmptyStateTask.
 */
package app.conversation.messages.loader;

import android.view.View;

public final class ShowEmptyStateTask implements Runnable {
    public final MessagesLoader loader;

    public ShowEmptyStateTask(MessagesLoader messagesLoader) {
        this.loader = messagesLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesLoader messagesLoader = this.loader;
        messagesLoader.listView.setVisibility(View.INVISIBLE);
        messagesLoader.emptyStateView.setVisibility(View.VISIBLE);
    }
}
