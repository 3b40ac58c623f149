package com.evdedex.infra.messaging_ui.uicomponents;

import f.h.b.a0.enter.VoiceRecordingTimerCallback;

/**
 * The recording timer of an AmsEnterMessage (this$0): once a second, while it records, the
 * elapsed time goes to a VoiceRecordingTimerCallback (shown and announced unless val$b is set).
 */
public class AmsEnterMessage$c implements Runnable {

    public static final long TICK_MS = 1000;

    public final AmsEnterMessage this$0;
    /** Quiet: no time shown or announced. */
    public final boolean val$b;

    public AmsEnterMessage$c(AmsEnterMessage enterMessage, boolean quiet) {
        this.this$0 = enterMessage;
        this.val$b = quiet;
    }

    @Override
    public void run() {
        if (this$0.recordingState != AmsEnterMessage.RecordingState.RECORDING) {
            return;
        }
        int elapsed = (int) (System.currentTimeMillis() - this$0.recordingStartedAt);
        new VoiceRecordingTimerCallback(this).onSuccess(elapsed);
        this$0.postDelayed(this, TICK_MS);
    }
}
