/*
 * Turns each item from the list response into a ConversationRequest for the controller's brand,
 * logging its start and end times. It then records the combined count of existing and new
 * conversations and passes both lists to the controller.
 */
package app.conversation.sync;

import app.conversation.data.DefaultConversationDetails;
import app.core.log.Logger2;
import app.messaging.store.ConversationRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A task that will be executed when the attempt to get the list of conversations from inca
 * finished successfully.
 */
public final class ConversationListSuccessTask implements Runnable {
    public final ConversationListCallback listener;
    public final List conversations;
    public final ArrayList items;

    public ConversationListSuccessTask(ConversationListCallback listener, ArrayList items, List conversations) {
        this.listener = listener;
        this.items = items;
        this.conversations = conversations;
    }

    @Override
    public final void run() {
        ConversationListCallback listener = this.listener;
        ArrayList items = this.items;
        List conversations = this.conversations;
        listener.getClass();
        // Sized to items, so one request is built per item, in response order.
        ArrayList<ConversationRequest> requests = new ArrayList<>(items.size());
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Each item must be a DefaultConversationDetails; any other element throws
            // ClassCastException.
            DefaultConversationDetails details = (DefaultConversationDetails) iterator.next();
            Logger2 logger = Logger2.instance;
            Logger2.logDebug("IncaGetConversationsListRequest::ICallback", details.conversationId + " startTs: " + new Date(details.startTs) + " ,  endTs: " + new Date(details.endTs));
            requests.add(new ConversationRequest(details, listener.controller.brandId));
        }
        // Example: 3 existing conversations and 2 items give totalConversations 5, set before
        // handleConversations is called.
        listener.controller.totalConversations = conversations.size() + requests.size();
        listener.controller.handleConversations(conversations, requests);
    }
}
