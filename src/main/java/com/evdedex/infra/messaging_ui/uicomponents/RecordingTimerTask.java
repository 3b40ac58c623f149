package com.evdedex.infra.messaging_ui.uicomponents;

import f.h.b.a0.enter.VoiceRecordingTimerCallback;

/**
 * The recording timer of an AmsEnterMessage: once a second, while it records, the
 * elapsed time goes to a VoiceRecordingTimerCallback (shown and announced unless quiet is set).
 */
public class RecordingTimerTask implements Runnable {

    public static final long TICK_MS = 1000;

    public final AmsEnterMessage enterMessage;
    /** Quiet: no time shown or announced. */
    public final boolean quiet;

    public RecordingTimerTask(AmsEnterMessage enterMessage, boolean quiet) {
        this.enterMessage = enterMessage;
        this.quiet = quiet;
    }

    @Override
    public void run() {
        if (enterMessage.recordingState != AmsEnterMessage.RecordingState.RECORDING) {
            return;
        }
        new VoiceRecordingTimerCallback(this).onSuccess((int) (System.currentTimeMillis() - enterMessage.recordingStartedAt));
        enterMessage.postDelayed(this, TICK_MS);
    }
}
