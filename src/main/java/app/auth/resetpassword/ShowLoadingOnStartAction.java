/*
 * Shows loading when the step-one reset request is subscribed, paired with
 * HideLoadingOnErrorAction in the same chain.
 */
package app.auth.resetpassword;

public final class ShowLoadingOnStartAction implements rx.functions.Action0 {

    public final ResetPasswordPresenter presenter;

    public ShowLoadingOnStartAction(ResetPasswordPresenter resetPasswordPresenter) {
        this.presenter = resetPasswordPresenter;
    }

    @Override
    public final void call() {
        this.presenter.view.showLoading(true);
    }
}
