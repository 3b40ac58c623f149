package app.casino.storage;

import android.content.Context;

import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;

/**
 * Preferences store for the casino game id, built on the shared AppPreferences base.
 */
public class GameIdStore extends AppPreferences implements PreferenceSource {

    public GameIdStore(Context context) {
        super(context);
    }

    /**
     * Writes under the prefs lock, the same lock clearSession takes after the parent clears.
     */
    public void saveGameId(String gameId) {
        synchronized (prefs) {
            prefs.edit().putString(Key.GAME_ID, gameId).apply();
        }
    }

    @Override
    public void clearSession(boolean force) {
        super.clearSession(force);
        // Only takes the preferences lock; nothing casino-specific is cleared here.
        synchronized (prefs) {

        }
    }

    /**
     * Preference key for the game id; renaming it leaves previously saved values unread.
     */
    private static class Key {
        private static final String GAME_ID = "game_id";
    }

    /** Keeps the game a deep link or the page asked for, opened once the user can play. */
    public void savePendingGame(String gameId) {
        saveGameId(gameId);
    }
}
