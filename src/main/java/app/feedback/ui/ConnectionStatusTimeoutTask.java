package app.feedback.ui;

import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;

public final class ConnectionStatusTimeoutTask implements Runnable {
    public final ConnectionStatusController statusController;

    @Override
    public final void run() {
        ConnectionStatusController statusController = this.statusController;
        // Acts only while the state is still 2. If the state changed before the task ran, the task
        // does nothing.
        if (statusController.f_4 == 2) {
            statusController.f_4 = 3;
            statusController.e();
        }
    }

    public ConnectionStatusTimeoutTask(ConnectionStatusController statusController) {
        super();
        this.statusController = statusController;
    }
}
