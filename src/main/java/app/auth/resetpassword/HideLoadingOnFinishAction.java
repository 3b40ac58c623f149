/*
 * Hides loading for the token reset request; resetPassword attaches it to doOnTerminate, which
 * fires on completion or error.
 */
package app.auth.resetpassword;

public final class HideLoadingOnFinishAction implements rx.functions.Action0 {

    public final ResetPasswordPresenter presenter;

    public HideLoadingOnFinishAction(ResetPasswordPresenter resetPasswordPresenter) {
        this.presenter = resetPasswordPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }
}
