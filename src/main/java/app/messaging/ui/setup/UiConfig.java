/*
 * Session config for the messaging UI that carries an instance id, a brand id and an
 * ErrorCallback. It can be built from an SdkConfig or directly from a callback and a brand id.
 */
package app.messaging.ui.setup;

import app.core.SdkConfig;
import callback.ErrorCallback;
import app.core.machine.session.SessionConfig;

public class UiConfig extends SessionConfig
{
    public String instanceId;
    public final String brandId;
    public ErrorCallback viewParams;
    
    public UiConfig(final SdkConfig sdkConfig, final String instanceId) {
        super(instanceId);
    
        final String region = sdkConfig.region;
        final String name = sdkConfig.name;
        // The instanceId field takes sdkConfig.region. The instanceId argument goes only to the
        // superclass constructor.
        this.instanceId = region;
        this.brandId = name;
        this.viewParams = sdkConfig.state;
    }
    
    public UiConfig(final ErrorCallback errorCallback, final String brandId) {
        super(null);
        this.instanceId = null;
        this.brandId = brandId;
        this.viewParams = errorCallback;
    }
}
