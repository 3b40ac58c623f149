/*
 * Declares nothing; implementing it adds no methods or behaviour at all.
 */
package app.ui.common;

public interface Presenter {
}
