/*
 * Empty marker type; CountryGeocodeTask casts its instance to
 * GeoLocationService.CountryLocationCallback.
 */
package app.push3;

public interface LocationCallback {
}
