/*
 * Holds the id returned when a subscription succeeds.
 */
package messaging.model;

public class SubscriptionInfo {
    public String subscriptionId;
}
