package app.registration.util;

/**
 * Session object that ClientConfigProvider hands to the HTTP client builder. The builder takes it
 * but reads nothing from it.
 */
public class SessionManager {
}
