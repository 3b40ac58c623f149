package app.push;

import ie.imobile.extremepush.api.model.Message;

/**
 * Receives native in-app messages (pushes with inapp_native = 1), which the app shows itself.
 */
public interface BadgeListener {
    void onInAppMessage(Message message);
}
