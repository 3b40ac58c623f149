/*
 * Reacts to the socket's state changes and close codes for one connection core. A pending
 * callback, if set, is resolved once: it is dispatched on OPEN or failed with a TaskFailedEvent on
 * CLOSED or ERROR, then cleared. An open socket also broadcasts and starts a session-init command,
 * and a closed socket with no callback is reported to the state machine. Close codes choose
 * between logout, logout with clearing, an invalid-certificate error or a closed-socket notice.
 */
package app.messaging.store;

import app.connection.events.TaskFailedEvent;
import app.connection.state.ConnectionStateEvents;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.ConnectionEventType;
import app.messaging.command.InitAmsSessionCommand;
import app.socket.SocketState;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

public class SocketStateListener implements app.socket.manager.listener.SocketStateListener {

    /**
     * Set to null after the first OPEN, CLOSED or ERROR state it handles, so a later state finds
     * no callback and takes the else branch.
     */
    public ConnectionStateEvents callback;

    public final ConnectionCore controller;

    public SocketStateListener(ConnectionCore controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(SocketState socketState) {
        Logger2.log("AmsConnection", LogCategory.LOGIN, "onStateChanged with state " + socketState.name());
        // States other than OPEN, CLOSED and ERROR match no case and cause no action.
        switch (socketState) {
            case OPEN:
                if (callback != null) {
                    Logger2.log("AmsConnection", LogCategory.LOGIN, "Notify socket open successfully to task callback");
                    // The stored end time minus ConnectionTimer.startTime is logged as the
                    // open-socket task duration in milliseconds.
                    ConnectionTimer.endTime = System.currentTimeMillis();
                    AppUtils.appendDurationAndLog(
                            ConnectionTimer.endTime,
                            ConnectionTimer.startTime,
                            AppUtils.newBuilderWith("OpenSocketTask: task time = "),
                            " millis",
                            "AmsConnectionAnalytics",
                            LogCategory.LOGIN
                    );
                    callback.dispatch();
                    callback = null;
                } else {
                    AppUtils.logWithTag(
                            "AmsConnection", "tag",
                            "Notify socket open successfully but callback is null - CHECK THIS OUT!", "message",
                            "AmsConnection",
                            "Notify socket open successfully but callback is null - CHECK THIS OUT!", null
                    );
                }
                // Runs on every OPEN, with or without a callback.
                ViewUtils.sendBroadcast("BROADCAST_SOCKET_OPEN_ACTION");
                Logger2.info("AmsConnection", "Socket open - starting updating data...", null);
                new InitAmsSessionCommand(controller.messagingController, controller.brandId,
                        new SocketReadyCallback(controller)).execute();
                break;
            case CLOSED:
            case ERROR:
                if (callback != null) {
                    Logger2.log("AmsConnection", LogCategory.LOGIN, "Notify error to task callback");
                    // The failure carries the callback's state name and an exception message built
                    // from the state, for example "Open Socket - ERROR".
                    callback.stateMachine.dispatchEvent(new TaskFailedEvent(
                            callback.stateName,
                            ConnectionEventType.OPEN_SOCKET,
                            new Exception(AppUtils.newBuilderWith("Open Socket - ").append(socketState.name())
                                    .toString()
                            )
                    ));
                    callback = null;
                } else {
                    AppUtils.logWithTag(
                            "AmsConnection", "tag",
                            "Notify socket closed to state machine", "message",
                            "AmsConnection",
                            "Notify socket closed to state machine", null
                    );
                    // Without a pending callback, the closed state is reported through the
                    // connection core instead of as a task failure.
                    ConnectionCore.notifyStateSocketClosed(controller);
                }
                break;
        }
    }

    @Override
    public void onCloseEvent(String reason, int code) {
        Logger2.log("AmsConnection", LogCategory.LOGIN, "onDisconnected, reason " + reason + " code " + code);
        switch (code) {
            // Code 0 ends the disconnect handling with no logout and no notice.
            case 0:
                break;
            case 4407:
            case 4401:
                // Codes 4407 and 4401 also clear the controller after logout, which code 1200 does
                // not.
                ConnectionCore.logout(controller);
                ConnectionCore.clear(controller);
                break;
            case 1200:
                ConnectionCore.logout(controller);
                Logger2.log("AmsConnection", LogCategory.LOGIN,
                        controller.brandId + ": notifying host app invalid certificate");
                controller.messagingController.lifecycleEvents.onConnectionError(ConnectionEventType.INVALID_CERTIFICATE, reason);
                ViewUtils.sendBroadcast("BROADCAST_CONNECTING_TO_SERVER_ERROR");
                break;
            default:
                Logger2.log("AmsConnection", LogCategory.LOGIN, "on disconnect: "
                        + " code " + code + ", Notify socket closed to state machine");
                ConnectionCore.notifyStateSocketClosed(controller);
                break;
        }
    }

}
