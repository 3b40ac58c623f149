/*
 * Callbacks for chat events; CsatNavigationCallback calls onMessageUpdated(true, fragment) when it
 * adds a feedback fragment, and NoOpChatEventListener leaves every callback empty.
 */
package app.feedback.ui;

import androidx.fragment.app.Fragment;

import app.messaging.store.ChatMessage;

public interface ChatEventListener {

    void onStatusChanged(boolean enabled, String text);

    void onOnlineChanged(boolean online);

    void onTypingChanged(boolean typing, String text);

    void onMessageReceived(ChatMessage message);

    void onMessageUpdated(boolean updated, Fragment message);

    void onFeedbackDismissed(Fragment fragment);
}
