package app.sdk.messaging.controller;

/**
 * The controller's session store slot (ConversationController.sessionStore). Nothing in the tree
 * calls a member of it yet, so it declares none.
 */
public class SessionStore {
}
