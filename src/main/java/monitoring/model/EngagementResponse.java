/*
 * Groups the session, visitor and page ids of one engagement reply with its list of details.
 */
package monitoring.model;

import java.util.List;

/**
 * EngagementResponse class represents a whole engagement form data.
 */
public final class EngagementResponse {

    public final String sessionId;
    public final String visitorId;
    public final String pageId;
    /**
     * Null when the reply has no engagementDetails array; the handler reports a null or empty list
     * as a missing parameter.
     */
    public List<EngagementDetails> engagementDetails;

    public EngagementResponse(String sessionId,
                              String visitorId,
                              String pageId,
                              List<EngagementDetails> engagementDetails) {
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.pageId = pageId;
        this.engagementDetails = engagementDetails;
    }

}
