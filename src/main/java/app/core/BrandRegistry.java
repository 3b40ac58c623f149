package app.core;

import app.messaging.ControllerHolder;
import app.messaging.ConversationController;

/**
 * Which brands the live chat knows: a brand is registered once ConversationController.initBrand
 * has added its account.
 */
public class BrandRegistry {

    public static BrandRegistry instance;

    public static synchronized BrandRegistry getInstance() {
        if (instance == null) {
            instance = new BrandRegistry();
        }
        return instance;
    }

    public boolean isRegistered(String brandId) {
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        return brandId != null && controller != null && controller.accountsController != null
                && controller.accountsController.accounts.containsKey(brandId);
    }
}
