/*
 * Adds the pre-match game limit and help dialog calls to ListView2, re-declaring showItems.
 */
package app.jalvedor.market;

import app.ui.mvp.ListView2;

import java.util.List;

public interface MatchesView extends ListView2 {

    @Override
    void showItems(List<?> items);

    void setMultiPreMatchMaxGames(int marketCount);

    void openHelpDialog(String dialogParam);
}
