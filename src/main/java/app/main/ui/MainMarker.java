/*
 * An empty marker interface that declares no methods to implement.
 */
package app.main.ui;

public interface MainMarker {
}
