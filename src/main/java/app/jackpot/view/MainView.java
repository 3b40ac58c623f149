/*
 * Extends ListView2 with main-screen calls for authentication state, quick-pick refresh,
 * lucky-pick results, per-game counts and free-Jp availability.
 */
package app.jackpot.view;

import app.ui.mvp.ListView2;
import java.util.Map;

public interface MainView extends ListView2 {

    void setAuthenticated(boolean authenticated);

    void refreshGeneratedQuickPicks();

    void onLuckyPickGenerated(Map<Long, Object> combinations);

    void refreshGameCount(String gameName, int count);

    void setFreeJpAvailable(boolean available);
}
