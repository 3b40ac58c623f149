/*
 * Holds shared SDK runtime state: a brand key, a context, a config, cached monitoring parameters
 * and a handler used to post runnables.
 */
package f.h.runtime;

import android.content.Context;
import android.os.Handler;

import monitoring.manager.ManagerConfig;
import f.h.runtime.params.MonitoringParamsCache;

public class UiDispatcher {
    public String brandKey;
    public MonitoringParamsCache cacheStore;
    public Context context;
    public Handler handler;
    public boolean initialized;
    public ManagerConfig store;

    public final void runOnMain(Runnable runnable) {
        Handler handler = this.handler;
        // Until a handler is assigned, posted runnables are dropped without any error.
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /** The monitoring parameters (consumer and visitor ids, session) the requests send. */
    public MonitoringParamsCache params;

    /** Same as runOnMain. */
    public final void post(Runnable runnable) {
        runOnMain(runnable);
    }
}
