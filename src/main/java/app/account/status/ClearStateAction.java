/*
 * RxJava action that turns loading off on the FundsPresenter; loadFundMethods runs it when the
 * balance request terminates.
 */
package app.account.status;

public final class ClearStateAction implements rx.functions.Action0 {
    public final FundsPresenter presenter;

    public ClearStateAction(FundsPresenter fundsPresenter) {
        this.presenter = fundsPresenter;
    }

    @Override
    public final void call() {
        this.presenter.setLoading(false, false, false);
    }
}
