/*
 * Defers setting up the chat list until its view is attached to a window. It then calls initialize
 * with every value captured at construction, unregisters itself, and reports the conversation's
 * current connection state to the loader's store listener. Detaching only logs, so set-up happens
 * on the first attach alone.
 */
package app.conversation.messages.loader;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import f.h.b.a0.enter.EnterMessageView;
import chat.contract.SelectionListener;
import chat.selection.SelectionMenu;
import app.messaging.ConversationController;
import app.util.misc.AppUtils;

public class ListWindowAttachListener implements ViewTreeObserver.OnWindowAttachListener {
    public final ChatMessageListRecyclerView recyclerView;
    public final ConversationController conversation;
    public final String conversationId;
    public final View rootView;
    public final EnterMessageView state;
    public final SelectionMenu itemStore;
    public final Parcelable savedState;
    public final SelectionListener presenter;

    public ListWindowAttachListener(ChatMessageListRecyclerView recyclerView, ConversationController conversation, String conversationId, View rootView, EnterMessageView state, SelectionMenu itemStore, Parcelable savedState, SelectionListener presenter) {
        this.recyclerView = recyclerView;
        this.conversation = conversation;
        this.conversationId = conversationId;
        this.rootView = rootView;
        this.state = state;
        this.itemStore = itemStore;
        this.savedState = savedState;
        this.presenter = presenter;
    }

    @Override
    public void onWindowAttached() {
        AppUtils.logWithThrowable("ChatMessageListRecyclerView", "tag", "onWindowAttached ", "message",
                "ChatMessageListRecyclerView", "onWindowAttached ", null);
        // initialize runs before the adapter is read below, since the adapter's loader is reached
        // through recyclerView.messagesAdapter.
        recyclerView.initialize(conversation, conversationId, rootView, state, itemStore, savedState, presenter);
        // Removing the listener right after set-up keeps a later re-attach from initializing the
        // list a second time.
        recyclerView.getViewTreeObserver().removeOnWindowAttachListener(this);
        // Seeds the store listener with the live connection state so the list starts in the right
        // mode instead of waiting for a change event.
        recyclerView.messagesAdapter.messageList.storeListener.onConnectionChanged(conversation.connectionsController.isConnected(conversationId));
    }

    @Override
    public void onWindowDetached() {
        // Detaching tears nothing down; it only logs.
        AppUtils.logWithThrowable("ChatMessageListRecyclerView", "tag", "onWindowDetached ", "message",
                "ChatMessageListRecyclerView", "onWindowDetached ", null);
    }
}
