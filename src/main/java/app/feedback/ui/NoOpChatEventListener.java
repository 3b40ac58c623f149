/*
 * Implements every ChatEventListener callback as empty, so an instance can stand wherever a
 * listener is required but no reaction is wanted.
 */
package app.feedback.ui;

import androidx.fragment.app.Fragment;

import app.messaging.store.ChatMessage;

public class NoOpChatEventListener implements ChatEventListener {

    @Override
    public void onStatusChanged(boolean enabled, String text) {
    }

    @Override
    public void onOnlineChanged(boolean online) {
    }

    @Override
    public void onTypingChanged(boolean typing, String text) {
    }

    @Override
    public void onMessageReceived(ChatMessage message) {
    }

    @Override
    public void onMessageUpdated(boolean updated, Fragment message) {
    }

    @Override
    public void onFeedbackDismissed(Fragment fragment) {
    }
}
