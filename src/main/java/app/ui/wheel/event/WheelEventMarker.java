/*
 * Empty marker interface with no methods to implement.
 */
package app.ui.wheel.event;

public interface WheelEventMarker {
}
