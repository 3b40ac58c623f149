/*
 * Hides the loading indicator; it is attached to the resetCode chain's doOnTerminate, so it runs
 * after success and after error.
 */
package app.auth.resetpassword;

public final class HideLoadingAction implements rx.functions.Action0 {

    public final ResetPasswordPresenter presenter;

    public HideLoadingAction(ResetPasswordPresenter resetPasswordPresenter) {
        this.presenter = resetPasswordPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
