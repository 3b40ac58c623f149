package f.h.b.a0.enter;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.media.AudioRecorderPlayer.PlaybackListener;

public class ReplayPlaybackListener implements PlaybackListener {
    public final AmsEnterMessage messageView;

    public ReplayPlaybackListener(final AmsEnterMessage messageView){
        this.messageView = messageView;
    }

    @Override
    public void onStarted(String uri, int duration) {
        // The state is set first so the calls after it run with PLAYING already in recordingState.
        messageView.recordingState = AmsEnterMessage.RecordingState.PLAYING;
        AmsEnterMessage.startReplayProgress(messageView, duration);
        messageView.setProgressRange(duration);
        messageView.showPlayButton(true);
    }

    @Override
    public void onFinished(boolean wasPlayed, String uri) {
        messageView.resetReplayProgress();
        // PAUSED is one of the two states in which ReplayRecordingClickListener replays the recording.
        messageView.recordingState = AmsEnterMessage.RecordingState.PAUSED;
        messageView.showPlayButton(true);
    }
}
