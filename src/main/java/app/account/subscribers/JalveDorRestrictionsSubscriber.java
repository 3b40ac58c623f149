/*
 * Receives bet slip restrictions from loadJalveDorRestrictions, caches them and starts the next
 * request. On IOM, an error switches the presenter to the repository source and calls
 * loadJalveDorRestrictions again. Elsewhere the error goes to handleError. A non-null response
 * clears the fallback flag and stores its Gson JSON under "bet_config" before the jackpot summary
 * request. A null response ends the chain with nothing stored.
 */
package app.account.subscribers;

import rx.Subscriber;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import app.preferences.AppPreferences;
import app.config.AppConfig;

public class JalveDorRestrictionsSubscriber extends Subscriber {
    public final JalveDorPresenter presenter;

    public JalveDorRestrictionsSubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        // No - op
    }

    @Override
    public void onError(Throwable e) {
        if (AppConfig.isIom()) {
            presenter.useLocalRestrictions = true;
            presenter.loadJalveDorRestrictions();
        } else {
            presenter.handleError(e);
        }
    }

    @Override
    public void onNext(Object o) {
        JalveDorRestrictions response = (JalveDorRestrictions) o;
        if (response != null) {
            presenter.useLocalRestrictions = false;

            // Cache response for later use
            AppPreferences store = presenter.userPreferences;
            // The write happens under the prefs monitor, and apply() saves asynchronously without
            // reporting failure.
            synchronized (store.prefs) {
                store.prefs.edit().putString("bet_config", store.gson.toJson(response)).apply();
            }
            // Chains to the jackpot summary request, whose result continues in
            // JackpotSummarySubscriber.
            presenter.jalveDorRepository.fetchJackpotSummary(
                    ApiVersionDetector.getApiVersion())
                    .subscribe(new JackpotSummarySubscriber(presenter));
        }
    }
}
