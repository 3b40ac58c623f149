/*
 * Stand-in for the push SDK's event posted when an in-app message closes (ie.imobile.extremepush
 * is not served).
 */
package ie.imobile.extremepush.api.model.events;

public class CloseInAppEvent {
}
