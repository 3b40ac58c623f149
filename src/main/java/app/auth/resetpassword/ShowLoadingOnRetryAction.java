/*
 * Shows loading as the token reset request is subscribed; resetPassword attaches it with
 * doOnSubscribe on that chain.
 */
package app.auth.resetpassword;

public final class ShowLoadingOnRetryAction implements rx.functions.Action0 {

    public final ResetPasswordPresenter presenter;

    public ShowLoadingOnRetryAction(ResetPasswordPresenter resetPasswordPresenter) {
        this.presenter = resetPasswordPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
