package app.push;

/**
 * Receives the structured content of in-app messages; the connector is built without one.
 */
public interface StructuredContentCallback {
}
