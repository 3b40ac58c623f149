/*
 * A Runnable that turns the adapter loader's agent-typing state on, with a resolved user name, or
 * off, and then invalidates the list's item decorations.
 */
package app.conversation.messages.loader;

import android.text.TextUtils;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.messaging.store.UserStore;
import app.messaging.store.ChatUser;

public final class ChatListUpdateTask implements Runnable {
    public final ChatMessageListRecyclerView recyclerView;
    public final boolean showUnread;
    public final String messageId;

    public ChatListUpdateTask(ChatMessageListRecyclerView recyclerView, boolean showUnread, String messageId) {
        this.recyclerView = recyclerView;
        this.showUnread = showUnread;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        // The name stays empty when no id is given or no user is found, and typing is still
        // switched on with that empty name.
        String name = "";
        if (showUnread) {
            MessagesLoader loader = recyclerView.messagesAdapter.messageList;
            if (!TextUtils.isEmpty(messageId)) {
                // The messageId value is passed to the resolver as a user id, and getResult()
                // takes the lookup's result directly.
                ChatUser user = loader.controller.idResolver.getUserById(messageId).getResult();
                if (user != null) {
                    name = user.userName;
                }
            }
            loader.setAgentIsTyping(true, name);
            recyclerView.invalidateItemDecorations();
        } else {
            // Switching typing off always passes an empty name.
            recyclerView.messagesAdapter.messageList.setAgentIsTyping(false, "");
            recyclerView.invalidateItemDecorations();
        }
    }
}
