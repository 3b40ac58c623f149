package f.h.b.a0.enter;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class StopRecordingRunnable implements Runnable {
    public final AmsEnterMessage messageView;

    public StopRecordingRunnable(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    /**
     * Lets stopRecording() be posted as a Runnable; it runs on whichever thread executes it.
     */
    @Override
    public final void run() {
        messageView.stopRecording();
    }
}
