package app.messaging.store;

import conversation.request.SendMessageRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages waiting for their dialog to be created on the server, sent once it exists. The list is
 * read as list or items.
 */
public class PendingRequests {

    public final List<SendMessageRequest> list = new ArrayList<>();
    public final List<SendMessageRequest> items = list;
}
