package f.h.b.a0.enter;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class DelayedUpdateRunnable implements Runnable {
    public final AmsEnterMessage messageView;

    public DelayedUpdateRunnable(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    /**
     * Lets refreshButtons() be posted as a Runnable; it runs on whichever thread executes it.
     */
    @Override
    public final void run() {
        messageView.refreshButtons();
    }
}
