package sdk.messaging.monitoring.api.callback;

/**
 * Told the result of a monitoring request: the parsed answer, or the kind of failure and its cause.
 */
public interface MonitoringCallback<T> {

    void onSuccess(T result);

    void onError(MonitoringErrorType errorType, Throwable e);
}
