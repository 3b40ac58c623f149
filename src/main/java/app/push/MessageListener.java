package app.push;

/**
 * Told of every push received; the application keeps the sport and game ids of the last one for
 * the deeplink it opens (PushConnector.notifyMessageReceived).
 */
public interface MessageListener {
}
