/*
 * Hides the empty-state placeholder and shows the message list, the reverse of ShowEmptyStateTask.
 */
package app.conversation.messages.loader;

import android.view.View;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

public final class RemoveEmptyStateTask implements Runnable {
    public final MessagesLoader loader;

    public RemoveEmptyStateTask(MessagesLoader messagesLoader) {
        this.loader = messagesLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesLoader messagesLoader = this.loader;
        Logger2 logger2 = Logger2.instance;
        AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "removing empty state!", "message", "MessagesAsListLoader_LOAD", "removing empty state!", null);
        // The empty-state view is hidden but keeps its layout space, and the list is shown.
        messagesLoader.emptyStateView.setVisibility(View.INVISIBLE);
        // The list is made visible after the placeholder is hidden.
        messagesLoader.listView.setVisibility(View.VISIBLE);
    }
}
