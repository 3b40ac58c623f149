/*
 * Declares the casino screen calls that a presenter can make on its view, beyond those AppView
 * supplies.
 */
package app.account.alert;

import app.ui.mvp.AppView;

public interface CasinoView extends AppView {
    void getChips(boolean is);
    void showDownloadDialog(String url);
    void loadCasinoWidget(String s);
    void openGameWidget(String gameId, String category);
    void showCompleteUserProfileDialog();
    void runJSEvent(String selectedGames);
}
