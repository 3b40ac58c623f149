/*
 * Empty marker interface; it declares no methods for implementers.
 */
package app.ui.input;

public interface ValueMarker {
}
