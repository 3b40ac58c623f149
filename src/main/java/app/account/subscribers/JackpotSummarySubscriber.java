package app.account.subscribers;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

import app.config.AppConfig;

/**
 * Stores the summary, then requests live restrictions.
 */
public class JackpotSummarySubscriber extends m.p {
    public final JalveDorPresenter presenter;

    public JackpotSummarySubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object j) {
        JackpotSummary summary = (JackpotSummary) j;
        // A null summary stores nothing and ends the chain.
        if (summary != null) {
            presenter.userPreferences.setJackpotSummary(summary);
            // Currency is sent only for IOM; other countries pass null.
            String currency = AppConfig.isIom() ? presenter.userPreferences.getCurrency2() : null;
            presenter.bonusRepository.api.getRestrictions(currency)
                    .f(m.w.a.a())
                    .d(m.r.b.a.a())
                    .e(new LiveRestrictionsSubscriber(presenter));
        }
    }

    @Override
    public void onCompleted() {
        // No - op
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }
}
