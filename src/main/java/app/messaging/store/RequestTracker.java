package app.messaging.store;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the new-conversation requests sent and not answered yet. Held by the
 * ConversationStore as requestTracker.
 */
public class RequestTracker {
    public final Set<Long> requestIds = Collections.synchronizedSet(new HashSet<Long>());
}
