package app.messaging.store;

import java.util.ArrayList;

/**
 *  Listens to dialog and message updates.
 */
public interface DialogsListener {
    /**
     * Messages loaded
     */
    void onMessagesLoaded(ArrayList<FullMessageRow> persistentRows);

    /**
     * Dialog created
     */
    void onDialogCreated(String dialogId);

    /**
     * Dialog closed
     */
    void onDialogClosed(String dialogId);

    /**
     * Dialogs cleared
     */
    void onDialogsCleared();

    /**
     * Refresh dialog content
     */
    void onRefresh();

    /**
     * Sequence range updated
     */
    void onSequenceRangeUpdated(long firstSequence, long lastSequence);

    /**
     * Message added to dialog
     */
    void onMessageAdded(FullMessageRow updatedMessage);

    /**
     * Message updated
     */
    void onMessageUpdated(FullMessageRow updatedMessage);

    /**
     * Messages removed
     */
    void onMessagesRemoved(long firstSequence, long lastSequence);

    /**
     * Connection status changed
     */
    void onConnectionChanged(boolean isConnected);
}
