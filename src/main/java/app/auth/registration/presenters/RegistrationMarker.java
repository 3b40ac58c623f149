/*
 * Declares no methods, so implementing it adds only a type tag.
 */
package app.auth.registration.presenters;

public interface RegistrationMarker {
}
