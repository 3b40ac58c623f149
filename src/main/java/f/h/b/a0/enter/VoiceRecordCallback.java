package f.h.b.a0.enter;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.media.AudioRecorderPlayer.PlaybackListener;

public class VoiceRecordCallback implements PlaybackListener {
    public final AmsEnterMessage messageView;

    public VoiceRecordCallback(final AmsEnterMessage messageView){
        this.messageView = messageView;
    }

    @Override
    public void onStarted(String uri, int duration) {
        // The state is set first so the calls after it run with PLAYING already in V.
        messageView.recordingState = AmsEnterMessage.RecordingState.PLAYING;
        AmsEnterMessage.o(messageView, duration);
        messageView.q(duration);
        messageView.A(true);
    }

    @Override
    public void onFinished(boolean wasPlayed, String uri) {
        messageView.y();
        // PAUSED is one of the two states in which SendButtonClickListener replays the recording.
        messageView.recordingState = AmsEnterMessage.RecordingState.PAUSED;
        messageView.A(true);
    }
}
