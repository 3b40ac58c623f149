package app.account.subscribers;

import rx.Subscriber;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import app.common.data.local.BasePreferences;
import app.config.AppConfig;

/**
 * Handles the restrictions result: it caches the result and then continues the chain.
 */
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
        // On IOM, falls back to the repository source and retries; elsewhere the error goes to
        // handleError.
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
        // A null response caches nothing, leaves the flag unchanged and stops the chain.
        if (response != null) {
            presenter.useLocalRestrictions = false;

            // Cache response for later use
            BasePreferences store = presenter.userPreferences;
            synchronized (store.preferences) {
                // Cached as JSON under "bet_config". apply() writes asynchronously.
                store.preferences.edit().putString("bet_config", store.gson.i(response)).apply();
            }
            // Chains to the default-markets request, whose result continues in
            // JackpotSummarySubscriber.
            presenter.jalveDorRepository.fetchDefaultMarkets(
                    ApiVersionDetector.getApiVersion())
                    .subscribe(new JackpotSummarySubscriber(presenter));
        }
    }
}
