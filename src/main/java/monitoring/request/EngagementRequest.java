/*
 * Adds to the base engagement request the IdpCallback that receives the parsed EngagementResponse
 * on success and, through ErrorNotifier, reportFailure on failure.
 */
package monitoring.request;

import android.content.Context;

import app.conversation.fetch.IdpCallback;

import java.util.List;

import monitoring.model.ConsumerIdentity;

/**
 * Request for getting the engagement.
 */
public final class EngagementRequest extends BaseMonitoringRequest {

    public final IdpCallback callback;

    public EngagementRequest(Context context, List<ConsumerIdentity> identities, IdpCallback callback) {
        super(context, identities);
        this.callback = callback;
    }

}
