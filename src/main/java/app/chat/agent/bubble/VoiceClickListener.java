package app.chat.agent.bubble;

import android.view.View;

/**
 * The play/pause button of a voice message: plays the file or stops it.
 */
public final class VoiceClickListener implements View.OnClickListener {
    public final AudioPlayer voiceHolder;
    public final String audioFilePath;

    public VoiceClickListener(AudioPlayer voiceHolder, String audioFilePath) {
        this.voiceHolder = voiceHolder;
        this.audioFilePath = audioFilePath;
    }

    @Override
    public void onClick(View view) {
        voiceHolder.togglePlayback(audioFilePath);
    }
}
