/*
 * Declares the view calls, on top of those from ListView2, that UserViewState records as commands
 * and forwards to each attached view.
 */
package app.markets.ui;

import app.ui.mvp.ListView2;
import com.evtario.sportpesa.data.models.Country;

import java.util.List;

public interface UserView extends ListView2 {
    void configureJpPromo(boolean active);
    void setUserAuthenticated(boolean active);
    void openWebView(String url);
    void goToLogin();
    void addObject(List<?> objects);
    void setCountriesList(List<Country> objects);
    void setMultiPreMatchMaxGames(int max);
    void setOddsFilterToAdapter(List<Double> odds);
    void changeBackgroundColor();

    /** A country's leagues in the countries list; shown like any other rows. */
    default void showLeagues(List<?> leagues) {
        // UserViewState does not override this default, so leagues are queued there as a
        // ShowItemsCommand and replayed as showItems.
        showItems(leagues);
    }
}
