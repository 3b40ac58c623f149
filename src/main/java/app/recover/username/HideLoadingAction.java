/*
 * Rx action run when the recovery request terminates, on success or error, telling the presenter's
 * view to hide loading.
 */
package app.recover.username;

public final class HideLoadingAction implements rx.functions.Action0 {
    public final ForgotUsernamePresenter presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }

    public HideLoadingAction(ForgotUsernamePresenter forgotUsernamePresenter) {
        this.presenter = forgotUsernamePresenter;
    }
}
