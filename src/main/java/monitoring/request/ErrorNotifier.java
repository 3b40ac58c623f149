/*
 * Runnable posted through the SDK globals to deliver an engagement failure: run passes the stored
 * exception, which may be null, to the request's IdpCallback reportFailure.
 */
package monitoring.request;

import sdk.messaging.monitoring.api.callback.MonitoringErrorType;

/**
 * Reports a failed engagement request to its callback.
 */
public final class ErrorNotifier implements Runnable {

    public final EngagementRequest slot;
    public final MonitoringErrorType monitoringErrorType;
    public final Exception exception;

    public ErrorNotifier(EngagementRequest self, MonitoringErrorType monitoringErrorType, Exception exception) {
        this.slot = self;
        this.monitoringErrorType = monitoringErrorType;
        this.exception = exception;
    }

    @Override
    public final void run() {
        this.slot.callback.reportFailure(this.exception);
    }

}
