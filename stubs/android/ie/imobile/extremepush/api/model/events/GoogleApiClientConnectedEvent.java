/*
 * Stand-in for the push SDK's event posted when the Google API client connects
 * (ie.imobile.extremepush is not served).
 */
package ie.imobile.extremepush.api.model.events;

public class GoogleApiClientConnectedEvent {
}
