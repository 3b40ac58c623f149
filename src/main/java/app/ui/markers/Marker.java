/*
 * Interface with no members; implementing it adds no methods or behaviour.
 */
package app.ui.markers;

public interface Marker {
}
