/*
 * Holds the server clock value read from a clock reply.
 */
package messaging.model;

public class ClockData {
    public long currentTime;
}
