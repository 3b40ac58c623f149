/*
 * Logs module version strings, then gets or creates the shared ConversationController. It
 * initializes that controller with the context, the config and a UiInitializer that points back to
 * this object.
 */
package app.messaging.ui.setup;

import android.content.Context;

import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.core.log.Logger2;

public class MessagingUiInitializer {
    /**
     * Stays null until the UiInitializer's initialize copies the config's brandId here.
     */
    public String brandId;
    
    public void init(final Context context, final UiConfig uiConfig) {
        Logger2.logDebugWithThrowable("MessagingUi", "init: Infra module version = 4.4.1", null);
        Logger2.logDebugWithThrowable("MessagingUi", "init: UI module version = 4.4.1", null);
        Logger2.logDebugWithThrowable("MessagingUi", "init: Messaging module version = 4.4.1", null);
        Logger2.logDebugWithThrowable("MessagingUi", "init: MessagingUi module version = 4.4.1", null);
        final ControllerHolder instance = ControllerHolder.getInstance();
        final UiInitializer uiInitializer = new UiInitializer(this, uiConfig);
        // Holding the holder's lock makes the null check and the creation one step, so concurrent
        // calls share a single controller. initialize still runs on every call.
        synchronized (instance) {
            if (instance.conversationController == null) {
                instance.conversationController = new ConversationController();
            }
            instance.conversationController.initialize(context, uiConfig, uiInitializer);
        }
    }
}
