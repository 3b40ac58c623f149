/*
 * First stage of the new-messages loading indicator, run after a delay on the list view. It
 * appends a plain loading row at the end of the list, announces it for accessibility and notifies
 * the adapter. It then schedules NewMessagesSecondPhaseTimer ten seconds later to turn that row
 * into a "still loading" row.
 */
package app.conversation.messages.loader;

import android.view.ViewGroup;

import app.core.log.Logger2;
import app.messaging.store.FullMessageRow;
import app.messaging.ui.setup.StringResources;
import app.util.misc.AppUtils;

public class NewMessagesFirstPhaseTimer implements Runnable {

    public final LoaderState loaderState;

    public NewMessagesFirstPhaseTimer(final LoaderState loaderState, final MessagesLoadCallback messagesLoadCallback) {
        this.loaderState = loaderState;
    }

    @Override
    public void run() {
        final LoaderState loaderState = this.loaderState;
        // Acts only if no new-messages row is shown and this runnable is still the registered
        // first timer; a cancelled or replaced timer does nothing.
        if (loaderState.newMessagesIndex == -1 && loaderState.newMessagesFirstTimer == this) {
            Logger2 logger2 = Logger2.instance;
            AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "show loading for NewMessages- first phase. timers expired.", "message", "MessagesAsListLoader_LOAD", "show loading for NewMessages- first phase. timers expired.", null);
            long timestamp;
            // One millisecond past the last message keeps the row sorted after it; a last
            // timestamp of 5000 gives 5001. An empty list uses the current time.
            if (loaderState.owner.messages.isEmpty()) {
                timestamp = System.currentTimeMillis();
            } else {
                timestamp = loaderState.owner.messages.get(loaderState.owner.messages.size() - 1).row.timestamp + 1L;
            }
            final ViewGroup listView = loaderState.owner.listView;
            final FullMessageRow row = FullMessageRow.createLoadingMessage(listView.getContext(), timestamp, false);
            final LoaderState indexState = this.loaderState;
            // The index is the size before insertion, so the row goes at the end; 7 messages place
            // it at index 7.
            indexState.newMessagesIndex = indexState.owner.messages.size();
            final MessagesLoader owner = this.loaderState.owner;
            owner.insertRow(row, this.loaderState.newMessagesIndex, "showLoadingForNewMessages");
            this.loaderState.owner.listView.announceForAccessibility(this.loaderState.owner.listView.getContext().getString(StringResources.lp_accessibility_loading_messages));
            this.loaderState.owner.adapter.notifyContentItemInserted(this.loaderState.newMessagesIndex, 1, 0);
            final LoaderState timerState = this.loaderState;
            timerState.newMessagesSecondTimer = new NewMessagesSecondPhaseTimer(timerState, null);
            AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "show loading for NewMessages- setting timer for 10 second.", "message", "MessagesAsListLoader_LOAD", "show loading for NewMessages- setting timer for 10 second.", null);
            // The second stage only runs if its runnable is still stored in newMessagesSecondTimer
            // when the 10000 ms delay ends.
            this.loaderState.owner.listView.postDelayed(this.loaderState.newMessagesSecondTimer, 10000L);
        }
    }
}
