package app.sdk.messaging.controller;

/**
 * The controller's event dispatcher slot (ConversationController.eventDispatcher). Nothing in the
 * tree calls a member of it yet, so it declares none.
 */
public class EventDispatcher {
}
