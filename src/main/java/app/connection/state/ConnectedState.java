/*
 * Service-bound connected state that records connection timing on entry and routes background and
 * service events. Entry measures how long connecting took from the shared ConnectionTimer values.
 * A BackgroundEvent moves the machine to connectedBackgroundState followed by a SendStateEvent,
 * and a ServiceOnEvent moves it to connectedForegroundServiceState.
 */
package app.connection.state;

import app.connection.events.BackgroundEvent;
import app.connection.events.SendStateEvent;
import app.connection.events.ServiceOnEvent;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.store.ConnectionTimer;
import app.messaging.store.DataStoreHolder;

/**
 * The connected state.
 */
public class ConnectedState extends ServiceState {

    public final ConnectionStateMachine machine;

    public ConnectedState(final ConnectionStateMachine machine, final ConnectionState parent, final String tag, final String brand) {
        super(machine, parent, tag, brand);
        this.machine = machine;
    }


    @Override
    public void actionOnEntry() {
        // let the parent states run their entry actions first
        super.actionOnEntry();
        DataStoreHolder mSettings = machine.settings;
        Logger2.info("AmsConnection", LogCategory.LOGIN, "On connected for brand: " + mSettings.store.brandId);
        ConnectionTimer.connectedTimeMillis = System.currentTimeMillis();
        Logger2.info("AmsConnectionAnalytics", LogCategory.LOGIN, "Connection time overall = "
                + (ConnectionTimer.connectedTimeMillis - ConnectionTimer.startTimeMillis) + " millis");
        // Clearing the start time means the next reading depends on a start time recorded after
        // this entry.
        ConnectionTimer.startTimeMillis = 0;
    }

    @Override
    public void handleBackground(final BackgroundEvent event) {
        super.handleBackground(event);
        SendStateEvent sendStateEvent = new SendStateEvent();
        // The state changes before the SendStateEvent is sent, so the event goes out once the
        // background state is current.
        machine.changeState(machine.connectedBackgroundState);
        machine.sendEvent(sendStateEvent);
    }

    @Override
    public void handleForeground(final SendStateEvent event) {
        super.handleForeground(event);
    }

    @Override
    public void handleAuth(final ServiceOnEvent event) {
        if (parent != null) parent.handleAuth(event);
        machine.changeState(machine.connectedForegroundServiceState);
    }
}
