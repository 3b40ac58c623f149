/*
 * Seven connection event kinds as plain enum constants, carrying no data.
 */
package app.messaging;

public enum ConnectionEventType {
    CSDS,
    IDP,
    VERSION,
    OPEN_SOCKET,
    INVALID_CERTIFICATE,
    USER_EXPIRED,
    CLOSING_SOCKET
}
