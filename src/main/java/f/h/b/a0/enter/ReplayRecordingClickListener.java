/*
 * Click handler that replays the recorded voice message. It acts only in the MAX_REACHED or PAUSED
 * state and only with a non-blank recordingPath. It then stops every playing preview and plays the
 * file, with a ReplayPlaybackListener driving the progress display.
 */
package f.h.b.a0.enter;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.messaging.ControllerHolder;

public final class ReplayRecordingClickListener implements View.OnClickListener {
    public final AmsEnterMessage messageView;

    public ReplayRecordingClickListener(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    @Override
    public final void onClick(View view) {
        if ((messageView.recordingState == AmsEnterMessage.RecordingState.MAX_REACHED) || (messageView.recordingState == AmsEnterMessage.RecordingState.PAUSED)) {
            if (!com.google.android.gms.common.util.Strings.isEmptyOrWhitespace(messageView.recordingPath)) {
                // Other playback is stopped first so the replay does not overlap it.
                ControllerHolder.getInstance().conversationController.sessionState.previewTracker.stopAllPlaying();
                ControllerHolder.getInstance().conversationController.sessionState.play(messageView.recordingPath, "AmsEnterMessage", new ReplayPlaybackListener(messageView));
            }
        }
    }
}
