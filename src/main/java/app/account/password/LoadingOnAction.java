/*
 * Rx action that shows the loading indicator by calling showLoading(true) on the presenter's view
 * each time it is invoked.
 */
package app.account.password;

public final class LoadingOnAction implements rx.functions.Action0 {
    public final ResetPasswordPresenter presenter;

    public LoadingOnAction(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        presenter.view.showLoading(true);
    }
}
