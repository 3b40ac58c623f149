/*
 * Sends a conversation's CSAT rating as a "CSATRate" field update with the rating, the maximum and
 * a rateState derived once in the constructor. The reply goes to CsatResponse.
 */
package conversation.request;

import app.conversation.state.CsatStatus;
import messaging.model.SequencedRequest;
import messaging.model.TextResponse;
import messaging.model.UpdateConversationFieldRequest;
import app.socket.ResponseHandler;

/**
 * Request class for sending the CSAT rating of a conversation
 */

public class CsatRequest extends SequencedRequest<TextResponse, CsatRequest> {
    public String conversationId;
    public int rating;
    public int maxRating;
    /**
     * Fixed at construction; changing rating or maxRating later does not recompute it.
     */
    public CsatStatus rateState;

    public CsatRequest(String key, String conversationId, int rating, int maxRating) {
        super(key);

        this.conversationId = conversationId;
        this.rating = rating;
        this.maxRating = maxRating;
        // Both values positive gives FILLED, e.g. 4 of 5. Exactly -1 and -1 gives SKIPPED. Any
        // other pair, such as 0 and 5 or 3 and -1, gives PARTIALLY_FILLED.
        if (rating > 0 && maxRating > 0) {
            rateState = CsatStatus.FILLED;
        } else if (rating == -1 && maxRating == -1) {
            rateState = CsatStatus.SKIPPED;
        } else {
            rateState = CsatStatus.PARTIALLY_FILLED;
        }
    }

    @Override
    public String getMessage() {
        return new UpdateConversationFieldRequest(conversationId,
                "CSATRate",
                rating,
                maxRating,
                rateState).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "CsatRequest";
    }

    @Override
    public ResponseHandler<TextResponse, CsatRequest> createHandler() {
        return new CsatResponse(this);
    }
}
