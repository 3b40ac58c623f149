/*
 * Delegate that MessagingUiInitializer hands to the conversation controller. getViewParams returns
 * the config's ErrorCallback. initialize logs a message and copies the config's brandId onto the
 * owning initializer.
 */
package app.messaging.ui.setup;

import callback.ErrorCallback;
import app.core.statemachine.Delegate;
import app.util.misc.AppUtils;

/**
 * An inner implementation for messaging UI initializer
 */
public class UiInitializer extends Delegate {
    public final MessagingUiInitializer initializer;
    public final UiConfig config;
    
    @Override
    public ErrorCallback getViewParams() {
        return this.config.viewParams;
    }
    
    @Override
    public void initialize() {
        AppUtils.logChecked("MessagingUi", "tag", "Initializing...", "message", "MessagingUi", "Initializing...", null);
        // Until this runs, the owning initializer's brandId stays null.
        this.initializer.brandId = this.config.brandId;
    }
    
    public UiInitializer(final MessagingUiInitializer initializer, final UiConfig config) {
        this.initializer = initializer;
        this.config = config;
    }
}
