/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.auth.registration.details;

public interface RegistrationPresenterSource {
}
