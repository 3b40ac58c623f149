/*
 * Hides loading for the payment-methods request started in FundMethodsSubscriber.onNext, reaching
 * the view through that subscriber's presenter.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class HideLoadingAfterFetchAction implements Action0 {

    public final FundMethodsSubscriber subscriber;

    public HideLoadingAfterFetchAction(FundMethodsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call() {
        subscriber.presenter.view.showLoading(false);
    }
}
