package app.chat.agent.bubble;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.media.AudioRecorderPlayer;
import app.messaging.ControllerHolder;
import app.messaging.store.MessageType;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.upload.task.FileType;
import security.AudioPlayable;
import security.PlayingAudioManager;

/**
 * The user's voice message: play/pause, progress and duration. A voice file not yet on the device
 * is downloaded first (requestDownload); its download state shows through downloadHandler.
 */
public class AudioPlayer extends ConsumerBubbleViewHolder implements AudioPlayable {
    public final String conversationId;
    public final View voiceContainer;
    public final ImageView playButton;
    /** The play button, under the name the download state uses. */
    public final ImageView playIcon;
    public final TextView durationView;
    public final SeekBar seekBar;
    public final ConsumerVoiceDownloadViewHolder downloadHandler;
    /** The app's audio player (the conversation controller's). */
    public final AudioRecorderPlayer audioPlayer;
    /** The voice bubbles now playing; a headset unplug stops them all. */
    public final PlayingAudioManager controller;
    public ValueAnimator progressAnimator;
    public boolean playing;

    // The file to download (set by the list adapter): its server path, message row, file row and dialog.
    public String swiftPath;
    public long startTime;
    public long fileRowId;
    public String dialogId;
    // The same, as the download state hands them to download().
    public String url;
    public long folder;
    public long fileName;
    public String extra;

    public AudioPlayer(View itemView, MessageType type, String conversationId) {
        super(itemView, type);
        this.conversationId = conversationId;
        voiceContainer = itemView.findViewById(ViewIds.lpui_voice_record_layout);
        playButton = itemView.findViewById(ViewIds.lpui_voice_play_pause_button);
        playIcon = playButton;
        durationView = itemView.findViewById(ViewIds.lpui_voice_duration_text_view);
        seekBar = itemView.findViewById(ViewIds.lpui_voice_play_progress_bar);
        audioPlayer = ControllerHolder.getInstance().conversationController.sessionState;
        controller = audioPlayer.previewTracker;
        downloadHandler = new ConsumerVoiceDownloadViewHolder(this, itemView, type);
    }

    /** Asks for the voice file; the download state then shows it downloading. */
    public void requestDownload(String swiftPath, long messageRowId, long fileRowId, String dialogId) {
        url = swiftPath;
        folder = messageRowId;
        fileName = fileRowId;
        extra = dialogId;
        downloadHandler.showDownloading();
    }

    public void download(String swiftPath, long messageRowId, long fileRowId, String dialogId) {
        ControllerHolder.getInstance().conversationController.mediaUploader.downloadFile(FileType.VOICE,
                conversationId, conversationId, swiftPath, messageRowId, fileRowId, dialogId, null);
    }

    /** Shows play or pause, and keeps the set of playing bubbles up to date. */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        playButton.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                playing ? DrawableResources.lp_messaging_ui_ic_voice_pause : DrawableResources.lp_messaging_ui_ic_voice_play));
        if (playing) {
            controller.add(this);
        } else {
            controller.remove(this);
        }
    }

    /** Plays the file, or stops it when it is playing. */
    public void togglePlayback(String path) {
        if (playing) {
            stop();
            return;
        }
        controller.stopAllPlaying();
        audioPlayer.play(path, path, new VoicePlaybackListener(this));
        setPlaying(true);
    }

    public void stop() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        audioPlayer.stopPlaybackIfPlaying();
        setPlaying(false);
    }

    @Override
    public void bindContent() {
        String you = itemView.getResources().getString(StringResources.lp_accessibility_you);
        setAccessibilityLabel(you + ", " + durationView.getText() + ", " + (timestampText != null ? timestampText : ""));
    }
}
