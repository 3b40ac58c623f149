/*
 * RxJava action that turns loading on by calling setLoading(true, false, false) when the balance
 * request is subscribed.
 */
package app.account.status;

public final class ShowStateAction implements rx.functions.Action0 {
    public final FundsPresenter presenter;

    public ShowStateAction(FundsPresenter fundsPresenter) {
        this.presenter = fundsPresenter;
    }

    @Override
    public final void call() {
        this.presenter.setLoading(true, false, false);
    }
}
