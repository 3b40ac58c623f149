package app.conversation.fetch;

import app.connection.events.TaskFailedEvent;
import app.connection.state.ConnectionStateEvents;
import app.media.ProtocolVersion;
import app.messaging.ConnectionEventType;
import app.messaging.store.ConnectionEntry;
import app.util.view.ViewUtils;
import sdk.messaging.monitoring.api.callback.MonitoringCallback;
import sdk.messaging.monitoring.api.callback.MonitoringErrorType;
import monitoring.model.EngagementResponse;

/**
 * A success stores the engagement's connector id and continues the session step; an error, or a
 * success whose detail list or entry is missing, ends in an IDP TaskFailedEvent for the session's brand.
 */
public class IdpCallback implements MonitoringCallback<EngagementResponse> {

    public final SessionTask sessionHandler;

    public IdpCallback(SessionTask sessionHandler) {
        this.sessionHandler = sessionHandler;
    }

    @Override
    public void onSuccess(EngagementResponse monitoringResult) {
        handleResult(monitoringResult);
    }

    @Override
    public void onError(MonitoringErrorType errorType, Throwable e) {
        // The cast requires e to be an Exception.
        reportFailure((Exception) e);
    }

    /**
     * Sends an IDP failure to the brand's connection state machine.
     */
    public void reportFailure(Exception exception) {
        ConnectionStateEvents resultHandler = sessionHandler.resultHandler;
        resultHandler.stateMachine.handleEvent(new TaskFailedEvent(resultHandler.stateName, ConnectionEventType.IDP, exception));
    }

    public void handleResult(EngagementResponse result) {
        // The first engagement's connector id is kept on this brand's entry and the step continues;
        // a missing detail list or entry raises a NullPointerException, reported as an IDP failure
        try {
            String connectorId = result.engagementDetails.get(0).connectorId;
            ConnectionEntry connectionEntry = sessionHandler.entries.get(sessionHandler.entryId);
            connectionEntry.connectorId = connectorId;
            connectionEntry.store.put("account_connector_id_enc", connectionEntry.entryKey, ViewUtils.encrypt(ProtocolVersion.VERSION_1, connectorId));
            sessionHandler.stateEvents.dispatch();
        } catch (NullPointerException e) {
            ConnectionStateEvents resultHandler = sessionHandler.resultHandler;
            resultHandler.stateMachine.handleEvent(new TaskFailedEvent(resultHandler.stateName, ConnectionEventType.IDP, e));
        }
    }
}
