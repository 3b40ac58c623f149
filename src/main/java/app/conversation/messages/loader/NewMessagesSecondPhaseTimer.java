/*
 * Second stage of the new-messages loading indicator. After ten seconds it swaps the loading row
 * for a variant with text, keeping the same timestamp and position. It announces the change and
 * sends the adapter a partial update carrying the text.
 */
package app.conversation.messages.loader;

import android.content.Context;
import android.os.Bundle;

import app.core.log.Logger2;
import app.messaging.store.FullMessageRow;
import app.messaging.ui.setup.StringResources;
import app.util.misc.AppUtils;
import messaging.resources.StringIds;

public class NewMessagesSecondPhaseTimer implements Runnable {

    public final LoaderState loaderState;

    public NewMessagesSecondPhaseTimer(final LoaderState loaderState, final MessagesLoadCallback messagesLoadCallback) {
        this.loaderState = loaderState;
    }

    @Override
    public void run() {
        final LoaderState loaderState = this.loaderState;
        // Acts only while a new-messages row exists and this runnable is still the current second
        // timer.
        if (loaderState.newMessagesIndex != -1 && loaderState.newMessagesSecondTimer == this) {
            // Index 0 is outside the accepted range, so a row inserted into an empty list only
            // logs a warning. So does an index at or past the size.
            if (loaderState.newMessagesIndex >= 1 && this.loaderState.newMessagesIndex < this.loaderState.owner.messages.size()) {
                Logger2 logger2 = Logger2.instance;
                AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "show loading for NewMessages- second phase. showing text with loading. timers expired.", "message", "MessagesAsListLoader_LOAD", "show loading for NewMessages- second phase. showing text with loading. timers expired.", null);
                // The replacement reuses the current row's timestamp, so its sort position is
                // unchanged.
                final FullMessageRow row = FullMessageRow.createLoadingMessage(this.loaderState.owner.listView.getContext(), this.loaderState.owner.messages.get(this.loaderState.newMessagesIndex).row.timestamp, true);
                final LoaderState rowState = this.loaderState;
                rowState.owner.messages.set(rowState.newMessagesIndex, row);
                this.loaderState.owner.listView.announceForAccessibility(this.loaderState.owner.listView.getContext().getString(StringResources.lp_accessibility_still_loading_messages));
                final MessagesLoader owner = this.loaderState.owner;
                final int newMessagesIndex = this.loaderState.newMessagesIndex;
                final Context context = owner.listView.getContext();
                // The bundle is passed as the change payload, carrying the new text under
                // EXTRA_MESSAGE_TEXT.
                final Bundle bundle = new Bundle();
                bundle.putString("EXTRA_MESSAGE_TEXT", context.getString(StringIds.lp_still_loading_message));
                owner.adapter.notifyContentItemChanged(newMessagesIndex, bundle);
                // Cleared only on success; in the warning branch the field keeps pointing at this
                // runnable.
                this.loaderState.newMessagesSecondTimer = null;
            } else {
                final Logger2 logger2 = Logger2.instance;
                final StringBuilder sb = AppUtils.newBuilderWith("IndexOutOfBoundsException at: ");
                sb.append(this.loaderState.newMessagesIndex);
                sb.append(" when getting item. Data set size: ");
                sb.append(this.loaderState.owner.messages.size());
                Logger2.warn("MessagesAsListLoader", sb.toString());
            }
        }
    }
}
