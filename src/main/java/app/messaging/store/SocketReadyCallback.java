/*
 * Handles the outcome of the socket updates request. On success it logs the time since
 * ConnectionTimer.openedAt and marks the core's socket as ready; on failure it hands the core to
 * handleLoginFailure.
 */
package app.messaging.store;

import app.core.Callback2;
import app.core.log.LogCategory;
import app.core.log.Logger2;

public class SocketReadyCallback implements Callback2<Object, Throwable> {
    public final ConnectionCore service;

    public SocketReadyCallback(ConnectionCore service) {
        this.service = service;
    }


    @Override
    public void onSuccess(Object result) {
        Logger2.logFlow("AmsConnection", LogCategory.LOGIN, "getUpdates - Socket connection updates Success");
        // Example: an openedAt 1500 ms before now logs 1500, since both values are in
        // milliseconds.
        Logger2.logAnalytics("AmsConnectionAnalytics", LogCategory.LOGIN, "OpenSocketTask: socket ready! time since socket opened: " +
                (System.currentTimeMillis() - ConnectionTimer.openedAt));
        this.service.setSocketReady(true);
    }

    @Override
    public void onError(Throwable exception) {
        Logger2.error("AmsConnection::LOGIN_FLOW", "getUpdates - Error. ", exception);
        ConnectionCore.handleLoginFailure(this.service);
    }
}
