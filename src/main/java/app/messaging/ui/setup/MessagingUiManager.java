/*
 * Lazily created singleton that owns one MessagingUiInitializer. It forwards init calls to that
 * initializer and reports readiness from the session state.
 */
package app.messaging.ui.setup;

import android.content.Context;

import app.messaging.ControllerHolder;
import app.core.Infra;

import java.util.Objects;

public class MessagingUiManager {
    public static MessagingUiManager instance;
    public MessagingUiInitializer uiInitializer;
    
    /**
     * Checks again inside the class lock, so two threads that both see null do not both create an
     * instance.
     */
    public static MessagingUiManager getInstance() {
        if (MessagingUiManager.instance == null) {
            synchronized (MessagingUiManager.class) {
                if (MessagingUiManager.instance == null) {
                    MessagingUiManager.instance = new MessagingUiManager();
                }
            }
        }
        return MessagingUiManager.instance;
    }
    
    /**
     * Synchronized and reusing the existing initializer, so repeated calls initialize again
     * through the same object.
     */
    public synchronized void init(final Context context, final UiConfig uiConfig) {
        if (this.uiInitializer == null) {
            this.uiInitializer = new MessagingUiInitializer();
        }
        this.uiInitializer.init(context, uiConfig);
    }
    
    /**
     * Returns false until init has run. After that it throws NullPointerException if no controller
     * exists; otherwise it returns whether Infra's session is active.
     */
    public boolean isReady() {
        final MessagingUiInitializer uiInitializer = this.uiInitializer;
        if (uiInitializer != null) {
            Objects.requireNonNull(uiInitializer);
            Objects.requireNonNull(ControllerHolder.getInstance().conversationController);
            return Infra.instance.isSessionActive();
        }
        return false;
    }
}
