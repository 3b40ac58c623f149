package app.auth.resetpassword;

/**
 * Turns the reset-password view's loading indicator off through the presenter it holds.
 */
public final class HideLoadingOnFinishAction implements m.s.a {

    public final ResetPasswordPresenter presenter;

    public HideLoadingOnFinishAction(ResetPasswordPresenter resetPasswordPresenter) {
        this.presenter = resetPasswordPresenter;
    }

    @Override
    public final void call() {
        ((ResetPasswordView) this.presenter.view).showLoading(false);
    }
}
