package security;

import app.core.log.Logger2;
import app.chat.agent.bubble.AudioPlayer;
import app.util.misc.AppUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PlayingAudioManager {
    //
    // Construction
    //

    public PlayingAudioManager() {
        // Init empty
        this.playingAudios = new HashSet<>();
    }

    //
    // Data Members
    //

    /** Set of currently playing audio players */
    public final Set<AudioPlayable> playingAudios;

    //
    // Public Methods
    //
    /**
     * Stop all currently playing AudioPlayable objects and add the given one
     * @param audioPlayable AudioPlayable object to add to playing list
     */
    public final void add(AudioPlayable audioPlayable) {
        String TAG = "PlayingAudioManager";

        Logger2 logger = Logger2.instance;
        Logger2.debug(TAG, "addPlayingAndStopOthers: adding ".concat(String.valueOf(audioPlayable)));
        // Other players are stopped before this one joins the set, so the new player is not
        // stopped along with them.
        stopAllPlaying();

        logger = Logger2.instance;
        Logger2.debug(TAG, "addPlaying: adding ".concat(String.valueOf(audioPlayable)));
        // This is a HashSet, so adding a player that is already present changes nothing.
        this.playingAudios.add(audioPlayable);
        TAG = "PlayingAudioManager";
        logger = Logger2.instance;
        Logger2.debug(TAG, this.toString());
    }
    /**
     * Remove an AudioPlayable object currently playing
     * @param audioPlayable AudioPlayable object to remove from playing list
     */
    public final void remove(AudioPlayable audioPlayable) {
        String TAG = "PlayingAudioManager";
        Logger2 logger = Logger2.instance;
        Logger2.debug(TAG, "removePlaying: removing ".concat(String.valueOf(audioPlayable)));
        // Removing a player that is not in the set is a no-op.
        this.playingAudios.remove(audioPlayable);
        TAG = "PlayingAudioManager";
        logger = Logger2.instance;
        Logger2.debug(TAG, this.toString());
    }
    /**
     * Stop all currently playing AudioPlayable objects
     */
    public final void stopAllPlaying() {
        Set<AudioPlayable> set = this.playingAudios;
        Iterator<AudioPlayable> iterator = set.iterator();

        // Each element is cast to AudioPlayer below, so every AudioPlayable added here must be an
        // AudioPlayer, or a ClassCastException follows.
        while(iterator.hasNext()) {
            AudioPlayable audio = iterator.next();
            String TAG = "PlayingAudioManager";
            Logger2 logger = Logger2.instance;
            Logger2.debug(TAG, "stopPlaying: stopping and removing ".concat(String.valueOf(audio)));
            ((AudioPlayer)audio).stop();
            remove(audio);
        }

        String TAG = "PlayingAudioManager";
        Logger2 logger = Logger2.instance;
        Logger2.debug(TAG, this.toString());
    }

    @Override
    public String toString() {
        // Prints the count followed by each element's own toString.
        return AppUtils.newBuilderWith("Currently in list ").append(playingAudios.size()).append(" items. ").append(playingAudios).toString();
    }
}
