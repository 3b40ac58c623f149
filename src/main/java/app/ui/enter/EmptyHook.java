/*
 * Marker interface declaring no methods; it carries only a type.
 */
package app.ui.enter;

public interface EmptyHook {
}
