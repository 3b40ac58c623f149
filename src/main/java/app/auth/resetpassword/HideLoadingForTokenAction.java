/*
 * Action0 that calls showLoading(false) on the view held by the given ResetPasswordPresenter2 each
 * time call runs.
 */
package app.auth.resetpassword;

public final class HideLoadingForTokenAction implements rx.functions.Action0 {

    public final ResetPasswordPresenter2 tokenPresenter;

    public HideLoadingForTokenAction(ResetPasswordPresenter2 resetPasswordPresenter2) {
        this.tokenPresenter = resetPasswordPresenter2;
    }

    @Override
    public final void call() {
        this.tokenPresenter.view.showLoading(false);
    }
}
