/*
 * Clears the adapter's suppressAutoScroll flag when run, so automatic scrolling can happen again.
 */
package app.conversation.messages.loader;

public final class ResetFlagTask implements Runnable {
    public final MessagesAsListAdapter chatState;

    public ResetFlagTask(MessagesAsListAdapter chatState) {
        this.chatState = chatState;
    }

    @Override
    public void run() {
        chatState.suppressAutoScroll = false;
    }
}
