/*
 * Runs one voice recorder and one media player at a time, and pauses other apps' music while
 * either is active, resuming it when they stop. play() stores each playback listener in players
 * under the caller's id, and that id becomes the player's key, so stopping or replacing the player
 * can find, remove and notify the listener. Recording and playback exclude each other:
 * startRecording stops playback first, and play() stops a recording in progress. stopRecording
 * passes the file path to its callback and to the enter-message holder that started the recording,
 * then clears recorder, file and host together.
 */
package app.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.core.Callback2;
import app.core.Infra;
import security.PlayingAudioManager;
import app.core.log.Logger;
import f.h.b.a0.enter.EnterMessageHolder;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.utils.DetectHeadsetUnpluggedBroadcastReceiver;
import app.util.view.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class AudioRecorderPlayer {
    /**
     * The current player, or null. Its key finds the listener in players, and its path tells
     * play() whether a request is for the file already loaded.
     */
    public KeyedMediaPlayer player;
    public MediaRecorder recorder;
    public final File voiceDir;
    /**
     * Set together with recorder only while a recording runs; stopRecording and play() act on a
     * recording only when both are non-null.
     */
    public File recordingFile;
    public PlayingAudioManager previewTracker;
    // Playback listeners keyed by the id passed to play(), notified when their audio
    // source stops playing.
    public final HashMap<String, PlaybackListener> players;
    /**
     * Set only after a recording starts successfully, and cleared by stopRecording or by
     * EnterMessageCallback.
     */
    public AudioRecorderPlayer.RecordingCallback enterMessageHost;
    public AudioManager audioManager;
    /**
     * True only after pauseExternalAudio found music active and sent a pause key;
     * resumeExternalAudio sends the play key only in that case.
     */
    public boolean externalAudioPaused;
    //It is used in order to subscribe to a broadcast whenever the headphones are unplugged
    public DetectHeadsetUnpluggedBroadcastReceiver headsetReceiver =
        new HeadsetUnpluggedReceiver(this);

    public AudioRecorderPlayer() {
        voiceDir = Infra.instance.context.getFilesDir();
        previewTracker = new PlayingAudioManager();
        players = new HashMap<>();
        audioManager = (AudioManager) Infra.instance.context.getSystemService(Context.AUDIO_SERVICE);
        externalAudioPaused = false;
    }

    /**
     * Reports a file's duration asynchronously: the prepared listener receives it once the
     * throwaway player is ready, and failures go to callback.onError. An empty path fails at once,
     * before any player is created.
     */
    public static void getDuration(final String filePath,
                            final Callback2<Integer, Exception> callback){

        if(TextUtils.isEmpty(filePath)){
            callback.onError(new Exception("file path is empty"));
            return;
        }

        final MediaPlayer player = new MediaPlayer();

        try{
            player.setDataSource(filePath);
            player.setOnPreparedListener(new PreparedCallback(callback));
            player.prepareAsync();
        } catch (IOException e) {
            Logger.logException("LPAudioUtils","getDuration: error getting duration of file " +
                filePath, e);
            callback.onError(e);
        }
    }

    /**
     * The listener is told onFinished(false, path) only when the player is actually playing. A
     * paused or still-preparing player is released, and its entry is dropped without notice.
     */
    public void stopPlaybackIfPlaying() {
        if (player != null) {
            if (player.isPlaying()) {
                if (player.path != null) {
                    if (player.key != null && players.containsKey(player.key)) {
                        PlaybackListener pl = players.remove(player.key);

                        if (pl != null) {
                            pl.onFinished(false, player.path);
                        }
                    }
                }
            }
            releasePlayer();
        }
    }

    /**
     * Stops and releases the player, resumes external audio, and removes the listener entry
     * without calling it. Callers that must notify the listener have to remove and notify it
     * first.
     */
    public final void releasePlayer() {
        KeyedMediaPlayer old = player;
        // Clearing the field before stopping means a second call arriving during cleanup finds
        // null and does nothing.
        player = null;
        if (old != null) {
            old.stop();
            old.release();
            resumeExternalAudio();

            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; catching it lets cleanup finish and still remove the entry.
                Infra.instance.context.unregisterReceiver(headsetReceiver);
            } catch (IllegalArgumentException e) {
                Logger.logException("LPAudioUtils",
                    "cleanupPlayback: receiver is not registered", e);
            }

            players.remove(old.key);
        }
    }

    /**
     * Start playback if a path is provided. If a file with a playback session was playing, stops
     * the current session and start with the new one.
     *
     * @param path path to the media file
     */
    public void play(final String path, final String testId, final PlaybackListener listener) {
        // An existing player leads to one of three cases. If the same path is playing, the call
        // does nothing. If the same path is loaded but paused, it resumes and reports onStarted
        // with the duration. If the path differs, the old listener first gets onFinished(false,
        // oldPath). For example, with "a.mp4" paused, play("a.mp4") resumes it, while
        // play("b.mp4") ends a's listener and releases its player.
        if (player != null) {
            if (player.isPlayingPath(path)) {
                return;
            } else if (player.path.equals(path)) {
                pauseExternalAudio();
                player.start();
                listener.onStarted(path, player.getDuration());
                return;
            } else if (!player.path.equals(path) && players.containsKey(player.key)) {
                PlaybackListener pl = players.remove(player.key);

                if (pl != null) {
                    pl.onFinished(false, player.path);
                }
            }

            // This release bypasses releasePlayer, so external audio is not resumed and the
            // receiver is not unregistered here.
            player.release();
            player = null;
        }

        // stop any voice recording in progress
        if (recordingFile != null && recorder != null) {
            // Passing null means no callback, but stopRecording still delivers the file to the
            // enter-message holder.
            stopRecording(null);
        }

        // An empty path just reports onFinished(false), after any old player has been released. A
        // missing file below returns without calling the listener at all.
        if (TextUtils.isEmpty(path)) {
            listener.onFinished(false, path);
            return;
        }

        File mediaFile = new File(path);

        if (!mediaFile.exists()) {
            return;
        }

        // A repeated testId replaces the earlier listener stored under that id.
        players.put(testId, listener);
        PlaybackCompletionListener onCompletedListener =
            new PlaybackCompletionListener(this, path);

        if (player != null) {
            player.release();
        }

        player = new KeyedMediaPlayer(this, testId, path);
        player.setOnCompletionListener(onCompletedListener);
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(new PlaybackStartListener(this, path));
            // Preparation is asynchronous, and this method does not call start on the new player;
            // starting is left to the prepared listener set above.
            player.prepareAsync();
        } catch (IOException e) {
            // On a bad data source, everything set up for this request is undone, and the listener
            // is told the playback finished unsuccessfully.
            Logger.logError("LPAudioUtils",
                "Exception while opening data source with media player.", e);
            player.release();
            player = null;
            players.remove(testId);
            listener.onFinished(false, path);
        }
    }

    /**
     * @return return the current position if the media player is playing, else returns 0
     */
    public int getPlaybackPosition() {
        // Returns 0 for a paused player as well as for no player.
        return (player != null && player.isPlaying()) ? player.getCurrentPosition() : 0;
    }

    /**
     * This method pauses the external audio (if it exists and we are able to do so)
     */
    public final void pauseExternalAudio() {
        if (audioManager.isMusicActive()) {
            externalAudioPaused = true;
            Logger.logInfo("LPAudioUtils",
                "pauseExternalAudio: other audio is playing. Pausing it...", null);
            // A key press is a down event followed by an up event; both are dispatched so the
            // receiving player sees one complete press.
            KeyEvent mediaKeyEvent =
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
            audioManager.dispatchMediaKeyEvent(mediaKeyEvent);
            mediaKeyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE);
            audioManager.dispatchMediaKeyEvent(mediaKeyEvent);
        } else {
            // Resetting the flag keeps a later resume from sending play to audio this call did not
            // pause.
            externalAudioPaused = false;
        }
    }

    /**
     * This method continues the external audio (if it was paused).
     */
    public final void resumeExternalAudio() {
        if (externalAudioPaused) {
            Logger.logInfo("LPAudioUtils",
                "continueExternalAudio: Replaying other audi", null);
            KeyEvent mediaKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
            audioManager.dispatchMediaKeyEvent(mediaKeyEvent);
            mediaKeyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY);
            audioManager.dispatchMediaKeyEvent(mediaKeyEvent);
        }
    }

    /**
     * Starts recording a voice message into the voice folder for host (told the result when the
     * recording stops); it stops by itself after maxDurationMs. Returns false when it can't start.
     */
    public boolean startRecording(RecordingCallback host, int maxDurationMs) {
        String folder = getVoiceFolder();
        if (folder == null) {
            return false;
        }
        // Stopping playback resumes external audio through releasePlayer, so the pause has to come
        // after it.
        stopPlaybackIfPlaying();
        pauseExternalAudio();
        recordingFile = new File(folder, "voice_" + System.currentTimeMillis() + ".mp4");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs source, format, encoder and output set in this order before
            // prepare and start. A wrong order or a denied microphone surfaces as a
            // RuntimeException caught below.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordingFile.getPath());
            // Once maxDurationMs elapses, the recorder stops itself and reports this through the
            // info listener.
            recorder.setMaxDuration(maxDurationMs);
            recorder.setOnInfoListener(new RecorderInfoListener(this));
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Logger.logError("LPAudioUtils", "startRecording: failed to start recording", e);
            recorder.release();
            recorder = null;
            recordingFile = null;
            resumeExternalAudio();
            return false;
        }
        // The host is stored only after a successful start, so a failed start leaves nothing to
        // notify.
        enterMessageHost = host;
        return true;
    }

    /**
     * @param callback on success callback returns voice file Path
     */
    public void stopRecording(Callback2<String, Exception> callback) {
        Logger.logInfo("LPAudioUtils", "stopRecording: stop recording", null);

        if (recordingFile == null || recorder == null) {
            if (callback != null) {
                callback.onError(new Exception("missing recorded file"));
            }
            return;
        }

        String recordingFilePath = recordingFile.getPath();
        Logger.log("LPAudioUtils", "stopRecording: recording file path: " + recordingFilePath);

        // The finally block clears the recorder, file and host even when stop() throws.
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example when it is called right after start; that case goes to the catch below.
            recorder.stop();
            recorder.release();
            resumeExternalAudio();
            if (callback != null) {
                callback.onSuccess(recordingFilePath);
            }

            // The cast requires startRecording to have been given an EnterMessageHolder. Its view
            // gets the path only while its state is RECORDING, and the state becomes PAUSED first.
            // If a callback has already changed the state or cleared the host, this branch is
            // skipped.
            if (enterMessageHost != null) {
                EnterMessageHolder holder = (EnterMessageHolder) enterMessageHost;
                AmsEnterMessage amsEnterMessage = holder.enterMessage;
                if (amsEnterMessage.recordingState == AmsEnterMessage.RecordingState.RECORDING) {
                    amsEnterMessage.recordingState = AmsEnterMessage.RecordingState.PAUSED;
                    AmsEnterMessage.handleRecordingResult(amsEnterMessage, recordingFilePath);
                }
            }
            // Notify that the recording has stopped
            ViewUtils.sendBroadcast("AUDIO_RECORDING_STOPPED_BROADCAST");
        } catch (RuntimeException e) {
            Logger.logError("LPAudioUtils", "failed to stop audio record", e);
            recorder.release();
            resumeExternalAudio();
            if (callback != null) {
                callback.onError(e);
            }
            // The enter-message view is told there is no file, so its voice panel does not wait.
            if (enterMessageHost != null) {
                AmsEnterMessage.handleRecordingResult(((EnterMessageHolder) enterMessageHost).enterMessage, null);
            }
        } finally {
            recorder = null;
            recordingFile = null;
            enterMessageHost = null;
        }
    }

    /**
     * Callbacks for play(): onStarted gets the path and the duration in milliseconds, and every
     * onFinished call in this class passes false.
     */
    public interface PlaybackListener {
        void onStarted(String path, int duration);

        void onFinished(boolean successfully, String path);
    }

    public interface RecordingCallback {
    }

    /**
     * Returns the voice folder path, creating the folder when it is missing, or null if it cannot
     * be created.
     */
    public final String getVoiceFolder() {
        File voiceFolder = new File(voiceDir + "/voice/");

        if (!voiceFolder.exists()) {
            if (!voiceFolder.mkdirs()) {
                Logger.logWithThrowable("LPAudioUtils",
                    "getVoiceFolder: Image folder could not be created", null);
                return null;
            }
        }
        return voiceFolder.getPath();
    }

    public int getCurrentPosition() {
        return getPlaybackPosition();
    }
}
