/*
 * Rx action that hides the loading indicator by calling showLoading(false) on the presenter's view
 * each time it is invoked.
 */
package app.account.password;

public final class LoadingOffAction implements rx.functions.Action0 {
    public final ResetPasswordPresenter presenter;

    public LoadingOffAction(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        presenter.view.showLoading(false);
    }
}
