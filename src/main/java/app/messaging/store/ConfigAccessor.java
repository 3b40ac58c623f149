/*
 * Gives access to two collaborators of the connection core's conversation controller: getSettings
 * returns its accountsController and getSession returns its idResolver.
 */
package app.messaging.store;

import app.connection.AccountsManager;

public class ConfigAccessor {
    public final ConnectionCore store;

    public ConfigAccessor(ConnectionCore store) {
        this.store = store;
    }

    public AccountsManager getSettings() {
        return store.conversationController.accountsController;
    }

    public UserStore getSession() {
        return store.conversationController.idResolver;
    }
}
