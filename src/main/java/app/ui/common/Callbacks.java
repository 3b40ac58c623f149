/*
 * Declares no members, so implementing it adds no methods or behaviour.
 */
package app.ui.common;

public interface Callbacks {
}
