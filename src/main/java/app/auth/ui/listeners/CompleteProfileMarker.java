/*
 * Declares no methods, so implementing it adds a type tag and no behaviour.
 */
package app.auth.ui.listeners;

public interface CompleteProfileMarker {
}
