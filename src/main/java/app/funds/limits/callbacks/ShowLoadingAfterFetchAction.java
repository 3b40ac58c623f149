/*
 * Shows loading when FundMethodsSubscriber's payment-methods request is subscribed, going through
 * that subscriber's presenter to its view.
 */
package app.funds.limits.callbacks;

import rx.functions.Action0;

public final class ShowLoadingAfterFetchAction implements Action0 {

    public final FundMethodsSubscriber subscriber;

    public ShowLoadingAfterFetchAction(FundMethodsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call() {
        subscriber.presenter.view.showLoading(true);
    }
}
