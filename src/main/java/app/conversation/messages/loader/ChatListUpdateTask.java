package app.conversation.messages.loader;

import android.text.TextUtils;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.core.api.model.UserProfile;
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
        String name = "";
        if (showUnread) {
            MessagesLoader loader = recyclerView.G0.messageList;
            if (!TextUtils.isEmpty(messageId)) {
                UserProfile user = (ChatUser) loader.controller.storage.usersStore.getUserById(messageId).getResult();
                if (user != null) {
                    name = user.nickname;
                }
            }
            recyclerView.H0.d(true, name);
            recyclerView.R();
        } else {
            recyclerView.H0.d(false, "");
            recyclerView.R();
        }
    }
}
