/*
 * Runs one of two deferred callbacks chosen by kind: reporting a monitoring error to a handler's
 * callback, or saving the first engagement's connector id on the session handler's current
 * connection entry. Success dispatches the handler's state events; a NullPointerException is
 * posted to the state machine as a failed IDP task.
 */
package unnamed;

import app.util.view.ViewUtils;
import app.media.ProtocolVersion;
import app.messaging.ConnectionEventType;
import app.conversation.fetch.IdpCallback;
import app.messaging.store.ConnectionEntry;
import monitoring.request.EngagementRequest;
import monitoring.model.EngagementDetails;
import monitoring.model.EngagementResponse;
import app.connection.state.ConnectionStateEvents;
import app.connection.events.TaskFailedEvent;
import monitoring.manager.MonitoringResponseHandler;
import sdk.messaging.monitoring.api.callback.MonitoringErrorType;

import java.util.List;

/**
 * One Runnable serves both tasks; target and errorOrResponse are cast to different types depending on
 * kind, so the arguments must match the kind.
 */
public final class SessionTask implements Runnable {
    /**
     * A MonitoringResponseHandler for kind 0, an EngagementRequest for kind 1.
     */
    public final Object target;
    /**
     * The Exception to report for kind 0, the EngagementResponse for kind 1.
     */
    public final Object errorOrResponse;
    // Selects the task: 0 reports a CSDS error, 1 stores the connector id of an engagement.
    public final int kind;

    public SessionTask(int kind, Object target, Object errorOrResponse) {
        this.kind = kind;
        this.target = target;
        this.errorOrResponse = errorOrResponse;
    }

    @Override
    public final void run() {
        ConnectionEventType connectionEventType;
        switch (this.kind) {
            case 0:
                ((MonitoringResponseHandler) this.target).callback.onError(MonitoringErrorType.CSDS_ERROR, (Exception) this.errorOrResponse);
                return;
            case 1:
                IdpCallback idpCallback = ((EngagementRequest) this.target).callback;
                EngagementResponse engagementResponse = (EngagementResponse) this.errorOrResponse;
                List<EngagementDetails> list = engagementResponse.engagementDetails;
                try {
                    // Only the first engagement's connector id is used; any later ones are
                    // ignored.
                    String connectorId = list.get(0).connectorId;
                    // If no entry exists for the current entryId, the next line throws
                    // NullPointerException and control goes to the catch.
                    ConnectionEntry connectionEntry = idpCallback.sessionHandler.entries.get(idpCallback.sessionHandler.entryId);
                    connectionEntry.connectorId = connectorId;
                    // The id is stored encrypted under the entry's key; the field keeps the plain
                    // copy.
                    connectionEntry.store.put("account_connector_id_enc", connectionEntry.entryKey, ViewUtils.encrypt(ProtocolVersion.VERSION_1, connectorId));
                    // Dispatch happens only after both the field and the store hold the new id.
                    idpCallback.sessionHandler.stateEvents.dispatch();
                    return;
                } catch (NullPointerException e) {
                    ConnectionStateEvents connectionStateEvents = idpCallback.sessionHandler.stateEvents;
                    connectionEventType = ConnectionEventType.IDP;
                    connectionStateEvents.stateMachine.post(new TaskFailedEvent(connectionStateEvents.stateName, connectionEventType, e));
                    return;
                }
            default:
                // Throwing null raises a NullPointerException for any other kind.
                throw null;
        }
    }
}
