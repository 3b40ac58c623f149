package sdk.messaging.monitoring.api.callback;

/**
 * Why a monitoring (CSDS domains, engagement) request failed.
 */
public enum MonitoringErrorType {
    CSDS_ERROR,
    PARAMETER_MISSING,
    REQUEST_ERROR
}
