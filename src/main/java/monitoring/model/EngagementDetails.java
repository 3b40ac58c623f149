/*
 * Holds one entry of an engagement reply. The response handler fills every field with optString,
 * so a key missing from the JSON becomes an empty string rather than null.
 */
package monitoring.model;

/**
 * Model class contains data about an engagement
 */
public final class EngagementDetails {

    public final String campaignId;
    public final String engagementId;
    public final String engagementRevision;
    public final String contextId;
    /**
     * The identifying fields above are final; conversationId, status and connectorId stay writable
     * after construction.
     */
    public String conversationId;
    public String status;
    public String connectorId;

    public EngagementDetails(
            String campaignId,
            String engagementId,
            String engagementRevision,
            String contextId,
            String conversationId,
            String status,
            String connectorId) {

        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.engagementRevision = engagementRevision;
        this.contextId = contextId;
        this.conversationId = conversationId;
        this.status = status;
        this.connectorId = connectorId;
    }

    @Override
    public String toString() {
        // Produces a brace form listing all seven fields in declaration order, such as
        // "{campaignId=1, engagementId=2, ...}".
        return new StringBuilder("{campaignId=").append(this.campaignId).append(", engagementId=")
                .append(this.engagementId).append(", engagementRevision=").append(this.engagementRevision)
                .append(", contextId=").append(this.contextId).append(", conversationId=").append(this.conversationId)
                .append(", status=").append(this.status).append(", connectorId=")
                .append(this.connectorId).append('}').toString();
    }
}
