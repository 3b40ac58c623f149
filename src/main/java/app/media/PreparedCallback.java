/*
 * Adapter that passes a prepared MediaPlayer's duration, from getDuration, to Callback2.onSuccess
 * without starting or otherwise touching the player.
 */
package app.media;

import android.media.MediaPlayer;

import app.core.Callback2;

public final class PreparedCallback implements MediaPlayer.OnPreparedListener {
    public final Callback2 callback;

    public PreparedCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.callback.onSuccess(mediaPlayer.getDuration());
    }
}
