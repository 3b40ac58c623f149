package app.pelladex.presenter;

import cymeRia.CymeRiaHolder;

/**
 * Sends one market request for presenter.eventId and the given marketId.
 */
public final class LoadPellaDexRunnable implements m.s.a {
        public final PellaDexPresenter presenter;
        public final long marketId;

        @Override
        public final void call() {
            PellaDexPresenter presenter = this.presenter;
            long marketId = this.marketId;
            CymeRiaHolder pellaDexRepository = presenter.pellaDexRepository;
            Long eventId = presenter.eventId;
            Long boxedMarketId = marketId;
            Integer timeout = 30000;
            Integer retryCount = 0;
            // Results and errors go to PellaDexSubscriber, which keeps marketId so an empty
            // reply can request the same market again.
            m.q subscription = pellaDexRepository.cymeRiaApi.getPellaDexMarket(eventId, boxedMarketId, "9573", timeout, retryCount)
                    .f(m.w.a.a()).d(m.r.b.a.a()).a(new ShowLoadingRunnable(presenter))
                    .b(new HideLoadingRunnable(presenter)).e(new PellaDexSubscriber(presenter, marketId));
            // Held in presenter.subscriptions with the presenter's other subscriptions.
            presenter.subscriptions.a(subscription);
        }

        public LoadPellaDexRunnable(PellaDexPresenter presenter, long marketId) {
            this.presenter = presenter;
            this.marketId = marketId;
        }
    }
