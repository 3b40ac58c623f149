/*
 * Five command kinds as plain enum constants, with no attached behavior.
 */
package app.messaging;

public enum CommandType {
    GET_CLOCK,
    QUERY_MESSAGES,
    SUBSCRIBE,
    UN_SUBSCRIBE,
    GET_USER
}
