package app.conversation.fetch;

import app.connection.events.TaskFailedEvent;
import app.connection.state.ConnectionStateEvents;
import app.messaging.ConnectionEventType;
import sdk.messaging.monitoring.api.callback.MonitoringCallback;
import sdk.messaging.monitoring.api.callback.MonitoringErrorType;
import monitoring.model.EngagementResponse;

/**
 * Every path, success or error, ends in an IDP TaskFailedEvent for the session's brand.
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
        // the result is not read; a NullPointerException is always raised and reported as an IDP failure
        try {
            throw null;
        } catch (NullPointerException e) {
            ConnectionStateEvents resultHandler = sessionHandler.resultHandler;
            resultHandler.stateMachine.handleEvent(new TaskFailedEvent(resultHandler.stateName, ConnectionEventType.IDP, e));
        }
    }
}
