/*
 * Holds the sequence number from a reply, -1 when absent.
 */
package messaging.model;

public class SequenceData {
    public int sequence;
}
