/*
 * When run, moves the controller from state 2 to 3 and redraws it; if the state has already left 2
 * by then, nothing happens.
 */
package app.feedback.ui;

import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;

public final class ConnectionStatusTimeoutTask implements Runnable {
    public final ConnectionStatusController statusController;

    @Override
    public final void run() {
        ConnectionStatusController statusController = this.statusController;
        if (statusController.state == 2) {
            statusController.state = 3;
            statusController.showState();
        }
    }

    public ConnectionStatusTimeoutTask(ConnectionStatusController statusController) {
        super();
        this.statusController = statusController;
    }
}
