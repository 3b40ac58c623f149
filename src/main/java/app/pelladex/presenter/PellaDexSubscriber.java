/*
 * Receives the market list for one request. A null or empty list schedules another delayed load of
 * the same market; otherwise the first market is prepared and shown. Errors go to the presenter's
 * handleError.
 */
package app.pelladex.presenter;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;

import java.util.HashMap;
import java.util.List;

public class PellaDexSubscriber extends rx.Subscriber<List<PellaDexMarket>> {

        public final PellaDexPresenter presenter;
        public final long marketId;

        public PellaDexSubscriber(PellaDexPresenter presenter, long marketId) {
            this.presenter = presenter;
            this.marketId = marketId;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
           presenter.handleError(e);
        }

        @Override
        public void onNext(List<PellaDexMarket> response) {
            if (response == null || response.isEmpty()) {
                presenter.loadMarket(marketId);
            } else {
                HashMap<Long, Object> oddsSelected = new HashMap<>();
                Long eventId = presenter.eventId;
                // Markets after the first are ignored; the result is keyed and passed with the
                // event id, and the view is called directly rather than through
                // presenter.showSelectedOdds.
                PellaDexMarket market = presenter.prepareMarket(response.get(0));
                oddsSelected.put(eventId, market);
                presenter.view.showSelectedOdds(oddsSelected, false, presenter.eventId);
            }
        }
    }
