/*
 * Has no members, so any class may implement it without adding code.
 */
package app.ui.common;

public interface Observer {
}
