/*
 * A Runnable that merges one incoming message into the loader's list. A message ordered after the
 * current last row is appended, which updates the unread indicator, handles scroll and refreshes
 * welcome or quick-reply state. Any other message is merged by sequence and the whole list is
 * marked changed. A -4 row is dropped when a welcome message is shown or pending.
 */
package app.conversation.messages.loader;

import com.evdedex.infra.model.LPWelcomeMessage;

import android.text.TextUtils;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.store.FullMessageRow;
import app.messaging.store.MessageType;
import app.messaging.store.QuickRepliesMessage;
import messaging.prefs.LpPreferences;
import app.util.misc.AppUtils;

import java.util.ArrayList;

public class NewMessageMergeTask implements Runnable {

    public final MessagesLoadCallback adapterHolder;
    public final FullMessageRow newMessage;

    public NewMessageMergeTask(MessagesLoadCallback adapterHolder, FullMessageRow newMessage) {
        this.adapterHolder = adapterHolder;
        this.newMessage = newMessage;
    }

    @Override
    public void run() {
        // Skips a -4 row when a welcome message is already present or about to be, so it is not
        // duplicated.
        if (newMessage.row.serverSequence == -4
                && (adapterHolder.loader.hasWelcomeMessage() || adapterHolder.loader.isWelcomeMessagePending())) {
            return;
        }

        // An empty list counts as "after", or 1. Otherwise compareRows against the last row
        // decides; only 1 takes the append path.
        int res = adapterHolder.loader.messages.isEmpty() ? 1 :
                newMessage.compareRows(adapterHolder.loader.messages.get(adapterHolder.loader.messages.size() - 1));
        if (res == 1) {
            final int prevSize = adapterHolder.loader.messages.size();
            Logger2.debug("MessagesAsListLoader_MERGER", AppUtils
                    .newBuilderWithIntAndString("On new Message - 1 message after our current data set. ",
                            prevSize, " - ").append(adapterHolder.loader.messages.size()).toString());

            // Adds the message at the end, at index prevSize. The returned value, named newUnread,
            // feeds the checks below.
            int newUnread = adapterHolder.loader.addMessage(newMessage, prevSize, true, 0);

            // Here newUnread is 0, an unread indicator already exists, and the originator is not
            // the consumer for this brand, so insertion is not notified and the existing indicator
            // is kept.
            if (newUnread == 0 && adapterHolder.loader.unreadPosition > -1
                    && !TextUtils.equals(newMessage.row.originatorId, adapterHolder.loader.controller.idResolver.getConsumerId(adapterHolder.loader.brandId))) {
                AppUtils.logWithThrowable("MessagesAsListLoader_MERGER", "tag",
                        "On new Message - adding system message not from me. ignoring existed unread message indicator. ",
                        "message", "MessagesAsListLoader_MERGER",
                        "On new Message - adding system message not from me. ignoring existed unread message indicator. ",
                        null);
            } else {
                // Scrolls to the end only when the old end position, prevSize, was not visible.
                // For example, with 30 rows and row 30 off-screen, scrollToEnd is true.
                boolean scrollToEnd = !adapterHolder.loader.isPositionVisible(prevSize);
                adapterHolder.loader.notifyInserted(1, false, newUnread, prevSize, scrollToEnd);
            }

            // Any type other than SYSTEM_RESOLVED refreshes the loader. A resolved system message
            // instead clears stored quick replies when some exist.
            if (newMessage.row.type != MessageType.SYSTEM_RESOLVED) {
                final LPWelcomeMessage welcomeMessage = ControllerHolder.getInstance().conversationController
                        .viewParams.welcomeMessage;
                // A -4 row with the every-conversation display mode stores the welcome message as
                // this brand's quick replies and resets the repository's copy.
                if (newMessage.row.serverSequence == -4
                        && welcomeMessage.displayMode == LPWelcomeMessage.DisplayMode.EVERY_CONVERSATION) {
                    QuickRepliesMessage.save(adapterHolder.loader.brandId,
                            welcomeMessage.toJsonString(true));
                    adapterHolder.loader.repository.resetQuickReplies();
                }

                // Refreshes the loader without the flag it takes, passing false.
                adapterHolder.loader.refresh(false);
            } else if (adapterHolder.loader.quickReplies != null) {
                adapterHolder.loader.repository.resetQuickReplies();
                // Removes the persisted quick replies under the brand id held in the loader's
                // quickReplies, before that field is cleared.
                LpPreferences.getInstance().remove("quick_replies_shared_preferences_key",
                        adapterHolder.loader.quickReplies.brandId);
                adapterHolder.loader.quickReplies = null;
            }
        } else {
            // A message that is not strictly after the last row goes through mergeMessages as a
            // one-item list, followed by a full change notification.
            ArrayList<FullMessageRow> messages = new ArrayList<>();
            messages.add(newMessage);
            adapterHolder.loader.mergeMessages(messages, true);
            adapterHolder.loader.notifyChanged();
        }
    }
}
