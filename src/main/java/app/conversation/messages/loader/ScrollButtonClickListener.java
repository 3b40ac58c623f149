/*
 * Handles taps on the scroll-down button by reading a configured string and scrolling to the first
 * unread message or to the last row. Any unrecognised value scrolls to the last row and logs a
 * warning.
 */
package app.conversation.messages.loader;

import android.view.View;

import app.messaging.ui.setup.StringResources;
import app.util.view.ViewUtils;
import app.core.log.Logger2;

public final class ScrollButtonClickListener implements View.OnClickListener {
    public final MessagesAsListAdapter chatState;

    public ScrollButtonClickListener(MessagesAsListAdapter chatState) {
        this.chatState = chatState;
    }

    @Override
    public void onClick(View v) {
        // Lowercasing makes the match case-insensitive, so a configured "firstUnreadMessage" hits
        // the first case.
        String scrollMode = ViewUtils.getString(StringResources.lp_scroll_when_scroll_down).toLowerCase();
        switch (scrollMode) {
            case "firstunreadmessage":
                chatState.scrollToFirstUnread();
                break;
            case "bottom":
                // The last row's index is count minus one. For example, 50 messages scrolls
                // smoothly to position 49.
                chatState.recyclerView.smoothScrollToPosition(chatState.messageList.getCount() - 1);
                break;
            default:
                // Unknown configuration falls back to scrolling to the bottom
                chatState.recyclerView.smoothScrollToPosition(chatState.messageList.getCount() - 1);
                Logger2.warn("MessagesAsListAdapter",
                        "Invalid scroll configuration for string: lp_scroll_when_scroll_down." + scrollMode);
                break;
        }
    }
}
