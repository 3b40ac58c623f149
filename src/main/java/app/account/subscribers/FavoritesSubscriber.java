/*
 * Replaces the stored favorites with the team ids of the received Favorite list. Then, when
 * "ch_layout_dg" is true (it defaults to true if unset), onNext decides from the Ptn and Fp
 * preference flags whether to hide the loading indicator.
 */
package app.account.subscribers;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class FavoritesSubscriber extends Subscriber {

    public final JalveDorPresenter presenter;

    public FavoritesSubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        // An empty list stores an empty id list; team ids keep the order of the received
        // favorites.
        List<Favorite> favoriteList = (List<Favorite>) o;
        ArrayList<Long> teamIds = new ArrayList<Long>();
        for (Favorite favorite : favoriteList) {
            teamIds.add(favorite.getTeamId());
        }
        presenter.userPreferences.setFavorites(teamIds);
        if (presenter.userPreferences.prefs.getBoolean("ch_layout_dg", true)) {
            // This condition is true exactly when one, and only one, of isPtnLater and
            // hasPtnCredentials is true. When both are true or both are false, control falls
            // through to hideLoading.
            if ((!presenter.userPreferences.isPtnLater() || !presenter.userPreferences.hasPtnCredentials())
                    && (presenter.userPreferences.isPtnLater() || presenter.userPreferences.hasPtnCredentials())) {
                // Together with the next check, this returns without hiding when the screen is not
                // prematch, or when exactly one of isFpLater and hasFpCredentials is true. For
                // example, Ptn later without credentials and isPrematch false returns.
                if (!presenter.isPrematch || !presenter.userPreferences.isFpLater() || !presenter.userPreferences.hasFpCredentials()) {
                    if (!presenter.isPrematch || presenter.userPreferences.isFpLater() || presenter.userPreferences.hasFpCredentials()) {
                        return;
                    }
                }
            }
            // Reached when the Ptn flags agree, or when isPrematch is set and the Fp flags agree.
            presenter.view.hideLoading();
        }
    }
}
