package app.markets.ui;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

import rx.Subscriber;

/**
 * Shows the jackpot promo header of the highlights list while the jackpot summary says the promo
 * is on; a failed request hides it.
 */
public class JackpotSummarySubscriber extends Subscriber<JackpotSummary> {

    public final MatchListPresenter presenter;

    public JackpotSummarySubscriber(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.configureJpPromo(false);
    }

    @Override
    public void onNext(JackpotSummary summary) {
        presenter.view.configureJpPromo(summary != null && summary.isPromoEnabled());
    }
}
