/*
 * Holds the CSDS host, stored as given in csdsUrl, and the parameter cache that
 * MonitoringResponseHandler fills with fetched service domains.
 */
package monitoring.manager;

import f.h.runtime.params.MonitoringParamsCache;

/**
 * Configuration for the monitoring request manager.
 */
public final class ManagerConfig {

    public final String csdsUrl;
    public final MonitoringParamsCache params;

    public ManagerConfig(String csdsHost, MonitoringParamsCache params) {
        this.csdsUrl = csdsHost;
        this.params = params;
    }

}
