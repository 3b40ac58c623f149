/*
 * Sends one market request for the presenter's current eventId and the stored marketId, running it
 * on the io scheduler and delivering results on the Android main thread. The loading indicator
 * shows on subscribe and hides on completion or error, and the subscription joins the presenter's
 * subscriptions.
 */
package app.pelladex.presenter;

import cymeRia.CymeRiaHolder;

public final class LoadPellaDexRunnable implements rx.functions.Action0 {
        public final PellaDexPresenter presenter;
        public final long marketId;

        @Override
        public final void call() {
            PellaDexPresenter presenter = this.presenter;
            long marketId = this.marketId;
            CymeRiaHolder pellaDexRepository = presenter.pellaDexRepository;
            // Read when call runs, so the request uses whatever eventId the last setup stored.
            Long eventId = presenter.eventId;
            Long boxedMarketId = marketId;
            // Fixed values passed to the API call as its timeout and retry count.
            Integer timeout = 30000;
            Integer retryCount = 0;
            // Results and errors go to PellaDexSubscriber, which keeps marketId so an empty
            // reply can request the same market again.
            rx.Subscription subscription = pellaDexRepository.cymeRiaApi.getPellaDexMarket(eventId, boxedMarketId, "9573", timeout, retryCount)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingRunnable(presenter))
                    .doOnTerminate(new HideLoadingRunnable(presenter)).subscribe(new PellaDexSubscriber(presenter, marketId));
            presenter.subscriptions.add(subscription);
        }

        public LoadPellaDexRunnable(PellaDexPresenter presenter, long marketId) {
            this.presenter = presenter;
            this.marketId = marketId;
        }
    }
