/*
 * A Kotlin Function0 that reports whether ConnectivityMonitor sees an available network; its
 * shared instance can be assigned to FeatureUseReporter.internetCheck.
 */
package messaging.loggos;

import app.core.ConnectivityMonitor;

public final class InternetCheck extends kotlin.jvm.internal.Lambda<java.lang.Boolean> implements kotlin.jvm.functions.Function0<java.lang.Boolean> {
    public static final messaging.loggos.InternetCheck instance = new messaging.loggos.InternetCheck();

    public InternetCheck() {
        super(0);
    }

    @Override
    public java.lang.Boolean invoke() {
        return ConnectivityMonitor.isNetworkAvailable();
    }
}
