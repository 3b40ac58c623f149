package app.conversation.fetch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of the dialogs' message subscriptions: whether a dialog's query waits for its first
 * messaging event (dialogSubscriptions) and whether a dialog has had one (conversationSubscriptions).
 */
public class SubscriptionStore {
    public final Map<String, Boolean> dialogSubscriptions = new ConcurrentHashMap<>();
    public final Map<String, Boolean> conversationSubscriptions = new ConcurrentHashMap<>();
}
