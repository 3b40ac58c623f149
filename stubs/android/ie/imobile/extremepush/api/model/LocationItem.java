/*
 * Stand-in for the push SDK's geofence location (ie.imobile.extremepush is not served): a circle
 * the server asks the app to watch.
 */
package ie.imobile.extremepush.api.model;

public class LocationItem {
    public String id;
    public double latitude;
    public double longitude;
    public float radius;
    public String title;
}
