/*
 * Runs as a task that looks up a brand's most recently ended conversation among those in state 0
 * and, if a row is found, broadcasts that it was auto-closed. It first picks a dialog to send with
 * the broadcasts. A CSAT update goes out before the auto-close broadcast only when the
 * conversation's CSAT is not yet shown and the store reports it eligible.
 */
package app.messaging.store;

import android.database.Cursor;

import app.conversation.state.ShownState;
import app.core.log.Logger2;
import app.util.misc.AppUtils;
import java.util.ArrayList;

public final class ClosedConversationNotifier implements Runnable {
    public final ConversationStore store;

    public final String brandId;

    public ClosedConversationNotifier(ConversationStore store, String brandId) {
        this.store = store;
        this.brandId = brandId;
    }

    @Override
    public final void run() {
        AppUtils.logTagMessage("AmsConversations", "tag", "notifyClosedConversationFromDB", "message",
                "AmsConversations", "notifyClosedConversationFromDB", null);
        // the most recently ended conversation of the brand
        Cursor cursor = store.table.rawQuery("select * from conversations where end_timestamp = ( SELECT MAX ( end_timestamp ) from  conversations where brand_id = ? and state = ? )",
                brandId, 0);
        if (cursor != null) {
            try {
                Conversation conversation = ConversationStore.readConversation(cursor);
                if (conversation != null) {
                    Logger2.debug("AmsConversations", "notifyClosedConversationFromDB : " + conversation.conversationId);
                    Logger2.debug("AmsConversations",
                            "notifyClosedConversationFromDB conversation.isShowedCSAT(): " + conversation.isShowedCSAT());
                    // The active dialog comes first. Without one, the first stored dialog of this
                    // conversation is used, and with neither the broadcasts carry an empty dialog
                    // id.
                    DialogInfo dialog = store.chatStore.dialogStore.getActiveDialog();
                    if (dialog == null) {
                        ArrayList<DialogInfo> dialogs = store.chatStore.dialogStore.getDialogs(conversation.conversationId);
                        if (dialogs.size() != 0) {
                            dialog = dialogs.get(0);
                        }
                    }
                    String dialogId = dialog != null ? dialog.dialogId : "";
                    if (conversation.isShowedCSAT() == ShownState.NOT_SHOWN) {
                        Logger2.debug("AmsConversations", "notifyClosedConversationFromDB : " + conversation.conversationId);
                        // The store decides eligibility from the close reason, brand and end time.
                        // A CSAT already marked as shown never reaches this check.
                        if (store.resolveCsatEligibility(conversation.closeReason, brandId, conversation.endTimestamp, true)) {
                            ConversationStore.broadcastCsatUpdate(conversation, dialogId);
                        }
                    }
                    // Sent for every conversation that was read, whether or not a CSAT update went
                    // out before it.
                    ConversationStore.broadcastAutoClosed(conversation, dialogId);
                }
            } finally {
                // Closing in finally releases the cursor even when reading or a broadcast throws.
                cursor.close();
            }
        }
    }

}
