/*
 * Declares ElroRoCallback, an interface with no methods of its own.
 */
package app.settings.exclusion;

public interface ElroRoCallback {
}
