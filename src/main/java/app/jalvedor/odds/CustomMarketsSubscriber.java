/*
 * Receives the reply to JalveDorPresenter.sendCustomMarkets: each emitted list is cached through
 * setCachedMarkets on the presenter's jalveDorManager, errors go to presenter.handleError, and
 * completion does nothing.
 */
package app.jalvedor.odds;

import java.util.List;

import rx.Subscriber;

public class CustomMarketsSubscriber extends Subscriber {
    public final JalveDorPresenter presenter;

    public CustomMarketsSubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object markets) {
        this.presenter.jalveDorManager.setCachedMarkets((List) markets);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.handleError(throwable);
    }
}
