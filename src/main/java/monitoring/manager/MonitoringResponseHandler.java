/*
 * Receives the outcome of a CSDS lookup. On success it writes the returned service domains into
 * the shared parameter cache and then runs the queued task, so that task sees the new domains. On
 * failure it logs the error and forwards it to the outer callback through the SDK's posting step.
 */
package monitoring.manager;

import app.core.log.Logger2;

import f.h.runtime.SdkGlobals;
import f.h.runtime.Task;
import sdk.messaging.monitoring.api.callback.MonitoringCallback;
import sdk.messaging.monitoring.api.callback.MonitoringErrorType;

import java.util.HashMap;

/**
 * Csds callback handler that stores the domains and continues with the next request.
 */
public final class MonitoringResponseHandler implements MonitoringCallback {

    public final ManagerConfig config;
    public final Task request;
    public final MonitoringCallback callback;

    public MonitoringResponseHandler(ManagerConfig config, Task request, MonitoringCallback callback) {
        this.config = config;
        this.request = request;
        this.callback = callback;
    }

    /**
     * Need to update cached data
     */
    @Override
    public void onSuccess(Object csdsDomainMap) {
        // The success value must be a HashMap of service name to base URI, as built by
        // CsdsRequest.parseServiceUris; any other type fails this cast.
        HashMap<String, String> cosdsMap = (HashMap<String, String>) csdsDomainMap;
        Logger2.verbose("MonitoringRequestManager", cosdsMap.toString(), null);
        config.params.updateCsdsDomains(cosdsMap);
        Logger2.info("MonitoringRequestManager", "Calling the next request...", null);
        // Runs only after the cache update, so the next request reads the updated domains.
        request.execute();
    }

    // Logs the error and passes it on to the callback
    @Override
    public void onError(final MonitoringErrorType error, Throwable t) {
        Exception e = (Exception) t;
        if (e != null) {
            Logger2.error("MonitoringRequestManager", "onError: " + error, e);
        }
        final Exception finalE = e;
        SdkGlobals.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error, finalE);
            }
        });
    }

}
