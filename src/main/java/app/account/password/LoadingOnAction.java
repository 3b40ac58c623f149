package app.account.password;

/**
 * Shows the presenter's loading indicator when run; pairs with LoadingOffAction.
 */
public final class LoadingOnAction implements m.s.a {
    public final ResetPasswordPresenter presenter;

    public LoadingOnAction(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        presenter.view.showLoading(true);
    }
}
