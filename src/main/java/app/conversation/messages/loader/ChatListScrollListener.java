/*
 * Follows the chat list's visible window on each scroll and writes it into the adapter's shared
 * state. It then decides between resetting and hiding the scroll-down indicator and showing the
 * text input. The work runs only when the first or last visible position differs from the values
 * stored on the previous call. It updates scrollOffset, lastLoadIndex and pendingLoadIndex on the
 * adapter, and scrolledToBottom, indicatorCollapsed and the first visible position on the
 * adapter's loader.
 */
package app.conversation.messages.loader;

import com.evdedex.infra.messaging_ui.uicomponents.ScrollDownIndicator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import f.h.b.a0.enter.EnterMessageView;
import app.core.log.Logger2;
import app.util.misc.AppUtils;

public class ChatListScrollListener extends RecyclerView.OnScrollListener {
    public final MessagesAsListAdapter chatState;
    public final EnterMessageView callbacks;

    public ChatListScrollListener(MessagesAsListAdapter chatState, EnterMessageView callbacks) {
        this.chatState = chatState;
        this.callbacks = callbacks;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if(chatState.recyclerView.getLayoutManager()==null){//Checking if the recycler view has a layout manager or not
            return;
        }
        // The cast assumes a LinearLayoutManager; any other layout manager would throw
        // ClassCastException here.
        LinearLayoutManager lm = (LinearLayoutManager) chatState.recyclerView.getLayoutManager();
        int firstVisibleOnList = lm.findFirstVisibleItemPosition();
        int lastVisableOnList = lm.findLastVisibleItemPosition();
        // Compares against the previous call's values. For example, stored 3/10 and a new 3/10
        // skip everything below, while 3/11 runs it.
        if ((chatState.scrollOffset != firstVisibleOnList) || (chatState.lastLoadIndex != lastVisableOnList)){
            chatState.scrollOffset = firstVisibleOnList;
            chatState.lastLoadIndex = lastVisableOnList;
            //keep the smallest non-negative last visible position, or take it when none is set yet
            if (lastVisableOnList <= chatState.pendingLoadIndex || chatState.pendingLoadIndex == 0)
                if(lastVisableOnList>=0){
                    // Example: with pending 12 and last visible 9, pending becomes 9. With pending
                    // 0 (treated as unset) and last visible 15, it becomes 15. A last position of
                    // -1 (nothing visible) is never stored.
                    chatState.pendingLoadIndex = lastVisableOnList;
                }
            final Logger2 logger = Logger2.INSTANCE;
            AppUtils.appendIntAndLog(
                    AppUtils.newBuilderWith("onScrolled: FirstVisibleItemPosition ").append(chatState.scrollOffset).append(" lastUIItemPosition = ").append(chatState.lastLoadIndex)
                            .append(" lastScrolledPosition: "), chatState.pendingLoadIndex, "MessagesAsListAdapter");
            // Passes the new first visible position to the loader.
            chatState.messageList.setFirstVisiblePosition(chatState.scrollOffset);
            int visibleItemCount = lm.getChildCount();
            int totalItemCount = lm.getItemCount();
            // Holds the same value as firstVisibleOnList, read from the layout manager a second
            // time.
            int pastVisiblesItems = lm.findFirstVisibleItemPosition();
            Logger2.debug("MessagesAsListAdapter", AppUtils.newBuilderWithTwoInts("onScrolled: if(pastVisibleItems + visibleItemCount >= totalItemCount) -> (", pastVisiblesItems, "+", visibleItemCount, ">=").append(totalItemCount).append(")").toString());
            // Bottom test. For example, first visible 40 plus 8 attached children reaches 48
            // items, so the list counts as scrolled to the bottom.
            if ((pastVisiblesItems + visibleItemCount) >= totalItemCount) {
                Logger2.debug("MessagesAsListAdapter", AppUtils.newBuilderWithTwoInts("onScrolled: resetAndHide -> pastVisibleItems + visibleItemCount >= totalItemCount (", pastVisiblesItems, "+", visibleItemCount, ">=").append(totalItemCount).append(")").toString());
                // Only a ScrollDownIndicator has resetAndHide; any other kind of load-more view is
                // left untouched.
                if (chatState.loadMoreView instanceof ScrollDownIndicator) ((ScrollDownIndicator) chatState.loadMoreView).resetAndHide();
                chatState.messageList.scrolledToBottom = true;
                chatState.messageList.indicatorCollapsed = false;
            }
            else{
                int unreadPosition = chatState.messageList.unreadPosition;
                Logger2.debug("MessagesAsListAdapter", AppUtils.newBuilderWith("onScrolled: lastUIItemPosition = ").append(chatState.lastLoadIndex).append(" unreadPosition = ").append(unreadPosition).toString());
                // When the list is not at the bottom, the last visible row must reach the unread
                // position. For example, last 25 and unread 20 shows the text input and marks the
                // indicator collapsed. A last position of -1 never qualifies.
                if ((chatState.lastLoadIndex >= unreadPosition) && (chatState.lastLoadIndex != -1)) {
                    Logger2.debug("MessagesAsListAdapter", AppUtils.newBuilderWith("onScrolled: resetAndShowCollapsed -> (lastUIItemPosition >= unreadPosition) && (lastUIItemPosition != -1) (").append(chatState.lastLoadIndex).append(">=").append(unreadPosition).append(" && ").append(chatState.lastLoadIndex).append(" != -1)").toString());
                    callbacks.showTextInput();
                    chatState.messageList.indicatorCollapsed = true;
                }
            }

        }
    }
}
