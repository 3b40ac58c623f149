package app.push;

/**
 * The host the push deeplinks open screens from: the application (PushConnector.openScreen).
 */
public interface ActivityHost {
}
