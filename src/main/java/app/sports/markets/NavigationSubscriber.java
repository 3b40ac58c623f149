/*
 * Receives each Pair built in loadNavigationTree, sport list first and markets list second. A
 * non-null markets list replaces loggedInMarkets or defaultMarkets and is saved as JSON in the
 * session store's preferences; a non-empty sport list is saved under "sport" and passed to the
 * view's setSportsList. Each half is checked on its own, so one can be stored without the other;
 * errors go to handleError.
 */
package app.sports.markets;

import android.util.Pair;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import app.preferences.AppPreferences;

import java.util.List;

import rx.Subscriber;

public class NavigationSubscriber extends Subscriber<Pair<List<Sport>, List<Markets>>> {
    public final MarketsPresenter presenter;

    public NavigationSubscriber(MarketsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override public void onCompleted() {
        //left empty
    }

    @Override public void onError(Throwable throwable) {
        presenter.handleError(throwable);
    }

    @Override public void onNext(Pair<List<Sport>, List<Markets>> pair) {
        if (pair.second != null) {
            // Login state is read when the result arrives, not when MarketsFetchFunc chose the
            // request, and it picks both the field and the key, "av_mrk" or "def_mrk".
            if (presenter.sessionStore.isLoggedIn()) {
              presenter.loggedInMarkets = pair.second;
              AppPreferences preferences = presenter.sessionStore;
              synchronized (preferences.prefs) {
                  preferences.prefs
                      .edit()
                      .putString("av_mrk", preferences.gson.toJson(pair.second))
                      .apply();
              }
            } else {
              presenter.defaultMarkets = pair.second;
              AppPreferences preferences = presenter.sessionStore;
              synchronized (preferences.prefs) {
                  preferences.prefs
                      .edit()
                      .putString("def_mrk", preferences.gson.toJson(pair.second))
                      .apply();
              }
          }
        }

        if (pair.first != null && !pair.first.isEmpty()) {
            AppPreferences preferences = presenter.sessionStore;
            synchronized (preferences.prefs) {
                preferences.prefs
                    .edit()
                    .putString("sport", preferences.gson.toJson(pair.first))
                    .apply();
            }
            presenter.view.setSportsList(pair.first);
        }
    }
}
