package app.media;

import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * A MediaPlayer tagged with the listener key and the file path it was created for; the player
 * argument is not stored.
 */
public class KeyedMediaPlayer extends MediaPlayer {
    public final String key;
    public final String path;
    
    public KeyedMediaPlayer(AudioRecorderPlayer player, String key, String path) {
        this.key = key;
        this.path = path;
    }
    
    
    /**
     * @return true if the player is in playing mode and the specified path as param is equal to the
     * stored one
     */
    public boolean isPlayingPath(String path) {
        // A null or empty path never matches.
        return isPlaying() && !TextUtils.isEmpty(path) && path.equals(this.path);
    }
}
