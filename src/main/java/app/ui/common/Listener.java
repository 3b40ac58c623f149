/*
 * Empty interface with no methods; it carries no behaviour of its own.
 */
package app.ui.common;

public interface Listener {
}
