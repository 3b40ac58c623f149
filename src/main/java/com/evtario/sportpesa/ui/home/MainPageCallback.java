/*
 * Home-page callbacks for passing sports, removing an odd, login prompts and view visibility.
 */
package com.evtario.sportpesa.ui.home;

public interface MainPageCallback {
    void passSportsList();

    void removeSpecificOdds(long oddId);

    void showLoginDialog();

    void viewsVisibilities(boolean[] b);
}
