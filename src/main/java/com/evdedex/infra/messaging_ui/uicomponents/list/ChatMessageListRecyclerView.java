package com.evdedex.infra.messaging_ui.uicomponents.list;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.messages.loader.AdapterHolder;
import app.conversation.messages.loader.ChatListUpdateTask;
import app.conversation.messages.loader.MessagesAsListAdapter;
import app.messaging.ConversationController;
import chat.contract.SelectionListener;
import chat.selection.SelectionMenu;
import f.h.b.a0.enter.EnterMessageView;
import messaging.header.StickyHeaderDecoration;

/**
 * The conversation's message list: newest at the bottom, with the day headers stuck to the top.
 * initialize() (once the view is attached) builds the list adapter for the conversation.
 */
public class ChatMessageListRecyclerView extends RecyclerView {
    public MessagesAsListAdapter messagesAdapter;

    public ChatMessageListRecyclerView(Context context) {
        this(context, null);
    }

    public ChatMessageListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the adapter for the conversation targetId (its messages from the controller's
     * repository; emptyView shows while there are none, indicator is the scroll-down button),
     * with the selection menu for long presses, and restores the saved scroll state.
     */
    public void initialize(ConversationController controller, String targetId, View emptyView, EnterMessageView indicator,
                           SelectionMenu selectionMenu, Parcelable savedState, SelectionListener presenter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        messagesAdapter = new MessagesAsListAdapter(this, emptyView, indicator, controller.dataRepository, targetId, savedState);
        messagesAdapter.messageListener = selectionMenu;
        // the selection menu's action mode refreshes the rows through this adapter when it ends
        selectionMenu.presenter = new AdapterHolder(messagesAdapter);
        // a tapped file's action (open, download) goes to the conversation screen
        messagesAdapter.adapterHelper = presenter;
        setAdapter(messagesAdapter);
        addItemDecoration(new StickyHeaderDecoration(messagesAdapter));
    }

    /** Shows or hides the agent-is-typing row (originatorId: the agent who types). */
    public void setAgentIsTyping(boolean typing, String originatorId) {
        post(new ChatListUpdateTask(this, typing, originatorId));
    }

    /** Whether the conversation's connection is up (the rows' resend state follows it). */
    public boolean connected = true;

    /** The connection changed: the rows are bound again with the new state. */
    public void onConnectionChanged(boolean isConnected) {
        if (connected == isConnected) {
            return;
        }
        connected = isConnected;
        if (messagesAdapter != null) {
            messagesAdapter.notifyDataSetChanged();
        }
    }
}
