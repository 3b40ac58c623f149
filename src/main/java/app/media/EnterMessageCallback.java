/*
 * Reports the end of a recording to the enter-message view held by the recorder. It sets that
 * view's state to MAX_REACHED and passes the file path on success or null on error. Both methods
 * then clear the recorder's enterMessageHost, so the view is told once, and with no host set they
 * do nothing.
 */
package app.media;

import app.core.Callback2;
import f.h.b.a0.enter.EnterMessageHolder;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public class EnterMessageCallback implements Callback2<String, Exception> {

    public final AudioRecorderPlayer recorder;

    public EnterMessageCallback(AudioRecorderPlayer recorder) {

        this.recorder = recorder;
    }

    /**
     * Used as stopRecording's callback, this runs before stopRecording's own host branch, which
     * then finds the host cleared and delivers nothing further.
     */
    @Override
    public void onSuccess(String path) {
        AudioRecorderPlayer.RecordingCallback enterMessageHost = this.recorder.enterMessageHost;
        if (enterMessageHost != null) {
            EnterMessageHolder holder = (EnterMessageHolder) enterMessageHost;
            AmsEnterMessage amsEnterMessage = holder.enterMessage;
            amsEnterMessage.recordingState = AmsEnterMessage.RecordingState.MAX_REACHED;
            AmsEnterMessage.handleRecordingResult(amsEnterMessage, path);
            this.recorder.enterMessageHost = null;
        }
    }

    @Override
    public void onError(Exception exception) {
        AudioRecorderPlayer.RecordingCallback enterMessageHost = this.recorder.enterMessageHost;
        if (enterMessageHost != null) {
            EnterMessageHolder holder = (EnterMessageHolder) enterMessageHost;
            AmsEnterMessage amsEnterMessage = holder.enterMessage;
            amsEnterMessage.recordingState = AmsEnterMessage.RecordingState.MAX_REACHED;
            AmsEnterMessage.handleRecordingResult(amsEnterMessage, null);
            this.recorder.enterMessageHost = null;
        }
    }
}
