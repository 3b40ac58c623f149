/*
 * Passes one flag to the message store's listener: true calls onRefresh, and false calls
 * onDialogsCleared. Nothing else is done.
 */
package app.messaging.store;

public final class ToggleTimersTask implements Runnable {

    public final MessageRepository store;
    public final boolean close;

    public ToggleTimersTask(MessageRepository store, boolean close) {
        this.store = store;
        this.close = close;
    }

    @Override
    public final void run() {
        if (close) {
            store.getStore().onRefresh();
        } else {
            store.getStore().onDialogsCleared();
        }
    }
}
